/*
 * Opens a full-screen search dialog for the collect fragment, where a search targets either laws
 * or articles depending on the view model's class type. A keyword comes from the keyboard's search
 * action or from tapping an entry in the history list loaded from RecordsDao. Either path
 * dismisses the dialog, calls showCancelSearch, stores the keyword in mLawKeyWord or mDocKeyWord,
 * and reloads through setData or setDocData. The dialog, DAO and adapter are stored on the
 * fragment, so each click replaces the previous ones.
 */
package com.evdezo.fragment

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdezo.R
import com.evdezo.search.SearchAdapter
import com.evdezo.sqliteUtils.RecordsDao

class CollectSearchClickListener(private val fragment: CollectFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A new dialog is built on every click; context!! throws if the fragment is detached.
        fragment.mSearchDialog = Dialog(fragment.context!!, R.style.dialog_bottom_full)
        val views = View.inflate(fragment.context!!, R.layout.activity_search, null)
        fragment.mSearchDialog!!.setContentView(views)

        val window = fragment.mSearchDialog!!.getWindow()!!
        // Bottom gravity plus MATCH_PARENT in both directions makes the dialog cover the whole
        // screen.
        window.setGravity(Gravity.BOTTOM)
        // 设置指定的宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        fragment.mSearchDialog!!.show()
        val tvSearchCancel = fragment.mSearchDialog!!.findViewById<TextView>(R.id.tv_search_cancel)
        val edtBug = fragment.mSearchDialog!!.findViewById<EditText>(R.id.edt_bug)
        val rvSearchSubmit = fragment.mSearchDialog!!.findViewById<RecyclerView>(R.id.rv_search_submit)

        tvSearchCancel.setOnClickListener { fragment.mSearchDialog!!.dismiss() }
        val type = fragment.viewModel.mClassType.get()
        // Only a class type of exactly 1 means law-name search; null or any other value falls back
        // to article-text search, the same rule both callbacks below use.
        if (type == null || type != 1) {
            edtBug.setHint("请输入条文内容")
        } else {
            edtBug.setHint("请输入法规名称")
        }
        // Assigned before the history list below reads recordsList, so the DAO exists when the
        // adapter is filled.
        fragment.recordsDao = RecordsDao(fragment.context)
        edtBug.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Whitespace-only input is ignored and the dialog stays open; otherwise the
                    // trimmed text is saved to history first.
                    if (!TextUtils.isEmpty(edtBug.getText().trim().toString())) {
                        fragment.recordsDao!!.addRecords(edtBug.getText().trim().toString())
                        fragment.mSearchDialog!!.dismiss()
                        fragment.showCancelSearch()
                        // The class type is read again at submit time rather than reusing the
                        // value used for the hint.
                        val type = fragment.viewModel.mClassType.get()
                        if (type == null || type != 1) {
                            fragment.mDocKeyWord = edtBug.getText().trim().toString()
                            fragment.setDocData()
                        } else {
                            fragment.mLawKeyWord = edtBug.getText().trim().toString()
                            fragment.setData()
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so default editor handling still
                // runs.
                return false
            }
        })

        edtBug.performClick()

        // Posting waits until the dialog's views are attached; the work then returns to the UI
        // thread through the activity and is skipped if the fragment has no activity.
        edtBug.post {
            object : Thread() {
                override fun run() {
                    super.run()
                    val fragmentActivity = fragment.activity
                    fragmentActivity?.runOnUiThread {
                        edtBug.requestFocus()
                        edtBug.setFocusable(true)
                        edtBug.setFocusableInTouchMode(true)
                        edtBug.setSelection(edtBug.getText().toString().length)//将光标移至文字末尾
                        fragment.showKey()//自动弹出键盘
                    }
                }
            }.start()
        }

        val layoutManager = LinearLayoutManager(fragment.context)
        rvSearchSubmit.setLayoutManager(layoutManager)
        fragment.mSearchAdapter = SearchAdapter(fragment.context!!)
        fragment.mSearchAdapter?.setData(fragment.recordsDao!!.recordsList)
        rvSearchSubmit.setAdapter(fragment.mSearchAdapter)

        fragment.mSearchAdapter?.setOnCancelClick(object : SearchAdapter.OnCancelClick {
            override fun setOnCancelClick(view: View?, entity: String) {
                // Picking a history entry runs the same search as the keyboard action but adds no
                // new record; an empty entry does nothing.
                if (!TextUtils.isEmpty(entity.toString())) {
                    fragment.mSearchDialog!!.dismiss()
                    fragment.showCancelSearch()
                    val type = fragment.viewModel.mClassType.get()
                    if (type == null || type != 1) {

                        fragment.mDocKeyWord = entity
                        fragment.setDocData()
                    } else {
                        fragment.mLawKeyWord = entity
                        fragment.setData()
                    }
                }
            }
        })

    }
}
