/*
 * Drives the settings tab, the VIP purchase dialog, feedback and the demand screens through
 * Robolectric against AppTest's server. It asserts both what the screens show and what the server
 * recorded. Most tests log in with AppTest helpers, build the screen under test and act on it
 * through its visible texts. They poll with waitFor for results that do not appear at once.
 * settingsTab keeps MainActivity and its controller in fields, so a test can pause and resume main
 * to make the settings page reload. opened reads the intents main started. Pay results are fed in
 * by calling WXPayEntryActivity.onResp directly.
 */
package com.evdezo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdezo.account.AccountActivity
import com.evdezo.loadFont.LoadFontActivity
import com.evdezo.login.LoginActivity
import com.evdezo.notice.NoticeActivity
import com.evdezo.question.QuestionActivity
import com.evdezo.setting.SettingFragment
import com.evdezo.submitDemand.MySubmitActivity
import com.evdezo.submitDemand.SubmitDemandActivity
import com.evdezo.submitDemand.noResult.NoResultActivity
import com.evdezo.vip.BuyVipDialog
import com.evdezo.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

class SettingsVipDemandsTest : AppTest() {

    /**
     * Set by settingsTab. opened and the result-based tests read main's started intents, so
     * settingsTab must run first.
     */
    private lateinit var main: MainActivity
    private lateinit var mainController: ActivityController<MainActivity>

    /**
     * Starts MainActivity through its full lifecycle and dismisses a dialog if one is showing. It
     * then switches to the 设置 tab and waits until SettingFragment is visible, and returns that
     * fragment's root view.
     */
    private fun settingsTab(): View {
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = mainController.get()
        dialog()?.dismiss()
        main.tab("设置").performClick()
        // The fragment may not be visible the moment the tab is clicked, so the test polls rather
        // than checking once.
        waitFor("settings") { (main as FragmentActivity).supportFragmentManager.fragments.any { it is SettingFragment && it.isVisible } }
        return (main as FragmentActivity).supportFragmentManager.fragments.first { it is SettingFragment }.requireView()
    }

    /**
     * nextStartedActivity consumes the intent it returns, so calling opened row after row checks
     * each click's own intent.
     */
    private fun opened(row: String, page: Class<*>, view: View) {
        view.text(row).performClick()
        assertEquals(page.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsShowTheUserAndOpenTheirScreens() {
        val mobile = newMobile()
        loggedIn(mobile)
        // The VIP end is set on the server before the page loads, so the user the page fetches is
        // already VIP.
        server.setVipEndTime(mobile, "2099/01/01 00:00:00")
        val settings = settingsTab()
        waitFor("user shown") { settings.find<TextView> { it.id == R.id.tv_user }.text.toString() == mobile }
        // substring(7) keeps what follows the first seven characters. For an eleven-character
        // number, the label shows its last four.
        assertEquals("用户" + mobile.substring(7), settings.find<TextView> { it.id == R.id.tv_label }.text.toString())
        // The end time is stored in slash form with a clock time. The page shows only the date,
        // with dashes, followed by 到期.
        assertEquals("2099-01-01到期", settings.find<TextView> { it.id == R.id.tv_vip_msg }.text.toString())
        assertTrue(MyApplication.checkVip())
        opened("账号设置", AccountActivity::class.java, settings)
        opened("问题反馈", QuestionActivity::class.java, settings)
        opened("需求提交", SubmitDemandActivity::class.java, settings)
        opened("系统公告", NoticeActivity::class.java, settings)
        opened("下载字体", LoadFontActivity::class.java, settings)
    }

    @Test
    fun logOutThenLogInAgainShowsThePhoneAgain() {
        val mobile = newMobile()
        loggedIn(mobile)
        val settings = settingsTab()
        // findOrNull is used because the user row may not exist yet while the page is still
        // loading.
        waitFor("user shown") { settings.findOrNull<TextView> { it.id == R.id.tv_user }?.text.toString() == mobile }
        opened("账号设置", AccountActivity::class.java, settings)
        // A separate AccountActivity does the log out. The settings page is expected to change
        // only after main is paused and resumed.
        Robolectric.buildActivity(AccountActivity::class.java).setup().get().screen.text("退出登录").performClick()
        mainController.pause().resume()
        // Once logged out, the user row must be gone entirely, not just left blank.
        assertNull(settings.findOrNull<TextView> { it.id == R.id.tv_user })
        settings.text("登录/注册").performClick()
        // The login link starts LoginActivity for a result. The test logs in behind it and then
        // returns RESULT_OK, which must make the page show the same phone again.
        val login = shadowOf(main).nextStartedActivityForResult
        loggedIn(mobile)
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null)
        waitFor("phone shown again") { settings.findOrNull<TextView> { it.id == R.id.tv_user }?.text.toString() == mobile }
    }

    @Test
    fun anotherAccountLoggedInElsewhereShowsOnReturn() {
        loggedIn()
        val settings = settingsTab()
        waitFor("first user") { MyApplication.userInfo != null }
        val second = newMobile()
        // Logs in a different number while settings is open. Only the pause and resume that follow
        // are expected to make the page show it.
        loggedIn(second)
        mainController.pause().resume()
        waitFor("second user shown") { settings.findOrNull<TextView> { it.id == R.id.tv_user }?.text.toString() == second }
    }

    @Test
    fun loggedOutTheLoginLinkAsksForLogin() {
        val settings = settingsTab()
        // With no login, the VIP line shows the not-a-member text, and tv_login leads straight to
        // LoginActivity.
        assertEquals("您未充值会员", settings.find<TextView> { it.id == R.id.tv_vip_msg }.text.toString())
        settings.find<View> { it.id == R.id.tv_login }.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Opens the buy dialog from a logged-in settings page. It returns only after the plan list
     * holds three plans, the count that the row indexes in the pay tests rely on.
     */
    private fun buyDialog(): BuyVipDialog {
        loggedIn()
        val settings = settingsTab()
        waitFor("user") { MyApplication.userInfo != null }
        settings.find<View> { it.id == R.id.tv_vip_btn }.performClick()
        val buy = dialog() as BuyVipDialog
        waitFor("plans") { buy.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount == 3 }
        return buy
    }

    @Test
    fun theBuyDialogBeforeItsPlansAndAfterItCloses() {
        loggedIn()
        val settings = settingsTab()
        waitFor("user") { MyApplication.userInfo != null }
        settings.find<View> { it.id == R.id.tv_vip_btn }.performClick()
        val buy = dialog() as BuyVipDialog
        // Pressing pay before the plans load must not stop them from loading.
        buy.screen.text("立即支付").performClick()
        waitFor("plans") { buy.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount == 3 }

        // every buy dialog still observing answers a pay result with a toast
        fun toastsForAPayResult(): Int {
            // The toast count is reset so that only toasts caused by this pay result are counted.
            // errCode -2 is WeChat's user-cancel code. Idling the main looper lets any posted work
            // show its toasts before counting.
            ShadowToast.reset()
            Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -2 })
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.shownToastCount()
        }
        // Counted while the dialog is open, so the dialog's own toast is included in this number.
        val whileOpen = toastsForAPayResult()
        buy.dismiss()
        // Idled so that the work done by the dismissal runs before the next pay result arrives.
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing must remove exactly one listener. The count afterwards is one less than while
        // open, however many other listeners also answer.
        assertEquals(whileOpen - 1, toastsForAPayResult())
    }

    @Test
    fun wechatPayCreatesAnOrderAndItsResultComesBack() {
        val buy = buyDialog()
        // Row 1 is the plan the test expects to produce a three-month WeChat order.
        buy.findViewById<RecyclerView>(R.id.recycler).row(this, 1).performClick()
        buy.screen.text("立即支付").performClick()
        waitFor("order") { server.orders().any { it.get("channel").asString == "wx" && it.get("month").asInt == 3 } }
        // A freshly created order is recorded on the server as unpaid.
        assertFalse(server.orders().last().get("paid").asBoolean)

        // A cancel result must show 支付取消, leave the dialog open and not make the user VIP.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = -2 })
        waitForToast("支付取消")
        assertTrue(buy.isShowing)
        assertFalse(MyApplication.checkVip())
    }

    @Test
    fun alipayEndsUnpaid() {
        val buy = buyDialog()
        // rb_zfb switches the payment channel to Alipay, which the server records as "ali".
        buy.screen.find<RadioButton> { it.id == R.id.rb_zfb }.performClick()
        buy.screen.text("立即支付").performClick()
        waitFor("order") { server.orders().any { it.get("channel").asString == "ali" } }
        // Either the failure toast or the cancel toast is accepted. Both must leave the user
        // without VIP.
        waitFor("alipay answer") { toast() == "支付失败" || toast() == "支付取消" }
        assertFalse(MyApplication.checkVip())
    }

    @Test
    fun feedbackWithAPictureUploadsItFirst() {
        val uuid = loggedIn()
        // A 4×4 PNG written to external storage is the picture the picker hands back.
        val picture = File(Environment.getExternalStorageDirectory(), "pick.png")
        FileOutputStream(picture).use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Storage permissions are granted up front, so adding a picture is not held up by a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The extra key lawLoaction carries the location text, which must come back as the
        // feedback's location field.
        val question = Robolectric.buildActivity(QuestionActivity::class.java, Intent().putExtra("lawLoaction", "民法典 第一条")).setup().get()
        question.screen.hint("请输入问题描述").text = "第一条的理解"
        question.findViewById<View>(R.id.imv_add).performClick()
        // imv_add starts a pick for a result. The result returns the file's Uri as the intent
        // data.
        val pick = shadowOf(question).nextStartedActivityForResult
        shadowOf(question).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        question.screen.text("提交").performClick()
        waitFor("feedback sent") { question.isFinishing }
        // single fails if this user sent no feedback or more than one. The image field must hold
        // an upload path, so the picture was uploaded before the feedback itself was posted.
        val sent = server.feedbacks().single { it.get("userId").asString == uuid }
        assertEquals("第一条的理解", sent.get("content").asString)
        assertEquals("民法典 第一条", sent.get("location").asString)
        assertTrue(sent.get("image").asString.contains("/law/files/upload/"))
    }

    @Test
    fun emptyFeedbackIsRefused() {
        loggedIn()
        val question = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        // Submitting with an empty description is refused with a toast, and the screen stays open.
        question.screen.text("提交").performClick()
        waitForToast("请输入反馈内容")
        assertFalse(question.isFinishing)
    }

    /**
     * Posts a demand straight to the server as the given user. Type 1 is a law demand and type 2 a
     * feature demand, matching the 法规需求 and 功能需求 tabs used below.
     */
    private fun need(uuid: String, type: Int, content: String) =
        http("POST", "user/needs", JSONObject().put("userId", uuid).put("type", type).put("content", content))

    @Test
    fun demandsAllAndMineWithSupportWithdrawAndDelete() {
        // Two users take part. The other user posts one law demand and one feature demand, and the
        // current user posts one law demand, so the all-law list holds two.
        val other = loggedIn()
        need(other, 1, "增加证券法")
        need(other, 2, "夜间模式")
        val uuid = loggedIn()
        need(uuid, 1, "增加票据法")
        val demands = Robolectric.buildActivity(SubmitDemandActivity::class.java).setup().get()
        val list = demands.findViewById<RecyclerView>(R.id.rv_my_submit)
        waitFor("all law demands") { list.adapter!!.itemCount == 2 }
        // Row 1 must be the other user's law demand. Supporting it turns its button into 取消.
        val support = list.row(this, 1)
        assertEquals("增加证券法", support.find<TextView> { it.id == R.id.tv_content }.text.toString())
        support.text("我也要").performClick()
        waitFor("supported") { list.adapter!!.itemCount == 2 && list.row(this, 1).findOrNull<TextView> { it.text.toString() == "取消" } != null }
        // Withdrawing needs a confirmation. After confirming, the button returns to 我也要 and the
        // list still holds both demands.
        list.row(this, 1).text("取消").performClick()
        dialog()!!.screen.text("确定").performClick()
        waitFor("withdrawn") { list.adapter!!.itemCount == 2 && list.row(this, 1).findOrNull<TextView> { it.text.toString() == "我也要" } != null }

        demands.screen.text("功能需求").performClick()
        // The feature tab lists only the single type-2 demand.
        waitFor("feature demands") { list.adapter!!.itemCount == 1 }
        assertEquals("夜间模式", list.row(this, 0).find<TextView> { it.id == R.id.tv_content }.text.toString())

        demands.screen.text("法规需求").performClick()
        waitFor("all law demands again") { list.adapter!!.itemCount == 2 }
        demands.screen.text("我的需求").performClick()
        // 我的需求 lists only the current user's own law demand. Deleting it after confirmation leaves
        // the list empty.
        waitFor("my demands") { list.adapter!!.itemCount == 1 && list.row(this, 0).find<TextView> { it.id == R.id.tv_content }.text.toString() == "增加票据法" }
        list.row(this, 0).text("删除").performClick()
        dialog()!!.screen.text("确定").performClick()
        waitFor("deleted") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun demandsAfterLoggingInFromThePromptAreTheUsers() {
        val uuid = loggedIn()
        need(uuid, 1, "增加城乡规划法")
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Removing uuid from the preferences means the screen finds no user, so it starts login
        // for a result during setup.
        prefs.edit().remove("uuid").commit()
        val demands = Robolectric.buildActivity(SubmitDemandActivity::class.java).setup().get()
        val login = shadowOf(demands).nextStartedActivityForResult
        // uuid is restored before RESULT_OK comes back, as a login would leave it. The reloaded
        // list must then mark the user's own demand with 取消.
        prefs.edit().putString("uuid", uuid).commit()
        shadowOf(demands).receiveResult(login.intent, Activity.RESULT_OK, null)
        val list = demands.findViewById<RecyclerView>(R.id.rv_my_submit)
        waitFor("own demand marked") {
            (0 until list.adapter!!.itemCount).map { list.row(this, it) }
                .any { it.find<TextView> { v -> v.id == R.id.tv_content }.text.toString() == "增加城乡规划法" && it.findOrNull<TextView> { v -> v.text.toString() == "取消" } != null }
        }
    }

    @Test
    fun submitANewDemandSeeingSimilarOnes() {
        val other = loggedIn()
        need(other, 1, "增加海商法")
        val uuid = loggedIn()
        val submit = Robolectric.buildActivity(MySubmitActivity::class.java).setup().get()
        // A partial text brings up similar demands from all users. 海商 matches only the other
        // user's demand.
        submit.screen.hint("请输入需求内容").text = "海商"
        val similar = submit.findViewById<RecyclerView>(R.id.rv_search)
        waitFor("similar demands") { similar.isShown && similar.adapter!!.itemCount == 1 }
        submit.screen.hint("请输入需求内容").text = "增加海商法司法解释"
        submit.screen.text("提交").performClick()
        // Submitting finishes the screen and shows the success toast.
        waitFor("submitted") { submit.isFinishing }
        assertEquals("提交成功", toast())
        // The new demand is the user's only law demand, so myNeeds returns exactly one item.
        assertEquals(1, http("GET", "user/myNeeds?page=1&size=20&num=0&type=1&userId=$uuid").getJSONArray("data").length())
    }

    @Test
    fun noResultScreenSubmitsTheNamedDemand() {
        val uuid = loggedIn()
        // The name extra is submitted unchanged as the demand content when btn_submit is pressed.
        val noResult = Robolectric.buildActivity(NoResultActivity::class.java, Intent().putExtra("name", "增加拍卖法")).setup().get()
        noResult.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("submitted") { noResult.isFinishing }
        assertEquals("增加拍卖法", http("GET", "user/myNeeds?page=1&size=20&num=0&type=1&userId=$uuid").getJSONArray("data").getJSONObject(0).getString("content"))
    }
}
