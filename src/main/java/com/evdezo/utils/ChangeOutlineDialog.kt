/*
 * Shows a bottom-styled dialog with a text field and two buttons. Confirm passes the dialog and
 * field to the listener, which must read the text and dismiss the dialog itself. Cancel only
 * dismisses it and never calls listener.cancel.
 */
package com.evdezo.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evdezo.R

class ChangeOutlineDialog {
    fun changeOutlineDialog(context: Context, listener: ChangeOutListener) {
        val dialogOutLine = Dialog(context, R.style.dialog_bottom_full)
        val inflateAdd = View.inflate(context, R.layout.layout_dialog_outline, null)
        val etOutline = inflateAdd.findViewById<EditText>(R.id.edt_note)
        val btnSure = inflateAdd.findViewById<TextView>(R.id.tv_sure)
        val btnCancel = inflateAdd.findViewById<TextView>(R.id.tv_recogin)

        dialogOutLine.setContentView(inflateAdd)

        dialogOutLine.show()
        btnSure.setOnClickListener {
            listener.sure(dialogOutLine, etOutline)
        }
        btnCancel.setOnClickListener {
            dialogOutLine.dismiss()
        }
    }
}
