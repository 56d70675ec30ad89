package com.evdezo.detailLawNew

import android.view.View

internal class DetailLawNewNewActivityInitPopClosure2(private val listener: popListener) : View.OnClickListener {


    override fun onClick(v: View) {

        listener.tvtwoClick()

    }

}
