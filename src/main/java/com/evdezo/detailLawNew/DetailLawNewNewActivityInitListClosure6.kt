package com.evdezo.detailLawNew

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evdezo.R
import java.util.concurrent.atomic.AtomicReference

internal class DetailLawNewNewActivityInitListClosure6
    (private val childOutline: AtomicReference<TextView?>, private val imv: ImageView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (childOutline.get()?.visibility == View.VISIBLE) {
            childOutline.get()!!.visibility = View.GONE
            imv.setImageResource(R.mipmap.icon_xiala)
        } else {
            childOutline.get()?.visibility = View.VISIBLE
            imv.setImageResource(R.mipmap.icon_zhankai)
        }
    }
}
