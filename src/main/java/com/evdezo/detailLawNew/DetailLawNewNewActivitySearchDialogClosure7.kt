package com.evdezo.detailLawNew

import android.widget.EditText

import java.util.concurrent.atomic.AtomicReference

internal class DetailLawNewNewActivitySearchDialogClosure7(val activity: DetailLawNewNewActivity, val edtAddName: AtomicReference<EditText?>) : Runnable {

    override fun run() {
        val thread = object : Thread() {
            override fun run() {
                super.run()
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        edtAddName.get()!!.requestFocus()
                        edtAddName.get()!!.isFocusable = true
                        edtAddName.get()!!.isFocusableInTouchMode = true
                        edtAddName.get()!!.setSelection(edtAddName.get()!!.text.toString().length)
                        activity.showKey()
                    }
                })
            }
        }
        thread.start()
    }
}
