/*
 * Wraps the account-change network calls for a data-bound screen. Each request shows the loading
 * dialog and runs through the RetrofitUtils service on a background scheduler. Its result arrives
 * on the Android main thread, where the dialog is cancelled and a toast or listener callback
 * follows. The ChangeAccountListener receives navigation events and the phoneCanUse signal. The
 * bound password field must be filled before changePassword, which sends it as the verification
 * code.
 */
package com.evdezo.changeAccount

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.evdezo.entity.CodeRequest
import com.evdezo.entity.LoginResponse
import com.evdezo.entity.PassRequest
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog
import org.json.JSONObject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChangeAccountViewModel(context: Context, listener: ChangeAccountListener) {
    var mContext: Context? = context
    var mAccountListener: ChangeAccountListener = listener
    var loadingDialog: LoadingDialog = LoadingDialog(context)
    /**
     * Observable so the layout can react to changes; it starts as true.
     */
    var isChangePhone: ObservableField<Boolean> = ObservableField(true)
        set(value) {
            field = value
        }
    /**
     * Two-way bound from the layout; changePassword reads its current value rather than taking a
     * parameter.
     */
    var password: ObservableField<String> = ObservableField<String>("")
        set(value) {
            field = value
        }
    fun next() {
        mAccountListener.next()
    }

    fun loginOut() {
        mAccountListener.loginOut()
    }

    /**
     * onNext and onCompleted both cancel the dialog, so it is cancelled twice on success.
     */
    fun sendCode(phone: String, codeType: Int) {
        loadingDialog.loading()
        RetrofitUtils.service()
            .sendCode(phone, codeType)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<CodeRequest>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, "请求失败！", Toast.LENGTH_LONG).show()

                }

                override fun onNext(t: CodeRequest?) {
                    loadingDialog.cancel()
                    // If t or its msg is null, toString() on the null value yields the text
                    // "null", which is what gets shown.
                    Toast.makeText(mContext, t?.msg.toString(), Toast.LENGTH_LONG).show()
                }

            })


    }

    fun changePassword(phone: String, uuid: String) {
        loadingDialog.loading()
        var passRequest = PassRequest()
        // The text entered in the password field is sent as the code, not as a new password.
        passRequest.code = password.get()
        passRequest.mobile = phone
        passRequest.userId = uuid
        RetrofitUtils.service().changePassWord(passRequest)?.subscribeOn(Schedulers.newThread())?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Subscriber<LoginResponse>() {
            override fun onError(e: Throwable) {
                loadingDialog.cancel()
                Toast.makeText(mContext, "请求失败！", Toast.LENGTH_LONG).show()
            }

            override fun onNext(t: LoginResponse?) {
                loadingDialog.cancel()
                Toast.makeText(mContext, t?.msg, Toast.LENGTH_LONG).show()

            }

            override fun onCompleted() {
            }

        })

    }

    /**
     * Reports taken numbers with a toast and calls phoneCanUse only when the server says the
     * number is free.
     */
    fun phoneIsExist(phone: String) {
        loadingDialog.loading()
        RetrofitUtils.service().phoneIsExist(phone)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, "请求失败！", Toast.LENGTH_LONG).show()

                }

                override fun onNext(t: Any) {
                    loadingDialog.cancel()
                    // The untyped response is reserialized with Gson and reparsed as a JSONObject
                    // so its fields can be read by name.
                    var body: String = Gson().toJson(t)

                    var oj = JSONObject(body)
                    // code 200 with data.flag 1 means the number is registered; code 200 with flag
                    // 0 calls phoneCanUse; any other code shows the server's msg.
                    if (oj.getInt("code") == 200) {
                        if (oj.getJSONObject("data").getInt("flag") == 1) {
                            Toast.makeText(mContext, "该手机号已经被注册", Toast.LENGTH_LONG).show()
                        } else {
                            mAccountListener.phoneCanUse()
                        }
                    } else {
                        Toast.makeText(mContext, oj.optString("msg"), Toast.LENGTH_LONG).show()
                    }

                }

                override fun onCompleted() {
                }

            })
    }


}
