/*
 * Builds a VIP order from the plan selected in the dialog's adapter and the logged-in user's id,
 * then sends it to one of two payment endpoints. The reply goes to a subscriber that is handed
 * this listener, so it can reach the dialog and adapter.
 */
package com.evdezo.vip

import android.view.View
import android.widget.RadioButton
import com.evdezo.MyApplication
import com.evdezo.entity.VipWxPayRequest
import com.evdezo.http.RetrofitUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// Places a VIP order for the selected plan, via Alipay when rbZfb is checked, otherwise via WeChat Pay
internal class PayClickListener(
    internal val dialog: BuyVipDialog,
    internal val adapter: BuyVipDialog.Adapter,
    internal val rbZfb: RadioButton
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no plan selected, the click does nothing and no request is sent.
        val selectItem = adapter.getSelectItem() ?: return
        val vipWxPayRequest = VipWxPayRequest()
        vipWxPayRequest.month = selectItem.optInt("month")
        vipWxPayRequest.price = selectItem.optDouble("price")
        val userInfo = MyApplication.userInfo
        // The `!!` throws NullPointerException when no user is cached in MyApplication.
        vipWxPayRequest.userId = userInfo?.id!!
        if (rbZfb.isChecked) {
            // The last observeOn decides delivery, so the order subscriber runs on the main thread
            // and can update UI.
            RetrofitUtils.service().vipAliPay(vipWxPayRequest)?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(AliPayOrderSubscriber(this))
        } else {
            RetrofitUtils.service().vipWxPay(vipWxPayRequest)?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    WxPayOrderSubscriber(this)
                )
        }
    }
}
