/*
 * Backs a demand-list screen by keeping observable paging, filter and tab state, and by sending
 * list, submit and delete requests for it. The click methods change the tab flags, page and type,
 * then notify SubmitListener. The request methods read that state when they are called. Each
 * request shows the loading dialog and runs through Retrofit and RxJava. It re-parses the response
 * as a JSONObject and reports success, meaning code 200, back through the listener. Otherwise it
 * shows the server's msg or the error text as a toast.
 */
package com.evdezo.submitDemand

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.evdezo.entity.SubmitAllRequest
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog
import org.json.JSONObject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

//viewModel class
class SubmitViewModel(context: Context?, listener: SubmitListener) {
    /**
     * Used only as the Context for toasts. It stays nullable, unlike the constructor's use of it
     * for the dialog.
     */
    var mContext = context
    var mListener = listener
    /**
     * One dialog instance is shared by all requests. Every request calls loading() on it, and
     * every callback path calls cancel().
     */
    var loadingDialog: LoadingDialog

    init {
        // The context must be non-null here, because the !! throws a NullPointerException before
        // any field below is set.
        loadingDialog = LoadingDialog(context!!)
    }

    /**
     * page, size, num, type and uuid are sent as request values. Inside this class only page and
     * type ever change, through the two second-tab clicks. The others keep these start values
     * unless a caller sets them.
     */
    var page: ObservableField<Int> = ObservableField(0)
    var size: ObservableField<Int> = ObservableField(0)
    var uuid: ObservableField<String> = ObservableField("")
    /**
     * Written from the response's total on a successful list request, before the data array is
     * handed to the listener.
     */
    var total: ObservableField<Int> = ObservableField(0)
    var num: ObservableField<Int> = ObservableField(0)
    /**
     * Set to 1 by clickDocSecond and to 2 by clickUseSecond, and stays 0 until one of them runs.
     * The list, submit and delete-by-content requests all send it.
     */
    var type: ObservableField<Int> = ObservableField(0)
    /**
     * Decides the endpoint in getAllData: true queries allNeeds, and false queries myNeeds.
     */
    var clickIsAll: ObservableField<Boolean> = ObservableField(true)
    var clickIsDocSecond: ObservableField<Boolean> = ObservableField(true)
    //返回
    fun back() {
        //点击事件返回
        mListener.back()
    }

    /**
     * Only flips the tab flag and forwards the click. Page and type are left unchanged here,
     * unlike the second-tab clicks.
     */
    fun clickAll() {
        clickIsAll.set(true)
        mListener.clickAll()
    }

    fun clickMy() {
        clickIsAll.set(false)
        mListener.clickMy()
    }

    /**
     * Page goes back to 1 so that the refresh after switching starts from the first page of the
     * type-1 list.
     */
    fun clickDocSecond() {
        clickIsDocSecond.set(true)
        page.set(1)
        type.set(1)
        mListener.newRefresh()
    }

    /**
     * Same reset as clickDocSecond but with type 2, so the two second-tab clicks differ only in
     * the flag and the type value.
     */
    fun clickUseSecond() {
        clickIsDocSecond.set(false)
        page.set(1)
        type.set(2)
        mListener.newRefresh()
    }

    fun editUsed() {//编辑
        mListener.editUsed()
    }

    /**
     * Deletes by numeric id. A response with code 200 triggers newRefresh so that the listener can
     * reload the list.
     */
    fun deleteData(id: Int) {//删除
        loadingDialog.loading()
        //Rxjava请求示例
        RetrofitUtils.service()
                ?.needsDete(id)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<Any>() {
                    // Runs after onNext on success, so cancel may be called twice. The dialog is
                    // closed whether or not onNext ran.
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    // Transport or parsing failures land here. The toast appends the throwable's
                    // message to the fixed failure text.
                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext, "请求失败！" + e.message, Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any?) {
                        loadingDialog.cancel()
                        //gson转json
                        var json = Gson().toJson(t)
                        //返回的json
                        var jsonObject = JSONObject(json)
                        Log.e("ppp", "onNext: $json")
                        // The server's msg is shown before the code is checked, so both success
                        // and refusal produce a toast.
                        Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                        if (jsonObject.getInt("code") == 200) {
                            mListener.newRefresh()
                        }
                    }
                })
    }

    fun getAllData() {
        loadingDialog.loading()
        // The !! holds because clickIsAll starts as true and is only ever set to a Boolean
        // literal.
        if (clickIsAll.get()!!) {
            //Rxjava请求示例
            RetrofitUtils.service()?.allNeeds(page.get(), size.get(), num.get(), type.get(), uuid.get())
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            loadingDialog.cancel()
                        }

                        override fun onError(e: Throwable) {
                            loadingDialog.cancel()
                            Toast.makeText(mContext, "请求失败！" + e.message, Toast.LENGTH_LONG).show()
                        }

                        override fun onNext(t: Any?) {
                            loadingDialog.cancel()
                            //gson转json
                            var json = Gson().toJson(t)
                            //返回的json
                            var jsonObject = JSONObject(json)
                            Log.e("ppp", "onNext: getAllData$json")
                            // Any code other than 200 only shows msg. In that case neither total
                            // nor the listener is touched.
                            if (jsonObject.getInt("code") != 200) {
                                Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                            } else {
                                //数据
                                var data = jsonObject.getJSONArray("data")
                                // Example: a response of code 200 with total 35 and a data array
                                // sets total to 35, then passes that array to
                                // mListener.getAllData.
                                total.set(jsonObject.getInt("total"))
                                mListener.getAllData(data)
                            }
                        }
                    })
        } else {
            // The argument order differs from allNeeds: uuid goes third here, with num and type
            // after it.
            RetrofitUtils.service()?.myNeeds(page.get(), size.get(), uuid.get(), num.get(), type.get())
                    ?.subscribeOn(Schedulers.newThread())
                    ?.observeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            loadingDialog.cancel()
                        }

                        override fun onError(e: Throwable) {
                            loadingDialog.cancel()
                            Toast.makeText(mContext, "请求失败！" + e.message, Toast.LENGTH_LONG).show()
                        }

                        override fun onNext(t: Any?) {
                            loadingDialog.cancel()
                            //gson转json
                            var json = Gson().toJson(t)
                            //返回的json
                            var jsonObject = JSONObject(json)
                            Log.e("ppp", "onNext: $json")
                            if (jsonObject.getInt("code") != 200) {
                                Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                            } else {
                                //数据
                                var data = jsonObject.getJSONArray("data")
                                total.set(jsonObject.getInt("total"))
                                // Both branches report through the same getAllData callback, so
                                // the listener cannot tell which endpoint answered.
                                mListener.getAllData(data)
                            }
                        }
                    })
        }

    }

    /**
     * Builds the request body from the given text, the current type, and uuid as userId. Changing
     * type before calling this changes what is submitted.
     */
    fun sumbitData(content: String) {
        loadingDialog.loading()
        var request=SubmitAllRequest()
        request.content=content
        request.type=type.get()
        request.userId=uuid.get()
        //Rxjava请求示例
        RetrofitUtils.service()
                ?.needs(request)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext, "请求失败！" + e.message, Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any?) {
                        loadingDialog.cancel()
                        //gson转json
                        var json = Gson().toJson(t)
                        //返回的json
                        var jsonObject = JSONObject(json)
                        Log.e("ppp", "onNext: $json")
                        Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                        if (jsonObject.getInt("code") == 200) {
                            // A successful submit calls submit rather than newRefresh, so any
                            // reload is left to the listener.
                            mListener.submit()
                        }
                    }
                })
    }

    /**
     * Deletes by matching content text rather than by id. The request has the same shape as a
     * submit.
     */
    fun deleItemByContent(content: JSONObject) {
        loadingDialog.loading()
        var request=SubmitAllRequest()
        // optString returns a default when the key is missing, unlike getString, so an entry
        // without content does not throw here.
        request.content=content.optString("content")
        request.type=type.get()
        request.userId=uuid.get()
        //Rxjava请求示例
        RetrofitUtils.service()
                ?.deleItemByContent(request)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext, "请求失败！" + e.message, Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any?) {
                        loadingDialog.cancel()
                        //gson转json
                        var json = Gson().toJson(t)
                        //返回的json
                        var jsonObject = JSONObject(json)
                        Log.e("ppp", "deleItemByContent: $json")
                        Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                        if (jsonObject.getInt("code") == 200) {
                            // Success is reported through the same submit callback that sumbitData
                            // uses.
                            mListener.submit()
                        }
                    }
                })
    }
}
