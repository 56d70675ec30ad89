/*
 * Shows a list of JSON objects as one-name rows and passes the tapped row's object to a click
 * callback. setData copies the incoming array, drops the first entry whose id matches a remembered
 * remove id, and then refreshes. Each getItemCount call also strips one id -99 entry, so the data
 * can shrink between calls. The last row hides its divider.
 */
package com.evdezo.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdezo.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DialogAdapter(context: Context) : RecyclerView.Adapter<DialogAdapter.ViewHolder>() {
    var mData = JSONArray()
    private var onItemClick: OnItemClick? = null
    var mContext: Context? = context
    var mRemoveItem: Int? = null

    /**
     * removeItem is sticky: a non-null value replaces the stored id, while null keeps the previous
     * one. Example: setData(a, 5) then setData(b) removes the first id-5 entry from both arrays.
     */
    fun setData(data: JSONArray, removeItem: Int? = null) {
        // Rebuilding from toString gives a new array, so removals here leave the caller's array
        // unchanged.
        mData = JSONArray(data.toString())
        if (removeItem != null) {
            mRemoveItem = removeItem
        }
        if (mRemoveItem != null) {
            for (i in 0 until mData.length()) {
                if (mData.optJSONObject(i).optInt("id") == mRemoveItem) {
                    mData.remove(i)
                    break
                }
            }
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_dialog, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Placeholder entries (id -99) are dropped from the data before counting
        for (i in 0 until mData.length()) {
            if (mData.getJSONObject(i).optInt("id") == -99) {
                mData.remove(i)
                break
            }
        }
        return mData.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any id -99 entries still present are bound but collapsed, since getItemCount removes
        // only one per call.
        if (mData.getJSONObject(position).optInt("id") == -99) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
        holder.tv_name.text = mData.getJSONObject(position).optString("name")
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (onItemClick != null) {
                    onItemClick!!.setOnItemClick(view, mData.getJSONObject(position))
                }

            }

        })

        // itemCount calls getItemCount, which may remove another placeholder before the last-row
        // check.
        if (position == itemCount - 1) {
            holder.v_line.visibility = View.GONE
        } else {
            holder.v_line.visibility = View.VISIBLE
        }
    }

    interface OnItemClick {
        @Throws(JSONException::class)
        fun setOnItemClick(view: View?, position: JSONObject)
    }

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    open class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val v_line: View = itemView.findViewById(R.id.v_line)
    }

}
