/*
 * Lets a user set a login password by first asking the server to send a verification code to the
 * phone in phone, then submitting that code with the new password. initView wires two clicks: one
 * calls sendCode(2), and the other calls changePassword only when both fields have text. Both
 * requests go through RetrofitUtils.service() with RxJava, show loadingDialog until onNext or
 * onError cancels it, and toast the server's msg. A successful code send starts a countdown on
 * tv_getcode, held in mCountDownTimerUtils, and a 200 reply to the change closes the screen.
 */
package com.evdezo.setPassword

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.entity.ChangePassRequest
import com.evdezo.entity.CodeRequest
import com.evdezo.entity.LoginResponse
import com.evdezo.http.RetrofitUtils
import com.evdezo.utils.CountDownTimerUtils
import com.wega.library.loadingDialog.LoadingDialog
import kotlinx.android.synthetic.main.set_password_activity.*

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class setPasswordActivity : BaseActivity() {
    /**
     * Created in initView, which onCreate runs before any click can call loading() on it.
     */
    lateinit var  loadingDialog: LoadingDialog
    /**
     * Stays null until a code send returns 200, and each such reply assigns a new timer.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.set_password_activity)
        initView()
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==RESULT_OK&&requestCode==999){
            val sp=this.sp
             // The default is an empty string, and the new uuid is what changePassword later sends
             // as userId.
             uuid = sp?.getString("uuid","")
            // Rebuilding the view sets both listeners and the phone hint again.
            initView()
            initData()
        }
    }

    private fun initView(){
        title="登录密码设置"
        loadingDialog= LoadingDialog(this)
        btn_change.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // TextUtils.isEmpty does not trim, so text made only of spaces passes this check.
                // If either field is empty, the click does nothing and shows no message.
                if(!TextUtils.isEmpty(edt_pass.text.toString())&&!TextUtils.isEmpty(edt_code.text.toString())){
                    changePassword()
                }
            }
        })

        tv_getcode.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                sendCode(2)
            }
        })
        tv_bindphone.text="将向您绑定的${phone}发送验证码"
    }

    private fun initData(){

    }

    fun sendCode(codeType: Int) {
        loadingDialog.loading()
        RetrofitUtils.service().sendCode(phone,codeType)?.subscribeOn(Schedulers.newThread())?.
                observeOn(Schedulers.io())?.
                observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Subscriber<CodeRequest>(){
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                loadingDialog.cancel()
                Toast.makeText(this@setPasswordActivity,"请求失败！",Toast.LENGTH_LONG).show()

            }

            override fun onNext(t: CodeRequest?) {
                // Only a 200 starts the countdown, which lasts 60000 ms with a tick every 1000 ms,
                // giving 60 ticks. The toast shows for any reply, and if t is null, msg.toString()
                // makes it show the text "null".
                if(t?.code==200){
                    mCountDownTimerUtils =
                            CountDownTimerUtils(tv_getcode, 60000, 1000,this@setPasswordActivity)
                    mCountDownTimerUtils!!.start()
                }
                loadingDialog.cancel()
                Toast.makeText(this@setPasswordActivity,t?.msg.toString(),Toast.LENGTH_LONG).show()

            }

        })
    }

    override fun onDestroy() {
        // Cancelling and clearing the timer stops it from updating tv_getcode after the activity
        // is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils!!.cancel()
            mCountDownTimerUtils = null
        }
        super.onDestroy()
    }

    private fun  changePassword(){
        loadingDialog.loading()
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils!!.cancle()
        }
        mCountDownTimerUtils?.onFinish()
        val request=ChangePassRequest()
        request.code=edt_code.text.toString()
        request.mobile=phone
        request.password=edt_pass.text.toString()
        request.userId=uuid
        RetrofitUtils.service().changePassWord(request)?.subscribeOn(Schedulers.newThread())?.
                observeOn(Schedulers.io())?.
                observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Subscriber<LoginResponse>(){
            override fun onCompleted() {
                loadingDialog.cancel()
            }

            override fun onError(e: Throwable) {
                loadingDialog.cancel()
                Toast.makeText(this@setPasswordActivity,"请求失败！",Toast.LENGTH_LONG).show()
            }

            override fun onNext(t: LoginResponse?) {
                loadingDialog.cancel()
                // Any other code leaves the screen open, so the user can correct the input and
                // submit again.
                if(t?.code==200){
                    Toast.makeText(this@setPasswordActivity,t?.msg,Toast.LENGTH_LONG).show()
                    finish()
                }else{
                    Toast.makeText(this@setPasswordActivity,t?.msg,Toast.LENGTH_LONG).show()
                }
            }

        })
    }
}
