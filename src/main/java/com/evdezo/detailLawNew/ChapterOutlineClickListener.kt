/*
 * Click handler that shows or hides a chapter's outline view and swaps the arrow icon to match.
 */
package com.evdezo.detailLawNew

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evdezo.R

internal class ChapterOutlineClickListener
    (private val childOutline: TextView?, private val imv: ImageView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (childOutline?.visibility == View.VISIBLE) {
            childOutline!!.visibility = View.GONE
            imv.setImageResource(R.mipmap.icon_xiala)
        } else {
            childOutline?.visibility = View.VISIBLE
            imv.setImageResource(R.mipmap.icon_zhankai)
        }
    }
}
