/*
 * Holds the observable state of a document list screen and runs its server calls. Each request
 * method shows the shared loading dialog and sends one request through RetrofitUtils.service(). It
 * then handles the reply on the main thread by turning it into a JSONObject through a Gson round
 * trip. The read calls (getMeun, getCollectMeun, getData) fill meunData, mData or total only when
 * code is 200, then notify DocumentFragmentListener so the fragment can read those fields. The
 * write calls always toast the reply's msg and notify only on code 200. getCollectMeun,
 * delByLawId, newClassify and addByNewClassify read the user id from uuid, so it must be set
 * before those calls.
 */
package com.evdezo.fragment

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.evdezo.entity.AddByClassifyIdRequest
import com.evdezo.entity.AddByNewClassRequest
import com.evdezo.entity.AddNoClassifyIdRequest
import com.evdezo.entity.DeleRequest
import com.evdezo.entity.NewClassRequest
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog

import org.json.JSONArray
import org.json.JSONObject

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * mContext is used only as the Toast context, and one LoadingDialog is built from the same context
 * here and shared by every request method.
 */
class DocumentViewModel (context:Context,listener: DocumentFragmentListener){

    /**
     * Starts true and is flipped by showMeun() on each call.
     */
    var showMeun:ObservableField<Boolean>  = ObservableField(true)

    /**
     * Written by getMeun and getCollectMeun, and each write replaces the whole array; index 0 is
     * always an entry built locally, not one from the server.
     */
    var meunData:ObservableField<JSONArray>  = ObservableField()

    /**
     * getData reads this at call time and nothing in this class advances it, so callers set the
     * page before calling getData.
     */
    var page = ObservableField(1)

    /**
     * Page size passed to laws() together with page, 20 unless changed.
     */
    var size = ObservableField(20)

    /**
     * Filled with optInt, so a reply without "total" sets it to 0.
     */
    var total = ObservableField<Int>(0)

    /**
     * User id for the requests that take no uuid argument; getData and addByClassifyId use their
     * own parameter instead.
     */
    var uuid = ObservableField<String>()

    /**
     * Holds only the "data" array of the latest successful getData; a new page replaces it rather
     * than appending.
     */
    var mData = ObservableField<JSONArray>()

    /**
     * Filter passed to laws() by getData; addByClassifyId has a parameter of the same name that
     * hides this field.
     */
    var classifyId = ObservableField<Int>(0)

    /**
     * Starts false and records which of the two listener callbacks was sent last.
     */
    var showAllName = ObservableField<Boolean>(false)

    var mContext: Context? = context

    var mListener = listener

    var loadingDialog = LoadingDialog(context)

    /**
     * Toggles between two listener calls: from false it calls showAllName() and stores true, and
     * the next call sends showLittleName() and stores false. The !! needs the field never to be
     * set to null.
     */
    fun showAllName() {
        if(showAllName.get()!!){
            mListener.showLittleName()
            showAllName.set(false)
        }else{
            mListener.showAllName()
            showAllName.set(true)
        }
    }

    fun showMeun() {
        // The listener runs before the flag flips, so a listener that reads showMeun still sees
        // the old value.
        mListener.showMeun()
        showMeun.set(!showMeun.get()!!)
    }

    /**
     * Loads the category list and puts a local entry in front of it. Type 1 adds id -99 and
     * notifies meunData(). Any other type adds id 0 and notifies dialogData().
     */
    fun getMeun(type:Int) {
        loadingDialog.loading()

        // subscribeOn moves the request off the calling thread, and the final observeOn delivers
        // every callback on the main thread so Toast and the listener touch UI safely; if
        // classify() returns null the safe calls skip subscribing and no callback runs.
        RetrofitUtils.service().classify()?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        // Any error message containing "Failed to connect to" is replaced by a
                        // fixed network check message; other errors are shown as their raw
                        // message.
                        if(e.message.toString().contains("Failed to connect to"))
                            Toast.makeText(mContext,"请检查网络连接",Toast.LENGTH_LONG).show()
                        else
                            Toast.makeText(mContext,e.message,Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any) {
                        // The reply arrives typed as Any, so it is serialised back to JSON text
                        // and parsed with org.json to read code, msg and data by key.
                        val json = Gson().toJson(t)
                        val jsonData = JSONObject(json)
                        Log.e("ppp", "onNext: ${json}")
                        // With a code other than 200, only msg is toasted and meunData keeps its
                        // previous array.
                        if(jsonData.getInt("code") != 200){
                            Toast.makeText(mContext,jsonData.getString("msg"),Toast.LENGTH_LONG).show()
                        }else{
                            val meunData1:JSONArray = JSONArray()
                            val dd = JSONObject()

                            // type 1 fills the menu with an extra "all" entry, otherwise the dialog list with the default category
                            if(1 == type){
                                dd.put("id",-99)
                                dd.put("name","全部")
                                meunData1.put(dd)
                                // Copies the server categories in order after the local entry; for
                                // example, 3 server categories give a 4-entry array with the id
                                // -99 entry at index 0.
                                if(jsonData.getJSONArray("data").length() > 0)
                                    for(i in 0..(jsonData.getJSONArray("data").length()-1))
                                        meunData1.put(jsonData.getJSONArray("data").get(i))
                                // The field is set before the callback, so the listener reads the
                                // new array.
                                this@DocumentViewModel.meunData.set(meunData1)
                                mListener.meunData()
                            }else{
                                // Here the local entry has id 0, not the -99 that type 1 uses.
                                dd.put("id",0)
                                dd.put("name","系统默认分类")
                                meunData1.put(dd)
                                if(jsonData.getJSONArray("data").length() > 0)
                                    for(i in 0..(jsonData.getJSONArray("data").length()-1))
                                        meunData1.put(jsonData.getJSONArray("data").get(i))
                                this@DocumentViewModel.meunData.set(meunData1)
                                mListener.dialogData()
                            }
                        }
                    }
                }
            )

    }

    /**
     * Loads the categories for the user in uuid, with 1 as a fixed second argument. Its local
     * entry has id -99, and it always notifies dialogData(). Errors show their raw message without
     * the network-message replacement.
     */
    fun getCollectMeun() {
        loadingDialog.loading()

        RetrofitUtils.service().classifyUser(uuid.get(),1)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext,e.message,Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any) {
                        val json = Gson().toJson(t)
                        val jsonData = JSONObject(json)
                        Log.e("ppp", "onNext: ${json}")
                        if(jsonData.getInt("code") != 200){
                            Toast.makeText(mContext,jsonData.getString("msg"),Toast.LENGTH_LONG).show()
                        }else{
                            val meunData1:JSONArray = JSONArray()
                            val dd = JSONObject()
                            dd.put("id",-99)
                            dd.put("name","系统默认分类")
                            meunData1.put(dd)
                            if(jsonData.getJSONArray("data").length() > 0)
                                for(i in 0..(jsonData.getJSONArray("data").length()-1))
                                    meunData1.put(jsonData.getJSONArray("data").get(i))
                            this@DocumentViewModel.meunData.set(meunData1)
                            mListener.dialogData()
                        }
                    }
                }
            )
    }


    /**
     * The uuid parameter hides the uuid field. page, size and classifyId are read from their
     * fields at call time.
     */
    fun getData(uuid:String, keyWord:String) {
        loadingDialog.loading()

        RetrofitUtils.service().laws(page.get(), size.get(),uuid,keyWord, classifyId.get())?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        if(e.message.toString().contains("Failed to connect to"))
                            Toast.makeText(mContext,"请检查网络连接",Toast.LENGTH_LONG).show()
                        else
                            Toast.makeText(mContext,e.message,Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any) {
                        val json = Gson().toJson(t)
                        val jsonData = JSONObject(json)
                        Log.e("ppp", "onNext: ${json}")
                        if(jsonData.getInt("code") != 200){
                            Toast.makeText(mContext,jsonData.getString("msg"),Toast.LENGTH_LONG).show()
                        }else{
                            // Replaces mData and total together before mData() so the listener
                            // sees a matching page and count.
                            mData.set(jsonData.getJSONArray("data"))
                            total.set(jsonData.optInt("total"))
                            mListener.mData()
                        }
                    }
                }
            )
    }



    /**
     * Files a law under a category. Type 0 sends AddNoClassifyIdRequest without the classifyId
     * argument, so that argument is ignored. Any other type sends AddByClassifyIdRequest with it.
     * Both go to the same addByClassifyId endpoint.
     */
    fun addByClassifyId(classifyId:Int,lawId:Int,uuid:String,type:Int) {
        loadingDialog.loading()

        var data:Any?=null
        if (type == 0){
            val request = AddNoClassifyIdRequest()
            request.lawId = lawId
            request.userId = uuid
            data = request
        }else{
            val request = AddByClassifyIdRequest()
            request.classifyId = classifyId
            request.lawId = lawId
            request.userId = uuid
            data = request
        }

        RetrofitUtils.service().addByClassifyId(data)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext,e.message,Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any) {
                        val json = Gson().toJson(t)
                        val jsonData = JSONObject(json)
                        Log.e("ppp", "onNext: ${json}")
                        // msg is toasted for every reply, success or not; addSuccess() follows
                        // only on code 200.
                        Toast.makeText(mContext,jsonData.getString("msg"),Toast.LENGTH_LONG).show()
                        if(jsonData.getInt("code") == 200){
                            mListener.addSuccess()
                        }
                    }
                }
            )
    }

    /**
     * Removes a law for the user in uuid and calls delByLawIdSuccess() only when code is 200.
     */
    fun delByLawId(lawId: Int) {
        loadingDialog.loading()

        val request = DeleRequest()
        request.lawId = lawId
        request.userId = uuid.get()
        RetrofitUtils.service().delByLawId(request)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext,e.message,Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any) {
                        val json = Gson().toJson(t)
                        val jsonData = JSONObject(json)
                        Log.e("ppp", "onNext:delByLawId ${json}")
                        Toast.makeText(mContext,jsonData.getString("msg"),Toast.LENGTH_LONG).show()
                        if(jsonData.getInt("code") == 200){
                            mListener.delByLawIdSuccess()
                        }
                    }
                }
            )
    }

    /**
     * Creates a category named classifyName for the user in uuid; newClassifySuccess() runs only
     * on code 200.
     */
    fun newClassify(classifyName:String) {
        loadingDialog.loading()

        val request = NewClassRequest()
        request.classifyName = classifyName
        request.userId = uuid.get()
        RetrofitUtils.service().newClassify(request)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext,e.message,Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any) {
                        val json = Gson().toJson(t)
                        val jsonData = JSONObject(json)
                        Log.e("ppp", "onNext:newClassify ${json}")
                        Toast.makeText(mContext,jsonData.getString("msg"),Toast.LENGTH_LONG).show()
                        if(jsonData.getInt("code") == 200){
                            mListener.newClassifySuccess()
                        }
                    }
                }
            )
    }


    /**
     * Creates a category and files lawId under it in one request. Success calls the same
     * addSuccess() as addByClassifyId, so the listener cannot tell which of the two succeeded.
     */
    fun addByNewClassify(classifyName: String,lawId:Int) {
        loadingDialog.loading()

        val request = AddByNewClassRequest()
        request.classifyName = classifyName
        request.lawId = lawId
        request.userId = uuid.get()
        RetrofitUtils.service().addByNewClassify(request)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                object : Subscriber<Any>() {
                    override fun onCompleted() {
                        loadingDialog.cancel()
                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Toast.makeText(mContext,e.message,Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any) {
                        val json = Gson().toJson(t)
                        val jsonData = JSONObject(json)
                        Log.e("ppp", "onNext:addByNewClassify ${json}")
                        Toast.makeText(mContext,jsonData.getString("msg"),Toast.LENGTH_LONG).show()
                        if(jsonData.getInt("code") == 200){
                            mListener.addSuccess()
                        }
                    }
                }
            )
    }



}
