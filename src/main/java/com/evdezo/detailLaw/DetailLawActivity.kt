/*
 * Shows a law's detail screen bound to DetailLawViewModel, which calls back through
 * DetailLawListener. On creation it stores the user id and the lawId extra in the view model and
 * builds a cache file name from them. If that HTML file exists under Downloads/Lvyan, its text is
 * loaded into htmlContent; otherwise the view model is asked to fetch it with lawDetail. loadWeb
 * caches content of more than 1000 characters, and other callbacks swap the card background
 * drawable or open a bottom settings dialog. That dialog is created lazily and shares the same
 * view model.
 */
package com.evdezo.detailLaw

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.databinding.ActivityDetailLawBinding
import com.evdezo.databinding.LayoutPopBottomBinding
import java.io.File
import java.io.FileOutputStream

class DetailLawActivity : BaseActivity(), DetailLawListener {
    override fun hiddleNote() {

    }

    override fun setWordSetBig() {

    }

    override fun setWordSetNoBig() {

    }

    override fun setWordSetSmall() {

    }

    override fun showNote() {

    }

    override fun setBgGrey() {
        // Each background setter looks up ll_card_content again and replaces its drawable; the
        // last call wins.
        var llCardContent = findViewById<LinearLayout>(R.id.ll_card_content)
        llCardContent.background = ContextCompat.getDrawable(this, R.drawable.bg_grey_card)
    }

    override fun setBgBlack() {
        var llCardContent = findViewById<LinearLayout>(R.id.ll_card_content)
        llCardContent.background = ContextCompat.getDrawable(this, R.drawable.bg_black_card)
    }

    override fun setBgOrange() {
        var llCardContent = findViewById<LinearLayout>(R.id.ll_card_content)
        llCardContent.background = ContextCompat.getDrawable(this, R.drawable.bg_origze_card)
    }

    override fun setBgGreen() {
        var llCardContent = findViewById<LinearLayout>(R.id.ll_card_content)
        llCardContent.background = ContextCompat.getDrawable(this, R.drawable.bg_green_card)
    }

    lateinit var bind: ActivityDetailLawBinding
    lateinit var viewModel: DetailLawViewModel
    lateinit var bindPop: LayoutPopBottomBinding
    var searchTxt: String = ""
    var lawName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is attached, since the layout reads its
        // fields.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_detail_law)
        viewModel = DetailLawViewModel(this, this)
        bind.viewModel = viewModel
        viewModel.userId.set(uuid)
        // Defaults to 0 when the extra is missing, so all such screens share one cache name per
        // user.
        viewModel.lawId.set(intent.getIntExtra("lawId", 0))
        // Must run after lawId is set; for example, uuid "abc" with lawId 12 gives "abc12.html".
        lawName = uuid + viewModel.lawId.get() + ".html"
        // initView depends on lawName, so it must run after the file name is built.
        initData()
        initView()
    }

    private fun initView() {
        setTitle("法规详情")
        var list: ArrayList<String> = arrayListOf()
        list.add("笔记")
        list.add("收藏")
        list.add("概要")
        var filePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/Lvyan/" + lawName
        var file = File(filePath)
        // A cache miss goes to the network; a hit skips the request entirely.
        if (!file.exists()) {
            viewModel.lawDetail()
        } else {
            // Calling loadWeb here finds the file already present, so the cached copy is not
            // rewritten.
            viewModel.htmlContent.set(file.readText())
            loadWeb()
        }

    }

    /**
     * The window is only available after create(), so gravity is set after the dialog is shown.
     */
    fun searchDialog() {
        var dialog: AlertDialog.Builder
        var dialogView: View
        dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_detail_search, null)
        dialog = AlertDialog.Builder(this)
        dialog.setTitle("请输入查找内容")
        dialog.setView(dialogView)
        var edtSearch: EditText = dialogView.findViewById(R.id.edt_add_name)
        var imvSearch: ImageView = dialogView.findViewById(R.id.imv_dialog_search)
        var imvLast: ImageView = dialogView.findViewById(R.id.imv_last)
        var imvNext: ImageView = dialogView.findViewById(R.id.imv_next)
        var tvResult: TextView = dialogView.findViewById(R.id.tv_search_result)
        var dialogShow = dialog.create()
        dialogShow.show()
        var dialogWindow: Window? = dialogShow.getWindow()
        dialogWindow!!.setGravity(Gravity.BOTTOM)
    }


    private fun initData() {
    }

    /**
     * Plain text input dialog; the cancel button only dismisses it.
     */
    fun note() {
        var editText: EditText
        var dialog: AlertDialog.Builder
        editText = EditText(this)
        dialog = AlertDialog.Builder(this)
        dialog.setTitle("请输入笔记")
        dialog.setView(editText)
        dialog.setPositiveButton("确定") { p0, p1 ->
            run {
                runOnUiThread {
                    var name = editText.text.toString()


                }

            }

        }
        dialog.setNegativeButton("取消") { p0, p1 ->
            run {
                p0.dismiss()
            }
        }
        dialog.create().show()
    }

    override fun settingShowPop() {
        // Built on first use and reused afterwards, so its binding and view model stay the same
        // across openings.
        if (popupWindow == null) {
            initShareDialog()
        }
        popupWindow?.show()
    }

    override fun setBgWhite() {
        var llCardContent = findViewById<LinearLayout>(R.id.ll_card_content)
        llCardContent.background = ContextCompat.getDrawable(this, R.drawable.bg_white_card)
    }

    override fun loadWeb() {
        if (TextUtils.isEmpty(viewModel.htmlContent.get())) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show()
        } else {
            // Short content is never cached: an 800-character page is fetched again on every
            // visit.
            if (viewModel.htmlContent.get()!!.length > 1000) {
                var filePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/Lvyan/" + lawName
                var file: File = File(filePath)
                if (!file.exists()) {
                    writeTxt(viewModel.htmlContent.get()!!)
                }
            }
        }
    }

    /**
     * Makes sure the Lvyan folder exists, then writes the HTML under lawName. Any IO failure is
     * printed and swallowed, so callers get no signal.
     */
    fun writeTxt(html: String) {
        var file: File = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "Lvyan"
        )
        if (!file.exists()) {
            if (!file.mkdirs()) {
                try {
                    file.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        var txtFile = File(file, lawName)

        try {
            if (!txtFile.exists()) {
                txtFile.createNewFile()
            }
            var fos = FileOutputStream(txtFile)
            // FileOutputStream without append truncates the file; use closes the stream even if
            // write throws.
            fos.use { it.write(html.toByteArray()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stays null until the first settingShowPop call.
     */
    private var popupWindow: Dialog? = null
    private fun initShareDialog() {
        popupWindow = Dialog(this, R.style.dialog)
        popupWindow?.setCanceledOnTouchOutside(true)
        popupWindow?.setCancelable(true)
        val window = popupWindow?.window
        window?.setGravity(Gravity.BOTTOM)
        // 获取contentView
        val inflate = View.inflate(this, R.layout.layout_pop_bottom, null)
        // Binding the inflated view lets the viewModel assignment below reach the pop layout.
        bindPop = LayoutPopBottomBinding.bind(inflate)
        // 显示自定义布局
        window?.setContentView(inflate)
        // Full width and content height, set after the content view so the size applies to it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindPop.viewModel = viewModel
    }

    //*Create an inner class
    inner class InJavaScriptLocalObj {

        /**
         * Exposed to page JavaScript; Android invokes such methods on a background thread, not the
         * UI thread.
         */
        @JavascriptInterface
        fun showSource(html: String?) {
            Log.e("HTML", html)
            if (!TextUtils.isEmpty(html))
                writeTxt(html!!)
        }
    }

    fun hiddenKey() {

    }

}
