// Stand-in for com.wega.library:loadingDialog (not served by any registry reachable here): a small
// non-cancelable dialog with a spinner and a text, shown by loading() and closed by cancel().
package com.wega.library.loadingDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class LoadingDialog(context: Context) : Dialog(context) {
    private val textView = TextView(context)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(48, 48, 48, 48)
        layout.setBackgroundColor(Color.parseColor("#CC000000"))
        layout.addView(ProgressBar(context))
        textView.setTextColor(Color.WHITE)
        textView.text = "加载中..."
        layout.addView(textView)
        setContentView(layout)
    }

    fun loading() {
        if (!isShowing) {
            show()
        }
    }
}
