/*
 * String keys that tag EventBus messages about membership info changes and payment results.
 */
package com.evdezo

/**
 * 功能:EventBus消息Key
 */
object EventBusKey {
    const val VIP_INFO_CHANGED = "vip_info_changed"
    const val VIP_PAY_RESULT = "vip_pay_result"
}
