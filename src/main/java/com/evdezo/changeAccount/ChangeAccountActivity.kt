/*
 * Runs a two-step phone-number change in which one input field first takes the new number and then
 * the verification code. next branches on the view model's isChangePhone flag. While it is true,
 * next stores the entered number in newPhone and asks the view model to check it. The listener
 * callback phoneCanUse starts a 60-second countdown on tv_send, flips the flag, clears the field
 * and sends a code. The second next passes the number and uuid to changePassword and stops the
 * countdown.
 */
package com.evdezo.changeAccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.databinding.AccountChangeActivityBinding
import com.evdezo.login.LoginActivity
import com.evdezo.manager.MyActivityManager
import com.evdezo.utils.CountDownTimerUtils

import kotlinx.android.synthetic.main.account_change_activity.*

class ChangeAccountActivity: BaseActivity(),ChangeAccountListener {

    lateinit var bind :AccountChangeActivityBinding
    lateinit var viewModel: ChangeAccountViewModel
    // Assigned only in the first branch of next, so phoneCanUse and the second branch depend on
    // that step having run.
    lateinit var  newPhone:String
    // Stays null until phoneCanUse creates the timer, so the ?. calls do nothing before then.
    private var mCountDownTimerUtils: CountDownTimerUtils?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this,R.layout. account_change_activity)
        viewModel= ChangeAccountViewModel(this,this)
        bind.viewModel=viewModel;
         initView()
        // Runs after initView, so the title is shown even while login is open; onActivityResult
        // reloads uuid on return.
        if (TextUtils.isEmpty(uuid)) {
            Toast.makeText(this,"请先登录",Toast.LENGTH_LONG).show()
            var intent= Intent(this, LoginActivity::class.java)
            intent.putExtra("closed",true)
            startActivityForResult(intent,999)
        }
    }

    private fun initView() {
        setTitle("更换手机号")
        tv_phone_now.text="当前绑定手机号为:$phone"

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode==Activity.RESULT_OK&&requestCode==999){
            uuid=sp?.getString("uuid", "")
            tv_phone_now.text="当前绑定手机号为:$phone"

        }
    }

    override fun next() {
        // A true flag means the user is entering the new number, and false means the code step.
        // The !! throws if the flag holds null.
        if (!viewModel.isChangePhone.get()!!) {

            // Skipped when uuid is null; an empty uuid is still passed on.
            uuid?.let { viewModel.changePassword(newPhone, it) }

            // 计时器取消
            mCountDownTimerUtils?.cancle()
            // Calling onFinish right after cancel runs the timer's finish handling at once.
            mCountDownTimerUtils?.onFinish()
        } else {
            // The !! throws if the input field holds null.
            newPhone = viewModel.password.get()!!

            // 校验手机号是否可用
            viewModel.phoneIsExist(newPhone)


        }
    }

    override fun back() {
        // 计时器取消
        mCountDownTimerUtils?.cancle()
        mCountDownTimerUtils?.onFinish()
    }

    // CLEAR_TOP opens login, then every activity that BaseActivity registered with
    // MyActivityManager is asked to finish.
    override fun loginOut() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        MyActivityManager.finishAll()
    }

    override fun phoneCanUse() {
        // 计时器开始
        mCountDownTimerUtils = CountDownTimerUtils(tv_send, (60000).toLong(),
            (1000).toLong(),this)
        mCountDownTimerUtils?.start()

        // Flipping the flag sends the next call to its second branch, and clearing password
        // empties the shared input for the code.
        viewModel.isChangePhone.set(false)
        viewModel.password.set("")

        viewModel.sendCode(newPhone, 2)
        tv_old_phone.text="已向"+newPhone+"发送验证码"
    }

    override fun onDestroy() {
        // 计时器取消
        mCountDownTimerUtils?.cancle()
        super.onDestroy()
    }


}
