/*
 * Covers first start, login, the account screens and the notice screen through Robolectric against
 * AppTest's server. It checks the screens, the saved preferences, MyApplication.userInfo and what
 * the server stores. The logged-in user's uuid and phone live in the default shared preferences,
 * which prefs() reads; the agreement flag lives in a separate "agree" file. Login tests read SMS
 * codes from server.lastCode and tick the agreement box before logging in. Account tests log in
 * with loggedIn, act on one screen, then query the server over http to confirm the change.
 */
package com.evdezo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evdezo.account.AccountActivity
import com.evdezo.changeAccount.ChangeAccountActivity
import com.evdezo.fragment.CollectFragment
import com.evdezo.fragment.DocumentFragment
import com.evdezo.login.AgreeActivity
import com.evdezo.login.LoadActivity
import com.evdezo.login.LoginActivity
import com.evdezo.notice.NoticeActivity
import com.evdezo.setPassword.setPasswordActivity
import com.evdezo.setting.SettingFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartAndAccountTest : AppTest() {

    /**
     * Default shared preferences, from which the tests read the uuid and phone keys.
     */
    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun firstStartAsksForAgreementThenOpensMain() {
        // A first start shows the agreement dialog. Agreeing stores agree=true in its own
        // preferences file, and the splash then opens MainActivity.
        val load = Robolectric.buildActivity(LoadActivity::class.java).setup().get()
        val agreeDialog = dialog()!!
        agreeDialog.screen.text("同意").performClick()
        assertTrue(app.getSharedPreferences("agree", Context.MODE_PRIVATE).getBoolean("agree", false))
        waitFor("MainActivity after the splash") { shadowOf(load).nextStartedActivity?.component?.className == MainActivity::class.java.name }

        // On a later start the flag is already set. The check passes as long as no dialog other
        // than the earlier one is showing.
        val later = Robolectric.buildActivity(LoadActivity::class.java).setup().get()
        assertFalse(dialog()?.isShowing == true && dialog() !== agreeDialog)
        waitFor("MainActivity on a later start") { shadowOf(later).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun agreementAndPrivacyPolicyShowTheirTexts() {
        val load = Robolectric.buildActivity(LoadActivity::class.java).setup().get()
        dialog()!!.screen.text("《隐私保护政策》").performClick()
        // Each link starts AgreeActivity. Building it from that started intent carries the extras
        // over, and the test expects them to pick the privacy text or the agreement text.
        val privacy = Robolectric.buildActivity(AgreeActivity::class.java, shadowOf(load).nextStartedActivity).setup().get()
        assertTrue(privacy.screen.find<TextView> { it.id == R.id.tv_content }.text.startsWith("隐私政策"))

        dialog()!!.screen.text("《用户服务协议》").performClick()
        val agreement = Robolectric.buildActivity(AgreeActivity::class.java, shadowOf(load).nextStartedActivity).setup().get()
        assertTrue(agreement.screen.find<TextView> { it.id == R.id.tv_content }.text.startsWith("用户服务协议"))
        // The agreement is shown as plain text, with the web view hidden.
        assertEquals(View.GONE, agreement.findViewById<View>(R.id.web_view).visibility)
    }

    @Test
    fun mainShowsNoticeAndTabsAndDontRemindIsKept() {
        val uuid = loggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
        // Main fetches the user and shows the notice dialog once its content has loaded.
        waitFor("notice") { dialog()?.screen?.findOrNull<TextView> { it.id == R.id.tv_pop_content && it.text.isNotEmpty() } != null }
        assertEquals(uuid, MyApplication.userInfo?.uuid)
        dialog()!!.screen.text("不再提醒").performClick()
        // 不再提醒 must be saved on the server as isNoPopup 1.
        waitFor("isNoPopup saved") { http("GET", "user/user?userId=$uuid").getJSONObject("data").getInt("isNoPopup") == 1 }

        main.tab("设置").performClick()
        // Tabs hide and show fragments rather than replace them. Switching to settings leaves
        // DocumentFragment present but hidden, and switching back unhides it.
        waitFor("settings tab") { main.supportFragmentManager.fragments.any { it is SettingFragment && !it.isHidden } }
        assertTrue(main.supportFragmentManager.fragments.first { it is DocumentFragment }.isHidden)
        main.tab("文档").performClick()
        waitFor("documents tab") { main.supportFragmentManager.fragments.first { it is DocumentFragment }.isHidden.not() }
    }

    @Test
    fun backClearsTheSearchThenAsksForASecondBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = main.screen.find<EditText> { it.id == R.id.edt_search }
        search.setText("公司")
        // With search text present, the first back only clears it. The next back only shows a
        // toast and leaves the activity open.
        main.onBackPressed()
        assertEquals("", search.text.toString())
        main.onBackPressed()
        assertEquals("再按一次退出", toast())
        assertFalse(main.isFinishing)
    }

    /**
     * closed defaults to true. With true, a finished login returns RESULT_OK to its caller; with
     * false, login opens MainActivity, as the two login tests expect.
     */
    private fun login(closed: Boolean = true): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("closed", closed)).setup().get()

    @Test
    fun smsLoginRegistersANewNumberAndReturnsToTheAskingScreen() {
        val mobile = newMobile()
        val login = login()
        login.screen.hint("请输入手机号").text = mobile
        login.screen.find<TextView> { it.id == R.id.tv_getcode }.performClick()
        waitForToast("验证码已发送")
        // After a code is sent, the button starts a countdown and shows 60后重试.
        assertEquals("60后重试", login.screen.find<TextView> { it.id == R.id.tv_getcode }.text.toString())
        login.screen.hint("请输入验证码").text = server.lastCode(mobile)
        // Ticks the agreement box, whose text is ☐, before logging in.
        login.screen.text("☐").performClick()
        login.screen.text("登录").performClick()
        waitFor("login") { login.isFinishing }
        // The login finishes with RESULT_OK and saves the phone and uuid, and the saved uuid
        // matches MyApplication.userInfo.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(mobile, prefs().getString("phone", ""))
        assertEquals(prefs().getString("uuid", ""), MyApplication.userInfo?.uuid)
        assertEquals(mobile, MyApplication.userInfo?.mobile)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val mobile = newMobile()
        val login = login()
        login.screen.hint("请输入手机号").text = mobile
        login.screen.find<TextView> { it.id == R.id.tv_getcode }.performClick()
        waitForToast("验证码已发送")
        // Uses 000000 unless that happens to be the sent code, otherwise 111111, so the code
        // entered is always wrong.
        login.screen.hint("请输入验证码").text = "000000".takeIf { it != server.lastCode(mobile) } ?: "111111"
        login.screen.text("☐").performClick()
        login.screen.text("登录").performClick()
        waitForToast("验证码错误或已过期")
        assertFalse(login.isFinishing)
        // The server's message is shown as a toast, the screen stays open and no uuid is saved.
        assertEquals("", prefs().getString("uuid", ""))
    }

    @Test
    fun passwordLoginWithTheRegisterWordingToggle() {
        val mobile = newMobile()
        val uuid = loggedIn(mobile)
        // Gives the account a password over http: codeType 2 requests a code, then newMobile with
        // that code sets the password.
        http("GET", "system/identifyingCode?codeType=2&mobile=$mobile")
        http("PUT", "user/newMobile", JSONObject().put("code", server.lastCode(mobile)).put("mobile", mobile).put("password", "secret1").put("userId", uuid))
        // Clearing every preference logs the app out before the password login.
        prefs().edit().clear().commit()

        val login = login(closed = false)
        // The register link changes the title to 手机号注册, and the login link changes it back.
        login.screen.text("没有账号？去注册").performClick()
        waitFor("register wording") { login.screen.findOrNull<TextView> { it.text.toString() == "手机号注册" } != null }
        login.screen.text("已有账号？去登录").performClick()
        login.screen.text("密码登录").performClick()
        // In password mode the get-code button is removed from the screen.
        waitFor("password mode") { login.screen.findOrNull<TextView> { it.id == R.id.tv_getcode } == null }
        login.screen.hint("请输入手机号").text = mobile
        login.screen.hint("请输入密码").text = "secret1"
        login.screen.text("☐").performClick()
        login.screen.text("登录").performClick()
        // With closed false, a successful login opens MainActivity and saves the same uuid as
        // before.
        waitFor("main opened") { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals(uuid, prefs().getString("uuid", ""))
    }

    @Test
    fun accountPageShowsThePhoneAndLogOutClearsTheUser() {
        val mobile = newMobile()
        val uuid = loggedIn(mobile)
        server.setVipEndTime(mobile, "2099/01/01 00:00:00")
        // Loads the user, with the VIP end set, from the server into MyApplication.userInfo, so
        // checkVip is true before the log out.
        MyApplication.userInfo = com.google.gson.Gson().fromJson(http("GET", "user/user?userId=$uuid").getJSONObject("data").toString(), com.evdezo.entity.LoginResponseData::class.java)
        assertTrue(MyApplication.checkVip())
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        assertEquals(mobile, account.findViewById<TextView>(R.id.tv_now_moblie).text.toString())
        assertEquals("账号设置", account.findViewById<TextView>(R.id.tv_label_title).text.toString())
        account.screen.text("退出登录").performClick()
        waitFor("log out") { account.isFinishing }
        // Logging out clears both the saved uuid and the in-memory user, which also ends VIP.
        assertEquals("", prefs().getString("uuid", ""))
        assertNull(MyApplication.userInfo)
        assertFalse(MyApplication.checkVip())
    }

    @Test
    fun setPasswordWithAnSmsCode() {
        val mobile = newMobile()
        loggedIn(mobile)
        val set = Robolectric.buildActivity(setPasswordActivity::class.java).setup().get()
        // The send-code line names the phone the account is bound to.
        assertEquals("将向您绑定的${mobile}发送验证码", set.findViewById<TextView>(R.id.tv_bindphone).text.toString())
        set.findViewById<View>(R.id.tv_getcode).performClick()
        waitForToast("验证码已发送")
        set.findViewById<EditText>(R.id.edt_pass).setText("newpass9")
        set.findViewById<EditText>(R.id.edt_code).setText(server.lastCode(mobile))
        set.findViewById<View>(R.id.btn_change).performClick()
        waitFor("password set") { set.isFinishing }
        assertEquals("密码设置成功", toast())
        // Posting the phone with the new password must answer code 100.
        assertEquals(100, http("POST", "user/user", JSONObject().put("mobile", mobile).put("password", "newpass9")).getInt("code"))
    }

    @Test
    fun changePhoneInTwoSteps() {
        val uuid = loggedIn()
        val newMobile = newMobile()
        val change = Robolectric.buildActivity(ChangeAccountActivity::class.java).setup().get()
        // The first step asks for the new number. 下一步 sends a code to that number and moves on to
        // the code step.
        waitFor("first step") { change.screen.findOrNull<EditText> { it.hint == "请输入新手机号" } != null }
        change.screen.hint("请输入新手机号").text = newMobile
        change.screen.text("下一步").performClick()
        waitFor("code step") { change.screen.findOrNull<EditText> { it.hint == "请输入验证码" } != null }
        waitForToast("验证码已发送")
        assertEquals("已向${newMobile}发送验证码", change.findViewById<TextView>(R.id.tv_old_phone).text.toString())
        change.screen.hint("请输入验证码").text = server.lastCode(newMobile)
        change.screen.text("确认更换").performClick()
        waitForToast("手机号更换成功")
        // The server's record for this user now holds the new number.
        assertEquals(newMobile, http("GET", "user/user?userId=$uuid").getJSONObject("data").getString("mobile"))
    }

    @Test
    fun changePhoneToATakenNumberIsRefused() {
        val taken = newMobile()
        // Registers the taken number first. The second loggedIn switches to a fresh user, who then
        // tries to take it.
        loggedIn(taken)
        loggedIn()
        val change = Robolectric.buildActivity(ChangeAccountActivity::class.java).setup().get()
        waitFor("first step") { change.screen.findOrNull<EditText> { it.hint == "请输入新手机号" } != null }
        change.screen.hint("请输入新手机号").text = taken
        change.screen.text("下一步").performClick()
        waitForToast("该手机号已经被注册")
        // Once refused, the screen stays on the first step with 下一步 still shown.
        assertEquals("下一步", change.screen.find<TextView> { it.text.toString() == "下一步" }.text.toString())
    }

    @Test
    fun noticeScreenShowsTheCurrentNotice() {
        val notice = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        // The notice loads after the screen opens, so the test waits for the title before checking
        // the date and content.
        waitFor("notice") { notice.findViewById<TextView>(R.id.tv_notice_title).text.isNotEmpty() }
        assertEquals("系统公告", notice.findViewById<TextView>(R.id.tv_label_title).text.toString())
        assertEquals("2026-12-01", notice.findViewById<TextView>(R.id.tv_notice_data).text.toString())
        assertTrue(notice.findViewById<TextView>(R.id.tv_notice_content).text.startsWith("律研法规已更新"))
    }
}
