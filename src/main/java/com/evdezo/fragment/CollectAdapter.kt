/*
 * Renders a JSONArray of collected items into item_collect rows of a RecyclerView. setData swaps
 * in the array and a class type and redraws every row. onBindViewHolder reads the JSONObject at
 * each position, picks its title, and for class types other than 1 turns the nested articleContent
 * and linkage JSON into text blocks through getQuote and getLinkageAttach. The getViewText
 * overloads hide any block whose text is blank. Three listener slots, filled by their setters,
 * receive the row, more-button and set-top taps together with the item's JSON.
 */
package com.evdezo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdezo.R
import com.evdezo.databinding.ItemCollectBinding
import com.evdezo.utils.StateUtils
import com.evdezo.utils.StringUtil
import org.json.JSONArray
import org.json.JSONObject

class CollectAdapter(context: Context) : RecyclerView.Adapter<CollectAdapter.ViewHolder?>() {

    /**
     * Bound as-is: getItemCount reads its length on every call, so changing it in place needs a
     * notify call afterwards.
     */
    var mData = JSONArray()
    var mContext: Context? = context
    private var onItemClick: OnItemClick? = null
    private var onMoreClick: OnMoreClick? = null
    private var onTopClick: OnMoreClick? = null
    /**
     * Class type 1 hides every detail block. Any other value parses and shows them.
     */
    var mClassType = 1

    /**
     * Stores the caller's array rather than a copy, then rebinds all rows.
     */
    fun setData(data: JSONArray, classType: Int) {
        mData = data
        mClassType = classType
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_collect, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.length()
    }

    /**
     * A null or blank text hides the view itself. Otherwise the view is shown and its text is set.
     */
    fun getViewText(view: TextView?, text: String?) {
        if(text.isNullOrBlank()) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
            view?.text = text
        }
    }

    /**
     * Hides the parent container instead of the text view, so a block's label and text disappear
     * together.
     */
    fun getViewText(parent: ViewGroup?, view: TextView?, text: String?) {
        if(text.isNullOrBlank()) {
            parent?.visibility = View.GONE
        } else {
            parent?.visibility = View.VISIBLE
            view?.text = text
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jsonObject = mData.getJSONObject(position)
        // A missing showAllName reads as false and gives titleAbbr. The chosen string is also
        // passed to getQuote as the title that replaces 本法.
        val time = if (jsonObject.optBoolean("showAllName"))
            jsonObject.optString("title")
         else
            jsonObject.optString("titleAbbr")

        if(1 == mClassType) {
            holder.mBinding?.tvLoaction?.visibility = View.GONE
            holder.mBinding?.tvLoactionContent?.visibility = View.GONE
            holder.mBinding?.llNote?.visibility = View.GONE
            holder.mBinding?.llRelated?.visibility = View.GONE
            holder.mBinding?.llMyRelated?.visibility = View.GONE
            holder.mBinding?.llAnnotate?.visibility = View.GONE
        } else {
            var quote = ""
            var annotate = ""
            var artContent = ""
            var linkageAttach = ""

            var articleContent  = jsonObject.optString("articleContent")

            // Only text starting with "{" is parsed. For anything else, quote, artContent and
            // annotate stay empty and their blocks hide.
            if(articleContent.startsWith("{")) {

                try {
                    // Escaped quotes (\") are turned into plain quotes before parsing.
                    val articleContent = jsonObject.optString("articleContent").replace("\\\"", "\"")

                    val jsonObj = JSONObject(articleContent)

                    // optJSONArray gives null for a non-array value, and getQuote turns null into
                    // "".
                    quote = if (jsonObj.has("quote")) jsonObj.optJSONArray("quote").let {
                        getQuote(it, time)
                    } else ""

                    artContent = "" + jsonObj.optString("articleNum") + " " + jsonObj.optString("articleData")

                    annotate = if (jsonObj.has("systemNote")) jsonObj.optString("systemNote") else ""

                } catch (e: Exception) {
                    // malformed article content: the note stays empty
                    annotate = ""
                }

            }

            // The linkage string is unescaped the same way, then formatted as a list of related
            // entries.
            if(jsonObject.has("linkage")) {
                linkageAttach = jsonObject.optString("linkage").replace("\\\"", "\"").let {
                    getLinkageAttach(it)
                }
            }

            getViewText(holder.mBinding?.tvLoaction, StateUtils().locationGet(jsonObject.optString("location")))
            getViewText(holder.mBinding?.llNote, holder.mBinding?.tvNoteContent, jsonObject.optString("content"))
            // The leading spaces indent the text. They never make the text non-blank on their own:
            // an empty artContent gives eight spaces, and both parsed fields empty give nine, so
            // either case hides the view.
            getViewText(holder.mBinding?.tvLoactionContent, "        $artContent")
            getViewText(holder.mBinding?.llAnnotate, holder.mBinding?.tvAnnotateContent, annotate)
            getViewText(holder.mBinding?.llMyRelated, holder.mBinding?.tvMyRelatedContent, linkageAttach)
            getViewText(holder.mBinding?.llRelated, holder.mBinding?.tvRelatedContent, quote)
        }

        // Listeners are reassigned on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            this.onItemClick?.setOnItemClick(it, jsonObject)
        }

        holder.mBinding?.tvTime?.text = time
        holder.mBinding?.tvTag?.text = "" + jsonObject.optString("flagStr")

        // Reports the position captured at bind time.
        holder.mBinding?.tvMoreItem?.setOnClickListener {
            this.onMoreClick?.setOnMoreClick(it, position, jsonObject)
        }

        holder.mBinding?.tvSetTop?.setOnClickListener(){
            this.onTopClick?.setOnMoreClick(it, position, jsonObject)
        }
    }

    /**
     * Builds "第N条 text", where N is the articleId passed through StringUtil.convert. A null object
     * gives "".
     */
    private fun getContent(jsonObject: JSONObject?) : String {
        var content = ""
        jsonObject?.let {
            content = "第${StringUtil.convert(it.optInt("articleId"))}条 ${it.optString("articleContent")}"
        }

        return content
    }

    private fun getQuote(array: JSONArray?, title: String) : String {
        var quote = ""

        val stringBuffer = StringBuffer()

        array?.let {
            var length = it.length()
            var i = 0
            while (i < length) {
                val jSONObject = it.optJSONObject(i)
                // Every entry writes at least the indent, so the buffer is empty only before the
                // first entry and the blank-line separator falls between entries only.
                if (stringBuffer.isNotEmpty()) {
                    stringBuffer.append("\n\n")
                }
                if (!jSONObject.optString("attachLaw").isNullOrBlank()) {
                    stringBuffer.append("《")
                    if ("本法" == jSONObject.optString("attachLaw")) {
                        stringBuffer.append(title)
                    } else {
                        stringBuffer.append(jSONObject.optString("attachLaw"))
                    }
                    stringBuffer.append("》")
                    stringBuffer.append("\n")
                }
                stringBuffer.append("　　")
                if (!jSONObject.optString("attachLawNum").isNullOrBlank()) {
                    stringBuffer.append(jSONObject.optString("attachLawNum"))
                    stringBuffer.append("  ")
                }
                if (!jSONObject.optString("attachLawOutlin").isNullOrBlank()) {
                    stringBuffer.append(jSONObject.optString("attachLawOutlin"))
                    stringBuffer.append("  ")
                }
                stringBuffer.append(jSONObject.optString("attachLawContent"))
                i++
            }
        }

        quote = stringBuffer.toString()

        return quote
    }

    /**
     * Uses the same layout as getQuote, but reads title plus articleNum, outline and articleData
     * from each entry's content object. A blank input gives "".
     */
    private fun getLinkageAttach(linkage: String?) : String {
        if (linkage.isNullOrBlank()) {
            return ""
        }
        val array = JSONArray(linkage)
        val stringBuffer = StringBuffer()
        var length = array.length()
        for (i in 0 until length) {
            val jSONObject = array.optJSONObject(i)
            if(stringBuffer.isNotEmpty()) {
                stringBuffer.append("\n\n")
            }
            if (!jSONObject.optString("title").isNullOrBlank()) {
                stringBuffer.append("《")
                stringBuffer.append(jSONObject.optString("title"))
                stringBuffer.append("》")
                stringBuffer.append("\n")
            }
            stringBuffer.append("　　")
            // A missing content object is treated as empty, so that entry writes only its header
            // and indent.
            val optJSONObject = jSONObject.optJSONObject("content") ?: JSONObject()
            if (!optJSONObject.optString("articleNum").isNullOrBlank()) {
                stringBuffer.append(optJSONObject.optString("articleNum"))
                stringBuffer.append("  ")
            }
            if (!optJSONObject.optString("outline").isNullOrBlank()) {
                stringBuffer.append(optJSONObject.optString("outline"))
                stringBuffer.append("  ")
            }
            stringBuffer.append(optJSONObject.optString("articleData"))
        }

        return stringBuffer.toString()
    }

    /**
     * Wraps the inflated view in its generated binding. The view must not be null.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var mBinding: ItemCollectBinding? = ItemCollectBinding.bind(view!!)
    }

    interface OnItemClick {
        fun setOnItemClick(view: View, jsonObject: JSONObject)
    }

    /**
     * Shared by the more button and the set-top button, which are told apart by the slot they are
     * registered in.
     */
    interface OnMoreClick {
        fun setOnMoreClick(view: View, position: Int, jsonObject: JSONObject)
    }

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    fun setOnMoreClick(onMoreClick: OnMoreClick?) {
        this.onMoreClick = onMoreClick
    }

    /**
     * Stores the listener in onTopClick, not onMoreClick, even though the parameter has the same
     * name as the more-button setter's.
     */
    fun setOnTopClick(onMoreClick: OnMoreClick?) {
        this.onTopClick = onMoreClick
    }
}
