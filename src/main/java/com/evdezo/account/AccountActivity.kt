/*
 * Shows the account settings screen. The layout is bound to an AccountViewModel, whose actions
 * call back into this activity through AccountListener, and the screen displays the stored phone
 * number. The phone-change and password actions first need a stored uuid. If there is none, login
 * opens for request 999, and clickType records which action was tapped so onActivityResult can
 * reload uuid and phone from preferences and repeat it. Logging out wipes stored credentials
 * through BaseActivity and closes the screen.
 */
package com.evdezo.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.changeAccount.ChangeAccountActivity
import com.evdezo.databinding.AccountActivityBinding
import com.evdezo.document.DocumentActivity
import com.evdezo.login.LoginActivity
import com.evdezo.setPassword.setPasswordActivity

import kotlinx.android.synthetic.main.account_activity.*

/**
 * 帐号页面
 */
class AccountActivity : BaseActivity(), AccountListener {


    lateinit var bind: AccountActivityBinding
    lateinit var viewModel: AccountViewModel
    // Set before checkLogin runs, so a successful login repeats the same action; with value 0
    // nothing is repeated.
    var clickType=0;//0:账号设置 1：更换手机号码 2 ：密码设置
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.account_activity)
        // The activity is both the context and the listener, so every view-model action lands in
        // the overrides below.
        viewModel = AccountViewModel(this, this)
        bind.viewModel = viewModel
        initView()
    }


    private fun initView() {
        setTitle("账号设置")
        tv_now_moblie.text = phone.toString()
    }

    override fun chagePhone() {
        clickType=1
        // The target screen opens only when a uuid is stored; otherwise checkLogin has already
        // started login.
        if (checkLogin()){
            startActivity(Intent(this@AccountActivity, ChangeAccountActivity::class.java))
        }

    }
    override fun back(){
        finish()
    }

    override fun loginOut() {
        logOut()
        Log.e("kkk", "loginOut: "+uuid )
        finish()

    }

    override fun documentSetting() {
        startActivity(Intent(this@AccountActivity, DocumentActivity::class.java))
    }

    override fun passwordSetting() {
        clickType=2
        if (checkLogin()){
            startActivity(Intent(this@AccountActivity, setPasswordActivity::class.java))
        }

    }
    // Returns true when uuid is non-empty. A null or empty uuid shows a toast, opens LoginActivity
    // with the closed extra under request code 999, and returns false so the caller stops.
    fun checkLogin():Boolean{
        if (TextUtils.isEmpty(uuid)) {
            Toast.makeText(this,"请先登录",Toast.LENGTH_LONG).show()

            var intent=Intent(this, LoginActivity::class.java)
            intent.putExtra("closed",true)
            startActivityForResult(intent,999)
            return false
        }
        return true
    }



    // After a successful login, uuid and phone are reloaded and the label is refreshed before the
    // pending action is repeated; checkLogin then passes. Example: clickType 2 leads to
    // passwordSetting, which opens setPasswordActivity.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode==Activity.RESULT_OK&&requestCode==999){
            uuid=sp?.getString("uuid", "")
            phone=sp?.getString("phone", "")
            initView()
            when(clickType){
                1->{chagePhone()}
                2->{passwordSetting()}
            }

        }
    }

}
