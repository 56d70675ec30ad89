/*
 * Shows a notice screen: on creation it opens a loading dialog, requests the notice from the
 * RetrofitUtils service, and fills the title, content and date views from the reply. The reply
 * arrives as an untyped object, so Gson turns it back into JSON text for JSONObject to read. A
 * code other than 200 shows the msg field in a toast instead. Two links open AgreeActivity with a
 * type extra of PRIVACY or AGREE.
 */
package com.evdezo.notice

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.http.RetrofitUtils
import com.evdezo.login.AgreeActivity
import com.wega.library.loadingDialog.LoadingDialog

import org.json.JSONObject

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NoticeActivity : BaseActivity() {
    lateinit var loadingDialog: LoadingDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice)
        loadingDialog = LoadingDialog(this)
        initView()
        initData()
    }

    private fun initData() {
        loadingDialog.loading()
        // The last observeOn moves the callbacks to the main thread, where the dialog, toasts and
        // views must be touched; the ?. chain skips subscribing entirely when getNotice returns
        // null.
        RetrofitUtils.service().getNotice()
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                // Both callbacks cancel the loading dialog first so it closes on either outcome.
                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Log.e("pppp", "onNext: " + e.message)
                    Toast.makeText(this@NoticeActivity, "请求失败！" + e.message, Toast.LENGTH_LONG)
                        .show()
                }

                override fun onNext(t: Any?) {
                    loadingDialog.cancel()
                    val json = Gson().toJson(t)
                    val jsonContent = JSONObject(json)
                    Log.e("ppp", "onNext: " + json)
                    // Example: a body with code 500 only toasts its msg and leaves the views
                    // unfilled; with 200, data must hold content, title and createTime strings, or
                    // getString throws JSONException.
                    if (jsonContent.getInt("code") != 200) {
                        Toast.makeText(this@NoticeActivity, jsonContent.getString("msg"), Toast.LENGTH_LONG).show()
                        return
                    }
                    var jsonObject: JSONObject = jsonContent.getJSONObject("data")
                    var tvNoticeContent = findViewById<TextView>(R.id.tv_notice_content)
                    tvNoticeContent.text = jsonObject.getString("content")

                    var tvNoticeTitle = findViewById<TextView>(R.id.tv_notice_title)
                    tvNoticeTitle.text = jsonObject.getString("title")

                    var tvNoticeData = findViewById<TextView>(R.id.tv_notice_data)
                    tvNoticeData.text = jsonObject.getString("createTime")

                }

                override fun onCompleted() {
                }

            })
        // These listeners are attached when the request starts, not in its callbacks, so the links
        // work even when the request fails.
        findViewById<TextView>(R.id.tv_policy).setOnClickListener {
            var intent = Intent(this, AgreeActivity::class.java)
            intent.putExtra("type", AgreeActivity.TYPE_ENUM.PRIVACY)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            var intent = Intent(this, AgreeActivity::class.java)
            intent.putExtra("type", AgreeActivity.TYPE_ENUM.AGREE)
            startActivity(intent)
        }
    }

    private fun initView() {
        setTitle("系统公告")
    }

}
