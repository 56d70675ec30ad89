/*
 * Removes the dialog's VIP_PAY_RESULT observer when it closes, pairing with observeForever in
 * onCreate so the observer does not outlive the dialog.
 */
package com.evdezo.vip

import android.content.DialogInterface

import com.jeremyliao.liveeventbus.LiveEventBus
import com.evdezo.EventBusKey

internal class PayDismissListener(val listener: PayClickListener) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        LiveEventBus
                .get<Any>(EventBusKey.VIP_PAY_RESULT)
                .removeObserver(listener.dialog.observer)
    }
}
