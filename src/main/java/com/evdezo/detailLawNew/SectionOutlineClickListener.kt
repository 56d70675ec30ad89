/*
 * Toggles tx2 between VISIBLE and GONE on each click and swaps the image view's icon to match, so
 * the arrow shows whether the section text is expanded.
 */
package com.evdezo.detailLawNew

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evdezo.R

internal class SectionOutlineClickListener
    (private val tx2: TextView, private val iv: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only VISIBLE counts as shown, so an INVISIBLE tx2 is treated as hidden and becomes
        // VISIBLE on the next click.
        if (tx2.visibility == View.VISIBLE) {
            tx2.visibility = View.GONE
            iv.setImageResource(R.mipmap.icon_xiala)
        } else {
            tx2.visibility = View.VISIBLE
            iv.setImageResource(R.mipmap.icon_zhankai)
        }
    }
}
