/*
 * Shows the signed-in user's saved items in two modes: saved laws when viewModel.mClassType is 1
 * (collectLaw sets it), and articles with notes otherwise (collectDoc sets 2). A category menu
 * sits beside the list, and the screen adds pull-to-refresh, paging on scroll, search, creating,
 * renaming and deleting categories with reassignment, and sharing downloaded files. The fragment
 * asks CollectViewModel for data; the view model answers through the CollectFragmentListener
 * callbacks (mData, mArticlesData, meunData, dialogData and the success hooks). Those callbacks
 * append each page to allData or allArticlesData and push the whole array into the adapters. The
 * mode, the page counters, the keywords and the selected menu entry are shared fields that every
 * handler reads. onCreateView must build viewModel before onActivityCreated reads uuid and calls
 * initView, check and initData.
 */
package com.evdezo.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdezo.R
import com.evdezo.databinding.FragmentCollectBinding
import com.evdezo.login.LoginActivity
import com.evdezo.search.SearchAdapter
import com.evdezo.sqliteUtils.RecordsDao
import com.evdezo.utils.DownloadUtils
import com.evdezo.utils.EditDialog
import com.evdezo.utils.EditDialogListener
import com.evdezo.utils.PermissionUtils
import com.evdezo.utils.PlatformUtil
import com.evdezo.utils.RvIsVisBottom
import com.evdezo.utils.StateUtils

import java.io.File
import java.net.URL

import kotlinx.android.synthetic.main.fragment_collect.*

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements CollectFragmentListener so the view model can call back into it, and
 * EditDialogListener so EditDialog can return confirmations here. The hosting activity must
 * implement both SendValue and BackHandleInterface.
 */
@Suppress("NAME_SHADOWING")
class CollectFragment : Fragment(), CollectFragmentListener, EditDialogListener {

    /**
     * Index, into the array being reassigned, of the next item to move one at a time in
     * showNewBottomDialog. Reset to 0 each time that sheet opens.
     */
    var changeInt = 0//当前多选位置
    /**
     * Holds the reassignment bottom sheet so the new-category dialog opened from it can close it
     * after confirming.
     */
    var dialog: Dialog? = null//新建分类

    /**
     * Contract with the host activity: mySend("1") is sent when no uuid is stored, and mySend("2")
     * after the login screen returns RESULT_OK.
     */
    interface SendValue {
        fun mySend(s: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement SendValue. Because
        // mMySendValue is lateinit, any mySend call before onAttach would throw.
        mMySendValue = activity as SendValue
    }

    lateinit var mMySendValue: SendValue

    private var mBinding: FragmentCollectBinding? = null

    /**
     * Adapter for the category menu in rv_collect_meun. It is created with !! in initView, so a
     * null context fails there.
     */
    var mAdapter: MeunAdapter? = null

    /**
     * Recreated by every bottom dialog that lists categories, so dialogData always fills whichever
     * dialog was opened last.
     */
    var mDialogAdapter: DialogAdapter? = null
    var mSearchAdapter: SearchAdapter? = null

    /**
     * Adapter for the main list. The second argument of its setData is 1 in law mode and 2 in
     * article mode.
     */
    var mCollectAdapter: CollectAdapter? = null

    /**
     * Accumulates every loaded page of saved laws. setData and onHiddenChanged replace it with an
     * empty array; mData appends to it.
     */
    var allData = JSONArray()

    /**
     * Search keywords for the two modes. Paging requests reuse them so later pages match the
     * active search. Refresh, all() and the cancel-search button clear both.
     */
    var mLawKeyWord: String = ""
    var mDocKeyWord: String = ""

    private var docPopupWindow: PopupWindow? = null

    lateinit var viewModel: CollectViewModel
    var uuid: String? = null

    /**
     * Accumulates every loaded page of articles. Callers that want a fresh list must replace it
     * before requesting, because mArticlesData only appends.
     */
    var allArticlesData = JSONArray()//所有笔记

    /**
     * Assigned at the start of each downloadFile call, and reached through this fragment by
     * DownloadFileRunnable and DownloadUtils.downloadFailed.
     */
    lateinit var mProgressBar: ProgressDialog
    //菜单
    var mMeunJSONObject: JSONObject? = JSONObject()

    /**
     * Menu entry used by the remove button. initView seeds it with id -99, which the toasts treat
     * as the all-categories entry, so removing before any tap is refused.
     */
    var mMenuSelect = JSONObject()

    /**
     * Records which menu entry the latest delete action targeted. It is set even when the -99
     * entry is refused.
     */
    var mDeleMeunJSONObject : JSONObject? = null

    var mSearchDialog: Dialog? = null

    /**
     * The uuid is read from these preferences again in several handlers, so a login finished
     * elsewhere is picked up.
     */
    var sp: SharedPreferences? = null
    var recordsDao: RecordsDao? = null

    /**
     * Creates the view model with this fragment as its listener. Every later lifecycle method
     * dereferences viewModel, so this must run first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCollectBinding.inflate(inflater)
        viewModel = CollectViewModel(context, this)
        mBinding!!.viewModel = viewModel
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getString with a "" default returns "" rather than null when the key is absent. That
        // keeps the uuid!! calls in initData from throwing while check() starts the login flow.
        sp = PreferenceManager.getDefaultSharedPreferences(context)
        uuid = sp?.getString("uuid", "")
        initView()
        check()
        initData()
        viewModel.uuid.set(uuid)
    }

    /**
     * Reloads from page 1 on every resume, except in law mode, where the accumulated list is kept.
     */
    override fun onResume() {
        super.onResume()
        if(viewModel.mClassType.get() != 1){
            all()
        }
    }

    /**
     * Article filter passed to getAllArticlesData: clickIsAll sets 0, clickIsNotes sets 1 and
     * clickIsCollect sets 2.
     */
    var mDocClickType = 0
    /**
     * With no stored uuid, shows the login panel, launches LoginActivity for request 999 with the
     * "closed" extra, and tells the host "1". Otherwise it hides the panel.
     */
    fun check() {
        if (TextUtils.isEmpty(sp?.getString("uuid", ""))) {
            ll_user.visibility = View.VISIBLE
            Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("closed", true)
            startActivityForResult(intent, 999)
            mMySendValue.mySend("1")
        } else {
            ll_user.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 999 with RESULT_OK counts as a completed login. The uuid is re-read from
        // preferences and pushed to the view model; no list is reloaded here.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            mMySendValue.mySend("2")
            uuid = sp?.getString("uuid", "")
            ll_user.visibility = View.GONE
            viewModel.uuid.set(uuid)
        }
    }

    /**
     * Runs when the fragment becomes visible again. If the view model has no law data (null or
     * length 0) and a uuid exists, it repeats the first load. Otherwise it clears both
     * accumulators and reloads through all(). Afterwards, if still logged out, it notifies the
     * host and starts login.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // With mData null, the first comparison is null == 0, which is false, so the null
            // check decides.
            if (viewModel.mData.get()?.length() == 0 || viewModel.mData.get() == null) {
                if (!TextUtils.isEmpty(sp?.getString("uuid", ""))) {
                    uuid = sp?.getString("uuid", "")
                    ll_user.visibility = View.GONE
                    initData()
                    viewModel.uuid.set(uuid)
                }
            } else {
                //拉去数据
                allData = JSONArray()
                allArticlesData = JSONArray()
                all()
            }
            if (TextUtils.isEmpty(sp?.getString("uuid", ""))) {
                mMySendValue.mySend("1")
                check()
            }
        }
    }

    private fun getDialog1(): Dialog {
        return Dialog(context!!, R.style.dialog_bottom_full)
    }

    internal var popupWindow: PopupWindow? = null

    /**
     * Throws ClassCastException unless the host implements BackHandleInterface. It then registers
     * this fragment with the host before wiring any view.
     */
    private fun initView() {
        if (activity is BackHandleInterface) {
            backHandleInterface = activity as BackHandleInterface?
        } else {
            throw ClassCastException("Hosting Activity must implement BackHandledInterface")
        }
        backHandleInterface?.onSelectedCollectFragment(this)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_popmenu, null)
        // Popup 300 pixels wide. A background drawable combined with outsideTouchable and
        // focusable lets taps outside the window, or Back, close it.
        val popupWindow = PopupWindow(view, 300, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.popupWindow = popupWindow
        this.popupWindow?.setBackgroundDrawable(BitmapDrawable())
        this.popupWindow?.isOutsideTouchable = true
        this.popupWindow?.isFocusable = true


        mMenuSelect.put("id", -99)


        btn_login.setOnClickListener {
            Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("closed", true)
            startActivityForResult(intent, 999)
        }

        rv_collect.layoutManager = LinearLayoutManager(context)
        // If context is null, the list adapter stays null and every later mCollectAdapter?. call
        // does nothing.
        mCollectAdapter = context?.let {
            CollectAdapter(it)
        }
        mCollectAdapter?.setOnItemClick(CollectItemClickListener(this))
        val menu1 = view.findViewById<TextView>(R.id.menu1)
        val menu2 = view.findViewById<TextView>(R.id.menu2)
        val menu3 = view.findViewById<TextView>(R.id.menu3)

        //置顶
        mCollectAdapter?.setOnTopClick(object : CollectAdapter.OnMoreClick {
            override fun setOnMoreClick(view: View, position: Int, o: JSONObject) {
                if(viewModel.mClassType.get()!=1){
                    viewModel.top(o.optInt("id"))
                }else{
                    viewModel.top(o.optInt("id"))
                }

            }
        })

        // The more-menu listener gets the three items of the popup built above.
        mCollectAdapter?.setOnMoreClick(CollectMoreClickListener(this, menu1, menu2, menu3))
        rv_collect.adapter = mCollectAdapter

        rv_collect_meun.layoutManager = LinearLayoutManager(context)
        mAdapter = context?.let {
            MeunAdapter(it)
        }!!
        // A tap on the menu maps the -99 entry to classifyId 0, and any other entry to its own id.
        // It then reloads page 1 of the current mode for that category.
        mAdapter?.setOnItemClick(object : MeunAdapter.OnItemClick {
            override fun setOnItemClick(view: View?, position: JSONObject) {
                mMenuSelect = position
                if (-99 == position.optInt("id")) {
                    viewModel.classifyId.set(0)
                } else {
                    viewModel.classifyId.set(position.optInt("id"))
                }
                mMeunJSONObject = position
                if(viewModel.mClassType.get() != 1){
                    //网络请求笔记
                    setDocData()
                }else{
                    //拿到选中分类下的收藏
                    setData()
                }
            }
        })
        // The delete icon on a menu row refuses the -99 entry. Otherwise it first fires the row
        // view's own click handler, then opens a type-2 EditDialog asking whether to reclassify
        // the category's items. The dialog receives mMeunJSONObject.
        mAdapter?.setOnDeleClick(object : MeunAdapter.OnDeleClick {
            override fun setOnDeleClick(view: View?, position: JSONObject) {
                Log.e("pppppp","setOnDeleClick: position" + position)
                if(-99 == position.optInt("id")){
                    Toast.makeText(context, "全部分类不能删除", Toast.LENGTH_SHORT).show()
                }else {
                    view?.performClick()
                    val name = position.optString("name")
                    val mDialog = EditDialog(
                        context!!,
                        this@CollectFragment
                    )
                    mDialog.showAlertDialog(
                        "重新分类提示", mMeunJSONObject!!,
                        "删除${name}后，是否对该分类中收藏内容重新分类?", 2
                    )
                }
                mDeleMeunJSONObject = position

            }

        })
        rv_collect_meun.adapter = mAdapter

        // Refresh clears both keywords and reloads page 1. The spinner is stopped right away
        // instead of when the response arrives.
        sw_refrwsh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark)
        sw_refrwsh.setOnRefreshListener {
            mLawKeyWord = ""
            mDocKeyWord = ""
            if (viewModel.mClassType.get() != 1) {
                setDocData()
                //隐藏关闭
                sw_refrwsh.isRefreshing = false
            } else {
                //拿到选中分类下的收藏
                setData()
                //隐藏关闭
                sw_refrwsh.isRefreshing = false
            }
        }

        // On any scroll-state change while the bottom is visible, another page is requested when
        // total > page × size. For example, with a total of 25 and a size of 10, page 2 gives 25 >
        // 20, so page 3 is requested; on page 3, 25 > 30 fails and the "no more data" toast shows
        // instead.
        rv_collect.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (RvIsVisBottom.isVisBottom(rv_collect)) {
                    if (!sw_refrwsh.isRefreshing) {
                        if (viewModel.mClassType.get() != 1) {//笔记
                            val total = viewModel.docTotal.get()!!
                            val docPage = viewModel.docPage.get()
                            val limit = viewModel.size.get()
                            if (total > docPage!! * limit!!) {
                                viewModel.docPage.set(viewModel.docPage.get()!! + 1)
                                // Article paging keeps the current filter, keyword and sort, so
                                // the appended page continues the same query.
                                viewModel.getAllArticlesData(uuid!!, mDocClickType, mDocKeyWord, sort, 0)
                            } else {
                                Toast.makeText(context, "没有更多数据了", Toast.LENGTH_LONG).show()
                            }
                        }else{
                            val total = viewModel.total.get()!!
                            val page = viewModel.page.get()
                            val limit = viewModel.size.get()
                            if (total > page!! * limit!!) {
                                viewModel.page.set(viewModel.page.get()!! + 1)
                                viewModel.getData(uuid!!, mLawKeyWord)
                            } else {
                                Toast.makeText(context, "没有更多数据了", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        })

        imv_add_meun.setOnClickListener {
            showDialog()
        }
        imv_edit_meun.setOnClickListener {
            //重命名
            if(mMeunJSONObject?.optInt("id") != 0 && (-99 != mMeunJSONObject?.optInt("id"))){
                val mDialog = context?.let { it1 -> EditDialog(it1, this@CollectFragment) }
                mDialog!!.showDialog("重命名", mMeunJSONObject!!)
            }else{
                Toast.makeText(context, "不能修改全部这个分类名，请选择其它", Toast.LENGTH_LONG).show()
            }
        }

        // Removal acts on mMenuSelect, the entry chosen through the menu's item click.
        imv_remove_meun.setOnClickListener {
            Log.e("pppppp","setOnDeleClick: position" + mMenuSelect)
            if(-99 == mMenuSelect.optInt("id")){
                Toast.makeText(context, "全部分类不能删除", Toast.LENGTH_SHORT).show()
            }else {
                // Fires the click handler of the fragment's root view before the dialog opens.
                this@CollectFragment.view?.performClick()
                val name = mMenuSelect.optString("name")
                val mDialog = EditDialog(
                    context!!,
                    this@CollectFragment
                )
                mDialog.showAlertDialog(
                    "重新分类提示", mMeunJSONObject!!,
                    "删除${name}后，是否对该分类中收藏内容重新分类?", 2
                )
            }
            mDeleMeunJSONObject = mMenuSelect

        }

        // Cancels a search: clears keywords, reloads page 1 and swaps the cancel button back to
        // the search icon.
        tv_search_refresh.setOnClickListener {
            mLawKeyWord = ""
            mDocKeyWord = ""
            if (viewModel.mClassType.get() != 1) {
                setDocData()
                showSearch()
            } else {
                //拿到选中分类下的收藏
                setData()
                showSearch()
            }
        }
        //搜索
        imv_search.setOnClickListener(CollectSearchClickListener(this))
    }

    /**
     * Category picker for one article: choosing a row calls updateArtClassifyId with the row's
     * category id and the given article id, then closes. dialogData() fills the list at once from
     * the menu data the view model already holds.
     */
    internal fun showBottomDialog(id: Int) {
        val dialog = Dialog(context!!, R.style.dialog_bottom_full)
        dialog.setContentView(View.inflate(context!!, R.layout.dialog_custom_layout, null))
        val window: Window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_take_photo)
            .setOnClickListener(ArticleNewClassifyClickListener(this, id, dialog))
        val rvView = dialog.findViewById<RecyclerView>(R.id.rv)
        rvView.layoutManager = LinearLayoutManager(context)
        mDialogAdapter = DialogAdapter(context!!)
        mDialogAdapter?.setOnItemClick(object : DialogAdapter.OnItemClick {
            override fun setOnItemClick(view: View?, position: JSONObject) {
                viewModel.updateArtClassifyId(position.optInt("id"), id)
                dialog.dismiss()
            }
        })
        rvView.adapter = mDialogAdapter
        dialogData()
    }

    /**
     * Shown while a search is active. It replaces the search icon with the cancel-search control.
     */
    fun showCancelSearch() {
        tv_search_refresh.visibility = View.VISIBLE
        imv_search.visibility = View.GONE
    }

    fun showSearch() {
        tv_search_refresh.visibility = View.GONE
        imv_search.visibility = View.VISIBLE
    }

    /**
     * 分享弹出框
     */
    fun shareDialog(url: String) {
        // Returns without showing anything when PermissionUtils reports that external storage
        // read/write is not granted (request code 1).
        if (!PermissionUtils.isGrantExternalRW(activity!!, 1)) {//这个说明没有权限
            return
        }
        val inflater = LayoutInflater.from(context!!).inflate(R.layout.layout_dialog_share, null)
        val builder = AlertDialog.Builder(context!!)
        builder.setView(inflater)
        val imageView = inflater.findViewById<ImageView>(R.id.imageView)
        val imageView2 = inflater.findViewById<ImageView>(R.id.imageView2)
        // The two images start the same download with type 2 or type 1. The type travels through
        // DownloadFileRunnable to decide the share target.
        imageView.setOnClickListener {
            downloadFile(2, url)
        }
        imageView2.setOnClickListener {
            downloadFile(1, url)
        }
        val dialog = builder.create()
        dialog.show()
        val window = dialog.window
        window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * 分享下载
     */
    fun downloadFile(type: Int, url: String) {
        try {
            mProgressBar = ProgressDialog(context!!)
            mProgressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            mProgressBar.setCanceledOnTouchOutside(false)
            mProgressBar.setMessage("正在下载")
            mProgressBar.max = 100
            mProgressBar.show()
            val sdCard: String = Environment.getExternalStorageDirectory().absolutePath
            val startTime = System.currentTimeMillis()
            Log.i("DOWNLOAD", "startTime=$startTime")
            // The file name is the text after the last '/'; for example ".../files/a.zip" gives
            // "a.zip".
            val fileName = url.substring(url.lastIndexOf("/") + 1)
            // new URL throws MalformedURLException for a malformed address. The catch logs it and
            // ends the progress dialog through DownloadUtils.downloadFailed.
            val url = URL(url)
            Thread(DownloadFileRunnable(this, url, sdCard, fileName, startTime, type)).start()
        } catch (e: Exception) {
            Log.e("DOWNLOAD", "error: " + e.message, e)
            DownloadUtils.downloadFailed(mProgressBar)
        }
    }

    /**
     * 分享QQ
     */
    fun shareQQ(fileZip: File) {
        // Sends the zip only when the package PlatformUtil.PACKAGE_MOBILE_QQ is installed. The
        // FileProvider authority string must match the one the app declares, or getUriForFile
        // throws IllegalArgumentException.
        if (PlatformUtil.isInstallApp(context!!, PlatformUtil.PACKAGE_MOBILE_QQ)) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "application/zip"
            val shareFile1Uri: Uri = FileProvider.getUriForFile(
                context!!,
                "com.evdezo.fileProvider",
                fileZip
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareFile1Uri)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.component = ComponentName(
                PlatformUtil.PACKAGE_MOBILE_QQ,
                "com.tencent.mobileqq.activity.JumpActivity"
            )
            startActivity(shareIntent)
        } else {
            Toast.makeText(context!!, "您需要安装QQ客户端", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * 分享微信
     */
    fun shareWechat(fileZip: File) {
        // Same flow as shareQQ, but aimed at an explicit component inside
        // PlatformUtil.PACKAGE_WECHAT.
        if (PlatformUtil.isInstallApp(context!!, PlatformUtil.PACKAGE_WECHAT)) {
            val shareIntent = Intent()
            // 微信的包名和入口名
            val name = ComponentName(
                PlatformUtil.PACKAGE_WECHAT,
                "com.tencent.mm.ui.tools.ShareImgUI"
            )
            shareIntent.component = name
            // 设置分享的发送动作
            shareIntent.action = Intent.ACTION_SEND
            // 设置分享文件的类型
            shareIntent.type = "application/zip"
            val shareFile1Uri: Uri = FileProvider.getUriForFile(
                context!!,
                "com.evdezo.fileProvider",
                fileZip
            )
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareFile1Uri)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(shareIntent)
        } else {
            Toast.makeText(context!!, "您需要安装微信客户端", Toast.LENGTH_LONG).show()
        }
    }

    fun showKey() {
        // The non-null cast throws if activity is null.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 显示all笔记名
     */
    override fun showAllName() {
        if(viewModel.mClassType.get()!=1){
            if(allArticlesData.length() > 0){
                for (i in 0 until allArticlesData.length()){
                    allArticlesData.optJSONObject(i).put("showAllName",true)
                }
                mCollectAdapter?.notifyDataSetChanged()
            }
        }else{
            if(allData.length() > 0){
                for (i in 0 until allData.length()){
                    allData.optJSONObject(i).put("showAllName",true)
                }
                mCollectAdapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * 显示小名
     */
    override fun showLittleName() {
        if(viewModel.mClassType.get()!=1){
            if(allArticlesData.length() > 0){
                for (i in 0 until allArticlesData.length()){
                    allArticlesData.optJSONObject(i).put("showAllName",false)
                }
                mCollectAdapter?.notifyDataSetChanged()
            }
        }else{
            if(allData.length() > 0){
                for (i in 0 until allData.length()){
                    allData.optJSONObject(i).put("showAllName",false)
                }
                mCollectAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Article ordering sent with each article request. setDocData resets it to 0, and the
     * more-menu sets 1 or 2. collectDoc keeps whatever value is set.
     */
    var sort = 0//点击搜索时将排序恢复

    /**
     * First load: the law category menu and page 1 of saved laws with no keyword. Both need a
     * non-null uuid.
     */
    private fun initData() {
        viewModel.getMeun(uuid!!,1,1)
        viewModel.getData(uuid!!, "")
    }

    /**
     * Full reset for the current mode: category 0, menu selection reset in the adapter, menu
     * refetched, keywords cleared and page 1 reloaded. Most success callbacks route here.
     */
    fun all() {
        viewModel.classifyId.set(0)
        mAdapter?.setOlderPosition()
        viewModel.getMeun(uuid!!,2,viewModel.mClassType.get()!!)
        mLawKeyWord = ""
        mDocKeyWord = ""
        if (viewModel.mClassType.get() != 1) {
            setDocData()
        } else {
            setData()
        }
    }
    //直接取消收藏
    override fun delByLawIdSuccess() {
        all()
    }

    override fun delArticleByLawId() {
        all()
    }

    //创建分类
    override fun newClassifySuccess() {
        all()
    }
    private fun showDialog() {
        context?.let {
            EditDialog(
                it,this@CollectFragment).showDialog("创建分类", JSONObject())
        }
    }
    //新建分类点击
    override fun newClassShowBottom(meunJSONObject: JSONObject) {
        if(viewModel.mClassType.get()!=1){
            if (allArticlesData.length() > 0) {
                showNewBottomDialog(meunJSONObject.optInt("id"))
            } else {
                viewModel.delClassifyArt(meunJSONObject.optInt("id"))
            }
        }else{
            if (allData.length() > 0) {
                showNewBottomDialog(meunJSONObject.optInt("id"))
            } else {
                viewModel.delClassify(meunJSONObject.optInt("id"))
            }
        }
    }
    /**
     * The dialog title decides the action: "创建分类" creates a category, any other title renames
     * meunJSONObject. An empty name only shows a toast and sends no request.
     */
    override fun resure(edit: String, title: String, meunJSONObject: JSONObject) {
        if ("创建分类" == title) {
            if (TextUtils.isEmpty(edit)) {
                Toast.makeText(context, "请输入分类名", Toast.LENGTH_SHORT).show()
                return
            } else {
                Log.e("oooo", "resure: $edit")
                viewModel.newClassify(edit)
            }
        }else {
            if (TextUtils.isEmpty(edit)) {
                Toast.makeText(context, "请输入分类名", Toast.LENGTH_SHORT).show()
                return
            }
            viewModel.updateClassify(edit, meunJSONObject)
        }
    }
    /**
     * Opens the type-2 reclassify prompt for the deleted category's name, again passing
     * mMeunJSONObject as the dialog's entry.
     */
    override fun showAlertDialogFirst(meunJSONObject: JSONObject) {
        val name = meunJSONObject.optString("name")
        context?.let {
            val mDialog = EditDialog(
                it,
                this@CollectFragment
            )
            mDialog.showAlertDialog(
                "重新分类提示", mMeunJSONObject!!,
                "删除${name}后，是否对该分类中收藏内容重新分类?", 2
            )
        }

    }
    /**
     * Deletes a category with the call that matches the current mode.
     */
    override fun delClassify(meunJSONObject: JSONObject) {
        if(viewModel.mClassType.get()!=1){
            viewModel.delClassifyArt(meunJSONObject.optInt("id"))
        }else{
            viewModel.delClassify(meunJSONObject.optInt("id"))
        }
    }

    /**
     * Opens a type-3 confirmation for removing every saved item in the category together with the
     * category itself.
     */
    override fun deleAllClass(meunJSONObject: JSONObject) {//取消所有笔记以及整个分类删除
        context?.let {
            val mDialog = EditDialog(
                it,
                this@CollectFragment
            )
            mDialog.showAlertDialog(
                "取消所有收藏提示", mMeunJSONObject!!,
                "确定要取消该分类下所有收藏以及删除该分类吗？", 3
            )
        }
    }


    //新建分类
    var mClassifyName: String = ""

    /**
     * Uses its own listener, so confirming here moves every item of category lawId into a new
     * category with the typed name instead of running resure above. It then closes the
     * reassignment sheet. The other callbacks do nothing.
     */
    private fun showNewClassifyDialog(lawId: Int, all: Boolean) {
        EditDialog(context!!, object : EditDialogListener {
            override fun resure(edit: String, title: String, meunJSONObject: JSONObject) {
                if (TextUtils.isEmpty(edit)) {
                    Toast.makeText(context, "请输入分类名", Toast.LENGTH_SHORT).show()
                } else {
                    mClassifyName = edit
                    if (viewModel.mClassType.get() != 1) {
                        viewModel.updateAllArtByName(edit,lawId)
                    } else {
                        viewModel.updateAllByName(edit,lawId)
                    }
                    if (dialog != null) {
                        if (dialog?.isShowing!!) {
                            dialog?.dismiss()
                        }
                    }
                }
            }

            override fun delClassify(meunJSONObject: JSONObject) {}

            override fun deleAllClass(meunJSONObject: JSONObject) {}

            override fun newClassShowBottom(meunJSONObject: JSONObject) {}

            override fun showAlertDialogFirst(meunJSONObject: JSONObject) {}
        }
        ).showDialog("创建分类", JSONObject())
    }

    /**
     * Reassigns the items of category lawId before it is deleted. Cancelling the sheet triggers
     * all().
     */
    private fun showNewBottomDialog(lawId: Int) {
        changeInt = 0
        dialog = Dialog(context!!, R.style.dialog_bottom_full)

        dialog!!.setContentView(View.inflate(context!!, R.layout.dialog_custom_layout_newclass, null))

        val window: Window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.show()

        dialog!!.setOnCancelListener {
            all()
        }

        val takePhoto = dialog!!.findViewById<TextView>(R.id.tv_take_photo)
        val tvAll = dialog!!.findViewById<TextView>(R.id.tv_all)
        // Keeps a reference to the array current at opening time. Later assignments of new arrays
        // to allData or allArticlesData do not change it.
        val dataArray = if(viewModel.mClassType.get()!=1){
            allArticlesData//笔记
        }else{
            allData//法律
        }
        // getJSONObject(0) throws JSONException on an empty array. newClassShowBottom opens this
        // sheet only when the array has items.
        tvAll.text = "将《" + dataArray.getJSONObject(0).optString("titleAbbr") + "》重新分类至"
        val all = dialog!!.findViewById<RadioButton>(R.id.rb_change)
        all.setOnClickListener(MoveAllClickListener(all, all.isChecked))
        takePhoto.setOnClickListener {
            showNewClassifyDialog(lawId, all.isChecked)
        }
        val rvView = dialog!!.findViewById<RecyclerView>(R.id.rv)
        rvView.layoutManager = LinearLayoutManager(context)
        mDialogAdapter = DialogAdapter(context!!)
        mDialogAdapter?.setOnItemClick(object : DialogAdapter.OnItemClick {
            // Taps on the -99 entry are ignored. With "move all" checked, one request moves the
            // whole category. Otherwise each tap moves the item at changeInt. For example, with 3
            // items, taps 1 and 2 move items 0 and 1 and update the title; tap 3 moves item 2,
            // changeInt becomes 3, which equals the length, so the category is deleted and the
            // sheet closed.
            override fun setOnItemClick(view: View?, position: JSONObject) {
                //选择移动到哪个分类
                if (-99 != position.optInt("id")) {
                    if (all.isChecked) {
                        if(viewModel.mClassType.get()!=1){
                            viewModel.updateAllArtById(position.optInt("id"), lawId)
                        }else{
                            viewModel.updateAllById(position.optInt("id"), lawId)
                        }
                        dialog!!.dismiss()
                    } else {
                        // 说明没有选中，需要挨个选择
                        if (changeInt < dataArray.length()) {//删除之后长度会相等所以不会进来
                            if(viewModel.mClassType.get()!=1){
                                viewModel.updateArtClassifyId(
                                    position.optInt("id"),
                                    allArticlesData.getJSONObject(changeInt).optInt("id")
                                )
                            }else{
                                viewModel.updateClassifyId(
                                    position.optInt("id"),
                                    allData.getJSONObject(changeInt).optInt("id"),
                                    true
                                )
                            }
                            changeInt += 1
                            //变换Title
                            if (changeInt < dataArray.length()) {//变换标题
                                tvAll.text = "将《" + dataArray.getJSONObject(changeInt)
                                    .optString("titleAbbr") + "》重新分类至"
                            } else {//全部删除完成
                                if(viewModel.mClassType.get()!=1){
                                    viewModel.delClassifyArt(lawId)
                                }else{
                                    viewModel.delClassify(lawId)
                                }
                                dialog!!.dismiss()
                            }
                        }
                    }
                }
            }
        })
        rvView.adapter = mDialogAdapter

        // Passes lawId to the dialog adapter together with the menu data.
        dialogData(lawId)
    }

    override fun changeDia() {
        all()
    }

    /**
     * Category picker for one item. In article mode it sends articleByClassifyId with the item's
     * content, lawId, articleId and location. In law mode the -99 row adds the law under a new
     * category named "系统默认分类", and any other row moves it there.
     */
    internal fun showBottomDialog(lawId: Int, o: JSONObject) {
        val dialog: Dialog? = Dialog(context!!, R.style.dialog_bottom_full)
        val inflate = View.inflate(context!!, R.layout.dialog_custom_layout, null)
        dialog!!.setContentView(inflate)
        val window: Window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_take_photo)
            .setOnClickListener(LawNewClassifyClickListener(this, lawId))
        val rvView = dialog.findViewById<RecyclerView>(R.id.rv)
        rvView.layoutManager = LinearLayoutManager(context)
        mDialogAdapter = DialogAdapter(context!!)
        mDialogAdapter?.setOnItemClick(object : DialogAdapter.OnItemClick {
            override fun setOnItemClick(view: View?, position: JSONObject) {
                if (viewModel.mClassType.get() != 1) {
                    viewModel.articleByClassifyId(
                        o.optString("articleContent"),
                        position.optInt("id"),
                        o.optInt("lawId"),
                        uuid!!,
                        o.optString("articleId"),
                        o.optString("location")
                    )
                } else if (-99 == position.optInt("id")) {
                    viewModel.addByNewClassify("系统默认分类", lawId)
                } else {
                    viewModel.updateClassifyId(position.optInt("id"), lawId)
                }
                dialog.dismiss()
            }
        })
        rvView.adapter = mDialogAdapter
    }

    /**
     * Starts law results over at page 1 with an empty accumulator. The response arrives through
     * mData, which appends to it.
     */
    fun setData(){
        viewModel.page.set(1)
        allData = JSONArray()
        viewModel.getData(uuid!!, mLawKeyWord)
    }
    /**
     * Same as setData for articles, and also resets sort to 0.
     */
    fun setDocData(){
        viewModel.docPage.set(1)
        sort = 0
        allArticlesData = JSONArray()
        viewModel.getAllArticlesData(uuid!!,mDocClickType,mDocKeyWord , sort,0)

    }

    /**
     * Marks each object of the newest page with showAllName false and appends it to allData, then
     * hands the whole accumulator to the list. For example, pages of 10 and then 5 items give 15
     * rows. It requires viewModel.mData to be non-null.
     */
    override fun mData() {
        if (viewModel.mData.get()!!.length() >= 1) {
            for (index in 0 until viewModel.mData.get()!!.length()){
                viewModel.mData.get()!!.optJSONObject(index).put("showAllName", false)
                allData.put(viewModel.mData.get()!!.get(index))
            }
        }
        mCollectAdapter?.setData(allData,1)
    }

    //展示菜单列表
    override fun meunData() {
        if(viewModel.mClassType.get() != 1){
            mAdapter?.setData(viewModel.meunDocData.get()!!)
        }else{
            mAdapter?.setData(viewModel.meunData.get()!!)
        }
    }

    /**
     * Same choice as meunData, but for the category list in the open bottom dialog.
     */
    override fun dialogData() {
        if(viewModel.mClassType.get()!=1){
            mDialogAdapter?.setData(viewModel.meunDocData.get()!!)
        }else{
            mDialogAdapter?.setData(viewModel.meunData.get()!!)
        }
    }

    /**
     * Variant of dialogData that also passes removeItem to the adapter's setData.
     */
    fun dialogData(removeItem: Int) {
        if(viewModel.mClassType.get()!=1){//分类展示
            mDialogAdapter?.setData(viewModel.meunDocData.get()!!, removeItem)
        }else{
            mDialogAdapter?.setData(viewModel.meunData.get()!!, removeItem)
        }
    }

    override fun addSuccess() {
        all()
    }

    override
    /**
     * Clears "showDele" on every law menu entry and re-pushes the menu. The range 0..length is
     * inclusive; optJSONObject returns null for the index equal to length, and the safe call skips
     * it.
     */
    fun deleCancel() {//取消删除操作
        if(viewModel.meunData.get()!!.length() > 0){
            for (index in 0..viewModel.meunData.get()!!.length()){
                viewModel.meunData.get()!!.optJSONObject(index)?.put("showDele", false)
            }
            meunData()
        }
    }

    /**
     * Builds a new 500-pixel popup on each call, anchored under imv_skin. It has four actions:
     * toggle full or short names, open the revision browser, order by latest study (sort 1), or
     * order by study sequence (sort 2).
     */
    override fun docMore() {
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_doc_popmenu, null)
        val popupWindow = PopupWindow(inflater, 500, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.docPopupWindow = popupWindow
        this.docPopupWindow?.setBackgroundDrawable(BitmapDrawable())
        this.docPopupWindow?.isOutsideTouchable = true
        this.docPopupWindow?.isFocusable = true
        val menu0 = inflater.findViewById<TextView>(R.id.menu0)
        val menu1 = inflater.findViewById<TextView>(R.id.menu1)
        val menu2 = inflater.findViewById<TextView>(R.id.menu2)
        val menu3 = inflater.findViewById<TextView>(R.id.menu3)
        //全部展开
        menu0.setOnClickListener {
            // The label always names the next action: after switching to full names it offers
            // short names, and the reverse.
            if (viewModel.showAllName.get()!!) {//展开
                showLittleName()
                viewModel.showAllName.set(false)
                menu0.text = "显示全称"
            } else {//收起
                showAllName()
                viewModel.showAllName.set(true)
                menu0.text = "显示简称"
            }
        }
        //修订法条
        menu1.setOnClickListener {
            // The browser reads index 0 at once, so it cannot open on an empty list.
            if (allArticlesData.length() == 0) {
                Toast.makeText(context, "暂无数据", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            mDocDialog = Dialog(context!!, R.style.dialog_bottom_full)
            val inflate =
                View.inflate(context!!, R.layout.layout_doc, null)
            mDocDialog!!.setContentView(inflate)
            val window: Window? = mDocDialog!!.window
            window!!.setGravity(Gravity.BOTTOM)
            mDocDialog!!.setCanceledOnTouchOutside(true)
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mDocDialog!!.show()
            val tvLastDoc = mDocDialog?.findViewById<TextView>(R.id.tv_last_doc)
            val tvNextDoc = mDocDialog?.findViewById<TextView>(R.id.tv_next_doc)
            val tvTime = mDocDialog?.findViewById<TextView>(R.id.tv_time)
            val tvTag = mDocDialog?.findViewById<TextView>(R.id.tv_tag)
            val tvLoaction = mDocDialog?.findViewById<TextView>(R.id.tv_loaction)
            val tvLoactionContent = mDocDialog?.findViewById<TextView>(R.id.tv_loaction_content)
            tvLoactionContent?.visibility = View.GONE
            val tvNoteContent = mDocDialog?.findViewById<TextView>(R.id.tv_note_content)
            tvNoteContent?.visibility = View.GONE
            val btnShowLoc = mDocDialog?.findViewById<Button>(R.id.btn_show_loc)
            val tvOutline = mDocDialog?.findViewById<TextView>(R.id.tv_outline)
            val btnChangeLoc = mDocDialog?.findViewById<Button>(R.id.btn_change_loc)
            docDialogSetData(
                0,
                tvLastDoc!!,
                tvNextDoc!!,
                tvTime!!,
                tvTag!!,
                tvLoaction!!,
                tvLoactionContent!!,
                tvNoteContent!!,
                tvOutline!!,
                btnChangeLoc!!,
                btnShowLoc!!
            )
        }
        //最新学习
        menu2.setOnClickListener {
            // The array is cleared before collectDoc(false) because the reload appends to it.
            allArticlesData = JSONArray()
            sort = 1
            collectDoc(false)
        }

        //学习顺序
        menu3.setOnClickListener {
            allArticlesData = JSONArray()
            sort = 2
            collectDoc(false)
        }
        this.docPopupWindow?.showAsDropDown(imv_skin)
    }

    /**
     * Binds the article at index i and re-installs the previous/next handlers for that index. Each
     * handler rebinds by calling this method again with i−1 or i+1, and hides the content and note
     * views first.
     */
    private fun docDialogSetData(
        i:Int,
        tvLastDoc: TextView,
        tvNextDoc:TextView,
        tvTime: TextView,
        tvTag: TextView,
        tvLoaction: TextView,
        tvLoactionContent: TextView,
        tvNoteContent: TextView,
        tvOutline: TextView,
        btnChangeLoc: Button,
        btnShowLoc: Button
    ) {
        //上一条
        val count = allArticlesData.length()
        tvLastDoc.setOnClickListener {
            if(i > 0 && count > 0){
                btnShowLoc.text = "显示条文内容"
                tvLoactionContent.visibility = View.GONE
                tvNoteContent.visibility = View.GONE
                docDialogSetData(i - 1,tvLastDoc,tvNextDoc,tvTime,tvTag,tvLoaction,tvLoactionContent,tvNoteContent,tvOutline,btnChangeLoc,btnShowLoc)
            }else{
                Toast.makeText(context, "暂无上一条", Toast.LENGTH_LONG).show()
            }
        }
        //下一条
        tvNextDoc.setOnClickListener {
            // Re-reads the length so items appended by a prefetch count. Moving onto the last
            // loaded item prefetches when more exist. For example, with a count of 10, i = 8 and a
            // total of 25, docPage goes up and the next page is requested with an empty keyword.
            val count = allArticlesData.length()
            if(count > 0 && (i + 1) <= (count - 1)){
                if(i + 2 == count){//加载
                    if (viewModel.docTotal.get()!! > count){
                        viewModel.docPage.set(viewModel.docPage.get()!! + 1)
                        viewModel.getAllArticlesData(uuid!!,mDocClickType,"",sort,0)
                    }
                }
                btnShowLoc.text = "显示条文内容"
                tvLoactionContent.visibility = View.GONE
                tvNoteContent.visibility = View.GONE
                docDialogSetData(i + 1,tvLastDoc,tvNextDoc,tvTime,tvTag,tvLoaction,tvLoactionContent,tvNoteContent,tvOutline,btnChangeLoc,btnShowLoc)
            }else{
                Toast.makeText(context, "暂无下一条", Toast.LENGTH_LONG).show()
            }
        }
        //开始赋值
        tvTime.text = allArticlesData.getJSONObject(i).optString("title")//赋值文档名称及时间
        //标记
        if(1 == allArticlesData.getJSONObject(i).optInt("flag")){
            tvTag.text = "已修订"
        }else{
            tvTag.text = "未修订"
        }
        val stateUtils = StateUtils()

        // The raw "location" value is shown after conversion by StateUtils.locationGet.
        tvLoaction.text = stateUtils.locationGet(allArticlesData.getJSONObject(i).optString("location"))
        //法条内容
        tvLoactionContent.text = allArticlesData.getJSONObject(i).optString("articleContent")
        //笔记
        if(TextUtils.isEmpty(allArticlesData.getJSONObject(i).optString("content"))){
            tvNoteContent.visibility = View.GONE
        }else{
            tvNoteContent.text = allArticlesData.getJSONObject(i).optString("content")
        }
        //显示法条内容和备注
        btnShowLoc.setOnClickListener {
            if(TextUtils.isEmpty(allArticlesData.getJSONObject(i).optString("content"))){//无笔记
                tvNoteContent.visibility = View.GONE
                if(tvLoactionContent.visibility == View.GONE){
                    tvLoactionContent.visibility = View.VISIBLE
                }
            }else{
                if(btnShowLoc.text == "显示笔记内容"){
                    if(tvNoteContent.visibility == View.GONE){
                    tvNoteContent.visibility = View.VISIBLE
                    }
                }
                if(tvLoactionContent.visibility == View.GONE){
                    tvLoactionContent.visibility = View.VISIBLE
                    btnShowLoc.text = "显示笔记内容"
                }
            }
        }
        //修改
        tvOutline.text = allArticlesData.getJSONObject(i).optString("outline")
        //弹出修改dialog
        btnChangeLoc.setOnClickListener(EditOutlineClickListener(this, i, tvOutline))
    }

    /**
     * Switches to law mode, clears both adapters, then reuses the cached menu and list when they
     * are non-empty and requests them otherwise.
     */
    override fun collectLaw() {//点击了已收藏
        viewModel.mClassType.set(1)
        mCollectAdapter?.setData(JSONArray(),1)
        mAdapter?.setData(JSONArray())
        if(viewModel.meunData.get()!!.length() > 0){
            mAdapter?.setData(viewModel.meunData.get()!!)
        }else{
            viewModel.getMeun(uuid!!,1,1)
        }
        if (allData.length() > 0) {
            mCollectAdapter?.setData(allData,1)
        } else {
            viewModel.getData(uuid!!, "")
        }
    }

    //收藏文档
    override fun collectDoc(noNeedNewData: Boolean) {//加载文档,是否需要请求，单纯刷新不用请求
        viewModel.mClassType.set(2)
        mCollectAdapter?.setData(JSONArray(),2)
        if(viewModel.meunDocData.get()!!.length() > 0){
            mAdapter?.setData(viewModel.meunDocData.get()!!)
        }else{
            viewModel.getMeun(uuid!!,1,2)
        }
        if(allArticlesData.length() > 0 && noNeedNewData == true){
            mCollectAdapter?.setData(allArticlesData,2)
        }else{
            viewModel.docPage.set(1)
            viewModel.getAllArticlesData(uuid!!,mDocClickType,"",sort, 0)
        }
    }

    /**
     * 笔记列表
     */
    override fun mArticlesData() {
        if (viewModel.mArticlesData.get()!!.length() >= 1) {
            for (index in 0 until viewModel.mArticlesData.get()!!.length()){
                viewModel.mArticlesData.get()!!.optJSONObject(index).put("showAllName", false)
                allArticlesData.put(viewModel.mArticlesData.get()!!.get(index))
            }
        }
        mCollectAdapter?.setData(allArticlesData,2)
    }


    /**
     * Full-screen revision browser opened from the article more-menu.
     */
    var mDocDialog: Dialog? = null

    //点击全部按钮刷新
    override fun clickIsAll() {
        allArticlesData = JSONArray()
        mDocClickType = 0
        collectDoc(false)
    }

    //点击收藏了按钮
    override fun clickIsCollect() {
        allArticlesData = JSONArray()
        mDocClickType = 2
        collectDoc(false)
    }

    //点击笔记了按钮
    override fun clickIsNotes() {
        allArticlesData = JSONArray()
        mDocClickType = 1
        collectDoc(false)
    }

    private var backHandleInterface: BackHandleInterface? = null

    /**
     * The host activity implements this; initView hands it this fragment so the host holds a
     * reference to it.
     */
    interface BackHandleInterface {
        fun onSelectedCollectFragment(backHandleFragment: CollectFragment)
    }
}
