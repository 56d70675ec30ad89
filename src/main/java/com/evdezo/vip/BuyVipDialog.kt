/*
 * Shows the VIP purchase dialog with the user's name, the VIP expiry and a horizontal plan list
 * with one selected plan, where paying is handed to PayClickListener. Results come back on two
 * paths. Alipay results arrive on mHandler from AliPayOrderSubscriber, and values posted to
 * VIP_PAY_RESULT arrive at observer. The observer is registered in onCreate and removed by
 * PayDismissListener when the dialog closes. On success either path reloads the user info and
 * dismisses the dialog.
 */
package com.evdezo.vip

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evdezo.EventBusKey
import com.evdezo.MyApplication
import com.evdezo.R
import com.evdezo.http.RetrofitUtils
import com.evdezo.login.AgreeActivity
import com.evdezo.pay.PayResult
import com.evdezo.utils.TimeUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BuyVipDialog(val activity: Activity) : Dialog(activity) {


    /**
     * The subscriber is ReloadUserInfoSubscriber, so the reply is handled there, on the main
     * thread because the last observeOn decides where it is delivered.
     */
    private fun reLoadUserInfo() {

        RetrofitUtils.service().getUserInfo(MyApplication.userInfo?.uuid)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ReloadUserInfoSubscriber())
    }

    /**
     * WxPayOrderSubscriber registers the returned appid on this handle and sends its PayReq
     * through it.
     */
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vip_buy)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val vipInfo = MyApplication.userInfo
        // Without a logged-in user there is nothing to show or pay for, so the dialog closes
        // before any listener, observer or request is set up.
        if (vipInfo == null) {
            dismiss()
            return
        }

        val tvTitle = findViewById<TextView>(R.id.tv_user)
        tvTitle.text = vipInfo.name
        val endTime = vipInfo.vipEndTime
        if (endTime != null) {
            // endTime must match yyyy/MM/dd HH:mm:ss and is shown as yyyy-MM-dd. A past end time
            // gets the expired-on wording, while a future one shows only the date with the expiry
            // suffix.
            val date = TimeUtils.StringToDate(endTime, "yyyy/MM/dd HH:mm:ss")
            val tv = findViewById<TextView>(R.id.tv_vip_endtime)
            tv.text = if(date.before(Date())) "会员已于${TimeUtils.DateToString(date, "yyyy-MM-dd")}到期" else  "${TimeUtils.DateToString(date, "yyyy-MM-dd")}到期"
        }else{
            findViewById<TextView>(R.id.tv_vip_endtime).text = ""
        }

        val rbZfb = findViewById<RadioButton>(R.id.rb_zfb)
        val rbWx = findViewById<RadioButton>(R.id.rb_wx)
        // The two radio buttons are kept exclusive by hand, so checking one unchecks the other.
        rbZfb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                rbWx.isChecked = false
        }

        rbWx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                rbZfb.isChecked = false
        }

        findViewById<View>(R.id.tv_agree).setOnClickListener {
            val intent = Intent(activity, AgreeActivity::class.java)
            intent.putExtra("type", AgreeActivity.TYPE_ENUM.AGREE)
            activity.startActivity(intent)
        }
        val adapter = Adapter()
        // observeForever ignores lifecycle, so this observer stays active until PayDismissListener
        // removes it on dismiss.
        LiveEventBus
                .get<Any>(EventBusKey.VIP_PAY_RESULT)
                .observeForever(observer)

        // The subscribers and the dismiss listener reach back into this dialog through the
        // listener's dialog field, using it for the context, the handler, the WeChat API and the
        // observer.
        val payClick = PayClickListener(this, adapter, rbZfb)
        findViewById<TextView>(R.id.tv_pay).setOnClickListener(payClick)
        setOnDismissListener(PayDismissListener(payClick))

        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = adapter

        // The adapter is attached before the plans load. Only code 200 fills it, any other code
        // leaves the list empty, and a request error closes the dialog.
        RetrofitUtils.service().getVipConfig()
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                        dismiss()
                    }

                    override fun onNext(t: Any) {
                        val json: String = Gson().toJson(t)
                        val jsonData = JSONObject(json)
                        Log.e("ppp", "onNext: getVipConfig" + json)
                        if (jsonData.getInt("code") == 200) {
                            adapter.setData(jsonData.optJSONArray("data"))
                        }
                    }
                })

    }


    /**
     * index starts at 0, so the first plan is shown as selected once data arrives.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
            val tvOriginalPrice = itemView.findViewById<TextView>(R.id.tv_original_price)
        }

        var jsonArray: JSONArray? = null
        var index = 0
        fun setData(array: JSONArray) {
            jsonArray = array
            notifyDataSetChanged()
        }

        /**
         * optJSONObject does not throw, so this returns null before data arrives or when index is
         * past the end of the array.
         */
        fun getSelectItem(): JSONObject? = jsonArray?.optJSONObject(index)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(LayoutInflater.from(context).inflate(R.layout.item_vip, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, postion: Int) {
            jsonArray ?: return
            val pjsonData = jsonArray!!.getJSONObject(postion) ?: return
            // Tapping another plan moves index and rebinds every row, which clears the old
            // highlight.
            if (index == postion) {
                holder.itemView.setBackgroundResource(R.drawable.vip_item_bg_s)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.vip_item_bg)
            }
            holder.tvTitle.text = pjsonData.optString("name")
            holder.tvPrice.text = pjsonData.optString("price")
            // The original price gets the yuan sign and is struck through, while price is shown as
            // sent.
            holder.tvOriginalPrice.text = "￥" + pjsonData.optString("originalPrice")
            holder.tvOriginalPrice.paintFlags = holder.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.itemView.setOnClickListener {
                if (index != postion) {
                    index = postion
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return jsonArray?.length() ?: 0
        }
    }

    /**
     * AliPayOrderSubscriber tags its message with this value, and handleMessage ignores messages
     * without it.
     */
    val SDK_PAY_FLAG = 999
    /**
     * Handler() binds to the looper of the thread that constructs the dialog, and
     * AliPayOrderSubscriber's background thread posts the Alipay result map to it.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            println("result " + msg?.obj)
            if (msg?.what == SDK_PAY_FLAG) {
                val map = msg.obj as Map<String?, String?>
                val payResult = PayResult(map)
                val resultStatus = payResult.resultStatus
                // Status 9000 counts as success and 6001 as cancellation, and anything else is a
                // failure. On success, the dialog is only closed and the user reloaded if the
                // dialog is still showing.
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (isShowing) {
                        dismiss()
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
                        reLoadUserInfo()
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * A value of -2 means cancellation and 0 means success, which reloads the user and closes the
     * dialog. Any other value, including a non-integer, is treated as a failure.
     */
    val observer: Observer<Any> = Observer {
        when (it) {
            -2 -> {
                Toast.makeText(context, "支付取消", Toast.LENGTH_SHORT).show()
            }
            0 -> {
                Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
                reLoadUserInfo()
                dismiss()
            }
            else -> {
                Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
