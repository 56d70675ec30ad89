/*
 * Renders document JSON objects as rows, each with a title, tag, collect button and optional
 * download link. Four separately set callbacks receive taps. Each bind reads the row's
 * showAllName, isCollection and pdfUrl fields. These choose between two title forms, between two
 * collect-button styles, and whether the download link shows. The name-icon callback receives only
 * the position, and the adapter never changes showAllName itself.
 */
package com.evdezo.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evdezo.R
import com.evdezo.databinding.ItemDocumentBinding

import org.json.JSONArray
import org.json.JSONObject

class DocumentAdapter(context: Context) : RecyclerView.Adapter<DocumentAdapter.ViewHolder>() {
    var mData = JSONArray()
    private var onItemClick: OnItemClick? = null
    private var onLikeClick: OnLikeClick? = null
    private var onAllNameClick: OnAllNameClick? = null
    private var onDownloadClick: OnDownloadClick? = null
    var mContext: Context? = context
    /**
     * setShowTime stores only non-null values, but the field is public, and a null makes every
     * bind throw NullPointerException.
     */
    var showTime: Boolean? = true


    /**
     * The array is stored as given, so the adapter reads the same JSONArray object the caller
     * passed.
     */
    fun setData(data: JSONArray) {
        mData = data
        notifyDataSetChanged()
    }

    fun setShowTime(show: Boolean) {
        showTime = show
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_document, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is captured at bind time, and each listener reads mData at that index when
        // tapped. This relies on notifyDataSetChanged rebinding rows after the data changes.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (onItemClick != null) {
                    onItemClick!!.setOnItemClick(view, mData.getJSONObject(position))
                }

            }

        })

        // If showAllName is true, the row shows the full title with one icon and label text. If it
        // is false or missing, the row shows titleAbbr with the other icon and label.
        if (mData.getJSONObject(position).optBoolean("showAllName")) {
            holder.mBinding?.tvTitle?.text = mData.getJSONObject(position).optString("title")
            holder.mBinding?.imvNameIcon?.setImageResource(R.mipmap.icon_buxianshi)
            holder.mBinding?.tvTime?.text = "\u663e\u793a\u7b80\u79f0"
        } else {
            holder.mBinding?.tvTitle?.text = mData.getJSONObject(position).optString("titleAbbr")
            holder.mBinding?.imvNameIcon?.setImageResource(R.mipmap.icon_notallname)
            holder.mBinding?.tvTime?.text = "\u663e\u793a\u5168\u79f0"
        }

        // This runs after the title branch, so a false showTime blanks the label set there, while
        // true keeps it.
        when (showTime) {
            true -> {}
            false -> {
                holder.mBinding?.tvTime?.text = ""
            }
            null -> {
                throw NullPointerException()
            }
        }

        holder.mBinding?.tvTag?.text = mData.getJSONObject(position).optString("flagStr")
        // An isCollection of 1 gives the selected style. Any other value, including a missing
        // field read as 0, gives the unselected style.
        when (mData.getJSONObject(position).optInt("isCollection")) {
            1 -> {
                holder.mBinding?.tvLike?.text = "\u53d6\u6d88"
                holder.mBinding?.tvLike?.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                holder.mBinding?.tvLike?.background =
                    ContextCompat.getDrawable(mContext!!, R.drawable.bg_radio_selected)
                val nav_up =
                    ContextCompat.getDrawable(mContext!!, R.mipmap.icon_no_collect)
                // setCompoundDrawables needs explicit bounds. minimumHeight defaults to the
                // intrinsic height when that is positive, and to 0 otherwise.
                nav_up?.setBounds(
                    0, 0, nav_up.intrinsicWidth, nav_up.minimumHeight
                )
                holder.mBinding?.tvLike?.setCompoundDrawables(nav_up, null, null, null)
            }
            else -> {
                holder.mBinding?.tvLike?.text = "\u6536\u85cf"
                holder.mBinding?.tvLike?.setTextColor(ContextCompat.getColor(mContext!!, R.color.deep_black))
                holder.mBinding?.tvLike?.background =
                    ContextCompat.getDrawable(mContext!!, R.drawable.shoucang_bg)
                val nav_up =
                    ContextCompat.getDrawable(mContext!!, R.mipmap.icon_like)
                nav_up?.setBounds(
                    0, 0, nav_up.intrinsicWidth, nav_up.minimumHeight
                )
                holder.mBinding?.tvLike?.setCompoundDrawables(nav_up, null, null, null)
            }
        }
        holder.mBinding?.tvLike?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (onLikeClick != null) {
                    onLikeClick!!.setOnLikeClick(
                        view,
                        position,
                        mData.getJSONObject(position)
                    )
                }
            }
        })

        holder.mBinding?.imvNameIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (onAllNameClick != null) {
                    onAllNameClick!!.setOnAllNameClick(
                        view,
                        position
                    )
                }
            }
        })


        // A missing, empty or whitespace-only pdfUrl hides the download link.
        if (mData.getJSONObject(position).optString("pdfUrl").isNullOrBlank()) {
            holder.mBinding?.tvDownload?.visibility = View.GONE
        } else {
            holder.mBinding?.tvDownload?.visibility = View.VISIBLE
            // The listener is attached only when the link is shown. A recycled view keeps its
            // earlier listener, but it cannot be tapped while GONE.
            holder.mBinding?.tvDownload?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (onDownloadClick != null) {
                        onDownloadClick!!.setOnDownloadClick(
                            view,
                            mData.getJSONObject(position)
                        )
                    }
                }
            })
        }
    }

    interface OnItemClick {
        fun setOnItemClick(view: View?, position: JSONObject)
    }

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    interface OnLikeClick {
        fun setOnLikeClick(view: View?, i: Int, position: JSONObject)
    }

    fun setOnLikeClick(onLikeClick: OnLikeClick?) {
        this.onLikeClick = onLikeClick
    }

    interface OnAllNameClick {
        fun setOnAllNameClick(view: View?, position: Int)
    }

    fun setOnAllNameClick(onAllNameClick: OnAllNameClick?) {
        this.onAllNameClick = onAllNameClick
    }

    interface OnDownloadClick {
        fun setOnDownloadClick(view: View?, position: JSONObject)
    }

    fun setOnDownloadClick(onDownloadClick: OnDownloadClick?) {
        this.onDownloadClick = onDownloadClick
    }


    /**
     * mBinding is assigned in init, so it is non-null after construction despite its nullable
     * type.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var mBinding: ItemDocumentBinding? = null

        init {
            mBinding = ItemDocumentBinding.bind(view)
        }

    }

}
