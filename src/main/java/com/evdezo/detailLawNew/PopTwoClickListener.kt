/*
 * Forwards a click on the view to the popListener's tvtwoClick callback.
 */
package com.evdezo.detailLawNew

import android.view.View

internal class PopTwoClickListener(private val listener: popListener) : View.OnClickListener {


    override fun onClick(v: View) {

        listener.tvtwoClick()

    }

}
