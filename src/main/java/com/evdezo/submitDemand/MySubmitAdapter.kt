/*
 * Shows demand entries held in a JSONArray, one row per JSONObject with its "content" text and an
 * action button. When isAll is false the button reads "删除". Otherwise it reads "取消" or "我也要",
 * chosen by the entry's isSubmit flag. A tap hands that row's JSONObject to the listener set
 * through setOnCancelClick, and the listener decides what the action does.
 */
package com.evdezo.submitDemand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdezo.R
import com.evdezo.databinding.ItemMySubmitBinding
import org.json.JSONArray
import org.json.JSONObject

/**
 * 功能:需求列表; 全部需求可"我也要"或撤回, 我的需求可删除
 */
class MySubmitAdapter(context: Context) : RecyclerView.Adapter<MySubmitAdapter.ViewHolder>() {
    var mContext: Context = context
    var mData = JSONArray()
    var isAll = true
    private var onCancelClick: OnCancelClick? = null

    /**
     * Only the backing array is swapped, so the caller must still notify the adapter before rows
     * are redrawn.
     */
    fun setData(data: JSONArray) {
        mData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_submit, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = mData.getJSONObject(position)
        holder.mBinding.tvContent.text = entity.optString("content")
        // For example, isAll true with isSubmit 1 shows "取消". A missing isSubmit reads as 0
        // through optInt, so it shows "我也要".
        holder.mBinding.tvCancel.text = if (!isAll) "删除" else if (entity.optInt("isSubmit") == 1) "取消" else "我也要"
        holder.mBinding.tvCancel.setOnClickListener {
            // With no listener set, the tap is ignored.
            onCancelClick?.setOnCancelClick(it, entity)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mBinding: ItemMySubmitBinding = ItemMySubmitBinding.bind(view)
    }

    interface OnCancelClick {
        fun setOnCancelClick(view: View?, entity: JSONObject)
    }

    fun setOnCancelClick(onCancelClick: OnCancelClick?) {
        this.onCancelClick = onCancelClick
    }
}
