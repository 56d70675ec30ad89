/*
 * Exercises the law reading screen and the font download screen under Robolectric, against the
 * stub server. Most tests first seed the signed-in user's notes, outlines or linkages with POSTs
 * to index/ownLaw. They then open DetailLawNewNewActivity with a lawId and check both the rendered
 * article rows and what index/lawDetail stores. The helpers share the lateinit detail field that
 * open sets, so open must run before row, text, cards, longPress, settings or sheet. Each article
 * row is a LinearLayout: child 0 is the article's EditText, and children 1 to 4 hold the note,
 * linkage, annotation and related-article cards that cards reads by index.
 */
package com.evdezo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Environment
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.evdezo.detailLaw.DetailLawActivity
import com.evdezo.detailLawNew.DetailLawNewNewActivity
import com.evdezo.detailLawNew.RadiusBackgroundSpan
import com.evdezo.loadFont.LoadFontActivity
import com.evdezo.login.LoginActivity
import com.evdezo.question.QuestionActivity
import com.evdezo.stubserver.LawServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

class DetailLawTest : AppTest() {

    /**
     * Set only by open; every helper reads views through it, so calling one before open throws the
     * lateinit uninitialized-property error.
     */
    private lateinit var detail: DetailLawNewNewActivity
    /**
     * These are getters rather than stored values, so each lookup reads from whatever activity
     * detail currently holds, and a second open is picked up.
     */
    private val content get() = detail.findViewById<LinearLayout>(R.id.ll_card_content)
    private val catalogue get() = detail.findViewById<LinearLayout>(R.id.ll_card_list)

    /**
     * Builds the activity with the given lawId and an empty articleContent extra, stores it in
     * detail, and returns it once the law has rendered.
     */
    private fun open(lawId: Int = 1): DetailLawNewNewActivity {
        detail = Robolectric.buildActivity(DetailLawNewNewActivity::class.java,
            Intent(app, DetailLawNewNewActivity::class.java).putExtra("lawId", lawId).putExtra("articleContent", "")).setup().get()
        // Rows show up only after the law loads, so without this wait row() could find no article
        // and first() would throw NoSuchElementException.
        waitFor("law rendered") { content.childCount > 0 }
        return detail
    }

    /** The row of an article: [text, my note, my linkages, annotation, related articles]. */
    private fun row(num: String): LinearLayout = (0 until content.childCount).map { content.getChildAt(it) }
        .filterIsInstance<LinearLayout>().first { (it.getChildAt(0) as EditText).text.contains("$num ") }

    /**
     * The whole article text begins with the number, followed by either the default outline or the
     * user's own one, as the 第三条 【我的概要】 checks show.
     */
    private fun text(num: String) = (row(num).getChildAt(0) as EditText).text.toString()

    /** The texts of the cards in one part of an article's row. */
    private fun cards(num: String, part: Int): List<String> = (row(num).getChildAt(part) as ViewGroup).let { c ->
        if (c.visibility != View.VISIBLE) emptyList() else (0 until c.childCount).map { c.getChildAt(it).find<TextView> { t -> t.id == R.id.tv_content }.text.toString() }
    }

    /**
     * Long-pressing the article text opens the activity's viewPop menu; menu is the exact label of
     * the item to tap, such as 笔记, 收藏, 反馈, 概要 or 引用它条.
     */
    private fun longPress(num: String, menu: String) {
        row(num).getChildAt(0).performLongClick()
        detail.viewPop.text(menu).performClick()
    }

    /**
     * Fetches the user's stored data for law 1 from the server and returns one named array
     * (notesList, outlineList or linkageList) as JSON text, so checks use contains instead of
     * parsing.
     */
    private fun ownOf(uuid: String, list: String): String =
        http("GET", "index/lawDetail?lawId=1&userId=$uuid").getJSONObject("data").getJSONArray(list).toString()

    /** Opens the reading settings sheet. */
    private fun settings() {
        // Opens the floating menu first and then taps the settings icon, in that order.
        detail.findViewById<View>(R.id.imv_fab).performClick()
        detail.findViewById<View>(R.id.imv_set).performClick()
    }

    /** Taps a button of the settings sheet once it shows. */
    private fun sheet(label: String) {
        // The sheet may not be up yet, so this waits until the current dialog holds a TextView
        // whose text equals the label exactly.
        waitFor("sheet button $label") { dialog()?.screen?.findOrNull<TextView> { it.text.toString() == label } != null }
        // When the label's parent is a RelativeLayout, the click goes to that parent; otherwise it
        // goes to the label itself.
        val v = dialog()!!.screen.text(label)
        (if (v.parent is android.widget.RelativeLayout) v.parent as View else v).performClick()
    }

    @Test
    fun readALawWithItsCatalogueOutlinesNotesAndLinks() {
        // Seeds three kinds of own data before opening: flag 2 with type 1 adds a note on article
        // 2, flag 1 an outline on article 3, and flag 3 a linkage on article 4. The assertions
        // below then find each in its own place.
        val uuid = loggedIn()
        http("POST", "index/ownLaw", JSONObject().put("articleId", "2").put("flag", 2).put("type", 1).put("content", "第二条笔记").put("lawId", 1).put("userId", uuid).put("articleContent", ""))
        http("POST", "index/ownLaw", JSONObject().put("articleId", "3").put("flag", 1).put("outline", "【我的概要】").put("lawId", 1).put("userId", uuid))
        // The linkage is posted as the JSON text of an array of entries, each a title plus a
        // content object with articleNum, outline and articleData; only articleData is checked
        // later.
        val linkage = JSONArray().put(JSONObject().put("title", "中华人民共和国公司法").put("content", JSONObject().put("articleNum", "第三条").put("outline", "公司的法人地位").put("articleData", "公司是企业法人。")))
        http("POST", "index/ownLaw", JSONObject().put("articleId", "4").put("flag", 3).put("linkage", linkage.toString()).put("lawId", 1).put("userId", uuid))
        open()

        // These lookups serve as presence checks for the title and both dates in the header.
        detail.screen.text("中华人民共和国民法典")
        detail.screen.text("公布日期：2020-05-28")
        detail.screen.text("施行日期：2021-01-01")
        assertEquals("法律", detail.findViewById<TextView>(R.id.tv_tag).text.toString())
        catalogue.text("基本规定")
        catalogue.find<TextView> { it.text.startsWith("立法目的 调整范围") }
        // Nothing is seeded for article 1, so its annotation (part 3) and related article (part 4)
        // come with the law itself.
        assertTrue(text("第一条").contains("第一条 立法目的 为了保护民事主体"))
        assertEquals(listOf("本条规定了本法的立法目的。"), cards("第一条", 3))
        assertTrue(cards("第一条", 4).single().contains("调整范围"))
        assertEquals(listOf("第二条笔记"), cards("第二条", 1))
        // An own outline goes into the article text in place of the default one, not into a card.
        assertTrue(text("第三条").contains("第三条 【我的概要】"))
        assertTrue(cards("第四条", 2).single().contains("公司是企业法人。"))
    }

    @Test
    fun moveAroundWithTheCatalogueAndTheFloatingMenu() {
        open()
        val scroll = detail.findViewById<ScrollView>(R.id.sv_content)
        (catalogue.text("一般规定").parent as View).performClick()
        waitFor("scrolled to 第三章") { scroll.scrollY > 0 }
        detail.findViewById<View>(R.id.imv_fab).performClick()
        // imv_top is tapped only once the floating menu shows; it returns the scroll to 0.
        waitFor("menu open") { detail.findViewById<View>(R.id.ll_fab_meun).isShown }
        detail.findViewById<View>(R.id.imv_top).performClick()
        waitFor("back to top") { scroll.scrollY == 0 }

        // imv_list shows the catalogue as a dialog; its 收起 button closes it.
        detail.findViewById<View>(R.id.imv_list).performClick()
        val list = dialog()!!
        list.screen.text("监护")
        list.screen.text("收起").performClick()
        assertFalse(list.isShowing)

        // Captured before tv_outline is tapped, which switches the catalogue's outline lines to
        // GONE.
        val outline = catalogue.find<TextView> { it.text.startsWith("立法目的 调整范围") }
        detail.findViewById<View>(R.id.tv_outline).performClick()
        assertEquals(View.GONE, outline.visibility)
    }

    @Test
    fun aChapterWithoutArticlesYetStillOpens() {
        // Law 5 must still list 合同的订立 in its catalogue and render its first article.
        open(5)
        catalogue.text("合同的订立")
        assertTrue(text("第一条").contains("为了规范合同活动"))
    }

    @Test
    fun searchANumberThenShowOnlyTheMatchingArticle() {
        val uuid = loggedIn()
        http("POST", "index/ownLaw", JSONObject().put("articleId", "3").put("flag", 1).put("outline", "【我的概要】").put("lawId", 1).put("userId", uuid))
        open()
        detail.findViewById<View>(R.id.imv_search).performClick()
        val search = dialog()!!
        // Searching the number 5 marks 第五条 with a RadiusBackgroundSpan on its text, while 第三条
        // keeps the user's outline.
        search.screen.find<EditText> { it.id == R.id.edt_add_name }.setText("5")
        search.screen.find<View> { it.id == R.id.imv_dialog_search }.performClick()
        val fifth = (row("第五条").getChildAt(0) as EditText).text as Spanned
        assertTrue(fifth.getSpans(0, fifth.length, RadiusBackgroundSpan::class.java).isNotEmpty())
        assertTrue(text("第三条").contains("第三条 【我的概要】"))
        // Ticking the dialog's checkbox hides the rows that don't match: 第一条 goes GONE while 第五条
        // stays visible.
        search.screen.find<CheckBox> { it.id == R.id.checkbox }.performClick()
        assertEquals(View.GONE, row("第一条").visibility)
        assertEquals(View.VISIBLE, row("第五条").visibility)
    }

    @Test
    fun readingSettingsWithTheOutlineModeKept() {
        open()
        settings()
        sheet("字体")
        sheet("大")
        // The expected size for 大 is 20sp converted to pixels with the test display metrics; the
        // 0.5f tolerance absorbs rounding in textSize.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, app.resources.displayMetrics)
        assertEquals(size, (row("第一条").getChildAt(0) as EditText).textSize, 0.5f)
        // The 黑 background turns article text white.
        sheet("背景")
        sheet("黑")
        assertEquals(Color.WHITE, (row("第一条").getChildAt(0) as EditText).currentTextColor)
        // Hiding 注释 sets part 3 of each row, the annotation cards, to GONE.
        sheet("显示/隐藏")
        sheet("注释")
        assertEquals(View.GONE, row("第一条").getChildAt(3).visibility)
        // Choosing 不显示 must store 1 under OutlineDisplayTypeKey. 3 is only the fallback passed to
        // getInt here, so the assert fails if nothing was saved.
        sheet("概要")
        sheet("不显示")
        waitFor("no outlines") { !text("第一条").contains("立法目的") }
        assertEquals(1, app.getSharedPreferences("OutlineDisplayTypeSP", Context.MODE_PRIVATE).getInt("OutlineDisplayTypeKey", 3))
        // Finishing and reopening shows the mode is read back from preferences and not just kept
        // in the old activity.
        detail.finish()
        open()
        assertFalse(text("第一条").contains("立法目的"))
    }

    @Test
    fun collectTheLawIntoANewCategoryThenCancel() {
        val uuid = loggedIn()
        open()
        // tv_like opens a category sheet; tv_take_photo on it asks for a new category name, and 确定
        // collects the law into it.
        detail.findViewById<View>(R.id.tv_like).performClick()
        waitFor("category sheet") { dialog()?.screen?.findOrNull<View> { it.id == R.id.tv_take_photo } != null }
        dialog()!!.screen.find<View> { it.id == R.id.tv_take_photo }.performClick()
        dialog()!!.screen.find<EditText> { it.id == R.id.edt_add_name }.setText("民法")
        dialog()!!.screen.text("确定").performClick()
        // Success is read from the server's ownClassify, then the label must read 取消收藏.
        waitFor("collected") { http("GET", "index/lawDetail?lawId=1&userId=$uuid").getJSONObject("data").getString("ownClassify") == "民法" }
        assertEquals("取消收藏", detail.findViewById<TextView>(R.id.tv_like).text.toString())

        // A second tap asks for confirmation, and isCollection on the server drops to 0.
        detail.findViewById<View>(R.id.tv_like).performClick()
        dialog()!!.screen.text("确定").performClick()
        waitFor("uncollected") { http("GET", "index/lawDetail?lawId=1&userId=$uuid").getJSONObject("data").getInt("isCollection") == 0 }
        assertEquals("收藏", detail.findViewById<TextView>(R.id.tv_like).text.toString())
    }

    @Test
    fun articleActionsAskForLoginFirst() {
        // No loggedIn call here, so choosing 笔记 toasts 请先登录 and starts LoginActivity instead of
        // showing the note dialog.
        open()
        longPress("第一条", "笔记")
        assertEquals("请先登录", toast())
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun addEditAndDeleteANote() {
        // The cards list updates before the server is checked, so the UI assertion comes first and
        // the wait on notesList follows.
        val uuid = loggedIn()
        open()
        longPress("第二条", "笔记")
        dialog()!!.screen.find<EditText> { it.id == R.id.edt_note }.setText("平等主体")
        dialog()!!.screen.text("确定").performClick()
        assertEquals(listOf("平等主体"), cards("第二条", 1))
        waitFor("note saved") { ownOf(uuid, "notesList").contains("平等主体") }

        (row("第二条").getChildAt(1) as ViewGroup).getChildAt(0).performLongClick()
        // Long-pressing the note card opens popBlack; 编辑 reopens the note dialog filled with the
        // current text.
        detail.popBlack.contentView.text("编辑").performClick()
        val edit = dialog()!!.screen.find<EditText> { it.id == R.id.edt_note }
        assertEquals("平等主体", edit.text.toString())
        edit.setText("平等主体之间")
        dialog()!!.screen.text("确定").performClick()
        waitFor("note edited") { ownOf(uuid, "notesList").contains("平等主体之间") }
        assertEquals(listOf("平等主体之间"), cards("第二条", 1))

        (row("第二条").getChildAt(1) as ViewGroup).getChildAt(0).performLongClick()
        // 删除 needs a confirmation before the note leaves both notesList and part 1.
        detail.popBlack.contentView.text("删除").performClick()
        dialog()!!.screen.text("确定").performClick()
        waitFor("note deleted") { !ownOf(uuid, "notesList").contains("平等主体") }
        assertEquals(emptyList<String>(), cards("第二条", 1))
    }

    @Test
    fun collectAnArticleIntoANewCategory() {
        val uuid = loggedIn()
        open()
        // Collecting a single article uses the same category sheet as collecting the whole law.
        longPress("第三条", "收藏")
        waitFor("category sheet") { dialog()?.screen?.findOrNull<View> { it.id == R.id.tv_take_photo } != null }
        dialog()!!.screen.find<View> { it.id == R.id.tv_take_photo }.performClick()
        dialog()!!.screen.find<EditText> { it.id == R.id.edt_add_name }.setText("重点条文")
        dialog()!!.screen.text("确定").performClick()
        // Success means user/allArticles with type 2 returns exactly one article, and the new
        // folder is the first entry of user/classify with type 2.
        waitFor("article collected") {
            http("GET", "user/allArticles?page=1&size=20&type=2&keyword=&classifyId=0&sort=0&rule=0&userId=$uuid").getJSONArray("data").length() == 1
        }
        val folders = http("GET", "user/classify?type=2&userId=$uuid").getJSONArray("data")
        assertEquals("重点条文", folders.getJSONObject(0).getString("name"))
    }

    @Test
    fun feedbackOnAnArticleNamesIt() {
        loggedIn()
        open()
        // Waits for titleAbbr because the feedback location is built from it plus the article
        // number, giving 民法典 第一条.
        waitFor("title") { detail.viewModel.titleAbbr.get() != null }
        longPress("第一条", "反馈")
        val feedback = shadowOf(detail).nextStartedActivity
        assertEquals(QuestionActivity::class.java.name, feedback.component!!.className)
        assertEquals("民法典 第一条", feedback.getStringExtra("lawLoaction"))
    }

    @Test
    fun myOutlineReplacesTheDefaultThenIsDeleted() {
        val uuid = loggedIn()
        open()
        // A saved outline is wrapped in 【】 both in the article text and in outlineList.
        longPress("第二条", "概要")
        dialog()!!.screen.find<EditText> { it.id == R.id.edt_note }.setText("平等主体关系")
        dialog()!!.screen.text("确定").performClick()
        assertTrue(text("第二条").contains("第二条 【平等主体关系】"))
        waitFor("outline saved") { ownOf(uuid, "outlineList").contains("【平等主体关系】") }

        // Choosing 概要 again on an article with an own outline offers 删除, after which the default
        // outline 调整范围 returns to the text.
        longPress("第二条", "概要")
        dialog()!!.screen.text("删除").performClick()
        waitFor("outline deleted") { !ownOf(uuid, "outlineList").contains("平等主体关系") }
        assertTrue(text("第二条").contains("第二条 调整范围"))
    }

    @Test
    fun linkAnArticleOfAnotherLawThenDeleteTheLink() {
        val uuid = loggedIn()
        open()
        longPress("第一条", "引用它条")
        val link = dialog()!!
        // The input gives a law name and an article number; 识别 looks them up and fills the field
        // with the article text, which is what the wait looks for.
        link.screen.find<EditText> { it.id == R.id.edt_note }.setText("公司法  3")
        link.screen.text("识别").performClick()
        waitFor("recognised") { link.screen.find<EditText> { it.id == R.id.edt_note }.text.contains("公司是企业法人") }
        link.screen.text("确定").performClick()
        // The linkage card appears in part 2 right after 确定, before the server copy is checked.
        assertTrue(cards("第一条", 2).single().contains("公司是企业法人"))
        waitFor("link saved") { ownOf(uuid, "linkageList").contains("公司是企业法人") }

        // Confirming the link dialog on 第二条 without recognising anything leaves its linkage part
        // empty.
        longPress("第二条", "引用它条")
        dialog()!!.screen.text("确定").performClick()
        assertEquals(emptyList<String>(), cards("第二条", 2))
    }

    @Test
    fun aLinkThatNamesNoArticleFailsRecognition() {
        loggedIn()
        open()
        longPress("第一条", "引用它条")
        val link = dialog()!!
        // A law name that matches nothing brings up a 识别失败 alert instead of filling the field.
        link.screen.find<EditText> { it.id == R.id.edt_note }.setText("不存在法  3")
        link.screen.text("识别").performClick()
        waitFor("fail alert") { dialog()?.screen?.findOrNull<TextView> { it.text.toString() == "识别失败" } != null }
    }

    @Test
    fun printSharesTheLawDocument() {
        loggedIn()
        // Storage permissions are granted and a target package installed, so the share intent can
        // name that package as its component.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        open()
        // tv_search_print opens the download sheet; imageView2 is the option whose share goes to
        // the package installed above.
        detail.findViewById<View>(R.id.tv_search_print).performClick()
        dialog()!!.screen.find<View> { it.id == R.id.imageView2 }.performClick()
        var shared: Intent? = null
        waitFor("share") { shadowOf(detail).nextStartedActivity?.also { shared = it } != null }
        assertEquals("com.tencent.mobileqq", shared!!.component!!.packageName)
        // The document is saved as minfadian.zip in external storage; a non-empty file shows it
        // was written.
        assertTrue(File(Environment.getExternalStorageDirectory(), "minfadian.zip").length() > 0)
    }

    @Test
    fun aDocumentThatFailsToDownloadClosesTheProgress() {
        loggedIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open()
        // pdfUrl is pointed at missingDocument before tapping, so the download fails and
        // downloadFails checks what follows.
        detail.viewModel.pdfUrl.set(missingDocument)
        detail.findViewById<View>(R.id.tv_search_print).performClick()
        dialog()!!.screen.find<View> { it.id == R.id.imageView2 }.performClick()
        downloadFails()
    }

    @Test
    fun downloadTheFontArchiveAndShareIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // The font screen needs no login; its title 下载字体 shows it opened.
        val font = Robolectric.buildActivity(LoadFontActivity::class.java).setup().get()
        assertEquals("下载字体", font.findViewById<TextView>(R.id.tv_label_title).text.toString())
        font.findViewById<View>(R.id.btn_submit_wechat).performClick()
        var shared: Intent? = null
        waitFor("share") { shadowOf(font).nextStartedActivity?.also { shared = it } != null }
        assertEquals("com.tencent.mm", shared!!.component!!.packageName)
        // The shared archive is siyuan.zip, and finding its README.txt entry shows ZipFile could
        // read it.
        ZipFile(File(Environment.getExternalStorageDirectory(), "siyuan.zip")).use { assertTrue(it.getEntry("README.txt") != null) }
    }

    @Test
    fun aCancelledFontDownloadDeletesTheFile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val font = Robolectric.buildActivity(LoadFontActivity::class.java).setup().get()
        val file = File(Environment.getExternalStorageDirectory(), "siyuan.zip")
        font.findViewById<View>(R.id.btn_submit_wechat).performClick()
        val progress = dialog()!!
        // Cancels only after the share has started; the downloaded file must still be removed.
        waitFor("downloaded") { shadowOf(font).nextStartedActivity != null }
        progress.cancel()
        waitFor("deleted") { !file.exists() }
    }

    @Test
    fun aFontDownloadCancelledWhileRunningStopsWithoutSharing() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val font = Robolectric.buildActivity(LoadFontActivity::class.java).setup().get()
        synchronized(server) { // the server answers once the download is cancelled
            font.findViewById<View>(R.id.btn_submit_wechat).performClick()
            dialog()!!.cancel()
        }
        // The sleep plus an idle of the main looper give any late download callback a chance to
        // run, so a share or a saved file would show up here if cancelling had not stopped it.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(font).nextStartedActivity)
        assertFalse(File(Environment.getExternalStorageDirectory(), "siyuan.zip").exists())
    }

    @Test
    fun aFontDownloadWithoutNetworkClosesTheProgress() {
        // Reflectively sets LawServer.current to 1 in place of the stub server's port, so the
        // download cannot reach it; the finally block restores server.port() for later tests.
        val routed = LawServer::class.java.getDeclaredField("current").apply { isAccessible = true }
        routed.setInt(null, 1)
        try {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val font = Robolectric.buildActivity(LoadFontActivity::class.java).setup().get()
            font.findViewById<View>(R.id.btn_submit).performClick()
            downloadFails()
        } finally {
            routed.setInt(null, server.port())
        }
    }

    @Test
    fun theFirstReadingScreenReadsASavedLawAndClosesItsLoadingOnFailure() {
        // A law saved as Lvyan/1.html under the public Downloads directory is shown from the file:
        // htmlContent equals its text.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Lvyan/1.html")
        saved.parentFile!!.mkdirs()
        saved.writeText("<p>民法典</p>")
        val first = Robolectric.buildActivity(DetailLawActivity::class.java, Intent().putExtra("lawId", 1)).setup().get()
        assertEquals("<p>民法典</p>", first.viewModel.htmlContent.get())

        // With Contants.baseurl set to unreachable, both the law request and the ownLaw request
        // fail; each wait passes only once the loading dialog is dismissed.
        Contants.baseurl = unreachable
        val second = Robolectric.buildActivity(DetailLawActivity::class.java, Intent().putExtra("lawId", 2)).setup().get()
        waitFor("law request failed") { !second.viewModel.loadingDialog.isShowing }
        second.viewModel.ownLaw()
        waitFor("own-law request failed") { !second.viewModel.loadingDialog.isShowing }
    }
}
