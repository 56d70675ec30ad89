/*
 * Shows an alert dialog with an icon, a title, content text and OK and cancel buttons, all read
 * from an AlertParams. Builder fills one AlertParams through chained setters, and create() wraps
 * it in a CommonAlert. The views are bound in onCreate, so values are read when the dialog is
 * first shown. Either button closes the dialog before running its optional listener.
 */
package com.evdezo.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evdezo.R

class CommonAlert(context: Context, val alertParams: AlertParams) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_alert)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<ImageView>(R.id.iv_icon).setImageResource(alertParams.icon)
        findViewById<TextView>(R.id.tv_title).text = alertParams.title
        findViewById<TextView>(R.id.tv_content).text = alertParams.content
        val tvCancel = findViewById<TextView>(R.id.tv_cannel)
        val tvOk = findViewById<TextView>(R.id.tv_sure)
        tvOk.text = alertParams.bottonOk
        tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Dismissing first means the dialog closes even when no OK listener was set.
                dismiss()
                alertParams.onClickListenerOK?.onClick(v)

            }

        })

        tvCancel.text = alertParams.bottonCancel

        tvCancel.text = alertParams.bottonCancel
        tvCancel.setOnClickListener {
            dismiss()
            alertParams.onClickListenerCancel?.onClick(it)
        }
    }

    class AlertParams {
        /**
         * These defaults apply to any field the Builder leaves unset, for example an alert with
         * only content set.
         */
        var icon: Int = R.mipmap.jinggao_icon
        var title: String = "提示"
        var content: String = ""
        var bottonOk: String = "确认"
        var onClickListenerOK: View.OnClickListener? = null
        var onClickListenerCancel: View.OnClickListener? = null
        var bottonCancel: String = "取消"
    }


    /**
     * One AlertParams instance is shared by the Builder and every dialog it creates.
     */
    class Builder(val context: Context) {
        val params = AlertParams()
        fun setIcon(icon: Int): Builder {
            params.icon = icon
            return this
        }

        fun setTitle(title: String): Builder {
            params.title = title
            return this
        }

        fun setContent(content: String): Builder {
            params.content = content
            return this
        }

        fun setOkBottonText(ok: String, onClickListener: View.OnClickListener?): Builder {
            params.onClickListenerOK = onClickListener
            params.bottonOk = ok
            return this
        }

        fun setCancelBottonText(
            cancel: String,
            onClickListener: View.OnClickListener?
        ): Builder {
            params.bottonCancel = cancel
            params.onClickListenerCancel = onClickListener
            return this
        }

        /**
         * A second create() returns a new dialog over the same params object, so setter calls made
         * before it is shown change both.
         */
        fun create() = CommonAlert(context, params)


    }
}
