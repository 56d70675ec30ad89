/*
 * Screen that binds activity_my_submit to a MySubmitViewModel and lists search results in
 * rvSearch. Every edit to edtBug calls viewModel.searchData. updata, a MySubmitListener callback,
 * copies updataData into the adapter and refreshes it. back and submit both close the activity.
 */
package com.evdezo.submitDemand

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.databinding.ActivityMySubmitBinding

/**
 * 功能:提交需求, 输入时显示相似的需求
 */
class MySubmitActivity : BaseActivity(), MySubmitListener {

    lateinit var bind: ActivityMySubmitBinding
    lateinit var viewModel: MySubmitViewModel
    lateinit var mAdapter: SearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_my_submit)
        viewModel = MySubmitViewModel(this, this)
        bind.viewModel = viewModel
        // uuid comes from BaseActivity and reaches the view model before the text listener that
        // triggers searches is attached.
        viewModel.uuid.set(uuid)
        mAdapter = SearchAdapter(this)
        bind.rvSearch.layoutManager = LinearLayoutManager(this)
        bind.rvSearch.adapter = mAdapter
        bind.edtBug.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchData()
            }
        })
    }

    override fun back() {
        finish()
    }

    override fun updata() {
        // The !! throws if updataData is still null when this callback runs.
        mAdapter.setData(viewModel.updataData.get()!!)
        mAdapter.notifyDataSetChanged()
    }

    override fun submit() {
        finish()
    }
}
