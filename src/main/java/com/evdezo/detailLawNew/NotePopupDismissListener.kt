/*
 * Called when a PopupWindow closes, and its handler takes no action.
 */
package com.evdezo.detailLawNew

import android.widget.PopupWindow

/**
 * PopupWindow消失时
 */
internal object NotePopupDismissListener : PopupWindow.OnDismissListener {
    override fun onDismiss() {
    }
}
