/*
 * Handles the server's reply to a WeChat order request. On code 200 it registers the returned
 * appid with the dialog's WeChat API, builds a PayReq from the fields in data and sends it. The
 * outcome is not handled here. Other codes show msg, and a request error shows the message and
 * closes the dialog.
 */
package com.evdezo.vip

import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq

import org.json.JSONObject

import rx.Subscriber

internal class WxPayOrderSubscriber(val listener: PayClickListener) : Subscriber<Any>() {
    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {
        Toast.makeText(listener.dialog.context, e.message, Toast.LENGTH_LONG).show()
        listener.dialog.dismiss()
    }

    override fun onNext(t: Any) {
        val json: String = Gson().toJson(t)
        val jsonData = JSONObject(json)
        Log.e("ppp", "onNext: vipWxPay" + json)
        if (jsonData.getInt("code") == 200) {
            val data = jsonData.optJSONObject("data")
            // registerApp runs before sendReq, so the request goes out under the appid the server
            // just returned.
            listener.dialog.api.registerApp(data.optString("appid"))
            val req = PayReq()
            req.appId = data.optString("appid")
            req.partnerId = data.optString("partnerid")
            req.prepayId = data.optString("prepayid")
            req.packageValue = data.optString("package")
            req.nonceStr = data.optString("noncestr")
            req.timeStamp = data.optString("timestamp")
            req.sign = data.optString("sign")
            // Each request field is read from data under the key named in the assignment.
            listener.dialog.api.sendReq(req)
        } else {
            Toast.makeText(listener.dialog.context, jsonData.optString("msg"), Toast.LENGTH_SHORT).show()
        }
    }
}
