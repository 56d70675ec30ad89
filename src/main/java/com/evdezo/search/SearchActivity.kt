/*
 * Shows a vertical list of search entries through SearchAdapter, filled with generated sample text
 * when the screen is created.
 */
package com.evdezo.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdezo.R
import com.evdezo.base.BaseActivity
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity() {

    lateinit var mAdapter: SearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // initView must run first: it assigns the lateinit mAdapter, and initData would throw
        // UninitializedPropertyAccessException without it.
        initView()
        initData()
    }

    private fun initData() {
        val mutableList = mutableListOf<String>()
        // The range 0..10 is inclusive, so eleven items are made, from 搜索0 to 搜索10.
        for (i in 0..10) {
            mutableList.add("搜索$i")
        }
        mAdapter.setData(mutableList)
    }

    private fun initView() {
        rv_search_submit.layoutManager = LinearLayoutManager(this)
        mAdapter = SearchAdapter(this)
        rv_search_submit.adapter = mAdapter

        mAdapter.setOnCancelClick(object : SearchAdapter.OnCancelClick {
            override fun setOnCancelClick(view: View?, entity: String) {

            }

        })
    }

}
