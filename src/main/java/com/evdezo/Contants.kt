/*
 * Holds app-wide constants: a mutable base address for the HTTP service and the WeChat pay app id.
 */
package com.evdezo

/**
 * 功能:接口常量
 */
class Contants {
    companion object {
        @JvmStatic
         var baseurl  = "https://203.0.113.10/law/app/"
        /**
         *  微信相关常量 AppId
         */
        const val WXPAY_APP_ID = "WXPAY_APP_ID_PLACEHOLDER"
    }
}
