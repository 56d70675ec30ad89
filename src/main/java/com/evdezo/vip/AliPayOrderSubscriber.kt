/*
 * Handles the server's reply to an Alipay order request. On code 200 it passes the order string in
 * data to the Alipay SDK on a new thread, then posts the SDK result to the dialog's handler tagged
 * with SDK_PAY_FLAG. Any other code shows the reply's msg, and a failed request shows the error
 * and closes the dialog.
 */
package com.evdezo.vip

import android.os.Message
import android.util.Log
import android.widget.Toast

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson

import org.json.JSONObject

import rx.Subscriber

internal class AliPayOrderSubscriber(val listener: PayClickListener) : Subscriber<Any>() {
    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {
        Toast.makeText(listener.dialog.context, e.message, Toast.LENGTH_LONG).show()
        listener.dialog.dismiss()
    }

    override fun onNext(t: Any) {
        val json: String = Gson().toJson(t)
        val jsonData = JSONObject(json)
        Log.e("ppp", "onNext: vipAliPay" + json)
        if (jsonData.getInt("code") == 200) {
            val data = jsonData.optString("data")
            // payV2 blocks until the user leaves the Alipay flow, so it runs off the main thread
            // and reports back through mHandler rather than touching views here.
            val payRunnable = Runnable {
                val alipay = PayTask(listener.dialog.activity)
                val result = alipay.payV2(data, true)
                val msg = Message()
                msg.what = listener.dialog.SDK_PAY_FLAG
                msg.obj = result
                println("alipay result:" + result)
                listener.dialog.mHandler.sendMessage(msg)
            }
            Thread(payRunnable).start()
        } else {
            Toast.makeText(listener.dialog.context, jsonData.optString("msg"), Toast.LENGTH_SHORT).show()
        }
    }
}
