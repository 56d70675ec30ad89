/*
 * Deletes the given file, if present, when the dialog it is attached to is cancelled.
 */
package com.evdezo.loadFont

import android.content.DialogInterface

import java.io.File

internal class DeleteFileOnCancelListener(private val fileZip: File) :
    DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        if (fileZip.exists()) {
            fileZip.delete()
        }
    }

}
