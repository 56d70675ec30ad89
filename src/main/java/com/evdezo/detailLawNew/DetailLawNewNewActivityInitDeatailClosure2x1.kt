package com.evdezo.detailLawNew

import android.widget.PopupWindow

/**
 * PopupWindow消失时
 */
internal object DetailLawNewNewActivityInitDeatailClosure2x1 : PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}
