/*
 * Exercises the document tab of MainActivity under Robolectric against the stub server. openTab
 * builds the activity, dismisses any startup dialog and waits until both the law list and the
 * category menu have rows. Tests find rows by their tv_title text through rowTitles and rowOf,
 * then tap row views to check paging, category filters, search, full names, the VIP gate,
 * downloads and collecting into categories. main is replaced on each openTab, and list and menu
 * are getters, so they always read from the current activity.
 */
package com.evdezo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdezo.detailLaw.DetailLawActivity
import com.evdezo.detailLawNew.DetailLawNewNewActivity
import com.evdezo.document.DocumentActivity
import com.evdezo.fragment.DocumentAdapter
import com.evdezo.login.LoginActivity
import com.evdezo.search.SearchActivity
import com.evdezo.vip.BuyVipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

class DocumentsTest : AppTest() {

    private lateinit var main: MainActivity
    private val list get() = main.findViewById<RecyclerView>(R.id.rv_document)
    private val menu get() = main.findViewById<RecyclerView>(R.id.rv_document_meun)

    private fun openTab(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Whatever dialog shows at launch is dismissed so it doesn't cover the tab; dialog() can
        // be null, hence the safe call.
        dialog()?.dismiss()
        // Both adapters may be null or empty until loading ends, so each count falls back to 0.
        waitFor("law list") { (list.adapter?.itemCount ?: 0) > 0 && (menu.adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /**
     * Titles of every adapter position, in adapter order.
     */
    private fun rowTitles(): List<String> = (0 until list.adapter!!.itemCount).map { i ->
        list.row(this, i).find<TextView> { it.id == R.id.tv_title }.text.toString()
    }

    /**
     * Returns the first row whose title equals abbr exactly, so it matches short titles while full
     * names are off; throws AssertionError when no row matches.
     */
    private fun rowOf(abbr: String): View {
        for (i in 0 until list.adapter!!.itemCount) {
            val row = list.row(this, i)
            if (row.find<TextView> { it.id == R.id.tv_title }.text.toString() == abbr) return row
        }
        throw AssertionError("no row $abbr")
    }

    @Test
    fun lawListShowsRowsAndPagesOnScroll() {
        openTab()
        // The first page has 20 rows; scrolling to the last one loads another page, and a total of
        // 24 means that page added 4.
        assertEquals(20, list.adapter!!.itemCount)
        val first = list.row(this, 0)
        assertEquals("民法典", first.find<TextView> { it.id == R.id.tv_title }.text.toString())
        assertEquals("现行有效", first.find<TextView> { it.id == R.id.tv_tag }.text.toString())
        assertEquals("收藏", first.find<TextView> { it.id == R.id.tv_like }.text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_download).visibility)
        // Row 0 shows a download button and row 3 does not.
        assertEquals(View.GONE, list.row(this, 3).findViewById<View>(R.id.tv_download).visibility)

        list.smoothScrollToPosition(19)
        waitFor("page 2") { list.adapter!!.itemCount == 24 }
    }

    @Test
    fun categoryFiltersTheListAndTheMenuHides() {
        openTab()
        // Menu position 2 is 刑法 and 0 is 全部, so clicking them narrows the list to one row and then
        // brings back the 20-row first page.
        assertEquals(listOf("全部", "民商法", "刑法", "行政法"), (0 until menu.adapter!!.itemCount).map {
            menu.row(this, it).find<TextView> { v -> v.id == R.id.tv_name }.text.toString()
        })
        menu.row(this, 2).performClick()
        waitFor("刑法 only") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("刑法"), rowTitles())
        menu.row(this, 0).performClick()
        waitFor("all again") { list.adapter!!.itemCount == 20 }

        // imv_mune hides the category menu.
        main.findViewById<View>(R.id.imv_mune).performClick()
        waitFor("menu hidden") { menu.visibility == View.GONE }
    }

    @Test
    fun searchCombinesWithTheCategoryAndCancelRestores() {
        openTab()
        // The keyword combines with the category: the match is gone under 行政法 and back under 全部.
        main.findViewById<EditText>(R.id.edt_search).setText("中华人民共和国公司")
        main.findViewById<View>(R.id.imv_search).performClick()
        waitFor("search") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("公司法"), rowTitles())
        menu.row(this, 3).performClick()
        waitFor("no 公司法 among 行政法") { list.adapter!!.itemCount == 0 }
        menu.row(this, 0).performClick()
        waitFor("search again") { list.adapter!!.itemCount == 1 }
        // tv_search_refresh_collect clears the search field and reloads the unfiltered list.
        main.findViewById<View>(R.id.tv_search_refresh_collect).performClick()
        waitFor("all") { list.adapter!!.itemCount == 20 }
        assertEquals("", main.findViewById<EditText>(R.id.edt_search).text.toString())
    }

    @Test
    fun fullNamesPerRowAndForAllRows() {
        openTab()
        // imv_name_icon expands only its own row's title; imv_skin switches every row to full
        // names, and a second tap goes back to short ones.
        list.row(this, 0).findViewById<View>(R.id.imv_name_icon).performClick()
        waitFor("full name") { list.row(this, 0).find<TextView> { it.id == R.id.tv_title }.text.toString() == "中华人民共和国民法典" }
        assertEquals("公司法", list.row(this, 1).find<TextView> { it.id == R.id.tv_title }.text.toString())

        val skin = main.findViewById<View>(R.id.imv_skin)
        skin.performClick()
        waitFor("all full") { list.row(this, 1).find<TextView> { it.id == R.id.tv_title }.text.toString() == "中华人民共和国公司法" }
        skin.performClick()
        waitFor("all short") { list.row(this, 0).find<TextView> { it.id == R.id.tv_title }.text.toString() == "民法典" }
    }

    @Test
    fun openingALawAndTheVipGateWhenLoggedOut() {
        openTab()
        rowOf("民法典").performClick()
        // A free law opens DetailLawNewNewActivity with its lawId and an empty articleContent.
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailLawNewNewActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra("lawId", 0))
        assertEquals("", detail.getStringExtra("articleContent"))

        // Signed out, a law outside 民商法 shows a membership alert, and 确认 starts LoginActivity.
        rowOf("刑法").performClick()
        val alert = dialog()!!
        alert.screen.text("非民商法分类下文档需要会员才能查看，请登录您的账号")
        alert.screen.text("确认").performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun vipLawOpensOnlyForAVipUser() {
        // A fresh mobile number gives a user without VIP, so 去充值 opens BuyVipDialog and nothing is
        // started after it is dismissed.
        val mobile = newMobile()
        loggedIn(mobile)
        openTab()
        waitFor("user info") { MyApplication.userInfo != null }
        rowOf("刑法").performClick()
        dialog()!!.screen.text("去充值").performClick()
        waitFor("buy dialog") { dialog() is BuyVipDialog }
        dialog()!!.dismiss()
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // Once vipEndTime is set on the server, a reopened tab reloads userInfo and the same row
        // opens law 3 directly.
        server.setVipEndTime(mobile, "2099/01/01 00:00:00")
        openTab()
        waitFor("vip user info") { MyApplication.userInfo?.vipEndTime != null }
        rowOf("刑法").performClick()
        assertEquals(3, shadowOf(main).nextStartedActivity.getIntExtra("lawId", 0))
    }

    @Test
    fun downloadAndShareALawDocumentToWechat() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        openTab()
        // tv_download opens the share sheet, and imageView picks the installed target, so the
        // ACTION_SEND intent names that package.
        rowOf("民法典").findViewById<View>(R.id.tv_download).performClick()
        dialog()!!.screen.find<View> { it.id == R.id.imageView }.performClick()
        var shared: Intent? = null
        waitFor("share") { shadowOf(main).nextStartedActivity?.also { shared = it } != null }
        assertEquals(Intent.ACTION_SEND, shared!!.action)
        assertEquals("com.tencent.mm", shared!!.component!!.packageName)
        // The saved minfadian.zip must hold 民法典.txt containing the law text.
        val file = File(Environment.getExternalStorageDirectory(), "minfadian.zip")
        ZipFile(file).use { zip ->
            assertTrue(zip.getInputStream(zip.getEntry("民法典.txt")).bufferedReader().readText().contains("第一条 为了保护民事主体的合法权益"))
        }
    }

    @Test
    fun aDocumentThatFailsToDownloadClosesTheProgress() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openTab()
        (list.adapter as DocumentAdapter).mData.getJSONObject(0).put("pdfUrl", missingDocument)
        list.row(this, 0).findViewById<View>(R.id.tv_download).performClick()
        dialog()!!.screen.find<View> { it.id == R.id.imageView2 }.performClick()
        downloadFails()
    }

    @Test
    fun loggingInFromTheListKeepsOneScrollListener() {
        openTab()
        rowOf("刑法").performClick()
        dialog()!!.screen.text("确认").performClick()
        // Login is started for a result. Returning RESULT_OK reloads the list, and the reflective
        // read of RecyclerView's private mScrollListeners checks that exactly one listener remains
        // afterwards.
        val login = shadowOf(main).nextStartedActivityForResult
        loggedIn()
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null)
        waitFor("list again") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, (RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }.get(list) as List<*>).size)
    }

    @Test
    fun collectIntoANewAndAnExistingCategoryThenCancel() {
        val uuid = loggedIn()
        openTab()
        rowOf("公司法").findViewById<View>(R.id.tv_like).performClick()
        waitFor("category sheet") { dialog()?.screen?.findOrNull<View> { it.id == R.id.tv_take_photo } != null }
        val sheet = dialog()!!
        // tv_take_photo asks for a new category name; after 确定 the row's label turns to 取消 and the
        // sheet closes.
        sheet.screen.find<View> { it.id == R.id.tv_take_photo }.performClick()
        dialog()!!.screen.find<EditText> { it.id == R.id.edt_add_name }.setText("我的法规")
        dialog()!!.screen.text("确定").performClick()
        waitFor("collected") { rowOf("公司法").find<TextView> { it.id == R.id.tv_like }.text.toString() == "取消" }
        assertTrue(!sheet.isShowing)

        rowOf("民法典").findViewById<View>(R.id.tv_like).performClick()
        waitFor("my category listed") { dialog()?.screen?.findOrNull<TextView> { it.text.toString() == "我的法规" } != null }
        (dialog()!!.screen.text("我的法规").parent as View).performClick()
        waitFor("collected too") { rowOf("民法典").find<TextView> { it.id == R.id.tv_like }.text.toString() == "取消" }

        rowOf("公司法").findViewById<View>(R.id.tv_like).performClick()
        dialog()!!.screen.text("确定").performClick()
        waitFor("cancelled") { rowOf("公司法").find<TextView> { it.id == R.id.tv_like }.text.toString() == "收藏" }
        // After 公司法 is cancelled, user/laws lists only the one law still collected.
        val laws = http("GET", "user/laws?page=1&size=20&classifyId=0&keyword=&userId=" + uuid).getJSONArray("data")
        assertEquals(1, laws.length())
    }

    @Test
    fun collectingWhenLoggedOutAsksForLogin() {
        openTab()
        // Signed out, the collect button toasts 请先登录 and starts LoginActivity instead of showing
        // the category sheet.
        rowOf("公司法").findViewById<View>(R.id.tv_like).performClick()
        assertEquals("请先登录", toast())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun documentSettingAndTheScreensNothingOpens() {
        // These screens are only built and set up; apart from the DocumentActivity title, the test
        // passes as long as setup doesn't throw.
        val document = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        assertEquals("文档浏览设置", document.findViewById<TextView>(R.id.tv_label_title).text.toString())
        Robolectric.buildActivity(SearchActivity::class.java).setup()
        Robolectric.buildActivity(DetailLawActivity::class.java, Intent().putExtra("lawId", 1)).setup()
    }
}
