/*
 * Callback for ChangeOutlineDialog: sure gets the dialog and its text field, cancel gets nothing.
 */
package com.evdezo.utils

import android.app.Dialog
import android.widget.EditText

interface ChangeOutListener {
    fun sure(dialogOutLine: Dialog, etOutline: EditText)
    fun cancel()
}
