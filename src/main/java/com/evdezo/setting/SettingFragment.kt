/*
 * Drives the settings screen: shows the signed-in user's name, mobile and VIP expiry, and opens
 * the screen behind each entry. It builds a SettingViewModel with itself as SettingListener, so
 * forwarded clicks and the user-info callback land in the overrides here. Login state is the uuid
 * in default SharedPreferences, cached in uuid and re-read on resume or unhide. Entries that need
 * login record clickType, and onActivityResult replays that entry after a successful login.
 */
package com.evdezo.setting

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.evdezo.EventBusKey
import com.evdezo.account.AccountActivity
import com.evdezo.databinding.FragmentSettingBinding
import com.evdezo.entity.LoginResponseData
import com.evdezo.loadFont.LoadFontActivity
import com.evdezo.login.LoginActivity
import com.evdezo.notice.NoticeActivity
import com.evdezo.pay.PayResult
import com.evdezo.question.QuestionActivity
import com.evdezo.submitDemand.SubmitDemandActivity
import com.evdezo.utils.TimeUtils
import com.evdezo.vip.BuyVipDialog

import kotlinx.android.synthetic.main.fragment_setting.*

import java.util.Date

class SettingFragment : Fragment(), SettingListener {
    /**
     * Value of Message.what that mHandler treats as a payment result; other messages are ignored.
     */
    val SDK_PAY_FLAG = 1
    lateinit var viewModel: SettingViewModel
    private var mBinding: FragmentSettingBinding? = null
    var uuid: String? = null
    var sp: SharedPreferences? = null
    /**
     * Which guarded entry to reopen after login: 1 askBug, 2 submit, 3 chageAccount; 0 or any
     * other value reopens nothing.
     */
    var clickType: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSettingBinding.inflate(inflater)
        // The view model constructor uses context!!, so this needs an attached fragment.
        viewModel = SettingViewModel(context, this)
        mBinding!!.viewModel = viewModel
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sp = PreferenceManager.getDefaultSharedPreferences(context)
        uuid = sp?.getString("uuid", "")
        initView()
        initData()
    }

    private fun initView() {
        if (TextUtils.isEmpty(uuid)) {
            tv_login.visibility = View.VISIBLE
            tv_vip_msg.text = "您未充值会员"
            tv_vip_btn.text = "立即充值"
        } else {
            tv_login.visibility = View.GONE
        }
        tv_login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickType = 0
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("closed", true)
                startActivityForResult(intent, 999)
            }
        })

        // Tied to viewLifecycleOwner so the observer stops with the view; a pushed payload
        // replaces userInfoData and getUserData redraws from it.
        LiveEventBus.get<LoginResponseData?>(EventBusKey.VIP_INFO_CHANGED)
            .observe(viewLifecycleOwner, object : Observer<LoginResponseData?> {
                override fun onChanged(data: LoginResponseData?) {
                    viewModel.userInfoData.set(data)
                    getUserData()
                }
            })
    }

    private fun initData() {
        if (!TextUtils.isEmpty(uuid)) {
            tv_login.visibility = View.GONE
            tv_user.visibility = View.VISIBLE
            // uuid is non-empty here; the view model calls getUserData back once the fetch returns
            // code 200.
            viewModel.getData(uuid!!)
        } else {
            tv_login.visibility = View.VISIBLE
            tv_vip_msg.text = "您未充值会员"
            tv_vip_btn.text = "立即充值"
        }
    }

    override fun onResume() {
        super.onResume()
        onHiddenChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        //当从外部Fragment切换回来时，执行下列代码
        if (!hidden) {
            //分两种情况
            if (!TextUtils.equals(sp?.getString("uuid", ""), uuid)) {
                // The cache is updated first so the next call sees no change. Example: cached "a"
                // and stored "" signs out; stored "b" loads b's data.
                uuid = sp?.getString("uuid", "")
                //当切换账号时，重新获取数据
                if (TextUtils.isEmpty(sp?.getString("uuid", ""))) {
                    //退出登录，显示登录按钮
                    tv_label.text = ""
                    tv_user.visibility = View.GONE
                    tv_login.visibility = View.VISIBLE
                    tv_vip_msg.text = "您未充值会员"
                    tv_vip_btn.text = "立即充值"
                } else {
                    //登录新账号
                    tv_login.visibility = View.GONE
                    initData()
                }
            }
        }

    }

    override fun operation() {

    }

    override fun chageAccount() {
        // Recorded before checkLogin so that, if login is needed, onActivityResult knows to reopen
        // this screen.
        clickType = 3
        if (checkLogin()) {
            startActivity(Intent(context, AccountActivity::class.java))
        }
    }

    override fun askBug() {
        clickType = 1
        if (checkLogin()) {
            startActivity(Intent(context, QuestionActivity::class.java))
        }
    }

    override fun submit() {
        clickType = 2
        if (checkLogin()) {
            startActivity(Intent(context, SubmitDemandActivity::class.java))
        }
    }

    override fun notice() {
        startActivity(Intent(context, NoticeActivity::class.java))
    }

    /**
     * Fed by the view model after a fetch and by the event-bus observer, and both set userInfoData
     * first.
     */
    override fun getUserData() {
        tv_label.text = viewModel.userInfoData.get()?.name
        tv_user.text = viewModel.userInfoData.get()?.mobile
        ///根据vipEndTime展示vip时间
        val endData = viewModel.userInfoData.get()?.vipEndTime
        if (endData != null) {
             // vipEndTime is parsed as yyyy/MM/dd HH:mm:ss and shown as yyyy-MM-dd.
             val date = TimeUtils.StringToDate(endData,"yyyy/MM/dd HH:mm:ss")
            //判断 date是否在现在时间之前，如果在之前 说明vip过期了
            val currentDate = Date()
            // Both branches show the renew label; only the message differs between a past and a
            // coming expiry.
            if (date.before(currentDate)) {
                tv_vip_msg.text = "会员已于"+TimeUtils.DateToString(date,"yyyy-MM-dd")+"到期"
                tv_vip_btn.text = "立即续费"
            } else {
                tv_vip_msg.text = TimeUtils.DateToString(date,"yyyy-MM-dd") + "到期"
                tv_vip_btn.text = "立即续费"
            }
        } else {
            tv_vip_msg.text = "您未充值会员"
            tv_vip_btn.text = "立即充值"
        }
    }

    override fun loadFont() {
        startActivity(Intent(context, LoadFontActivity::class.java))
    }

    override fun toPay() {
        // Zero, so a login triggered from here does not reopen the VIP dialog afterwards.
        clickType = 0
        if (!checkLogin()) return
        if (context != null) BuyVipDialog(
            activity!!
        ).show()
    }

    /**
     * Returns true when uuid is non-empty. Otherwise it toasts, starts LoginActivity for request
     * 999 and returns false, leaving the caller's clickType for onActivityResult to replay.
     */
    fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(uuid)) {
            Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("closed", true)
            startActivityForResult(intent, 999)
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the login, or any other request code, changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            //重新获取存储在sp中的uuid
            uuid = sp?.getString("uuid", "")
            initData()
            // The replayed method calls checkLogin again: if login stored a uuid it opens the
            // screen, otherwise the login screen is launched again.
            when (clickType) {
                1 -> askBug()
                2 -> submit()
                3 -> chageAccount()
            }
        }
    }

    // 提示支付返回的结果信息
    private val mHandler: Handler = object : Handler() {
        // Expects msg.obj to be a map of strings, which PayResult wraps; its result text is
        // toasted.
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val payResult =
                    PayResult(msg.obj as Map<String?, String?>)
                val resultInfo: String = payResult.getResult()
                Toast.makeText(context, resultInfo, Toast.LENGTH_LONG).show()
            }
        }
    }
}
