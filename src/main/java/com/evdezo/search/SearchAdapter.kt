/*
 * Adapts a list of strings to RecyclerView rows, each bound through ItemSearchBinding, and
 * forwards a tap on a row's text to an optional OnCancelClick callback with that row's string.
 */
package com.evdezo.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdezo.R
import com.evdezo.databinding.ItemSearchBinding

class SearchAdapter(context: Context) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    var mContext: Context? = context
    var mData: MutableList<String> = mutableListOf<String>()
    private var onCancelClick: OnCancelClick? = null

    /**
     * Keeps the caller's list itself rather than a copy, then notifyDataSetChanged makes every
     * visible row rebind.
     */
    fun setData(data: MutableList<String>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets its layout params.
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: SearchAdapter.ViewHolder, position: Int) {
        holder.mBinding?.tvSearch?.text = mData[position]
        // The listener reads mData[position] when tapped, using the position captured at bind
        // time; with no callback set, taps do nothing.
        holder.mBinding?.tvSearch?.setOnClickListener {
            if (onCancelClick != null) {
                onCancelClick!!.setOnCancelClick(it, mData[position])
            }
        }
    }

    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var mBinding: ItemSearchBinding? = ItemSearchBinding.bind(view!!)
    }

    interface OnCancelClick {
        fun setOnCancelClick(view: View?, entity: String)
    }

    fun setOnCancelClick(onCancelClick: OnCancelClick?) {
        this.onCancelClick = onCancelClick
    }
}
