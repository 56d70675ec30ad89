/*
 * Builds and shows a confirmation dialog with the given message, and reports only a press of the
 * positive button to a BuilderListener.
 */
package com.evdezo.detailLawNew

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class BuilderUtils {
    /**
     * The neutral button has no listener, so it only dismisses the dialog and sureClick is not
     * called.
     */
    fun initAlert(tvone: String, context: Context, listener: BuilderListener) {
        AlertDialog.Builder(context)
                .setMessage(tvone)
                .setTitle("提示")
                .setPositiveButton("确定") { _: DialogInterface?, _: Int -> listener.sureClick() }
                .setNeutralButton("取消", null)
                .create().show()
    }
}
