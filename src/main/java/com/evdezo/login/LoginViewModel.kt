/*
 * Drives a login screen: observable fields hold the phone, the password or verification code, and
 * toggle states, and the view calls public methods that check these fields before calling the
 * RetrofitUtils service. login picks the password endpoint or the code endpoint from
 * isPasswordLogin, shows the loading dialog, and handles the reply on the Android main thread.
 * There the dialog is cancelled, and then either the listener gets the uuid and
 * MyApplication.userInfo is stored, or the server message is shown. sendCode asks for a code for
 * the phone, and navigation actions are passed on to loginListener.
 */
package com.evdezo.login

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableField
import com.evdezo.MyApplication
import com.evdezo.entity.CodeRequest
import com.evdezo.entity.LoginReques
import com.evdezo.entity.LoginResponse
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginViewModel(context: Context, listener: loginListener) {
    var mContext: Context? = null
    var mloginListener: loginListener

    var loadingDialog: LoadingDialog
    var phone = ObservableField<String>()
    var isLogin = ObservableField<Boolean>(true)
    /**
     * False means the password field holds a verification code, not a password; password() flips
     * it.
     */
    var isPasswordLogin = ObservableField<Boolean>(false)
    var password = ObservableField<String>()
    /**
     * Starts false, so login is refused until gree() has been called an odd number of times.
     */
    var isGree = ObservableField<Boolean>(false)

    /**
     * The context must be non-null, because the loading dialog is built from it here with !!.
     */
    init {
        mloginListener = listener
        mContext = context
        loadingDialog = LoadingDialog(mContext!!)
    }

    fun login() {
        if (!isGree.get()!!) {
            Toast.makeText(mContext, "请先勾选用户协议！", Toast.LENGTH_SHORT).show()
            return
        }
        // An empty phone or password returns with no toast; only missing consent and a wrong
        // length are reported.
        if (TextUtils.isEmpty(phone.get()))
            return
        if (TextUtils.isEmpty(password.get()))
            return
        // Only the length is checked: exactly 11 characters passes, 10 or 12 is rejected, and no
        // digit check is made.
        if (phone.get()!!.length != 11) {
            Toast.makeText(mContext, "请输入正确手机号码！", Toast.LENGTH_SHORT).show()
            return
        }

        if (isPasswordLogin.get()!!) {
            loadingDialog.loading()
            var reques = LoginReques()
            reques.password = password.get()
            reques.mobile = phone.get()
            // The same request type serves both modes; this path fills password and leaves code
            // unset.
            RetrofitUtils.service().loginPass(reques)
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : Subscriber<LoginResponse>() {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            loadingDialog.cancel()
                            Toast.makeText(mContext, "请求失败！", Toast.LENGTH_SHORT).show()
                        }

                        override fun onNext(t: LoginResponse?) {
                            loadingDialog.cancel()
                            // Password login treats code 100 as success; a null response takes the
                            // else branch.
                            if (t?.code  == 100) {
                                // The listener runs before userInfo is stored, so loginTo cannot
                                // yet read the new user from MyApplication.
                                mloginListener.loginTo(t?.data?.uuid)
                                MyApplication.userInfo = t?.data
                            } else {
                                Toast.makeText(mContext, t?.msg, Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                    })
        } else {
            loadingDialog.loading()
            var reques = LoginReques()
            // In code mode the same text field's value is sent as code instead of password.
            reques.code = password.get()
            reques.mobile = phone.get()
            RetrofitUtils.service().login(reques)
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : Subscriber<LoginResponse>() {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            loadingDialog.cancel()
                            Toast.makeText(mContext, "请求失败！", Toast.LENGTH_SHORT).show()
                        }

                        override fun onNext(t: LoginResponse?) {
                            loadingDialog.cancel()
                            // Code login treats 200 as success, unlike the password path's 100.
                            if (t?.code == 200) {
                                mloginListener.loginTo(t.data?.uuid)
                                MyApplication.userInfo = t.data
                            } else {
                                Toast.makeText(mContext, t?.msg, Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                    })
        }
    }

    public fun reginster() {
        mloginListener.reginster()
    }

    /**
     * The listener is notified first, then the mode flips; two calls return to the starting mode.
     */
    public fun password() {
        mloginListener.password()
        isPasswordLogin.set(!isPasswordLogin.get()!!)
    }

    /**
     * codeType is passed unchanged to the service.
     */
    public fun sendCode(codeType: Int) {
        if (TextUtils.isEmpty(phone.get()))
            return
        if (phone.get()!!.length != 11) {
            Toast.makeText(mContext, "请输入正确手机号码！", Toast.LENGTH_SHORT).show()
            return
        }
        loadingDialog.loading()
        RetrofitUtils.service().sendCode(phone.get()!!, codeType)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.doOnNext({})
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<CodeRequest>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext, "请求失败！", Toast.LENGTH_SHORT).show()
                    }

                    // This runs for every reply, success or not: the message is shown, and it
                    // reads "null" if missing, then the listener's sendCode() fires.
                    override fun onNext(t: CodeRequest?) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext, t?.msg.toString(), Toast.LENGTH_SHORT).show()
                        mloginListener.sendCode()
                    }
                });


    }

    /**
     * Each call inverts consent, so the bound checkbox and this field must stay in step.
     */
    public fun gree() {
        isGree.set(!isGree.get()!!)
    }

}
