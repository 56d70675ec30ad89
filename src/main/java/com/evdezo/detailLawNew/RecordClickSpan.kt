/*
 * A clickable text span drawn without underline that forwards clicks to an optional OnItemClick
 * callback set through setOnItemClick. With no callback set, a click only logs.
 */
package com.evdezo.detailLawNew

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

class RecordClickSpan : ClickableSpan() {
    private var onItemClick: OnItemClick? = null
    override fun onClick(widget: View) {
        Log.e("TAG", "onClick: jjjjjjjjjjj")
        if (onItemClick != null) {
            onItemClick?.setOnItemClick(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Since super is not called, ClickableSpan's default link color is not applied either.
        ds.isUnderlineText = false
    }

    fun setOnItemClick(onItemClick: OnItemClick?) {
        this.onItemClick = onItemClick
    }

    interface OnItemClick {
        fun setOnItemClick(view: View?)
    }
}
