/*
 * Robolectric tests of MainActivity's 收藏 (collections) tab against the stub LawServer. Helpers
 * first build the user's data on the server through http: folders of type 1 for laws and type 2
 * for articles, collected laws and articles, and a note. openTab then starts the activity and
 * opens the tab. Each test clicks views found by text or id, waits on the main looper with
 * waitFor, and checks the lists, CollectFragment's fields or the server's answers.
 */
package com.evdezo

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdezo.detailLawNew.DetailLawNewNewActivity
import com.evdezo.fragment.CollectAdapter
import com.evdezo.fragment.CollectFragment
import com.evdezo.fragment.DocumentFragment
import com.evdezo.fragment.MeunAdapter
import com.evdezo.login.LoginActivity
import com.evdezo.vip.BuyVipDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CollectTest : AppTest() {

    /**
     * Set by openTab or by the test itself; list, folders and fragment all read through it.
     */
    private lateinit var main: MainActivity
    /**
     * Set by loggedIn first in each test; folder and collect send it as userId.
     */
    private lateinit var uuid: String
    private val list get() = main.findViewById<RecyclerView>(R.id.rv_collect)
    private val folders get() = main.findViewById<RecyclerView>(R.id.rv_collect_meun)
    /**
     * first throws NoSuchElementException when no CollectFragment has been added.
     */
    private val fragment get() = (main as FragmentActivity).supportFragmentManager.fragments.first { it is CollectFragment } as CollectFragment

    /**
     * Sends the create even when a folder of that name exists, then returns the id of the first
     * folder so named, which is how tests reach 条文夹 or 其他 again.
     */
    private fun folder(name: String, type: Int): Int {
        http("POST", "user/newClassify", JSONObject().put("classifyName", name).put("userId", uuid).put("type", type))
        val all = http("GET", "user/classify?type=$type&userId=$uuid").getJSONArray("data")
        return (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("name") == name }.getInt("id")
    }

    private fun collect(folder: Int, vararg laws: Int) = laws.forEach {
        http("POST", "user/addByClassifyId", JSONObject().put("classifyId", folder).put("lawId", it).put("userId", uuid))
    }

    /**
     * Follows the first data, book, part and chapter entries of lawDetail's content to that
     * chapter's sections; index 1 is the second article.
     */
    private fun article(lawId: Int, index: Int): JSONObject {
        val sections = http("GET", "index/lawDetail?userId=&lawId=$lawId").getJSONObject("data").getJSONObject("content").getJSONArray("data")
            .getJSONObject(0).getJSONArray("bookData").getJSONObject(0).getJSONArray("partData").getJSONObject(0).getJSONArray("chapterData")
        return sections.getJSONObject(0).getJSONArray("sectionData").getJSONObject(index)
    }

    /** A user with law folders 民商 (laws 1, 2, 3) and 其他, an article folder with one article and a note on another. */
    private fun userWithCollections() {
        uuid = loggedIn()
        collect(folder("民商", 1), 1, 2, 3)
        folder("其他", 1)
        // Sections 1 and 2 of law 1 get locations whose last numbers are 2 and 3; the latter reads
        // back as 第一编 第一章 第三条.
        http("POST", "user/articleByClassifyId", JSONObject().put("articleId", "2").put("articleContent", article(1, 1).toString())
            .put("classifyId", folder("条文夹", 2)).put("lawId", 1).put("userId", uuid).put("location", "1,1|,1,1|,2"))
        // Posted with flag 2 and no folder; the note appears under the 条文 and 笔记 sub-tabs but not
        // under 收藏.
        http("POST", "index/ownLaw", JSONObject().put("articleId", "3").put("flag", 2).put("type", 1).put("content", "我的笔记")
            .put("lawId", 1).put("location", "1,1|,1,1|,3").put("userId", uuid).put("articleContent", article(1, 2).toString()))
    }

    private fun openTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Closes any dialog left showing after start-up, so dialog() later finds only the test's
        // own.
        dialog()?.dismiss()
        main.tab("收藏").performClick()
        // Waits for at least one row, and for more folder entries than 全部 (all) alone.
        waitFor("collections") { (list.adapter?.itemCount ?: 0) > 0 && (folders.adapter?.itemCount ?: 0) > 1 }
    }

    private fun titles(): List<String> = (0 until list.adapter!!.itemCount).map {
        // Each row is scrolled into view first, so off-screen rows are read too; the title is the
        // text of the tv_time view.
        list.row(this, it).find<TextView> { v -> v.id == R.id.tv_time }.text.toString()
    }

    private fun folderNames(): List<String> = (folders.adapter as MeunAdapter).mData.let { data ->
        (0 until data.length()).map { data.getJSONObject(it).getString("name") }
    }

    private fun selectFolder(name: String) {
        // The name must be listed, since indexOf otherwise gives -1.
        folders.row(this, folderNames().indexOf(name)).performClick()
    }

    /**
     * Page 1 of 20, classifyId 0; the tests take its length as the number of laws still collected.
     */
    private fun serverLaws(): JSONArray = http("GET", "user/laws?page=1&size=20&keyword=&classifyId=0&userId=$uuid").getJSONArray("data")

    @Test
    fun loggedOutTheTabAsksForLoginAndReturns() {
        // There is no loggedIn call, and pointAppAtServer cleared userInfo, so the tab meets a
        // logged-out user.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        dialog()?.dismiss()
        main.tab("收藏").performClick()
        waitFor("login asked") { toast() == "请先登录" }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        waitFor("back on documents") { (main as FragmentActivity).supportFragmentManager.fragments.first { it is DocumentFragment }.isHidden.not() }
    }

    @Test
    fun collectedLawsByFolderWithPaging() {
        uuid = loggedIn()
        collect(folder("民商", 1), 1, 2)
        // Ids 5 to 24 make 20 laws, so 22 are collected in all and the first page is full.
        collect(folder("其他", 1), *(5..24).toList().toIntArray())
        openTab()
        assertEquals(listOf("全部", "民商", "其他"), folderNames())
        assertEquals(20, list.adapter!!.itemCount)
        // Scrolling to row 19, the last of page 1, loads the other 2.
        list.smoothScrollToPosition(19)
        waitFor("page 2") { list.adapter!!.itemCount == 22 }
        selectFolder("民商")
        waitFor("folder 民商") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("公司法", "民法典"), titles())
    }

    @Test
    fun articlesAndNotesWithTheirSubTabs() {
        userWithCollections()
        // A flag-3 linkage entry, shown as 《公司法》 in the noted row's related content.
        http("POST", "index/ownLaw", JSONObject().put("articleId", "3").put("flag", 3).put("linkage", "[{\"title\":\"公司法\"}]")
            .put("lawId", 1).put("userId", uuid))
        openTab()
        main.screen.text("条文").performClick()
        waitFor("all articles") { list.adapter!!.itemCount == 2 }
        val noted = list.row(this, 1)
        assertEquals("我的笔记", noted.find<TextView> { it.id == R.id.tv_note_content }.text.toString())
        assertEquals("第一编 第一章 第三条", noted.find<TextView> { it.id == R.id.tv_loaction }.text.toString())
        assertTrue(noted.find<TextView> { it.id == R.id.tv_my_related_content }.text.startsWith("《公司法》"))
        // Searched inside the fragment's view, so the bottom tab also labelled 收藏 is not the one
        // clicked.
        fragment.requireView().find<TextView> { it.text.toString() == "收藏" }.performClick()
        waitFor("collected articles") { list.adapter!!.itemCount == 1 }
        assertTrue(list.row(this, 0).find<TextView> { it.id == R.id.tv_loaction_content }.text.contains("第二条 民法调整平等主体"))
        main.screen.text("笔记").performClick()
        // Both sub-tabs list one row, so the note text is needed to tell that the switch happened.
        waitFor("noted articles") { list.adapter!!.itemCount == 1 && list.row(this, 0).findOrNull<TextView> { it.text.toString() == "我的笔记" } != null }
    }

    @Test
    fun fullNamesAndTheFolderPanel() {
        userWithCollections()
        openTab()
        // imv_skin switches titles between full and short names; each wait looks for a title that
        // only one form has.
        fragment.requireView().findViewById<View>(R.id.imv_skin).performClick()
        waitFor("full names") { titles().contains("中华人民共和国民法典") }
        fragment.requireView().findViewById<View>(R.id.imv_skin).performClick()
        waitFor("short names") { titles().contains("民法典") }
        fragment.requireView().findViewById<View>(R.id.imv_mune).performClick()
        waitFor("panel hidden") { folders.findOrNull<View>() == null || !folders.isShown }
    }

    @Test
    fun aFailedRequestClosesTheLoadingDialog() {
        userWithCollections()
        openTab()
        // Switched after the tab loaded, so the 条文 request goes to an address where nothing
        // listens.
        Contants.baseurl = unreachable
        main.screen.text("条文").performClick()
        waitFor("requests failed") { !fragment.viewModel.loadingDialog.isShowing }
    }

    @Test
    fun createAndRenameAFolder() {
        userWithCollections()
        openTab()
        main.findViewById<View>(R.id.imv_add_meun).performClick()
        dialog()!!.screen.find<EditText> { it.id == R.id.edt_add_name }.setText("新夹")
        dialog()!!.screen.text("确定").performClick()
        waitFor("folder created") { folderNames().contains("新夹") }
        selectFolder("新夹")
        main.findViewById<View>(R.id.imv_edit_meun).performClick()
        assertEquals("当前分类名称：新夹", dialog()!!.screen.find<TextView> { it.id == R.id.tv_old_name }.text.toString())
        dialog()!!.screen.find<EditText> { it.id == R.id.edt_add_name }.setText("改名夹")
        dialog()!!.screen.text("确定").performClick()
        // Both names are checked, so a list holding old and new together fails.
        waitFor("folder renamed") { folderNames().contains("改名夹") && !folderNames().contains("新夹") }
    }

    @Test
    fun emptyFolderNameIsRefused() {
        userWithCollections()
        openTab()
        main.findViewById<View>(R.id.imv_add_meun).performClick()
        // Confirmed with the field empty; the toast is checked without waiting, since it appears
        // during the click.
        dialog()!!.screen.text("确定").performClick()
        assertEquals("请输入分类名", toast())
        assertEquals(listOf("全部", "民商", "其他"), folderNames())
    }

    @Test
    fun deleteAFolderMovingAllItsLawsAtOnce() {
        userWithCollections()
        openTab()
        selectFolder("民商")
        waitFor("folder 民商") { fragment.allData.length() == 3 }
        main.findViewById<View>(R.id.imv_remove_meun).performClick()
        // text() throws when no view matches, so this line checks the dialog's question.
        dialog()!!.screen.text("删除民商后，是否对该分类中收藏内容重新分类?")
        dialog()!!.screen.text("是").performClick()
        waitFor("move sheet") { dialog()?.screen?.findOrNull<RadioButton> { it.id == R.id.rb_change } != null }
        val sheet = dialog()!!
        // rb_change is chosen before the target, to move all three laws at once.
        sheet.screen.find<RadioButton> { it.id == R.id.rb_change }.performClick()
        waitFor("targets") { sheet.screen.findOrNull<TextView> { it.text.toString() == "其他" } != null }
        (sheet.screen.text("其他").parent as View).performClick()
        waitFor("folder deleted") { folderNames() == listOf("全部", "其他") }
        assertEquals(3, serverLaws().length())
    }

    @Test
    fun deleteAFolderCancellingItsCollections() {
        userWithCollections()
        openTab()
        selectFolder("民商")
        waitFor("folder 民商") { fragment.allData.length() == 3 }
        main.findViewById<View>(R.id.imv_remove_meun).performClick()
        // 否 skips re-filing and leads to the cancel-everything confirmation.
        dialog()!!.screen.text("否").performClick()
        dialog()!!.screen.text("确定要取消该分类下所有收藏以及删除该分类吗？")
        dialog()!!.screen.text("是").performClick()
        waitFor("folder deleted") { folderNames() == listOf("全部", "其他") }
        // Deleting this way cancels all three collections on the server.
        assertEquals(0, serverLaws().length())
    }

    @Test
    fun moveOneLawToAnotherFolder() {
        userWithCollections()
        openTab()
        list.row(this, 0).findViewById<View>(R.id.tv_more_item).performClick()
        fragment.popupWindow!!.contentView.text("移动").performClick()
        waitFor("folders listed") { dialog()?.screen?.findOrNull<TextView> { it.text.toString() == "其他" } != null }
        (dialog()!!.screen.text("其他").parent as View).performClick()
        // Polls the server until some collected law has 其他's folder id.
        waitFor("moved") { serverLaws().let { (0 until it.length()).any { i -> it.getJSONObject(i).getInt("classifyId") == folder("其他", 1) } } }
    }

    @Test
    fun pinToTop() {
        userWithCollections()
        openTab()
        val last = titles().last()
        // Pinning the last row should move its title to the top.
        list.row(this, list.adapter!!.itemCount - 1).findViewById<View>(R.id.tv_set_top).performClick()
        waitFor("pinned first") { titles().first() == last }
    }

    @Test
    fun cancelACollection() {
        userWithCollections()
        openTab()
        val first = titles().first()
        list.row(this, 0).findViewById<View>(R.id.tv_more_item).performClick()
        fragment.popupWindow!!.contentView.text("取消收藏").performClick()
        dialog()!!.screen.text("确定").performClick()
        waitFor("cancelled") { list.adapter!!.itemCount == 2 }
        assertFalse(titles().contains(first))
    }

    @Test
    fun searchKeepsItsHistoryOnTheDevice() {
        userWithCollections()
        openTab()
        fragment.requireView().findViewById<View>(R.id.imv_search).performClick()
        val search = dialog()!!.screen.find<EditText> { it.id == R.id.edt_bug }
        search.setText("公司")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("search result") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("公司法"), titles())
        main.findViewById<View>(R.id.tv_search_refresh).performClick()
        waitFor("all again") { list.adapter!!.itemCount == 3 }

        fragment.requireView().findViewById<View>(R.id.imv_search).performClick()
        val history = dialog()!!.screen.find<RecyclerView> { it.id == R.id.rv_search_submit }
        // Row 0 of the history is the earlier 公司 query, so tapping it gives the same single
        // result.
        history.row(this, 0).performClick()
        waitFor("history search") { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun openACollectedLawBehindTheVipCheck() {
        userWithCollections()
        openTab()
        list.row(this, titles().indexOf("民法典")).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailLawNewNewActivity::class.java.name, detail.component!!.className)
        // lawId 1 is 民法典; the articleContent extra is empty for a law row.
        assertEquals(1, detail.getIntExtra("lawId", 0))
        assertEquals("", detail.getStringExtra("articleContent"))

        // 刑法 needs VIP and this user has none, so the recharge alert opens instead.
        list.row(this, titles().indexOf("刑法")).performClick()
        dialog()!!.screen.text("去充值").performClick()
        waitFor("buy dialog") { dialog() is BuyVipDialog }
    }

    /** The 修订法条 dialog over the 条文 sub-tab, once [rows] articles are listed. */
    private fun reviseDialog(rows: Int): android.app.Dialog {
        // Call only after openTab; rows is the 条文 row count to wait for.
        main.screen.text("条文").performClick()
        waitFor("all articles") { list.adapter!!.itemCount == rows }
        revise()
        return dialog()!!
    }

    /** Taps 修订法条 in the tab's more menu. */
    private fun revise() {
        fragment.requireView().findViewById<View>(R.id.imv_skin).performClick()
        val more = (main as FragmentActivity).let { fragment }
        // docPopupWindow is private to CollectFragment, so reflection reads it.
        val pop = more.javaClass.getDeclaredField("docPopupWindow").apply { isAccessible = true }.get(more) as android.widget.PopupWindow
        pop.contentView.text("修订法条").performClick()
    }

    @Test
    fun reviseWithNoArticlesSaysSo() {
        uuid = loggedIn()
        collect(folder("民商", 1), 1)
        openTab()
        main.screen.text("条文").performClick()
        // The user has one law but no articles, so this waits for the empty 条文 load to finish.
        waitFor("no articles") { !fragment.viewModel.loadingDialog.isShowing }
        revise()
        // The 暂无数据 (no data) toast appears during the click.
        assertEquals("暂无数据", toast())
    }

    @Test
    fun reviseCollectedArticlesOneByOneAndEditAnOutline() {
        userWithCollections()
        openTab()
        val doc = reviseDialog(2)
        assertEquals("未修订", doc.screen.find<TextView> { it.id == R.id.tv_tag }.text.toString())
        doc.screen.text("下一条").performClick()
        // 下一条 (next) moves to the noted article, whose location's last number is 3.
        assertEquals("第一编 第一章 第三条", doc.screen.find<TextView> { it.id == R.id.tv_loaction }.text.toString())
        doc.screen.text("修改").performClick()
        dialog()!!.screen.find<EditText> { it.id == R.id.edt_note }.setText("监护义务")
        dialog()!!.screen.text("确定").performClick()
        // The bracketed outline shows at once; the server copy is polled for below.
        assertEquals("【监护义务】", doc.screen.find<TextView> { it.id == R.id.tv_outline }.text.toString())
        waitFor("outline saved") {
            http("GET", "index/lawDetail?lawId=1&userId=$uuid").getJSONObject("data").getJSONArray("outlineList").toString().contains("【监护义务】")
        }
    }

    @Test
    fun reviseStepsPastTheFirstPageOfArticles() {
        userWithCollections()
        val articles = folder("条文夹", 2)
        // Ids 4 to 25 add 22 articles, making 24 in 条文 with article 2 and the note, so page 2
        // holds 4.
        for (n in 4..25) http("POST", "user/articleByClassifyId", JSONObject().put("articleId", "$n").put("articleContent", article(1, 1).toString())
            .put("classifyId", articles).put("lawId", 1).put("userId", uuid).put("location", "1,1|,1,1|,$n"))
        openTab()
        val doc = reviseDialog(20)
        // 19 steps reach row 20, the last of page 1, which loads page 2.
        repeat(19) { doc.screen.text("下一条").performClick() }
        waitFor("next page") { fragment.allArticlesData.length() == 24 }
        repeat(4) { doc.screen.text("下一条").performClick() }
        // The 24th and last is the note, the only location whose last number is 3.
        assertEquals("第一编 第一章 第三条", doc.screen.find<TextView> { it.id == R.id.tv_loaction }.text.toString())
        doc.screen.text("下一条").performClick()
        // One step past the end gives 暂无下一条 (no next one).
        assertEquals("暂无下一条", toast())
    }

    @Test
    fun downloadWithoutQqInstalledSaysSo() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        userWithCollections()
        openTab()
        list.row(this, titles().indexOf("民法典")).findViewById<View>(R.id.tv_more_item).performClick()
        fragment.popupWindow!!.contentView.text("下载").performClick()
        // imageView2 in the share dialog ends in the toast asking to install the client app.
        dialog()!!.screen.find<View> { it.id == R.id.imageView2 }.performClick()
        waitForToast("您需要安装QQ客户端")
    }

    @Test
    fun aDocumentThatFailsToDownloadClosesTheProgress() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        userWithCollections()
        openTab()
        // pdfUrl in the adapter's row data is swapped for missingDocument before the more button
        // is tapped, so 下载 asks for a file the server lacks.
        val row = titles().indexOf("民法典")
        (list.adapter as CollectAdapter).mData.getJSONObject(row).put("pdfUrl", missingDocument)
        list.row(this, row).findViewById<View>(R.id.tv_more_item).performClick()
        fragment.popupWindow!!.contentView.text("下载").performClick()
        dialog()!!.screen.find<View> { it.id == R.id.imageView2 }.performClick()
        // downloadFails waits for 下载失败 and checks that the progress dialog closed.
        downloadFails()
    }
}
