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

class CollectFragmentInitViewClosure14(private val fragment: CollectFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        this@CollectFragmentInitViewClosure14.fragment.mSearchDialog = Dialog(this@CollectFragmentInitViewClosure14.fragment.context!!, R.style.dialog_bottom_full)
        val views = View.inflate(this@CollectFragmentInitViewClosure14.fragment.context!!, R.layout.activity_search, null)
        this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.setContentView(views)

        val window = this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.getWindow()!!
        window.setGravity(Gravity.BOTTOM)
        // 设置指定的宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.show()
        val tvSearchCancel = this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.findViewById<TextView>(R.id.tv_search_cancel)
        val edtBug = this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.findViewById<EditText>(R.id.edt_bug)
        val rvSearchSubmit = this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.findViewById<RecyclerView>(R.id.rv_search_submit)

        tvSearchCancel.setOnClickListener { this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.dismiss() }
        val type = this@CollectFragmentInitViewClosure14.fragment.viewModel.mClassType.get()
        if (type == null || type != 1) {
            edtBug.setHint("请输入条文内容")
        } else {
            edtBug.setHint("请输入法规名称")
        }
        this@CollectFragmentInitViewClosure14.fragment.recordsDao = RecordsDao(this@CollectFragmentInitViewClosure14.fragment.context)
        edtBug.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (!TextUtils.isEmpty(edtBug.getText().trim().toString())) {
                        this@CollectFragmentInitViewClosure14.fragment.recordsDao!!.addRecords(edtBug.getText().trim().toString())
                        this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.dismiss()
                        this@CollectFragmentInitViewClosure14.fragment.showCancelSearch()
                        val type = this@CollectFragmentInitViewClosure14.fragment.viewModel.mClassType.get()
                        if (type == null || type != 1) {
                            this@CollectFragmentInitViewClosure14.fragment.mDocKeyWord = edtBug.getText().trim().toString()
                            this@CollectFragmentInitViewClosure14.fragment.setDocData()
                        } else {
                            this@CollectFragmentInitViewClosure14.fragment.mLawKeyWord = edtBug.getText().trim().toString()
                            this@CollectFragmentInitViewClosure14.fragment.setData()
                        }
                    }
                }
                return false
            }
        })

        edtBug.performClick()

        edtBug.post {
            object : Thread() {
                override fun run() {
                    super.run()
                    val fragmentActivity = this@CollectFragmentInitViewClosure14.fragment.activity
                    fragmentActivity?.runOnUiThread {
                        edtBug.requestFocus()
                        edtBug.setFocusable(true)
                        edtBug.setFocusableInTouchMode(true)
                        edtBug.setSelection(edtBug.getText().toString().length)//将光标移至文字末尾
                        this@CollectFragmentInitViewClosure14.fragment.showKey()//自动弹出键盘
                    }
                }
            }.start()
        }

        val layoutManager = LinearLayoutManager(this@CollectFragmentInitViewClosure14.fragment.context)
        rvSearchSubmit.setLayoutManager(layoutManager)
        this@CollectFragmentInitViewClosure14.fragment.mSearchAdapter = SearchAdapter(this@CollectFragmentInitViewClosure14.fragment.context!!)
        this@CollectFragmentInitViewClosure14.fragment.mSearchAdapter?.setData(this@CollectFragmentInitViewClosure14.fragment.recordsDao!!.recordsList)
        rvSearchSubmit.setAdapter(this@CollectFragmentInitViewClosure14.fragment.mSearchAdapter)

        this@CollectFragmentInitViewClosure14.fragment.mSearchAdapter?.setOnCancelClick(object : SearchAdapter.OnCancelClick {
            override fun setOnCancelClick(view: View?, entity: String) {
                if (!TextUtils.isEmpty(entity.toString())) {
                    this@CollectFragmentInitViewClosure14.fragment.mSearchDialog!!.dismiss()
                    this@CollectFragmentInitViewClosure14.fragment.showCancelSearch()
                    val type = this@CollectFragmentInitViewClosure14.fragment.viewModel.mClassType.get()
                    if (type == null || type != 1) {

                        this@CollectFragmentInitViewClosure14.fragment.mDocKeyWord = entity
                        this@CollectFragmentInitViewClosure14.fragment.setDocData()
                    } else {
                        this@CollectFragmentInitViewClosure14.fragment.mLawKeyWord = entity
                        this@CollectFragmentInitViewClosure14.fragment.setData()
                    }
                }
            }
        })

    }
}
