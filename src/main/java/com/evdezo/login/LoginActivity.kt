/*
 * Login screen bound to a LoginViewModel that reports back through loginListener callbacks.
 * sendCode starts a 60 s countdown on tv_getcode, and reginster flips the view model's isLogin.
 * loginTo stores uuid and phone, then either returns a refresh result or opens MainActivity. The
 * consent line under the form carries clickable spans that open AgreeActivity for either
 * agreement.
 */
package com.evdezo.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evdezo.MainActivity
import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.databinding.ActivityLoginBinding
import com.evdezo.utils.CountDownTimerUtils
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(), loginListener {
    lateinit var bind: ActivityLoginBinding
    lateinit var viewModel: LoginViewModel
    private var mCountDownTimerUtils: CountDownTimerUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = LoginViewModel(this, this)
        bind.setViewModel(viewModel)
        initView()
    }

    private fun initView() {
        tv_getcode.setOnClickListener {
            //            获取验证码  默认开启了计时
            mCountDownTimerUtils = CountDownTimerUtils(tv_getcode, 60000, 1000, this)
            // 60000 ms in 1000 ms steps gives 60 ticks; the object is kept so loginTo and
            // onDestroy can stop it.
            mCountDownTimerUtils!!.start()
        }

        // Offsets below index this 26-character string: 0 to 8 is the leading statement, 9 to 17
        // the first bracketed title and 18 to 26 the second, with the spaces at 8 and 17 left
        // unclickable.
        val spannableString = SpannableString("本人已阅读并同意 《用户服务协议》 《隐私保护政策》")

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.gree()
            }

            override fun updateDrawState(ds: TextPaint) {
                // This span is drawn in link colour without underline, while the two title spans
                // keep ClickableSpan's default drawing.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // End 9 stretches the grey colour over the space at index 8 as well.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 9, 0)

        //设置部分文字点击事件
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goXieyi(AgreeActivity.TYPE_ENUM.AGREE)
            }
        }
        spannableString.setSpan(clickableSpan, 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置部分文字点击事件
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goXieyi(AgreeActivity.TYPE_ENUM.PRIVACY)
            }
        }
        spannableString.setSpan(clickableSpan2, 18, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_go_xieyi.text = spannableString
        tv_go_xieyi.movementMethod = LinkMovementMethod.getInstance()
        //设置高亮背景色为透明
        tv_go_xieyi.highlightColor = 0
    }

    override fun loginTo(uuid: String?) {
        mCountDownTimerUtils?.cancle()
        // cancle() stops the count, then onFinish() is called directly so its end handling runs at
        // once.
        mCountDownTimerUtils?.onFinish()

        // Both values are written only when sp is non-null, and each apply() saves asynchronously.
        sp?.edit()?.putString("uuid", uuid)?.apply()
        sp?.edit()?.putString("phone", viewModel.phone.get())?.apply()
        // A caller that set "closed" gets RESULT_OK with refresh=true and this screen finishes;
        // otherwise MainActivity opens and this screen stays on the back stack.
        if (intent.getBooleanExtra("closed", false)) {
            val intent = Intent()
            intent.putExtra("refresh", true)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun password() {
    }

    override fun reginster() {
        // isLogin must already hold a value, since get() is forced non-null.
        viewModel.isLogin.set(!viewModel.isLogin.get()!!)
    }

    override fun sendCode() {
        // Only a visible tv_getcode starts a new countdown.
        if (tv_getcode.visibility == View.VISIBLE){
            mCountDownTimerUtils = CountDownTimerUtils(tv_getcode, 60000, 1000, this)
            mCountDownTimerUtils!!.start()
        }
    }

    fun goXieyi(type: AgreeActivity.TYPE_ENUM) {
        val i = Intent(this, AgreeActivity::class.java)
        i.putExtra(AgreeActivity.TYPE, type)
        startActivity(i)
    }

    override fun onDestroy() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils!!.cancel()
            mCountDownTimerUtils = null
        }
        super.onDestroy()
    }
}
