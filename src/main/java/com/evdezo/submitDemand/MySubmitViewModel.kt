/*
 * Holds the observable state for a screen where the user enters text of type 1 or type 2 and
 * either searches with it or submits it. The two click methods switch the type and reset the input
 * and results. searchData and sumbitData each show the loading dialog, call the service, and turn
 * the response into a JSONObject. Only a code of 200 counts as success: a search then stores the
 * "data" array in updataData, and a submit calls the listener. The constructor requires a non-null
 * context.
 */
package com.evdezo.submitDemand

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.evdezo.entity.SubmitAllRequest
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog

import org.json.JSONArray
import org.json.JSONObject

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MySubmitViewModel(context: Context?, listener: MySubmitListener) {
    var loadingDialog: LoadingDialog
    var uuid = ObservableField("")
    var clickIsDocSecond = ObservableField(true)
    var searchGone = ObservableField(false)
    var edtBug = ObservableField<String>()
    var search = ObservableField("提交")
    var type = ObservableField(1)
    var updataData = ObservableField<JSONArray>()
    var mContext: Context?
    var mListener: MySubmitListener

    fun back() {
        mListener.back()
    }

    /**
     * Switching to type 1 clears the input and the previous results, so results found for the
     * other type are not shown.
     */
    fun clickDocSecond() { //选择文档
        clickIsDocSecond.set(true)
        edtBug.set("")
        type.set(1)
        search.set("提交")
        updataData.set(null)
    }

    /**
     * Mirrors clickDocSecond for type 2, with the same reset of the input and results.
     */
    fun clickUseSecond() { //选择用例
        clickIsDocSecond.set(false)
        edtBug.set("")
        type.set(2)
        search.set("提交")
        updataData.set(null)
    }

    fun searchData() { //搜索
        // A null or empty input returns before anything changes, so searchGone and the dialog are
        // untouched.
        if (TextUtils.isEmpty(edtBug.get())) return
        searchGone.set(true)
        loadingDialog.loading()
        RetrofitUtils.service().searchNeeds(type.get(), edtBug.get())
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any?>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, "请求失败！" + e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any?) {
                    loadingDialog.cancel()
                    // The response is typed as Any?, so it is serialized back to JSON text and
                    // parsed again to read "code", "msg" and "data" by name.
                    val string = Gson().toJson(t)
                    val result = JSONObject(string)
                    Log.e("ppp", "onNext: $string")
                    // A non-200 code shows the server message and leaves updataData and the
                    // listener untouched.
                    if (result.getInt("code") != 200) {
                        Toast.makeText(mContext, result.getString("msg"), Toast.LENGTH_LONG).show()
                        return
                    }
                    updataData.set(result.getJSONArray("data"))
                    mListener.updata()
                }
            })
    }

    /**
     * Sends the current input, type and uuid. It does not check for empty input, unlike
     * searchData.
     */
    fun sumbitData() {
        loadingDialog.loading()
        val allRequest = SubmitAllRequest()
        allRequest.content = edtBug.get()
        allRequest.type = type.get()
        allRequest.userId = uuid.get()
        RetrofitUtils.service().needs(allRequest)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any?>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, "请求失败！" + e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any?) {
                    loadingDialog.cancel()
                    val json = Gson().toJson(t)
                    val result = JSONObject(json)
                    Log.e("ppp", "onNext: $json")
                    // The server message is shown for every response, but the listener hears only
                    // of a 200.
                    Toast.makeText(mContext, result.getString("msg"), Toast.LENGTH_LONG).show()
                    if (result.getInt("code") == 200) {
                        mListener.submit()
                    }
                }
            })
    }

    init {
        mContext = context
        mListener = listener
        // The !! makes a null context throw here, although the constructor accepts null.
        loadingDialog = LoadingDialog(context!!)
    }
}
