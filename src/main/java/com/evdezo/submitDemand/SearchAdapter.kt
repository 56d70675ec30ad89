/*
 * Lists the objects of a JSONArray by their "content" field, and passes a tapped row's object to
 * an OnCancelClick callback. setData only swaps the array reference and does not notify the
 * RecyclerView, so the list redraws only after a notify call.
 */
package com.evdezo.submitDemand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evdezo.R
import com.evdezo.databinding.ItemSearchBinding

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchAdapter(context: Context) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {
    var mData = JSONArray()
    var mContext: Context?
    fun setData(data: JSONArray) {
        mData = data
    }

    private var onCancelClick: OnCancelClick? = null
    fun setOnCancelClick(onCancelClick: OnCancelClick?) {
        this.onCancelClick = onCancelClick
    }


    init {
        mContext = context
    }


    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var mBinding: ItemSearchBinding? = null

        init {
            mBinding = ItemSearchBinding.bind(view!!)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // optString does not throw when "content" is absent, unlike getString.
        holder.mBinding?.tvSearch?.text = mData.getJSONObject(position).optString("content")
        holder.mBinding?.tvSearch?.setOnClickListener {
            if (onCancelClick != null)
                // The position is captured at bind time. The click reads whatever object sits at
                // that index in the current mData.
                onCancelClick?.setOnCancelClick(it, mData.getJSONObject(position))
        }
    }

    interface OnCancelClick {
        @Throws(JSONException::class)
        fun setOnCancelClick(view: View?, entity: JSONObject?)
    }
}
