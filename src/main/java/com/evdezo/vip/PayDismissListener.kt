package com.evdezo.vip

import android.content.DialogInterface

import com.jeremyliao.liveeventbus.LiveEventBus

internal class BuyVipDialogOnCreateClosure4x3(val listener: BuyVipDialogOnCreateClosure4) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        LiveEventBus
                .get<Any>("vip_pay_result")
                .removeObserver(listener.dialog.observer)
    }
}
