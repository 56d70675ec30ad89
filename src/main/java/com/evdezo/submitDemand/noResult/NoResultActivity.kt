/*
 * Lets the user submit a request for something they did not find: the text box is pre-filled from
 * the "name" intent extra, two tabs switch the request type between 1 and 2 and change the prompt,
 * and the submit button sends the trimmed text, the type and uuid through RetrofitUtils. The
 * loading dialog is shown before the request and cancelled in every callback. On a reply the
 * server's msg is toasted, and only code 200 closes the screen.
 */
package com.evdezo.submitDemand.noResult

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.evdezo.R
import com.evdezo.base.BaseActivity
import com.evdezo.entity.SubmitAllRequest
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog
import kotlinx.android.synthetic.main.activity_no_result.*
import org.json.JSONObject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NoResultActivity : BaseActivity() {
    /**
     * Request type sent with the submission; 1 matches the tab shown as selected at start.
     */
    var type = 1
    /**
     * Assigned in initView before the submit listener exists, so sumbitData always finds it set.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_result)
        initView()
    }

    private fun initView() {
        val name = intent.getStringExtra("name")
        edt_bug.setText(name)
        loadingDialog = LoadingDialog(this)
        tv_doc_second.setOnClickListener {
            // Each tab handler sets type and swaps text color and underline visibility, so only
            // one tab looks selected.
            type = 1
            tv_doc_second.setTextColor(ContextCompat.getColor(this, R.color.bg_title_grey))
            v_doc_second.visibility = View.VISIBLE
            tv_use_second.setTextColor(ContextCompat.getColor(this, R.color.deep_grey))
            v_use_second.visibility = View.INVISIBLE
            tv_input.setText("*请输入需要增加的法规全称")
        }
        tv_use_second.setOnClickListener {
            type = 2
            tv_doc_second.setTextColor(ContextCompat.getColor(this, R.color.deep_grey))
            v_doc_second.visibility = View.INVISIBLE
            tv_use_second.setTextColor(ContextCompat.getColor(this, R.color.bg_title_grey))
            v_use_second.visibility = View.VISIBLE
            tv_input.setText("*请输入需要增加的功能")
        }
        btn_submit.setOnClickListener {
            sumbitData()
        }
    }

    /**
     * Takes a View so it fits a click-handler signature; just closes the screen.
     */
    fun back(view: View) {
        finish()
    }

    //需求提交
    fun sumbitData() {
        // Shown before the call; onCompleted, onError and onNext each cancel it.
        loadingDialog.loading()
        val submitInfo = SubmitAllRequest()
        val edtBug = edt_bug.text.toString()
        submitInfo.content = edtBug.trim()
        submitInfo.type = type
        submitInfo.userId = uuid
        // Subscribes on a new thread; the last observeOn decides where callbacks run, so they
        // reach the main thread, where the dialog and toasts may be touched.
        RetrofitUtils.service().needs(submitInfo)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(
                        this@NoResultActivity,
                        "请求失败！" + e.message,
                        Toast.LENGTH_LONG
                    )
                        .show();
                }

                override fun onNext(other: Any?) {
                    loadingDialog.cancel()
                    // The reply is typed Any, so it is turned back into JSON text with Gson and
                    // parsed with JSONObject to read fields; getString and getInt throw
                    // JSONException when "msg" or "code" is absent.
                    val jsonStr = Gson().toJson(other)
                    val json = JSONObject(jsonStr)
                    Log.e("ppp", "onNext: ${jsonStr}")
                    Toast.makeText(this@NoResultActivity, json.getString("msg"), Toast.LENGTH_LONG)
                        .show()
                    // Any code other than 200 leaves the screen open with the input kept, so the
                    // user can submit again.
                    if (json.getInt("code") == 200) {
                        finish()
                    }
                }
            })
    }
}
