/*
 * Forwards every click, whatever view it comes from, to the listener's tvoneClick.
 */
package com.evdezo.detailLawNew

import android.view.View

internal class PopOneClickListener(private val listener: popListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.tvoneClick()
    }
}
