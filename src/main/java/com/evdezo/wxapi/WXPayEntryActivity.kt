/*
 * Receives WeChat's payment result. The activity passes its intent to the IWXAPI's handleIntent,
 * and the SDK then calls onResp. For a pay response, the errCode is posted on LiveEventBus under
 * VIP_PAY_RESULT, and then the activity finishes.
 */
package com.evdezo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evdezo.Contants
import com.evdezo.EventBusKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 功能:微信支付结果回调, 把 errCode 发给购买会员弹窗
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Contants.WXPAY_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the newest intent when the activity is reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveEventBus.get<Any>(EventBusKey.VIP_PAY_RESULT).post(resp.errCode)
        }
        // Runs for every response, so responses of other types or null ones close the activity
        // without posting anything.
        finish()
    }
}
