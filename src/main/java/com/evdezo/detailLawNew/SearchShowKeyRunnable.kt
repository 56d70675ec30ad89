/*
 * Same steps as NoteShowKeyRunnable, for edtAddName: focus it, move the caret to the end, then
 * call showKey.
 */
package com.evdezo.detailLawNew

import android.widget.EditText


internal class SearchShowKeyRunnable(val activity: DetailLawNewNewActivity, val edtAddName: EditText) : Runnable {

    override fun run() {
        val thread = object : Thread() {
            override fun run() {
                super.run()
                activity.runOnUiThread(object : Runnable {
                    override fun run() {
                        edtAddName.requestFocus()
                        edtAddName.isFocusable = true
                        edtAddName.isFocusableInTouchMode = true
                        // The caret goes after the last character; for the text "abc" the
                        // selection index is 3.
                        edtAddName.setSelection(edtAddName.text.toString().length)
                        activity.showKey()
                    }
                })
            }
        }
        thread.start()
    }
}
