/*
 * Shows a JSONArray of menu entries in a RecyclerView, one row per element. The row at
 * selectPosition is drawn in the highlight color and the rest in deep black. Each element supplies
 * its label from "name" and whether its delete icon shows from "showDele". Tapping a row moves
 * selectPosition, redraws every row and passes the element's JSONObject to the OnItemClick
 * listener. Tapping the delete icon passes the row view and the element to OnDeleClick. setData
 * swaps in a new array, and setOlderPosition moves the highlight back to the first row.
 */
package com.evdezo.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdezo.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * 功能:分类菜单 (第一项"全部"), 选中项高亮, 删除状态下显示删除按钮
 */
class MeunAdapter(context: Context) : RecyclerView.Adapter<MeunAdapter.ViewHolder>() {

    var mContext: Context = context
    var mData: JSONArray = JSONArray()
    private var selectPosition = 0
    private var onItemClick: OnItemClick? = null
    private var onDeleClick: OnDeleClick? = null

    fun setData(data: JSONArray) {
        mData = data
        notifyDataSetChanged()
    }

    fun setOlderPosition() {
        selectPosition = 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meun, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getJSONObject throws if an element is not an object. A missing key gives an empty name
        // through optString and a hidden delete icon through optBoolean.
        val item = mData.getJSONObject(position)
        holder.tv_name.text = item.optString("name")
        holder.tv_name.setTextColor(ContextCompat.getColor(mContext, if (position == selectPosition) R.color.bg_login_btn else R.color.deep_black))
        holder.imv_dele.visibility = if (item.optBoolean("showDele")) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it stays correct after rows move; it
            // is -1 if the row has been removed.
            selectPosition = holder.adapterPosition
            notifyDataSetChanged()
            onItemClick?.setOnItemClick(it, item)
        }
        holder.imv_dele.setOnClickListener {
            onDeleClick?.setOnDeleClick(holder.itemView, item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val imv_dele: ImageView = itemView.findViewById(R.id.imv_dele)
    }

    interface OnItemClick {
        fun setOnItemClick(view: View?, position: JSONObject)
    }

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    interface OnDeleClick {
        fun setOnDeleClick(view: View?, position: JSONObject)
    }

    fun setOnDeleClick(onDeleClick: OnDeleClick?) {
        this.onDeleClick = onDeleClick
    }
}
