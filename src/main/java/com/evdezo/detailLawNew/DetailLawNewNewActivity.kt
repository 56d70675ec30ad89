/*
 * Shows the reading page for one law and the tools around it: search, outlines, notes,
 * cross-references, classification, download and share. Once the viewmodel has a JSON tree of
 * books, parts, chapters, sections and articles, loadWeb builds a table of contents in
 * ll_card_list and the article text in ll_card_content from that tree. Views are linked only by
 * heading tags such as "chapterId" plus an id and by view ids derived from article ids, so
 * navigation, search and every show/hide toggle work by walking the children of ll_card_content.
 * Each article row keeps its text EditText at index 0 and note, linkage, system-note and quote
 * containers at indices 1 to 4, and the listener callbacks depend on those positions. Logging in
 * or changing the outline mode empties both containers and rebuilds them.
 */
package com.evdezo.detailLawNew

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.databinding.ActivityDetailLawNewBinding
import com.evdezo.databinding.LayoutPopBottomNewBinding
import com.evdezo.detailLawNew.widget.NoteView
import com.evdezo.fragment.DialogAdapter
import com.evdezo.login.LoginActivity
import com.evdezo.utils.CustomDialog
import com.evdezo.utils.DownloadUtils
import com.evdezo.utils.PermissionUtils
import com.evdezo.utils.PlatformUtil
import com.evdezo.utils.StringUtil

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

/**
 * The overridden DetailLawNewListener methods are the entry points through which the viewmodel
 * created in onCreate sends results and settings to the page.
 */
class DetailLawNewNewActivity : BaseActivity(), DetailLawNewListener {

    /**
     * Data binding for the page layout. It is assigned first in onCreate and its viewModel
     * variable is set there. Most views are still looked up through findViewById rather than
     * through this binding.
     */
    lateinit var bind: ActivityDetailLawNewBinding
    /**
     * Created anew by every initPop call. Because it is lateinit, reading it before the first
     * initPop throws UninitializedPropertyAccessException.
     */
    lateinit var popBlack: PopupWindow
    /**
     * Root of the note popup menu, inflated by showNotePop from initView. initDeatail reads menu0
     * to menu4 from it for every article, so initView must have run before the content is built.
     */
    lateinit var viewPop: View
    lateinit var viewModel: DetailLawNewViewModel
    /**
     * Zero-based position, among the rows that match the current query, of the row searchFun
     * scrolls to. A fresh search resets it to 0, and previous and next step it by one. Example:
     * with five matching rows, pressing next twice after a fresh search gives 2, which is the
     * third match.
     */
    var searchInt = 0
    /**
     * Gate for the search button. The value 0 lets a search run, searchFun sets it to 1 when that
     * search finds no target, and editing the query sets it back to 0. searchTwo and searchThree
     * follow the same pattern for previous (1 open, 2 closed) and next (2 open, 3 closed).
     */
    var searchOne = 0
    lateinit var bindPop: LayoutPopBottomNewBinding
    /**
     * Built once by searchDialog and then kept, so the query text, checkbox state and listeners
     * survive closing and reopening the dialog.
     */
    internal var dialogSearch: Dialog? = null
    var searchTxt = ""
    /**
     * Law id from the intent, or -1 when the extra is absent. newClassifySuccess uses it. The
     * viewmodel's lawId is read from the same extra but falls back to 0.
     */
    var mLawId = -1
    /**
     * Replaced by a new dialog on each downloadFile call. The download thread and the failure
     * handler use whichever instance the field holds at that moment.
     */
    lateinit var mProgressBar: ProgressDialog
    /**
     * Article chosen by cross-reference recognition. setOtherArticle sets it and closing the
     * otherArticle dialog clears it. The confirm button in that dialog does nothing while it is
     * null.
     */
    var otherArticleJson: JSONObject? = null
    /**
     * Input field of the otherArticle dialog that is currently open. setOtherArticle writes the
     * recognised article into it, and the dismiss listener clears it.
     */
    var otherArticleEt: EditText? = null
    /**
     * Cross-reference arrays already edited on this page, keyed by articleId. otherArticle appends
     * to the entry here in preference to the server's linkage string, so repeated additions on one
     * page build on each other.
     */
    val otherArticleHashMap: HashMap<Int, JSONArray> = HashMap<Int, JSONArray>()
    /**
     * Article ids whose server linkage must not be used as the starting array. For these ids
     * otherArticle starts from an empty JSONArray. This class only reads the set.
     */
    val removeArticleHashSet = HashSet<Int>()
    /**
     * Adapter of the classification dialog, set by showBottomDialog. dialogData pushes the
     * viewmodel's menu data into it only after such a dialog has been opened.
     */
    var mDialogAdapter: DialogAdapter? = null
    /**
     * Text from the intent's "articleContent" extra. The !! in onCreate makes a missing extra
     * throw. When the text is non-empty, initDeatail scrolls to the article row that contains it.
     */
    var docContent = ""
    /**
     * Dismissed after each navigation tap in the table of contents and in the outline spans. This
     * class never assigns it.
     */
    var dialogList: Dialog? = null
    /**
     * User-written outlines keyed by articleId. setOutlineTextView prefers these over
     * viewModel.outlineList, and initDeatail writes them into the article text in the modes that
     * show personal outlines.
     */
    val outlineHashMap: HashMap<Int, String> = HashMap<Int, String>()
    /**
     * Offset for table-of-contents view ids. For each section, the last table row added before its
     * articles gets this value plus the articleId of the section's first article, while the
     * section's outline view gets the bare articleId. Example: a first article with id 25 gives
     * the row id 10025 and the outline view id 25, which keeps the two ids apart.
     */
    val OUTLINE_PARENT_START_ID = 10000
    /**
     * Current outline mode, read from the viewmodel in onCreate and replaced by
     * setOutlineDisplayStatus. It decides which outlines setOutlineTextView gathers and what text
     * initDeatail writes for each article.
     */
    internal var outlineDisplayType: DetailLawNewViewModel.Companion.OutlineDisplayType = DetailLawNewViewModel.Companion.OutlineDisplayType.ShowMyAndDefault
    /**
     * Outline text views and toggle icons built into the page's own ll_card_list. The tv_outline
     * toggle walks only these two lists. initList puts views built into any other container into
     * the two dialog lists instead.
     */
    internal var outlineTextViewList: ArrayList<TextView> = ArrayList()
    internal var outlineImageViewList: ArrayList<ImageView> = ArrayList()
    internal var dialogOutlineTextViewList: ArrayList<TextView> = ArrayList()
    internal var dialogOutlineImageViewList: ArrayList<ImageView> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view through data binding has to come first, because every later
        // step looks up views or uses the binding.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_detail_law_new)
        viewModel = DetailLawNewViewModel(this, this)
        bind.viewModel = viewModel
        viewModel.userId.set(uuid)
        // The lawId passed to the viewmodel falls back to 0 when the extra is missing, unlike
        // mLawId below.
        viewModel.lawId.set(intent.getIntExtra("lawId", 0))
        // Read before any view is built, because initList and initDeatail choose which text to
        // show according to this mode.
        outlineDisplayType = viewModel.mGetOutlineDisplayType()
        Log.e("TAG", "onCreate: uuid" + uuid)
        mLawId = intent.getIntExtra("lawId", -1)
        docContent = intent.getStringExtra("articleContent")!!
        // initData only asks the viewmodel for the law detail. The table and article views are
        // built later, when loadWeb is called, while initView sets up the popup and the toolbar
        // listeners.
        initData()
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 999 is the one download uses when it sends a user without a uuid to
        // LoginActivity. After a successful login the uuid is read again, both containers are
        // emptied and the page's outline view lists are cleared, so the rebuild for the logged-in
        // user does not duplicate rows.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            uuid = sp?.getString("uuid", "")
            viewModel.userId.set(uuid)
            outlineImageViewList.clear()
            outlineTextViewList.clear()
            findViewById<LinearLayout>(R.id.ll_card_list).removeAllViews()
            findViewById<LinearLayout>(R.id.ll_card_content).removeAllViews()
            // Running initView again also replaces the note popup and registers the toolbar
            // listeners again before the detail is requested once more.
            initView()
            initData()
        }
    }

    private fun initView() {
        setTitle("法规详情")

        // Must run before the content is built, because it creates viewPop, and every article's
        // long-click listener receives menu items from it.
        showNotePop()

        // Scrolls the content back to the top.
        findViewById<ImageView>(R.id.imv_top).setOnClickListener { findViewById<ScrollView>(R.id.sv_content).smoothScrollTo(0,0) }

        // Toggles every outline block in the page's table of contents, keeping its state in the
        // view's tag. A tag that is null or true hides the blocks and sets the tag to false; only
        // a tag of false shows them and sets it to true. So on a fresh view the first tap hides
        // the outlines, the second shows them, and later taps alternate. The icons switch between
        // the two mipmaps in step.
        findViewById<TextView>(R.id.tv_outline).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //状态改变
                var visible:Int

                var imageRsId: Int
                if (v.tag != null && v.tag != true) {
                    //展开
                    visible = View.VISIBLE
                    imageRsId = R.mipmap.icon_zhankai
                    v.tag = true
                } else {
                    //合起
                    visible = View.GONE
                    imageRsId = R.mipmap.icon_xiala
                    v.tag = false
                }
                for (textView in outlineTextViewList) {
                    textView.visibility = visible
                }
                for (imv in outlineImageViewList) {
                    imv.setImageResource(imageRsId)
                }

            }

        })
        // Opens a table of contents in a separate dialog through OutlineListClickListener.
        findViewById<ImageView>(R.id.imv_list).setOnClickListener(OutlineListClickListener(this))
        findViewById<ImageView>(R.id.imv_search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Returns early, so a tap while the search dialog is already visible does not call
                // show again.
                if (dialogSearch != null && dialogSearch!!.isShowing) {
                    return
                }
                searchDialog()
            }

        })
        findViewById<ImageView>(R.id.imv_download).setOnClickListener {
            download()
        }
        // The print entry goes through the same login check, permission check and share dialog as
        // the download icon.
        findViewById<TextView>(R.id.tv_search_print).setOnClickListener {
            // 打印
            download()
        }
        // Each tap switches the text between a three-line limit and a 999-line limit.
        findViewById<TextView>(R.id.tv_perfare).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_perfare).maxLines == 3) findViewById<TextView>(R.id.tv_perfare).setMaxLines(999)
            else findViewById<TextView>(R.id.tv_perfare).setMaxLines(3)
        }

    }

    private fun download() {
        // Without a uuid the user is sent to LoginActivity with request code 999. onActivityResult
        // rebuilds the page when that activity returns RESULT_OK. The "closed" extra is passed to
        // LoginActivity unchanged.
        if (TextUtils.isEmpty(uuid)) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show()
            startActivityForResult(Intent(this, LoginActivity::class.java).putExtra("closed", true), 999)
            return
        }
        // PermissionUtils.isGrantExternalRW is called with request code 1. The share dialog opens
        // only when it returns true, and nothing in this class reacts to a later permission
        // result.
        if (PermissionUtils.isGrantExternalRW(this, 1)) {
            shareDialog()
        }
    }

    fun shareDialog() {
        // Bottom sheet with two icons. imageView calls downloadFile(2), which ends in shareWechat,
        // and imageView2 calls downloadFile(1), which ends in shareQQ. The sheet stays open, so
        // each tap starts another download.
        val mView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_share, null)
        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setView(mView)
        val wechatBtn = mView.findViewById<ImageView>(R.id.imageView)
        val qqBtn = mView.findViewById<ImageView>(R.id.imageView2)
        wechatBtn.setOnClickListener {
            downloadFile(2)
        }
        qqBtn.setOnClickListener {
            downloadFile(1)
        }
        val mAlertDialog = mBuilder.create()
        mAlertDialog.show()
        // The gravity is set on the created dialog's window after show, which places the sheet at
        // the bottom of the screen.
        mAlertDialog.window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * Downloads the file at viewModel.pdfUrl on a new thread into the root of external storage,
     * updating a horizontal progress dialog as it goes. It then passes the saved file to a share
     * method according to type: 1 goes to shareQQ, and any other value goes to shareWechat.
     */
    fun downloadFile(type: Int) {
        try {
            // A fresh progress dialog with a range of 0 to 100 is shown before the thread starts.
            // Touches outside it do not cancel it.
            mProgressBar = ProgressDialog(this)
            mProgressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            mProgressBar.setCanceledOnTouchOutside(false)
            mProgressBar.setMessage("正在下载")
            mProgressBar.max = 100
            mProgressBar.show()
            // pdfUrl.get()!! throws if no URL is set. That failure, and a malformed URL in
            // URL(path), are caught by the outer catch, which reports them through
            // DownloadUtils.downloadFailed.
            val path = viewModel.pdfUrl.get()!!
            val fileLocalPath = Environment.getExternalStorageDirectory().absolutePath
            val startTime = System.currentTimeMillis()
            Log.i("DOWNLOAD", "startTime=" + startTime)
            // The file name is everything after the last slash. Example: a path ending in
            // "/files/law2.zip" gives "law2.zip". A path with no slash gives lastIndexOf -1, so
            // the index becomes 0 and the name is the whole path.
            val latIndex = path.lastIndexOf("/") + 1
            val fileName = path.substring(latIndex)
            val myURL = URL(path)
            Thread(Runnable {
                var `is`: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    val conn = myURL.openConnection()
                    conn.connect()
                    `is` = conn.getInputStream()
                    // contentLength is -1 when the server sends no length. Such responses, and
                    // empty ones, are turned into an exception, so the percentage division below
                    // never divides by zero.
                    val fileSize = conn.contentLength//根据响应获取文件大小
                    if (fileSize <= 0) throw RuntimeException("无法获知文件大小 ")
                    if (`is` == null) throw RuntimeException("stream is null")
                    val file = File(fileLocalPath)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    // The file is written directly under the external storage root and overwrites
                    // any earlier file with the same name.
                    fos = FileOutputStream(fileLocalPath + "/" + fileName)
                    //把数据存入路径+文件名
                    var len = 0
                    val bs = ByteArray(1024)
                    var total = 0
                    // Kotlin assignments are not expressions, so the read is wrapped in a lambda
                    // that stores the count in len and returns it. The loop ends when read returns
                    // -1 at the end of the stream.
                    while ({ len = `is`.read(bs);len }() != -1) {
                        fos.write(bs, 0, len)
                        total += len
                        // The percentage uses Long arithmetic, so total*100 cannot overflow Int on
                        // large files. Example: 512000 bytes of 1024000 gives 51200000 / 1024000 =
                        // 50.
                        mProgressBar.progress = (total * 100L / fileSize).toInt()
                        Log.i("DOWNLOAD", "downLoadFileSize $total")
                        Log.i("DOWNLOAD", "fileSize $fileSize")
                        Log.i("DOWNLOAD", "ces" + total * 100L / fileSize)
                    }
                    Log.i("DOWNLOAD", "download success")
                    Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime))
                    mProgressBar.dismiss()
                    // Rebuilds the same path the output stream wrote to, for the share step.
                    val fileZip = File(Environment.getExternalStorageDirectory().absolutePath + "/" + fileName)
                    // The share methods switch to the UI thread themselves, because this code
                    // still runs on the download thread.
                    if (1 == type) shareQQ(fileZip)
                    else shareWechat(fileZip)
                } catch (e: Exception) {
                    // Any failure inside the thread, including the size and stream checks above,
                    // is logged and then reported on the UI thread.
                    Log.e("DOWNLOAD", "error: " + e.message, e)
                    runOnUiThread { DownloadUtils.downloadFailed(mProgressBar) }
                } finally {
                    // Both streams are closed whether or not the download completed, the output
                    // stream first.
                    fos?.close()
                    `is`?.close()
                }
            }).start()

        } catch (e: Exception) {
            Log.e("DOWNLOAD", "error: " + e.message, e)
            DownloadUtils.downloadFailed(mProgressBar)
        }

    }

    /**
     * Sends the downloaded file with ACTION_SEND and type application/zip to a fixed activity
     * inside the package PlatformUtil.PACKAGE_MOBILE_QQ. When PlatformUtil.isInstallApp reports
     * that package missing, it shows a toast instead. The work runs on the UI thread because
     * downloadFile calls this method from a worker thread.
     */
    fun shareQQ(fileZip: File) {
        this@DetailLawNewNewActivity.runOnUiThread(Runnable {
            if (PlatformUtil.isInstallApp(
                            this@DetailLawNewNewActivity,
                            PlatformUtil.PACKAGE_MOBILE_QQ
                    )
            ) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND

                // 设置分享内容的类型
                shareIntent.type = "application/zip"
                // FileProvider.getUriForFile needs a provider with this authority declared for the
                // app and a path configuration that covers the file's location. Otherwise it
                // throws IllegalArgumentException.
                val shareUri = FileProvider.getUriForFile(this@DetailLawNewNewActivity, "com.evdezo.fileProvider", fileZip)
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
                // FLAG_ACTIVITY_NEW_TASK starts the target activity in its own task.
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // With an explicit component the system shows no chooser, and the intent goes
                // straight to this activity class in the target package.
                shareIntent.component = ComponentName(PlatformUtil.PACKAGE_MOBILE_QQ, "com.tencent.mobileqq.activity.JumpActivity")
                startActivity(
                        shareIntent
                )
            } else {
                Toast.makeText(
                        this@DetailLawNewNewActivity, "您需要安装QQ客户端", Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Works like shareQQ but targets an activity in PlatformUtil.PACKAGE_WECHAT and has its own
     * not-installed toast.
     */
    fun shareWechat(fileZip: File) {
        this@DetailLawNewNewActivity.runOnUiThread(Runnable {
            if (PlatformUtil.isInstallApp(
                            this@DetailLawNewNewActivity,
                            PlatformUtil.PACKAGE_WECHAT
                    )
            ) {
                val shareIntent = Intent()
                shareIntent.component = ComponentName(PlatformUtil.PACKAGE_WECHAT, "com.tencent.mm.ui.tools.ShareImgUI")
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "application/zip"
                val shareUri = FileProvider.getUriForFile(this@DetailLawNewNewActivity, "com.evdezo.fileProvider", fileZip)
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(
                        shareIntent
                )
            } else {
                Toast.makeText(
                        this@DetailLawNewNewActivity, "您需要安装微信客户端", Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Shows the bottom search bar over the content, building it only on the first call. Its
     * buttons call searchFun with a type that says which gate to close on a miss: 0 for search, 1
     * for previous and 2 for next.
     */
    fun searchDialog() {
        if (dialogSearch == null) {
            val mView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_detail_search, null)
            dialogSearch = Dialog(this, R.style.dialog)
            dialogSearch?.setContentView(mView)
            // Outside taps do not cancel the dialog; only the cancel text closes it.
            dialogSearch?.setCanceledOnTouchOutside(false)

            val edtAddName = mView.findViewById<EditText>(R.id.edt_add_name)
            edtAddName.isFocusable = true
            val imvSearch = mView.findViewById<ImageView>(R.id.imv_dialog_search)
            val imvLast = mView.findViewById<ImageView>(R.id.imv_last)
            val imvNext = mView.findViewById<ImageView>(R.id.imv_next)
            val tvCancel = mView.findViewById<TextView>(R.id.tv_cancel_search)
            val tvSearchResult = mView.findViewById<TextView>(R.id.tv_search_result)
            val checkbox = mView.findViewById<CheckBox>(R.id.checkbox)
            // Toggling the filter runs the query again from the current searchInt with type 0.
            // Checked, it hides non-matching rows; unchecked, it shows them again. Nothing runs
            // while the query is blank.
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (edtAddName.text.toString().trim().length > 0)
                    searchFun(edtAddName.text.toString().trim(), 0, isChecked)
            }
            edtAddName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Any edit resets the match index and reopens all three gates, so a new query
                // starts from its first match.
                override fun afterTextChanged(s: Editable) {
                    searchInt = 0
                    searchOne = 0
                    searchTwo = 1
                    searchThree = 2
                }
            })
            imvSearch.setOnClickListener {
                // 搜索
                if (!TextUtils.isEmpty(edtAddName.text.toString().trim())) {
                    // The search runs only while searchOne is 0. After a search has found nothing,
                    // the button stays inert until the query changes. Each run starts from the
                    // first match and hides the keyboard first.
                    if (searchOne == 0) {
                        tvSearchResult.text = searchTxt
                        searchInt = 0
                        searchOne = 0
                        searchTwo = 1
                        searchThree = 2
                        hiddenKey(dialogSearch!!)
                        searchFun(edtAddName.text.toString().trim(), 0, checkbox.isChecked)
                    }
                }
            }
            imvLast.setOnClickListener {
                // 上一个
                if (!TextUtils.isEmpty(edtAddName.text.toString().trim())) {
                    // Previous runs only while its gate is open, and it moves one match back
                    // before searching. Stepping below 0 gives no target, which shows the
                    // no-result toast and closes this gate until the query is edited.
                    if (searchTwo == 1) {
                        tvSearchResult.text = searchTxt
                        searchInt--
                        hiddenKey(dialogSearch!!)
                        searchFun(edtAddName.text.toString().trim(), 1, checkbox.isChecked)

                    }
                }
            }
            imvNext.setOnClickListener {
                // 下一个
                if (!TextUtils.isEmpty(edtAddName.text.toString().trim())) {
                    // Next moves one match forward. Stepping past the last match closes this gate
                    // in the same way, while previous stays usable.
                    if (searchThree == 2) {
                        tvSearchResult.text = searchTxt
                        searchInt++
                        hiddenKey(dialogSearch!!)
                        searchFun(edtAddName.text.toString().trim(), 2, checkbox.isChecked)
                    }
                }
            }
            // Cancel clears the field, which resets the gates through the text watcher. It then
            // runs an empty search with the filter off, which removes every highlight and makes
            // every article row visible again. Type 7 closes no gate.
            tvCancel.setOnClickListener {
                // 取消
                edtAddName.setText("")
                searchFun("", 7, false)
                dialogSearch?.dismiss()
            }
            // The keyboard request is posted. A post on a view that is not yet attached is held
            // until the view is attached, which happens when show() below displays the dialog.
            edtAddName.performClick()
            edtAddName.post(SearchShowKeyRunnable(this, edtAddName))
        }
        dialogSearch?.show()
        val win = dialogSearch?.getWindow()
        win!!.setGravity(Gravity.BOTTOM)
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the activity behind
        // it, so the content can still be scrolled while the search bar is open.
        win!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        win!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT

        )
    }

    var searchTwo = 1
    var searchThree = 2
    /**
     * Walks every article row in ll_card_content and highlights the first occurrence of the query
     * in each matching row. With filter on it hides the rows that do not match. It then scrolls to
     * the matching row at position searchInt. type names the button that ran the search and
     * decides which gate closes when no row sits at that position.
     */
    fun searchFun(searchTxt: String, type: Int, filter: Boolean) {
        var searchContentVar = searchTxt
        var isSearch = true
        var tagView: View? = null
        var row = -1
        // A query made only of digits is treated as an article number. matches() requires the
        // whole string to fit the pattern, and toIntOrNull rejects digit strings too large for
        // Int, so those remain plain text searches.
        var matchTag = "^[0-9]+".toRegex().matches(searchContentVar) && searchContentVar.toIntOrNull() != null
        if (matchTag) {
            // The number is rewritten, through StringUtil.num2String, into the heading form that
            // starts an article's text. In number mode only rows whose trimmed text starts with
            // that form match.
            searchContentVar = "第" + StringUtil.num2String(searchContentVar.toInt()) + "条"
        }
        // Only LinearLayout children whose first child is an EditText are article rows. Heading
        // TextViews are skipped and are never hidden or highlighted.
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view0 = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view0 is LinearLayout) {
                val view = view0[0]
                if (view is EditText) {
                    // Plain mode is a substring test that never matches an empty query. Number
                    // mode is a prefix test on the trimmed text, so it ignores the eight leading
                    // spaces each article text starts with.
                    val isMatch = if (!matchTag) view.text.toString().contains(searchContentVar) && !TextUtils.isEmpty(searchContentVar)
                    else view.text.toString().trim().startsWith(searchContentVar)
                    if (!isMatch) {
                        // 恢复背景
                        val tag = view.tag as SpannableString?
                        // 去除背景
                        if (tag != null && tag.length > 1) {
                            // The row's tag holds its SpannableString. Old yellow backgrounds from
                            // index 1 onward are removed from it and the text is set again, so a
                            // row that matched an earlier query loses its highlight.
                            val ds = tag.getSpans<RadiusBackgroundSpan>(1, tag.length,
                                    RadiusBackgroundSpan::class.java)
                            if (ds.isNotEmpty()) {
                                for (i in ds.indices) {
                                    tag.removeSpan(ds[i])
                                }
                            }
                            view.setText(tag)
                        }
                        // 仅显示检索到的条目
                        if (filter) view0.setVisibility(View.GONE)
                        else view0.setVisibility(View.VISIBLE)
                        // With the filter on, non-matching rows are hidden. With it off they are
                        // shown, which also undoes an earlier filtered search.
                        continue
                    }
                    // row counts the matching rows from 0, and the row whose count equals
                    // searchInt becomes the scroll target. Example: searchInt 1 targets the second
                    // match. isSearch stays true when searchInt is negative or not less than the
                    // number of matches.
                    row++
                    if (isSearch) {
                        if (searchInt == row) {
                            if (!TextUtils.isEmpty(searchContentVar)) {
                                tagView = view0
                            }
                            isSearch = false
                        }

                    }

                    // 添加背景
                    val tag = view.tag as SpannableString?
                    if (tag != null) {
                        // 去除背景
                        if (tag.length > 1) {
                            // Backgrounds are also cleared on matching rows, so a new query's
                            // highlight does not pile onto the old one.
                            val ds = tag.getSpans<RadiusBackgroundSpan>(1, tag.length, RadiusBackgroundSpan::class.java)
                            if (ds.isNotEmpty()) {
                                for (i in ds.indices) {
                                    tag.removeSpan(ds[i])
                                }
                            }
                        }
                        val str = view.text.toString()
                        // Only the first occurrence in each row is highlighted. In number mode
                        // that occurrence is found at index 8, right after the leading spaces.
                        var stIndex = str.indexOf(searchContentVar)
                        val enIndex = stIndex + searchContentVar.length
                        // The text layout is needed to split the highlighted range at line breaks.
                        // It exists only after the EditText has been laid out.
                        val textLayout = view.layout
                        val lineCount = textLayout.lineCount
                        for (i in 0 until lineCount) {
                            val startPosition = textLayout.getLineStart(i)
                            val endPosition = textLayout.getLineEnd(i)
                            if (startPosition > enIndex) {
                                break
                            }
                            if (endPosition < stIndex) {
                                continue
                            }
                            val enIndexLine = if (endPosition > enIndex) enIndex else endPosition
                            tag.setSpan(RadiusBackgroundSpan(Color.YELLOW, 5), stIndex, enIndexLine, 0)
                            // The next line's span starts where this one ended.
                            stIndex = enIndexLine

                        }

                        // 设置背景后重新设置进去 ，确保刷新正常
                        view.setText(tag)

                    }
                    // Matching rows are always made visible, even when a filtered search hid them
                    // earlier.
                    view0.setVisibility(View.VISIBLE)

                }

            }
        }

        // The scroll is posted so it runs after the visibility changes above have been laid out
        // and the top values are current. The offset adds the top of ll_card_content, because a
        // row's top is measured within that container.
        if (tagView != null) {
            val finalTagView = tagView
            findViewById<ScrollView>(R.id.sv_content).post {
                val scrollViewY = finalTagView.top + findViewById<LinearLayout>(R.id.ll_card_content).top
                findViewById<ScrollView>(R.id.sv_content).smoothScrollTo(0, scrollViewY)
            }
        }

        // No row sat at position searchInt. A non-empty query gets the no-result toast, and the
        // gate of the button that ran the search closes until the query is edited.
        if (isSearch) {
            if (!TextUtils.isEmpty(searchContentVar)) {
                Toast.makeText(this, "搜索暂无结果", Toast.LENGTH_SHORT).show()
            }

            if (type == 0) searchOne = 1
            if (1 == type) searchTwo = 2
            if (2 == type) searchThree = 3
        }
    }

    /**
     * Hides the keyboard with the dialog window's token rather than the activity's, because focus
     * is inside the dialog.
     */
    fun hiddenKey(dialogs: Dialog) {
        val imm = dialogs.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dialogs.window?.decorView?.windowToken, 0)
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling it while the keyboard is showing hides
     * it.
     */
    fun showKey() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun initData() {
        viewModel.lawDetail()
    }

    /**
     * Settings sheet, built by initShareDialog on the first settingShowPop call and reused after
     * that.
     */
    private var popupWindow: Dialog? = null
    override fun settingShowPop() {
        if (popupWindow == null) {
            initShareDialog()
        }
        popupWindow?.show()
    }

    /**
     * Each background setter swaps the content drawable and recolours all heading and article
     * text. Only the black background uses white text.
     */
    override fun setBgWhite() {
        findViewById<ScrollView>(R.id.sv_content).background = ContextCompat.getDrawable(this, R.drawable.bg_white_card)
        cardTextColor(R.color.black)
    }

    override fun setBgGrey() {
        findViewById<ScrollView>(R.id.sv_content).background = ContextCompat.getDrawable(this, R.drawable.bg_grey_card)
        cardTextColor(R.color.black)
    }

    override fun setBgBlack() {
        findViewById<ScrollView>(R.id.sv_content).background = ContextCompat.getDrawable(this, R.drawable.bg_black_card)
        cardTextColor(R.color.white)
    }

    override fun setBgOrange() {
        findViewById<ScrollView>(R.id.sv_content).background = ContextCompat.getDrawable(this, R.drawable.bg_origze_card)
        cardTextColor(R.color.black)
    }

    override fun setBgGreen() {
        findViewById<ScrollView>(R.id.sv_content).background = ContextCompat.getDrawable(this, R.drawable.bg_green_card)
        cardTextColor(R.color.black)
    }

    /**
     * Recolours the heading TextViews that are direct children and the EditText at index 0 of each
     * article row. Note, linkage and attachment views keep their colours.
     */
    fun cardTextColor(color: Int) {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val v = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (v is TextView) v.setTextColor(ContextCompat.getColor(this, color))
            if (v is LinearLayout) {
                val v01 = v[0]
                if (v01 is EditText)
                    v01.setTextColor(ContextCompat.getColor(this, color))
            }
        }
    }

    // 设置字号
    fun cardTextSize(mDetailUnit: Int) {
        // Article text gets 16 + 4×unit sp and headings get 19 + 4×unit sp. Example: unit 1 gives
        // 20 and 23, and unit -1 gives 12 and 15.
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val v = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (v is LinearLayout) {
                val v01 = v[0]
                if (v01 is EditText)
                    v01.setTextSize(TypedValue.COMPLEX_UNIT_SP, (16 + mDetailUnit * 4).toFloat())
            }
            if (v is TextView) v.setTextSize(TypedValue.COMPLEX_UNIT_SP, (19 + mDetailUnit * 4).toFloat())
        }
    }

    /**
     * Table rows are LinearLayouts whose first two children hold the number and the name. Outline
     * text views are added directly to the container and fall into the else branch. All of them
     * get 16 + 4×unit sp. Only the page's own ll_card_list is walked.
     */
    fun cardListTextSize(mDetailUnit: Int) {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_list).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_list)[i]
            if (view is LinearLayout) {
                val secondV = view[0]
                if (secondV is TextView) {
                    secondV.setTextSize(TypedValue.COMPLEX_UNIT_SP, (16 + 4 * mDetailUnit).toFloat())
                }
                val firstV = view[1]
                if (firstV is TextView) {
                    firstV.setTextSize(TypedValue.COMPLEX_UNIT_SP, (16 + 4 * mDetailUnit).toFloat())
                }
            } else {
                if (view is TextView) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (16 + 4 * mDetailUnit).toFloat())
                }
            }

        }
    }

    /**
     * Refreshes only a classification dialog that showBottomDialog has opened. meunData.get()!!
     * throws if the viewmodel has not set the data.
     */
    override fun dialogData() {
        if (mDialogAdapter != null) {
            mDialogAdapter!!.setData(viewModel.meunData.get()!!)
        }
    }

    /**
     * Builds the efficiency label, the like state and the table of contents first, then the
     * article content, and finally attaches the like listener. This is where the page content
     * first appears.
     */
    override fun loadWeb() {
        initFlag()
        initDeatail()
        findViewById<TextView>(R.id.tv_like).setOnClickListener(LikeClickListener(this))
    }

    var dialog: Dialog? = null
    var mClassifyName = ""
    /**
     * Opens a full-width bottom dialog that lists classifications. Type 0 files the whole law,
     * baseId, under the chosen classification and shows its name on the page. Any other type files
     * article articleId, with text s. The entry with id -99 files the item into a classification
     * created under the default-classification name.
     */
    internal fun showBottomDialog(s: String, baseId: Int, type: Int, articleId: String, classType: Int) {
        dialog = Dialog(this@DetailLawNewNewActivity, R.style.dialog_bottom_full)
        val dialogClassify = View.inflate(this@DetailLawNewNewActivity, R.layout.dialog_custom_layout, null)
        dialog!!.setContentView(dialogClassify)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()
        // tv_take_photo opens NewClassifyClickListener with the dialog's arguments.
        dialog!!.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener(NewClassifyClickListener(this@DetailLawNewNewActivity, classType, baseId, articleId, s))
        val rv = dialog!!.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this@DetailLawNewNewActivity)
        // The adapter is kept in mDialogAdapter so that dialogData can fill it once the viewmodel
        // has the list.
        mDialogAdapter = DialogAdapter(this@DetailLawNewNewActivity)
        mDialogAdapter!!.setOnItemClick(object : DialogAdapter.OnItemClick {
            override fun setOnItemClick(view: View?, position: JSONObject) {
                if (-99 == position.optInt("id")) {
                    // 新建分类
                    if (type == 0) {
                        viewModel.addByNewClassify("系统默认分类", baseId)
                        viewModel.ownClassify.set("系统默认分类")
                        viewModel.ownClassifyVisibility.set(true)
                    } else {
                        viewModel.articleByNewClassify("系统默认分类", baseId, articleId, s)
                    }
                } else if (type == 0) {
                    // 添加至个人分类
                    viewModel.addByClassifyId(position.optInt("id"), baseId, uuid!!, 1)
                    // The uuid!! in these calls throws when no user is logged in.
                    viewModel.ownClassify.set(position.optString("name"))
                    viewModel.ownClassifyVisibility.set(true)
                } else {
                    // 添加条目到个人分类
                    viewModel.articleByClassifyId(s, position.optInt("id"), baseId, uuid!!, articleId)
                }

                dialog!!.dismiss()
            }
        })
        rv.adapter = mDialogAdapter
    }

    /**
     * Closes the classification dialog once the viewmodel reports the addition.
     */
    override fun addSuccess() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    // 新建添加分类
    override fun newClassifySuccess() {
        // Adds this page's law, mLawId, under the classification named by mClassifyName.
        viewModel.addByNewClassify(mClassifyName, mLawId)
    }

    private fun initFlag() {
        // tv_tag is null-checked because findViewById returns null when the layout lacks that id.
        val tv_tag = findViewById<TextView>(R.id.tv_tag)
        if (tv_tag != null) {
            val object1 = viewModel.htmlContent.get()
            tv_tag.text = object1?.optString("efficiency")
        }
        initLike()

        val ll_card_list = findViewById<LinearLayout>(R.id.ll_card_list)
        // Builds the table into the page's own container.
        initList(ll_card_list)
    }

    internal fun initLike() {
        // isCollection 0 shows the not-collected icon and label. Null and every other value show
        // the collected state with the cancel label.
        var status = viewModel.isCollection.get()
        if (status != null && status == 0) {
            var drawable = ContextCompat.getDrawable(this@DetailLawNewNewActivity, R.mipmap.icon_like)
            // setBounds is required because setCompoundDrawables, unlike its WithIntrinsicBounds
            // variant, draws a drawable only within bounds that are already set.
            drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
            findViewById<TextView>(R.id.tv_like).setCompoundDrawables(drawable, null, null, null)
            findViewById<TextView>(R.id.tv_like).text = "收藏"
        } else {
            var drawable = ContextCompat.getDrawable(this@DetailLawNewNewActivity, R.mipmap.icon_quxiaoshoucang)
            drawable!!.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
            // 已收藏
            findViewById<TextView>(R.id.tv_like).setCompoundDrawables(drawable, null, null, null)
            findViewById<TextView>(R.id.tv_like).text = "取消收藏"
        }
    }

    // 加载左侧章节
    internal fun initList(ll_card_list: LinearLayout) {
        // Builds the table of contents into ll_card_list from the same tree as the content: rows
        // for books, parts and chapters, and for each section a row followed by its outline block.
        // Every row scrolls the content to the heading whose tag matches its id. This first loop
        // only decides indentation: each marker becomes one full-width space if any book, any part
        // or any chapter, respectively, has a number.
        var empiry = ""
        var empiry01 = ""
        var empiry02 = ""

        var object1 = viewModel.htmlContent.get()
        val infoArray = object1?.optJSONArray("data")
        if (infoArray != null && infoArray.length() > 0) {
            for (i in 0 until infoArray.length()) {
                if (empiry.isEmpty() && !TextUtils.isEmpty(infoArray.optJSONObject(i).optString("bookNum")))
                    empiry = "　"
                val bookArray = infoArray.optJSONObject(i).optJSONArray("bookData")

                if (bookArray != null && bookArray.length() > 0) {

                    for (j in 0 until bookArray.length()) {
                        if (empiry01.isEmpty() && !TextUtils.isEmpty(
                                        bookArray.optJSONObject(j).optString("partNum")
                                )
                        )
                            empiry01 = "　"
                        val partArray = bookArray.optJSONObject(j).optJSONArray("partData")

                        if (partArray != null && partArray.length() > 0) {
                            for (k in 0 until partArray.length()) {
                                if (empiry02.isEmpty() && !TextUtils.isEmpty(
                                                partArray.optJSONObject(
                                                        k
                                                ).optString("chapterNum")
                                        )
                                )
                                    empiry02 = "　"
                            }
                        }
                    }
                }
            }
        }

        // The second pass builds the rows. A row is added only when its name is not blank, but its
        // click listener is set either way.
        if (infoArray != null && infoArray.length() > 0) {
            for (i in 0 until infoArray.length()) {
                // 最近一个加入目录的条目
                var lastView: View? = null
                // lastView tracks the last row added within this book. It is used below to label a
                // section's first article.
                val rootLinear = layoutInflater.inflate(R.layout.detail_title, null) as LinearLayout
                val textBook = rootLinear.getChildAt(0) as TextView
                val obj = infoArray.optJSONObject(i)
                textBook.text = obj.optString("bookNum")
                val textName = rootLinear.getChildAt(1) as TextView
                textName.text = obj.optString("bookName")
                if (!TextUtils.isEmpty(textName.text.trim())) {
                    lastView = rootLinear
                    ll_card_list.addView(rootLinear)
                }
                // Tapping a book row scrolls the content to the heading tagged "bookId" plus this
                // id and closes dialogList if it is set. The part and chapter rows below work the
                // same way with their own tag prefixes.
                rootLinear.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        for (k in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
                            val view = findViewById<LinearLayout>(R.id.ll_card_content)[k]
                            if (view is TextView && view.tag != null && view.tag == "bookId" + obj.optInt("bookId")) {
                                findViewById<ScrollView>(R.id.sv_content).scrollTo(0, view.top + findViewById<LinearLayout>(R.id.ll_card_content).top)

                                if (dialogList != null) dialogList!!.dismiss()
                                break
                            }
                        }
                    }

                })
                val bookArray = infoArray.optJSONObject(i).optJSONArray("bookData")

                if (bookArray != null && bookArray.length() > 0) {
                    for (j in 0 until bookArray.length()) {
                        val partObj = bookArray.optJSONObject(j)

                        val rootLinear01 = layoutInflater.inflate(R.layout.detail_title, null) as LinearLayout
                        val partText = rootLinear01.getChildAt(0) as TextView
                        // Indentation example: if some book has a bookNum and some part has a
                        // partNum, part rows are indented by one space and chapter rows by two.
                        partText.text = empiry + partObj.optString("partNum")

                        val partTextName = rootLinear01.getChildAt(1) as TextView
                        partTextName.text = partObj.optString("partName")
                        if (!TextUtils.isEmpty(partTextName.text.trim())) {
                            lastView = rootLinear01
                            ll_card_list.addView(rootLinear01)
                        }
                        rootLinear01.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                for (k in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
                                    val view = findViewById<LinearLayout>(R.id.ll_card_content)[k]
                                    if (view is TextView && view.tag != null && view.tag == "partId" + partObj.optInt("partId")) {
                                        findViewById<ScrollView>(R.id.sv_content).scrollTo(0, view.top + findViewById<LinearLayout>(R.id.ll_card_content).top)

                                        if (dialogList != null) dialogList!!.dismiss()
                                        break
                                    }
                                }
                            }

                        })

                        val partArray = bookArray.optJSONObject(j).optJSONArray("partData")

                        if (partArray != null && partArray.length() > 0) {
                            for (k in 0 until partArray.length()) {
                                val ll = layoutInflater.inflate(R.layout.detail_linearlayout_list, null) as LinearLayout
                                val chapterObj = partArray.optJSONObject(k)
                                val artityChapterT = ll.getChildAt(0) as TextView
                                val artityChapter = ll.getChildAt(1) as TextView
                                artityChapterT.text = empiry + empiry01 + chapterObj.optString("chapterNum")
                                artityChapter.text = chapterObj.optString("chapterName")
                                if (!TextUtils.isEmpty(artityChapter.text.trim())) {
                                    lastView = ll
                                    ll_card_list.addView(ll)
                                }
                                ll.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        for (m in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
                                            val view = findViewById<LinearLayout>(R.id.ll_card_content)[m]
                                            if (view is TextView && view.tag != null && view.tag == "chapterId" + chapterObj.optInt("chapterId")) {
                                                findViewById<ScrollView>(R.id.sv_content).scrollTo(0, view.top + findViewById<LinearLayout>(R.id.ll_card_content).top)

                                                if (dialogList != null) dialogList!!.dismiss()
                                                break
                                            }
                                        }
                                    }

                                })

                                val chapterArray = partArray.optJSONObject(k).optJSONArray("chapterData")

                                var overOut: TextView? = null
                                var isSec = false
                                var hasOutline = false
                                if (chapterArray != null && chapterArray.length() > 0) {
                                    for (l in 0 until chapterArray.length()) {
                                        val sectionObj = chapterArray.optJSONObject(l)
                                        val ll01 = layoutInflater.inflate(R.layout.detail_linearlayout_list, null) as LinearLayout
                                        val artityStartT = ll01.getChildAt(0) as TextView
                                        val artityStart = ll01.getChildAt(1) as TextView
                                        // Section rows stack the book, chapter and part indents in
                                        // that order, so with all three set they are three spaces
                                        // deep.
                                        artityStartT.text = empiry + empiry02 + empiry01 + sectionObj.optString("sectionNum")
                                        artityStart.text = sectionObj.optString("sectionName")

                                        val sectionT = layoutInflater.inflate(R.layout.detail_textview, null) as TextView
                                        val icon = ll01.getChildAt(2) as ImageView


                                        // The icon of a visible section row is added to its
                                        // container's icon list and toggles that section's outline
                                        // block. isSec records that this chapter has at least one
                                        // visible section row.
                                        if (!TextUtils.isEmpty(artityStart.text.trim())) {
                                            lastView = ll01
                                            ll_card_list.addView(ll01)

                                            // Comparing with the page's own ll_card_list tells
                                            // whether this call is building the page table or a
                                            // table in another container.
                                            if (findViewById<LinearLayout>(R.id.ll_card_list) == ll_card_list) outlineImageViewList.add(icon)
                                            else dialogOutlineImageViewList.add(icon)
                                            icon.setOnClickListener(SectionOutlineClickListener(sectionT, icon))
                                            isSec = true
                                        }
                                        // 以本节首条的 id 标记最近加入的目录条目
                                        sectionObj.optJSONArray("sectionData")?.optJSONObject(0)?.let { lastView?.id = OUTLINE_PARENT_START_ID + it.optInt("articleId") }
                                        // Just before this listener, the last added row gets id
                                        // OUTLINE_PARENT_START_ID plus the articleId of the
                                        // section's first article. That row is the section row, or
                                        // an earlier row when the section name is blank. Unlike
                                        // the other rows, this loop has no break, so it scrolls to
                                        // the last heading with a matching tag.
                                        ll01.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View) {
                                                for (m in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
                                                    val view = findViewById<LinearLayout>(R.id.ll_card_content)[m]
                                                    if (view is TextView && view.tag != null && view.tag == "sectionId" + sectionObj.optInt("sectionId")) {
                                                        findViewById<ScrollView>(R.id.sv_content).scrollTo(0, view.top + findViewById<LinearLayout>(R.id.ll_card_content).top)

                                                        if (dialogList != null) dialogList!!.dismiss()
                                                    }
                                                }
                                            }

                                        })
                                        // A section without articles gets an empty array, so
                                        // setOutlineTextView still styles its text view.
                                        val artityArray = sectionObj.optJSONArray("sectionData") ?: JSONArray()
                                        setOutlineTextView(artityArray, sectionT)
                                        // The outline block is added only when it has text and
                                        // outlines are not switched off; otherwise the section's
                                        // toggle icon is hidden. overOut keeps the last outline
                                        // block added in this chapter.
                                        if (!TextUtils.isEmpty(sectionT.text.trim()) && outlineDisplayType != DetailLawNewViewModel.Companion.OutlineDisplayType.NoDisplay) {
                                            if (findViewById<LinearLayout>(R.id.ll_card_list) == ll_card_list) outlineTextViewList.add(sectionT)
                                            else dialogOutlineTextViewList.add(sectionT)
                                            ll_card_list.addView(sectionT)
                                            overOut = sectionT
                                            hasOutline = true
                                        } else {
                                            icon.visibility = View.GONE
                                        }
                                    }
                                }

                                val chapterIcon = ll.findViewById<ImageView>(R.id.expand)
                                // The chapter's own toggle appears only for a chapter that has
                                // outline text but no visible section row. It then controls
                                // overOut, the last outline block of that chapter.
                                if (isSec || !hasOutline) chapterIcon.visibility = View.GONE
                                else {
                                    if (findViewById<LinearLayout>(R.id.ll_card_list) == ll_card_list) outlineImageViewList.add(chapterIcon)
                                    else dialogOutlineImageViewList.add(chapterIcon)
                                    chapterIcon.setOnClickListener(ChapterOutlineClickListener(overOut, chapterIcon))
                                }
                            }
                        }
                    }
                }
            }
        }

        // A table with fewer than two rows is hidden.
        if (ll_card_list.childCount < 2) ll_card_list.visibility = View.GONE

    }

    /**
     * Collects the outlines of a section's articles into one tappable text, with at most one
     * outline per article chosen by mode. Unless the mode is Default, the user's outline from
     * outlineHashMap is tried first, then the first non-empty matching entry of
     * viewModel.outlineList. Unless the mode is OnlyMy or HighLight, the article's default outline
     * is used when no personal one was found. So Default shows only defaults, OnlyMy and HighLight
     * show only personal outlines, and the other two modes show personal outlines with a default
     * fallback.
     */
    internal fun setOutlineTextView(artityArray: JSONArray, textView: TextView) {
        if (outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.NoDisplay) {
            return
        }
        var spanString = SpannableString("")

        //出现过的法规概述
        var outlineArray = ArrayList<JSONObject>()
        //高亮时需要
        var indexArray = ArrayList<Int>() // 条号的位置
        var allOutline = ""
        if (artityArray.length() > 0) {
            for (i in 0 until artityArray.length()) {
                val articObj = artityArray.optJSONObject(i)
                var exist = false

                //优先显示我自己的法规概述
                if (outlineDisplayType != DetailLawNewViewModel.Companion.OutlineDisplayType.Default) {
                    // Personal outlines are also recorded in indexArray, the list of positions in
                    // outlineArray that the highlight runnable receives. Default outlines are not
                    // recorded there.
                    if (outlineHashMap.containsKey(articObj.optInt("articleId"))) {
                        exist = true

                        var obo = JSONObject()
                        obo.put("articleNum", articObj.optString("articleNum"))
                        obo.put("outline", outlineHashMap.get(articObj.optInt("articleId")).toString())
                        outlineArray.add(obo)
                        indexArray.add(outlineArray.size - 1)
                        allOutline += outlineHashMap.get(articObj.optInt("articleId")) + " "
                    } else if (viewModel.outlineList.get() != null) {
                        val jsonArray = viewModel.outlineList.get()!!
                        for (index in 0 until jsonArray.length()) {
                            val articleId = jsonArray.optJSONObject(index).optInt("articleId")
                            if (articObj.optInt("articleId") == articleId) {

                                val articleOutline = jsonArray.optJSONObject(index).optString("outline")
                                if (!TextUtils.isEmpty(articleOutline)) {
                                    exist = true

                                    var obo = JSONObject()
                                    obo.put("articleNum", articObj.optString("articleNum"))
                                    obo.put("outline", articleOutline)
                                    outlineArray.add(obo)
                                    indexArray.add(outlineArray.size - 1)
                                    allOutline += articleOutline + " "
                                    break
                                }
                            }
                        }
                    }
                }
                // The exist flag stops an article from contributing both a personal and a default
                // outline.
                if (outlineDisplayType != DetailLawNewViewModel.Companion.OutlineDisplayType.OnlyMy && outlineDisplayType != DetailLawNewViewModel.Companion.OutlineDisplayType.HighLight) {
                    if (!exist && !TextUtils.isEmpty(articObj.optString("outline"))) {
                        var obo01 = JSONObject()
                        obo01.put("articleNum", articObj.optString("articleNum"))
                        obo01.put("outline", articObj.optString("outline"))
                        outlineArray.add(obo01)
                        allOutline += articObj.optString("outline") + " "
                    }
                }
            }

            // 显示的概述内容
            spanString = SpannableString(allOutline)
            // Each outline gets a RecordClickSpan over its exact range. The search for each
            // outline starts where the previous span ended, so identical outlines map to
            // successive occurrences. Example: "A B A " gives spans at 0–1, 2–3 and 4–5. The
            // trailing space after each outline keeps neighbouring spans apart.
            var startIndex = 0
            for (i in outlineArray.indices) {
                val out = outlineArray[i].optString("outline")
                var recordSpan = RecordClickSpan()
                recordSpan.setOnItemClick(object : RecordClickSpan.OnItemClick {
                    override fun setOnItemClick(view: View?) {
                        Toast.makeText(this@DetailLawNewNewActivity, out, Toast.LENGTH_SHORT).show()

                        /*************** 定位至对应范围内  **********/
                        for (k in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
                            // A tap shows the outline and scrolls to the first article row whose
                            // text contains the recorded articleNum. When a filtered search has
                            // hidden that row, the scroll goes to the nearest heading above it
                            // instead.
                            val view = findViewById<LinearLayout>(R.id.ll_card_content)[k]
                            if (view is LinearLayout) {
                                val articeEt = view[0]
                                if (articeEt is EditText && articeEt.text.toString().contains(outlineArray.get(i).optString("articleNum"))) {
                                    if (view.visibility == View.GONE) {
                                        for (m in k - 1 downTo 0) {
                                            val beforeview = findViewById<LinearLayout>(R.id.ll_card_content)[m]
                                            if (beforeview is TextView) {
                                                findViewById<ScrollView>(R.id.sv_content).scrollTo(0, beforeview.top + findViewById<LinearLayout>(R.id.ll_card_content).top)
                                                break
                                            }
                                        }
                                    } else {
                                        findViewById<ScrollView>(R.id.sv_content).scrollTo(0, view.top + findViewById<LinearLayout>(R.id.ll_card_content).top)
                                    }
                                    if (dialogList != null) dialogList!!.dismiss()
                                    break
                                }
                            }
                        }

                    }

                })
                // 插入 分割 空格符号 不然点不上
                // 找该位置之后是否有此内容
                val stIndex = allOutline.indexOf(out!!, startIndex)
                var enIndex = stIndex + out!!.length
                spanString.setSpan(recordSpan, stIndex, enIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex = enIndex
            }

        }

        // LinkMovementMethod routes taps on the text to its clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.background = ContextCompat.getDrawable(this, R.drawable.bg_edit_bg)
        textView.setTextColor(ContextCompat.getColor(this, R.color.deep_grey))
        textView.setPadding(20, 20, 20, 20)
        textView.setLineSpacing(25f, 1f)
        textView.text = spanString

        //自己写 概括词高亮
        if ((outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.HighLight || outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.HighLightAndDefault) && indexArray.isNotEmpty()) {
            // Highlighting is posted so it runs after the text view has been laid out. It covers
            // only personal outlines, through indexArray.
            textView.post(OutlineSpanRunnable(indexArray, outlineArray, allOutline, textView, spanString))
        }

        // The view's id is the first article's id, or NO_ID for an empty section. This keeps it
        // apart from the table row id, which is that same article id plus OUTLINE_PARENT_START_ID.
        textView.id = artityArray.optJSONObject(0)?.optInt("articleId") ?: View.NO_ID
        // A section with no outline text takes up no space.
        if (allOutline.isBlank()) textView.visibility = View.GONE
        else textView.visibility = View.VISIBLE


    }

    /**
     * Builds the reading content into ll_card_content in document order. Each book, part, chapter
     * and section gets a centred bold heading tagged with its kind and id for the table of
     * contents, and each article gets one row. An article row is a detail_editview LinearLayout.
     * It holds the EditText at index 0 and containers at indices 1 to 4 for personal notes,
     * linkage, system notes and quotes, which the show/hide callbacks address by index.
     */
    private fun initDeatail() {
        var contentObj = viewModel.htmlContent.get()
        val infolArray = contentObj?.optJSONArray("data")

        if (infolArray != null && infolArray.length() > 0) {
            for (i in 0 until infolArray.length()) {
                val textBook = layoutInflater.inflate(R.layout.detail_textview, null) as TextView
                val bookObj = infolArray.optJSONObject(i)
                textBook.text = bookObj.optString("bookNum") + " " + bookObj.optString("bookName")
                textBook.typeface = Typeface.DEFAULT_BOLD
                textBook.setTextSize(19.0f)
                textBook.setPadding(0, 26, 0, 104)
                textBook.gravity = Gravity.CENTER
                textBook.tag = "bookId" + bookObj.optInt("bookId")
                textBook.setTextColor(ContextCompat.getColor(this, R.color.black))
                // A heading is added only when its number and name together are not blank. Its tag
                // is set either way.
                if (!TextUtils.isEmpty(textBook.text.trim())) findViewById<LinearLayout>(R.id.ll_card_content).addView(textBook)
                val bookArray = infolArray.optJSONObject(i).optJSONArray("bookData")

                if (bookArray != null && bookArray.length() > 0) {
                    for (j in 0 until bookArray.length()) {
                        val textPart = layoutInflater.inflate(R.layout.detail_textview, null) as TextView
                        val partObj = bookArray.optJSONObject(j)
                        textPart.text = partObj.optString("partNum") + " " + partObj.optString("partName")
                        textPart.typeface = Typeface.DEFAULT_BOLD
                        textPart.setTextSize(19.0f)
                        textPart.setPadding(0, 26, 0, 104)
                        textPart.gravity = Gravity.CENTER
                        textPart.setTextColor(ContextCompat.getColor(this, R.color.black))
                        textPart.tag = "partId" + partObj.optInt("partId")
                        if (!TextUtils.isEmpty(textPart.text.trim())) findViewById<LinearLayout>(R.id.ll_card_content).addView(textPart)

                        val partArray = bookArray.optJSONObject(j).optJSONArray("partData")
                        if (partArray != null && partArray.length() > 0) {
                            for (k in 0 until partArray.length()) {
                                val textChapter = layoutInflater.inflate(R.layout.detail_textview, null) as TextView
                                val chapterObj = partArray.optJSONObject(k)
                                textChapter.text = chapterObj.optString("chapterNum") + " " + chapterObj.optString("chapterName")
                                textChapter.typeface = Typeface.DEFAULT_BOLD
                                textChapter.setTextSize(19.0f)
                                textChapter.setPadding(0, 26, 0, 104)
                                textChapter.setTextColor(ContextCompat.getColor(this, R.color.black))
                                textChapter.gravity = Gravity.CENTER
                                textChapter.tag = "chapterId" + chapterObj.optInt("chapterId")
                                if (!TextUtils.isEmpty(textChapter.text.trim())) findViewById<LinearLayout>(R.id.ll_card_content).addView(textChapter)

                                val chapterArray = partArray.optJSONObject(k).optJSONArray("chapterData")
                                if (chapterArray != null && chapterArray.length() > 0) {
                                    for (l in 0 until chapterArray.length()) {

                                        val textSection = layoutInflater.inflate(R.layout.detail_textview, null) as TextView
                                        val sectionObj = chapterArray.optJSONObject(l)
                                        textSection.text = sectionObj.optString("sectionNum") + " " + sectionObj.optString("sectionName")
                                        textSection.setTextSize(19.0f)
                                        textSection.typeface = Typeface.DEFAULT_BOLD
                                        textSection.setPadding(0, 26, 0, 104)
                                        textSection.setTextColor(ContextCompat.getColor(this, R.color.black))
                                        textSection.gravity = Gravity.CENTER
                                        textSection.tag = "sectionId" + sectionObj.optInt("sectionId")
                                        if (!TextUtils.isEmpty(textSection.text.trim())) findViewById<LinearLayout>(R.id.ll_card_content).addView(textSection)

                                        val artityArray = chapterArray.optJSONObject(l).optJSONArray("sectionData")
                                        if (artityArray != null && artityArray.length() > 0) {
                                            for (m in 0 until artityArray.length()) {
                                                val articObj = artityArray.optJSONObject(m)
                                                val textAticale = layoutInflater.inflate(R.layout.detail_editview, null) as LinearLayout
                                                val edtArticle = textAticale.getChildAt(0) as EditText
                                                edtArticle.setPadding(20, 20, 20, 20)
                                                edtArticle.setLineSpacing(25f, 1f)

                                                // A non-blank default outline is followed by one
                                                // space, which keeps it apart from the article data.
                                                val outline = if (articObj.optString("outline").isBlank()) "" else articObj.optString("outline") + " "
                                                //筛选显示概述
                                                val articleOutline: String = when (outlineDisplayType) {
                                                    // Every variant starts with eight spaces followed by
                                                    // the article number. The default outline is written
                                                    // in only for Default, ShowMyAndDefault and
                                                    // HighLightAndDefault. Personal outlines are written
                                                    // in afterwards by setMyOutline.
                                                    DetailLawNewViewModel.Companion.OutlineDisplayType.NoDisplay -> "        " + articObj.optString("articleNum") + " " + articObj.optString("articleData")
                                                    DetailLawNewViewModel.Companion.OutlineDisplayType.Default -> "        " + articObj.optString("articleNum") + " " + outline + articObj.optString("articleData")
                                                    DetailLawNewViewModel.Companion.OutlineDisplayType.OnlyMy -> "        " + articObj.optString("articleNum") + " " + articObj.optString("articleData")
                                                    DetailLawNewViewModel.Companion.OutlineDisplayType.ShowMyAndDefault -> "        " + articObj.optString("articleNum") + " " + outline + articObj.optString("articleData")
                                                    DetailLawNewViewModel.Companion.OutlineDisplayType.HighLight -> "        " + articObj.optString("articleNum") + " " + articObj.optString("articleData")
                                                    DetailLawNewViewModel.Companion.OutlineDisplayType.HighLightAndDefault -> "        " + articObj.optString("articleNum") + " " + outline + articObj.optString("articleData")
                                                }

                                                val spanString = SpannableString(articleOutline)
                                                // Bolds the article number, which starts at index 8,
                                                // right after the spaces. Example: a three-character
                                                // number is bold from index 8 to 11.
                                                spanString.setSpan(StyleSpan(Typeface.BOLD), 8,
                                                        8 + articObj.optString("articleNum").length, 0)
                                                edtArticle.setText(spanString)
                                                // The tag keeps the unhighlighted text that
                                                // searchFun restores and highlights again.
                                                edtArticle.tag = spanString

                                                // articId is the comma-separated path book, part,
                                                // chapter, section, article, and a level with an
                                                // empty name is written as "1|". Example: an empty
                                                // book name, part 5, chapter 7, an empty section
                                                // name and article 42 give "1|,5,7,1|,42". An empty
                                                // articleNum ends the path with "1|" instead of the
                                                // article id.
                                                val id01 = if (TextUtils.isEmpty(
                                                                bookObj.optString("bookName")
                                                        )
                                                ) "1|," else bookObj.optInt("bookId").toString() + ","
                                                val id02 = if (TextUtils.isEmpty(
                                                                partObj.optString("partName")
                                                        )
                                                ) "$id01" + "1|," else "$id01" + partObj.optInt("partId") + ","
                                                val id03 = if (TextUtils.isEmpty(
                                                                chapterObj.optString("chapterName")
                                                        )
                                                ) "$id02" + "1|," else "$id02" + chapterObj.optInt("chapterId") + ","
                                                val id04 = if (TextUtils.isEmpty(
                                                                sectionObj.optString("sectionName")
                                                        )
                                                ) "$id03" + "1|," else "$id03" + sectionObj.optInt("sectionId") + ","
                                                val articId = if (TextUtils.isEmpty(
                                                                articObj.optString("articleNum")
                                                        )
                                                ) "$id04" + "1|" else id04 + articObj.optInt(
                                                        "articleId"
                                                )

                                                /***************** 笔记 *******************************/
                                                if (viewModel.notesList.get() != null) {
                                                    // Every notes entry for this article with non-empty
                                                    // content adds its own NoteView to container 1, so
                                                    // several notes stack up.
                                                    for (n in 0 until viewModel.notesList.get()!!.length()) {
                                                        val articleId =
                                                                viewModel.notesList.get()!!.optJSONObject(
                                                                        n
                                                                ).optInt("articleId")
                                                        if (articObj.optInt("articleId") == articleId) {
                                                            val noteContent =
                                                                    viewModel.notesList.get()!!.optJSONObject(
                                                                            n
                                                                    ).optString("content")

                                                            if (!TextUtils.isEmpty(noteContent)) {
                                                                showOldNote(textAticale, noteContent, articObj, edtArticle)
                                                            }
                                                        }
                                                    }
                                                }
                                                /***************** 笔记 *******************************/

                                                if (outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.OnlyMy || outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.HighLight || outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.HighLightAndDefault || outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.ShowMyAndDefault) {

                                                    /***************** 自定义概述 *******************************/
                                                    if (outlineHashMap.containsKey(articObj.optInt("articleId"))) {
                                                        // Personal outlines are applied in every mode except
                                                        // NoDisplay and Default. Each setMyOutline call with
                                                        // a non-empty outline replaces both the text and the
                                                        // tag. A matching viewModel.outlineList entry is
                                                        // applied after the outlineHashMap one, so it wins.
                                                        setMyOutline(edtArticle, articObj, outlineHashMap.get(articObj.optInt("articleId")), spanString)
                                                    }

                                                    if (viewModel.outlineList.get() != null) {
                                                        for (n in 0 until viewModel.outlineList.get()!!.length()) {
                                                            val articleId = viewModel.outlineList.get()!!.optJSONObject(n).optInt("articleId")
                                                            if (articObj.optInt("articleId") == articleId) {

                                                                setMyOutline(edtArticle, articObj, viewModel.outlineList.get()!!.optJSONObject(n).optString("outline"), spanString)
                                                            }
                                                        }
                                                    }
                                                    /***************** 自定义概述 *******************************/
                                                }

                                                // The row joins the content only if its text is not
                                                // blank. The note, linkage and attachment views
                                                // below are added to the row regardless.
                                                if (!TextUtils.isEmpty(edtArticle.text.trim())) findViewById<LinearLayout>(R.id.ll_card_content).addView(textAticale)
                                                if (!TextUtils.isEmpty(articObj.optString("systemNote").trim())) {
                                                    val note = articObj.optString("systemNote")
                                                    showDetailSystem(textAticale, note.trim(), articObj)
                                                }
                                                if (articObj.optJSONArray("quote") != null && articObj.optJSONArray("quote").length() > 0) {
                                                    val array = articObj.optJSONArray("quote")
                                                    showSystemAttach(textAticale, array)
                                                }

                                                // getLinkage returns an empty string when
                                                // viewModel.linkageList holds nothing for this
                                                // article, and the linkage view is then left empty.
                                                val linkage = getLinkage(articObj.optInt("articleId"))
                                                if (linkage.length > 0) {
                                                    showLinkageAttach(textAticale, linkage, articObj.optInt("articleId"))
                                                }

                                                // The five menu items come from the shared note
                                                // popup and are passed to each article's long-click
                                                // listener.
                                                val menu0 = viewPop.findViewById<TextView>(R.id.menu0)
                                                val menu1 = viewPop.findViewById<TextView>(R.id.menu1)
                                                val menu2 = viewPop.findViewById<TextView>(R.id.menu2)
                                                val menu3 = viewPop.findViewById<TextView>(R.id.menu3)
                                                val menu4 = viewPop.findViewById<TextView>(R.id.menu4)
                                                // All articles share the single ArticleTouchListener
                                                // object. The long-click listener is built per
                                                // article, with its row, path and span.
                                                edtArticle.setOnTouchListener(ArticleTouchListener)
                                                edtArticle.setOnLongClickListener(
                                                        ArticleLongClickListener(this, edtArticle, menu0, articId, textAticale, articObj, menu1, menu2, menu3, artityArray, spanString, menu4))
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        //内容
        if (!TextUtils.isEmpty(docContent)) {
            // When the page was opened with article text, the content scrolls to the row that
            // contains it. Each matching row posts its own scroll, and posted tasks run in order,
            // so the scroll ends at the last matching row.
            for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
                val text = findViewById<LinearLayout>(R.id.ll_card_content)[i]
                if (text is LinearLayout) {
                    val view00 = text[0]
                    if (view00 is EditText && view00.text.toString().contains(docContent)) {
                        findViewById<ScrollView>(R.id.sv_content).post { findViewById<ScrollView>(R.id.sv_content).scrollTo(0, text.top + findViewById<LinearLayout>(R.id.ll_card_content).top) }
                    }
                }
            }
        }

    }

    //联动法规
    private fun getLinkage(articleId: Int): String {
        // Returns the first non-blank linkage string stored for articleId in
        // viewModel.linkageList. Every backslash-quote pair is turned into a plain quote so the
        // string parses as JSON in showLinkageAttach and otherArticle. Entries that are not
        // objects are skipped. An empty string means no linkage, and callers test for it.
        if (viewModel.linkageList.get() != null) {
            val arr = viewModel.linkageList.get()
            if (arr != null) {
                for (j in 0 until arr.length()) {
                    val obj = arr.optJSONObject(j)
                    if(obj!=null){
                        if (obj.optInt("articleId", -1) == articleId) {
                            if (!obj.optString("linkage").isBlank())
                                return obj.optString("linkage").replace("\\\"", "\"")
                        }
                    }
                }
            }
        }
        return ""
    }



    //自定义概述
    internal fun setMyOutline(tx: TextView, articObj: JSONObject, out: String?, span: SpannableString) {
        // With a non-empty outline, rewrites the article text as eight spaces, the number, the
        // outline and the data, and bolds the number as initDeatail does. It also stores the new
        // span as the tag so that searchFun works on this text. With an empty or null outline the
        // text stays as it is and the tag is set back to span, the original text.
        if (!TextUtils.isEmpty(out)) {

            val articleOutline = "        " + articObj.optString("articleNum") + " " + out + " " + articObj.optString("articleData")
            val spanString = SpannableString(articleOutline)
            spanString.setSpan(StyleSpan(Typeface.BOLD), 8, 8 + articObj.optString("articleNum").length, 0)
            tx.text = spanString
            tx.tag = spanString

            //自己写 概括词高亮
            if (outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.HighLight || outlineDisplayType == DetailLawNewViewModel.Companion.OutlineDisplayType.HighLightAndDefault) {
                // In the highlight modes, MyOutlineSpanRunnable highlights the outline once the
                // view has been laid out.
                tx.post(MyOutlineSpanRunnable(articleOutline, out, tx, spanString))
            }

        } else {
            tx.tag = span
        }
    }

    /**
     * 记笔记
     */
    fun note(ll: LinearLayout, selectTx: EditText, articleId: Int, bean: JSONObject, type: Int, note: String) {
        // Opens the note editor as a bottom dialog, prefilled with note when it is not empty.
        // NoteSaveClickListener handles saving and receives the dialog, field, row, article and
        // type.
        val noteDialog = Dialog(this, R.style.dialog_bottom_full)
        val dialogNote = View.inflate(this, R.layout.layout_dialog_note, null)
        val et = dialogNote.findViewById<EditText>(R.id.edt_note)
        val btnNote = dialogNote.findViewById<TextView>(R.id.tv_sure)
        if (!TextUtils.isEmpty(note)) {
            et.setText(note)
        }
        noteDialog.setContentView(dialogNote)
        noteDialog.getWindow()!!.setGravity(Gravity.BOTTOM)
        noteDialog.getWindow()!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        noteDialog.show()

        btnNote.setOnClickListener(
                NoteSaveClickListener(this, noteDialog, et, ll, bean, selectTx, articleId, type)
        )

        et.performClick()
        // The keyboard request is posted, as in the search dialog, so it runs once the field of
        // the just-shown dialog is attached.
        et.post (NoteShowKeyRunnable(this, et))
    }

    /**
     * 引用它条
     */
    fun otherArticle(ll: LinearLayout, articleId: Int) {

        // Lets the user add a cross-referenced article to articleId. The recognise button sends
        // the typed text to viewModel.otherArticle, and the answer arrives in setOtherArticle,
        // which fills this dialog's field and otherArticleJson. Confirm then appends that object
        // to the article's linkage array, saves the array through viewModel.ownLaw and redraws the
        // linkage view.
        val dialogNote = Dialog(this, R.style.dialog_bottom_full)
        val dialogRoot = View.inflate(this, R.layout.layout_dialog_note, null)
        val et = dialogRoot.findViewById<EditText>(R.id.edt_note)
        val btnNote = dialogRoot.findViewById<TextView>(R.id.tv_sure)
        val tvRecogin = dialogRoot.findViewById<TextView>(R.id.tv_recogin)
        tvRecogin.visibility = View.VISIBLE
        dialogNote.setContentView(dialogRoot)
        dialogNote.getWindow()!!.setGravity(Gravity.BOTTOM)
        dialogNote.getWindow()!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogNote.show()
        et.hint = "请输入待识别内容"

        // Clearing both fields on dismiss prevents a result from one dialog being confirmed in the
        // next.
        dialogNote.setOnDismissListener {
            otherArticleEt = null
            otherArticleJson = null
        }

        tvRecogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //识别
                var content = et.text.toString().trim()
                // Blank input shows the example alert instead of sending a request.
                if(content.isBlank()){
                    showDiscernFailAlert()
                    return
                }
                // Repeats until no double space remains, because one pass over a longer run still
                // leaves pairs. Example: "a    50" becomes "a  50" and then "a 50".
                while(content.contains("  ")){
                    content = content.replace("  ", " ")
                }
                // Remembering the field lets setOtherArticle write the result into this dialog.
                otherArticleEt = et
                viewModel.otherArticle(content)
            }

        });

        btnNote.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Confirm does nothing until a recognition has succeeded.
                if(otherArticleJson!=null){
                    dialogNote.dismiss()

                    var linkageArray: JSONArray? = null
                    // Choice of starting array: a list already edited on this page comes first.
                    // Otherwise the server linkage parsed as JSON is used, or an empty array when
                    // there is no linkage or the article is in removeArticleHashSet. JSONArray
                    // throws JSONException on a linkage string that is not a JSON array.
                    if (otherArticleHashMap.containsKey(articleId)) {
                        linkageArray = otherArticleHashMap.get(articleId)
                    } else {
                        var linkage = getLinkage(articleId)
                        if (!linkage.isBlank() && !removeArticleHashSet.contains(articleId))
                            linkageArray = JSONArray(linkage)
                        else
                            linkageArray = JSONArray()
                    }
                    if (linkageArray != null) {
                        // The recognised object is appended and the updated array stored, so the
                        // next addition for this article starts from it.
                        linkageArray.put(otherArticleJson)
                        otherArticleHashMap.put(articleId, linkageArray!!)

                        //更新服务
                        viewModel.ownLaw(articleId.toString(), linkageArray!!.toString(), 3,0,"")
                        // Redraws container 2 of the row from the same array that was just sent.
                        showLinkageAttach(ll, linkageArray!!.toString(), articleId)
                    }
                }
            }

        })

    }

    internal fun showOldNote(ll: LinearLayout, s: String, artityObj: JSONObject, txNote: EditText) {
        // Adds a personal note as a NoteView in container 1 of the row; the cast fails if that
        // child is not a RelativeLayout. Long presses on the note go to NoteLongClickListener.
        val view01 = ll.getChildAt(1) as RelativeLayout
        view01.addView(NoteView(this, NoteView.NoteType.Note, s, getNoteLongClickListener(view01, artityObj, ll, txNote, s)))
    }

    private fun getNoteLongClickListener(layout: RelativeLayout, artityObj: JSONObject, ll: LinearLayout, txNote: EditText, s: String): View.OnLongClickListener {
        return NoteLongClickListener(this, ll, txNote, artityObj, s, layout)
    }

    private fun showDetailSystem(ll: LinearLayout, s: String, artityObj: JSONObject) {
        // System notes go into container 3, and long presses on them go to
        // AnnotateLongClickListener.
        val view03 = ll.getChildAt(3) as RelativeLayout
        view03.addView(NoteView(this, NoteView.NoteType.Annotate, s, getAnnotateLongClickListener(view03, artityObj)))
    }

    private fun getAnnotateLongClickListener(layout: RelativeLayout, artityObj: JSONObject): View.OnLongClickListener {
        return AnnotateLongClickListener(this, layout, artityObj)
    }

    private fun showSystemAttach(ll: LinearLayout, quote: JSONArray) {
        // Joins the quotes into one text, separated by two blank lines. For each quote the law
        // number and outline come first, each followed by two spaces when not blank, then the
        // content. Example: two quotes give "num  outline  content\n\n\nnum  content". The text is
        // shown in container 4 with no long-click listener.
        val sbSystemJson = StringBuffer()
        for (i in 0 until quote.length()) {
            val objQuote = quote.optJSONObject(i)
            if (i != 0) sbSystemJson.append("\n" + "\n" + "\n")
            if (!objQuote.optString("attachLawNum").isBlank()) sbSystemJson.append(objQuote.optString("attachLawNum")).append("  ")
            if (!objQuote.optString("attachLawOutlin").isBlank()) sbSystemJson.append(objQuote.optString("attachLawOutlin")).append("  ")
            sbSystemJson.append(objQuote.optString("attachLawContent"))
        }
        val view04 = ll.getChildAt(4) as LinearLayout
        view04.addView(NoteView(this, NoteView.NoteType.Related, sbSystemJson.toString(), null))
    }

    private fun showLinkageAttach(ll: LinearLayout, linkage: String, articleId: Int = 0) {

        // Formats a linkage JSON array. Each entry has an optional title in 《》 on its own line,
        // then an indented line with number, outline and article data, and entries are separated
        // by a blank line. Container 2 is emptied first, so calling this again replaces its
        // content rather than adding to it.
        val linkageArray = JSONArray(linkage)

        val linkageStr = StringBuffer()
        for (i in 0 until linkageArray.length()) {
            var linkageObj = linkageArray.optJSONObject(i)
            if (linkageStr.isNotEmpty()) linkageStr.append("\n\n")
            if (!linkageObj.optString("title").isBlank())
                linkageStr.append("《").append(linkageObj.optString("title")).append("》").append("\n")
            linkageStr.append("　　")
            // A missing content object is treated as empty, which leaves only the indent for that
            // entry.
            var articleObj = linkageObj.optJSONObject("content") ?: JSONObject()
            if (!articleObj.optString("articleNum").isBlank()) linkageStr.append(articleObj.optString("articleNum")).append("  ")
            if (!articleObj.optString("outline").isBlank()) linkageStr.append(articleObj.optString("outline")).append("  ")
            linkageStr.append(articleObj.optString("articleData"))
        }
        //联动法规
        val view02 = ll.getChildAt(2) as RelativeLayout
        val myRelated = NoteView(this, NoteView.NoteType.MyRelated, linkageStr.toString(), getLinkageLongClickListener(view02, articleId))
        view02.removeAllViews()
        view02.addView(myRelated)
    }

    private fun getLinkageLongClickListener(layout: RelativeLayout, articleId: Int): View.OnLongClickListener {
        return LinkageLongClickListener(this, articleId, layout)
    }

    /**
     * 笔记弹窗菜单
     */

    internal var notePopupWindow: PopupWindow? = null
    fun showNotePop() {
        // Creates viewPop and the note popup around it. initView calls this, so each rebuild
        // replaces both. Because a background drawable is set and outside touch is enabled, a tap
        // outside closes the popup.
        viewPop = LayoutInflater.from(this).inflate(R.layout.layout_popmenu_note, null)
        notePopupWindow = PopupWindow(viewPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 需要设置一下此参数，点击外边可消失
        notePopupWindow!!.setBackgroundDrawable(BitmapDrawable())
        notePopupWindow!!.setOutsideTouchable(true)
    }

    /**
     * 展开分类弹窗
     */
    internal fun initPop(tvone: String, tvtwo: String?, listener: popListener) {
        // Builds popBlack with the first option always shown and the second hidden when tvtwo is
        // null or empty. Taps reach listener through PopOneClickListener and PopTwoClickListener.
        // Showing the popup is left to the caller.
        val view = LayoutInflater.from(this).inflate(R.layout.pop_filter, null)
        val tvfirst = view.findViewById<TextView>(R.id.tv_one)
        tvfirst.text = tvone
        tvfirst.setOnClickListener(PopOneClickListener(listener))
        val tvtest = view.findViewById<TextView>(R.id.tv_two)
        if (tvtwo.isNullOrEmpty()) {
            tvtest.visibility = View.GONE
        } else {
            tvtest.text = tvtwo
            tvtest.setOnClickListener(PopTwoClickListener(listener))
        }

        popBlack = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popBlack.contentView = view
        popBlack.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //设置此参数获得焦点，否则无法点击
        popBlack.isOutsideTouchable = true
        // Focusable lets the popup receive touches and lets a back press or an outside tap close
        // it.
        popBlack.isFocusable = true
        popBlack.isClippingEnabled = true
    }

    /**
     * Shows container 1, the personal notes, in every article row. Only RelativeLayouts at that
     * index are touched, and their content stays as built.
     */
    override fun showNote() {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val view0 = view[j]
                    if (view0 is RelativeLayout) {
                        if (j == 1) {
                            if (view0.visibility == View.GONE) view0.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides container 1 in every article row without removing the notes, so showNote can bring
     * them back.
     */
    override fun hiddleNote() {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val view0 = view[j]
                    if (view0 is RelativeLayout) {
                        if (j == 1) {
                            if (view0.visibility == View.VISIBLE) view0.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows container 2, the linkage view, in every article row.
     */
    override fun showUserAttach() {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val view0 = view[j]
                    if (view0 is RelativeLayout) {
                        if (j == 2) {
                            if (view0.visibility == View.GONE) view0.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides container 2 in every article row while keeping its content.
     */
    override fun hiddleUserAttach() {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val view0 = view[j]
                    if (view0 is RelativeLayout) {
                        if (j == 2) {
                            if (view0.visibility == View.VISIBLE) view0.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows container 3, the system notes, in every article row.
     */
    override fun showSystemNote() {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val view0 = view[j]
                    if (view0 is RelativeLayout) {
                        if (j == 3) {
                            if (view0.visibility == View.GONE) view0.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides container 3 in every article row while keeping its content.
     */
    override fun hiddleSystemNote() {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val view0 = view[j]
                    if (view0 is RelativeLayout) {
                        if (j == 3) {
                            if (view0.visibility == View.VISIBLE) view0.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows container 4, the quotes. It is a LinearLayout, unlike containers 1 to 3, which is why
     * this pair tests for LinearLayout.
     */
    override fun showSystemAttach() {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val view0 = view[j]
                    if (view0 is LinearLayout) {
                        if (j == 4) {
                            if (view0.visibility == View.GONE) view0.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides container 4 in every article row while keeping its content.
     */
    override fun hiddleSystemAttach() {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_card_content).childCount) {
            val view = findViewById<LinearLayout>(R.id.ll_card_content)[i]
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val view0 = view[j]
                    if (view0 is LinearLayout) {
                        if (j == 4) {
                            if (view0.visibility == View.VISIBLE) view0.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun setOtherArticle(otherArticle: JSONObject) {
        // Receives the result of viewModel.otherArticle. Without a "data" object the recognition
        // counts as failed: the stored result is cleared and the alert is shown. Otherwise the
        // object is kept for the confirm button.
        if(otherArticle.optJSONObject("data") == null){
            otherArticleJson = null
            showDiscernFailAlert()
        }else{
            otherArticleJson = otherArticle.optJSONObject("data")
            if(otherArticleEt !=null){
                // The dialog's field shows the title in 《》 followed by the indented article data.
                otherArticleEt!!.setText("《"+otherArticleJson?.optString("title")+"》\n"+"    "+otherArticleJson?.optJSONObject("content")?.optString("articleData"))
            }
        }
    }

    fun showDiscernFailAlert(){
        // Alert with a usage example: a law name and an article number separated by spaces,
        // followed by recognise and then confirm.
        var build = CustomDialog.Builder(this)
        build.setTitle("识别失败")
        build.setMessage("例：1.输入“公司法  50”或者“中华人民共和国公司法  50”\n" +
                "2.点击识别，识别成功后点击确定即可在页面中添加相关法条内容")
        build.setPositiveButton("确定",DismissClickListener)
        build.setIcon(R.mipmap.fail_icon)
        build.create().show()
    }

    override fun setOutlineDisplayStatus(displayType: DetailLawNewViewModel.Companion.OutlineDisplayType) {
        // Switching mode rebuilds the table and the content from the stored data using the new
        // mode. The page's outline view lists are emptied first, so the tv_outline toggle does not
        // keep views that were removed.
        outlineDisplayType = displayType
        outlineImageViewList.clear()
        outlineTextViewList.clear()
        findViewById<LinearLayout>(R.id.ll_card_list).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_card_content).removeAllViews()
        initList(findViewById(R.id.ll_card_list))
        initDeatail()
    }

    override fun setWordSetBig() {
        // Big, normal and small map to units 1, 0 and -1 in the size formulas of cardTextSize and
        // cardListTextSize.
        cardTextSize(1)
        cardListTextSize(1)
    }

    override fun setWordSetNoBig() {
        cardTextSize(0)
        cardListTextSize(0)
    }

    override fun setWordSetSmall() {
        cardTextSize(-1)
        cardListTextSize(-1)
    }

    private fun initShareDialog() {
        // Builds the settings sheet at the bottom of the screen and binds it to the same viewmodel
        // through LayoutPopBottomNewBinding. Outside taps and the back key cancel it.
        popupWindow = Dialog(this, R.style.dialog)
        popupWindow?.setCanceledOnTouchOutside(true)
        popupWindow?.setCancelable(true)
        val window = popupWindow?.window
        window?.setGravity(Gravity.BOTTOM)
        val view = View.inflate(this, R.layout.layout_pop_bottom_new, null)
        bindPop = LayoutPopBottomNewBinding.bind(view)
        window?.setContentView(view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindPop.viewModel = viewModel
    }

    override fun loadNote() {
    }
}
