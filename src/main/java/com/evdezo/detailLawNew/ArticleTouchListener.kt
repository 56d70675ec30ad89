package com.evdezo.detailLawNew

import android.view.MotionEvent
import android.view.View

/**
 * Lets touch events pass through without consuming them.
 */
internal object ArticleTouchListener : View.OnTouchListener {
    /**
     * Returns false, which leaves click and long-click handling to the view itself.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = false
}
