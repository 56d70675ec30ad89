/*
 * A collapsible card that shows one text under a title, with the card color and title taken from
 * its NoteType. The constructor inflates the layout into this FrameLayout and fills the title and
 * content. It wires the expand icon to switch the content between visible and gone, swapping the
 * icon each time. A long-click listener, if given, is attached to the whole view, so callers can
 * read content and noteType from it.
 */
package com.evdezo.detailLawNew.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.evdezo.R

/***
@desc 我的笔记 注释 我的相关法条 相关法条
 */
class NoteView : FrameLayout {
    val noteType: NoteType
    /**
     * Set only in the constructor; it is not updated from tvContent afterwards.
     */
    var content: String
        private set
    private val tvTitle: TextView
    private val ivExpand: ImageView
    private val tvContent: TextView


    constructor(
        context: Context,
        noteType: NoteType,
        note: String,
        onLongClickListener: View.OnLongClickListener?
    ) : super(
        context
    ) {
        this.noteType = noteType
        this.content = note
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // attachToRoot true adds the layout as a child of this view, so the lookups below find its
        // children.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.widget_noteview,
            this,
            true
        )
        tvTitle = inflate.findViewById(R.id.tv_title)
        ivExpand = inflate.findViewById(R.id.iv_expand)
        tvContent = inflate.findViewById(R.id.tv_content)
        val cardView: CardView = inflate.findViewById(R.id.cardview)
        cardView.setCardBackgroundColor(noteType.color)
        tvTitle.text = noteType.title
        tvContent.text = note
        ivExpand.setOnClickListener {
            // The if expression both swaps the icon and yields the new visibility, so visible
            // content becomes GONE and anything else becomes VISIBLE.
            tvContent.visibility = if (tvContent.visibility == View.VISIBLE) {
                ivExpand.setImageResource(R.mipmap.icon_note_zhankai)
                View.GONE
            } else {
                ivExpand.setImageResource(R.mipmap.icon_note_shouqi)
                View.VISIBLE
            }
        }
        onLongClickListener?.let {
            setOnLongClickListener(it)
        }
    }

    /**
     * Note and Annotate share one color value, and MyRelated and Related share another.
     */
    enum class NoteType(val title: String, val color: Int) {
        Note(
            "我的笔记",
            Color.parseColor("#0F3E66FE")
        ),
        Annotate(
            "注释",
            Color.parseColor("#0F3E66FE")
        ),
        MyRelated(
            "我的相关法条",
            Color.parseColor("#0F13EBB5")
        ),
        Related(
            "相关法条",
            Color.parseColor("#0F13EBB5")
        ),
    }

}
