package com.evdezo.detailLawNew

import android.widget.EditText

import java.util.concurrent.atomic.AtomicReference

internal class DetailLawNewNewActivityNoteClosure2(val activity: DetailLawNewNewActivity, val et: AtomicReference<EditText?>) : Runnable {

    override fun run() {
        val thread = object : Thread() {
            override fun run() {
                super.run()
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        et.get()!!.requestFocus()
                        et.get()!!.isFocusable = true
                        et.get()!!.isFocusableInTouchMode = true
                        et.get()!!.setSelection(et.get()!!.text.toString().length)
                        activity.showKey()
                    }
                })
            }
        }
        thread.start()
    }
}
