/*
 * Stores a refreshed user in MyApplication and broadcasts it on VIP_INFO_CHANGED so observers can
 * update their VIP state.
 */
package com.evdezo.vip

import com.jeremyliao.liveeventbus.LiveEventBus
import com.evdezo.EventBusKey
import com.evdezo.MyApplication
import com.evdezo.entity.LoginResponseData
import com.evdezo.entity.UserInfo
import rx.Subscriber

class ReloadUserInfoSubscriber internal constructor() : Subscriber<UserInfo>() {
    override fun onNext(t: UserInfo?) {
        // Responses with any other code, and errors, are ignored silently.
        if (t?.code == 200) {
            MyApplication.userInfo = t?.data
            LiveEventBus.get<LoginResponseData?>(EventBusKey.VIP_INFO_CHANGED).post(t?.data)
        }
    }

    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {

    }

}
