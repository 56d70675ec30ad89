/*
 * Backs the settings layout and makes its network calls, reporting to a SettingListener host. The
 * click methods only forward to that listener. getData loads a user's info with Retrofit and
 * RxJava, keeps the payload in userInfoData and MyApplication.userInfo, then asks the host to
 * redraw. articleByClassifyId posts a request and toasts the server's message. Each request shows
 * loadingDialog and cancels it on completion or error.
 */
package com.evdezo.setting

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.evdezo.MyApplication
import com.evdezo.entity.AddByArticleIdRequest
import com.evdezo.entity.LoginResponseData
import com.evdezo.entity.UserInfo
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog

import org.json.JSONObject

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class SettingViewModel {
    var mContext: Context? = null
    var mSettingListener: SettingListener
    var loadingDialog: LoadingDialog
    /**
     * Latest user payload; set by getData on code 200 and by the fragment's event-bus observer.
     */
    var userInfoData: ObservableField<LoginResponseData> = ObservableField()

    constructor(context: Context?, listener: SettingListener) {
        mContext = context
        mSettingListener = listener
        // context!! throws if the host passes a null context.
        loadingDialog = LoadingDialog(context!!)
    }

    fun chageAccount() {
        mSettingListener.chageAccount()
    }

    fun askBug() {
        mSettingListener.askBug()
    }

    fun submit() {
        mSettingListener.submit()
    }

    fun operation() {
        mSettingListener.operation();
    }

    fun notice() {
        mSettingListener.notice()
    }

    fun loadFont() {
        mSettingListener.loadFont()
    }

    fun toPay() {
        mSettingListener.toPay()
    }

    /**
     * Copies the arguments into one request, with uuid sent as userId.
     */
    fun articleByClassifyId(articleContent:String,classifyId:Int,lawId:Int,uuid:String,articleId:String) {
        loadingDialog.loading()
        val mAddByArticleIdRequest = AddByArticleIdRequest()
        mAddByArticleIdRequest.articleId = articleId
        mAddByArticleIdRequest.articleContent = articleContent
        mAddByArticleIdRequest.classifyId = classifyId
        mAddByArticleIdRequest.lawId = lawId
        mAddByArticleIdRequest.userId = uuid

        // The last observeOn is the main thread, so the callbacks below can touch the dialog and
        // show toasts.
        RetrofitUtils.service().articleByClassifyId(mAddByArticleIdRequest)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Any>() {
            override fun onCompleted() {
                loadingDialog.cancel()
            }

            override fun onError(e: Throwable) {
                loadingDialog.cancel()
                Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
            }

            override fun onNext(t: Any) {
                // The untyped response is re-serialised with Gson so that its msg field can be
                // read through JSONObject.
                var json = Gson().toJson(t);
                val obj = JSONObject(json)
                Log.e("ppp", "onNext: articleByClassifyId$json" )
                Toast.makeText(mContext, obj.getString("msg"), Toast.LENGTH_LONG).show()
                obj.getInt("code")
            }

        })
    }

    fun getData(uuid: String) {
        loadingDialog.loading()
        RetrofitUtils.service().getUserInfo(uuid)
            .subscribeOn(Schedulers.newThread())
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<UserInfo>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onNext(userInfo: UserInfo?) {
                    loadingDialog.cancel()
                    // Only code 200 stores data; any other code, or a null userInfo, shows the
                    // response message instead.
                    when (userInfo?.code) {
                        200 -> {
                            loadingDialog.cancel()
                            userInfoData.set(userInfo?.data)
                            MyApplication.userInfo = userInfo?.data
                            // Called after both stores so that the host's getUserData reads the
                            // new payload.
                            mSettingListener.getUserData()
                        }
                        else -> {
                            Toast.makeText(mContext, userInfo?.msg.toString(), Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                   // Any error from this call shows a fixed failure toast, unlike
                   // articleByClassifyId, which shows the error message.
                   Toast.makeText(mContext, "请求失败！", Toast.LENGTH_LONG).show()
                }
            })
    }
}
