/*
 * Document browsing settings screen that binds its layout to a DocumentViewModel. The view model
 * calls back into this activity through DocumentListener. next sets isChangePhone to false,
 * loginOut opens the login screen with CLEAR_TOP and finishes all activities tracked by
 * MyActivityManager, and back does nothing.
 */
package com.evdezo.document

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.databinding.DocumentActivityBinding
import com.evdezo.login.LoginActivity
import com.evdezo.manager.MyActivityManager

class DocumentActivity : BaseActivity(), DocumentListener {
    lateinit var bind: DocumentActivityBinding
    lateinit var viewModel: DocumentViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.document_activity)
        // The activity is passed both as the Context and as the listener, so view model actions
        // come back to next and loginOut here.
        viewModel = DocumentViewModel(this, this)
        bind.viewModel = viewModel
        initView()
    }

    private fun initView() {
        setTitle("文档浏览设置")
    }


    override fun next() {
        viewModel.isChangePhone.set(false)
    }

    override fun loginOut() {
        val intent = Intent(this, LoginActivity::class.java);
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        startActivity(intent);
        MyActivityManager.finishAll();
    }

    override fun back() {
    }
}
