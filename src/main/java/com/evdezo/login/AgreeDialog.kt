/*
 * Modal consent dialog shown by LoadActivity on first launch. Accepting calls back into the
 * activity and closes the dialog, and refusing ends the process. Two links open AgreeActivity for
 * the privacy or user agreement text while the dialog stays up.
 */
package com.evdezo.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.evdezo.R

class AgreeDialog(val activity: LoadActivity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_agree)
        // Not cancelable, so back or outside taps cannot dismiss it and only tv_ok or tv_no leave
        // it.
        setCancelable(false)
        val window = this.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<View>(R.id.tv_ok).setOnClickListener {
            // agree() stores consent and schedules the move to MainActivity before the dialog
            // goes.
            activity.agree()
            dismiss()
        }
        findViewById<View>(R.id.tv_no).setOnClickListener {
            System.exit(0)
        }

        findViewById<View>(R.id.tv_ysxy).setOnClickListener {
            val intent = Intent(activity, AgreeActivity::class.java)
            intent.putExtra(AgreeActivity.TYPE, AgreeActivity.TYPE_ENUM.PRIVACY)
            activity.startActivity(intent)
        }

        findViewById<View>(R.id.tv_yhxy).setOnClickListener {
            val intent = Intent(activity, AgreeActivity::class.java)
            intent.putExtra(AgreeActivity.TYPE, AgreeActivity.TYPE_ENUM.AGREE)
            activity.startActivity(intent)
        }
    }
}
