/*
 * Focuses a note EditText, puts the caret after its last character, and then asks the activity to
 * show the keyboard.
 */
package com.evdezo.detailLawNew

import android.widget.EditText


internal class NoteShowKeyRunnable(val activity: DetailLawNewNewActivity, val et: EditText) : Runnable {

    override fun run() {
        // The extra thread only posts back, so the focus work runs on a later main-loop turn.
        val thread = object : Thread() {
            override fun run() {
                super.run()
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        et.requestFocus()
                        et.isFocusable = true
                        et.isFocusableInTouchMode = true
                        et.setSelection(et.text.toString().length)
                        activity.showKey()
                    }
                })
            }
        }
        thread.start()
    }
}
