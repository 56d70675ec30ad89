/*
 * Holds the observable state of a collection screen and makes every server call that screen needs
 * through RetrofitUtils. The click handlers change the law/doc switch and the all/collect/notes
 * switch, recompute hideMenu and hideBtn, and tell CollectFragmentListener. Each network method
 * shows loadingDialog, builds a request from its arguments and the shared uuid, page, classifyId
 * and mClassType fields, and handles the reply on the main thread by turning it into a JSONObject
 * and checking for code 200. Loads write meunData, meunDocData, mData or mArticlesData and their
 * totals before the listener is called, so the listener can read them. Some bulk updates chain a
 * second request that deletes the original category, and only that second request notifies the
 * listener.
 */
package com.evdezo.fragment

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.evdezo.entity.AddByArticleIdRequest
import com.evdezo.entity.AddByClassifyIdRequest
import com.evdezo.entity.AddByNewClassRequest
import com.evdezo.entity.AddNoClassifyIdRequest
import com.evdezo.entity.DelClassRequest
import com.evdezo.entity.DeleRequest
import com.evdezo.entity.NewClassRequest
import com.evdezo.entity.OwnLawOutlineRequest
import com.evdezo.entity.TopRequest
import com.evdezo.entity.UpdateAllArtByIdRequest
import com.evdezo.entity.UpdateAllArtByNameRequest
import com.evdezo.entity.UpdateArtClassifyIdRequest
import com.evdezo.entity.UpdateArtClassifyNameRequest
import com.evdezo.entity.UpdateByNewNameRequest
import com.evdezo.entity.UpdateClassRequest
import com.evdezo.entity.updateAllById
import com.evdezo.entity.updateClassifyId
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog
import org.json.JSONArray
import org.json.JSONObject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Owns no view; all UI work goes through mListener, and the observable fields are what data
 * binding and the listener read back. mContext is used for toasts and for the dialog, so it must
 * be non-null when the object is built.
 */
class CollectViewModel(var mContext: Context?, var mListener: CollectFragmentListener) {
    /**
     * Built at construction with mContext!!, so a null context throws here. Every network method
     * calls loading() before its request and cancel() in onCompleted or onError.
     */
    var loadingDialog: LoadingDialog = LoadingDialog(mContext!!)
    /**
     * Menu-visible flag flipped by showMeun(); starts true. Every hideMenu recomputation reads it
     * first.
     */
    var showMeun = ObservableField<Boolean>(true)
    /**
     * Derived value: true when the menu is toggled off, or when the doc side (clickIsLaw false) is
     * showing with either "all" or "notes" selected. It is set at the end of each click handler.
     */
    var hideMenu = ObservableBoolean(false)
    /**
     * Set per selection: true for all and notes, false for collect and for the law side; on the
     * doc side it follows all-or-notes.
     */
    var hideBtn = ObservableBoolean(false)
    /**
     * True for the law side, false for the doc side; it decides which listener call showAllName()
     * makes and feeds into hideMenu.
     */
    var clickIsLaw = ObservableField<Boolean>(true)
    /**
     * clickIsAll, clickIsCollect and clickIsNotes form one three-way choice; each of the three
     * handlers sets exactly one of them true.
     */
    var clickIsAll = ObservableField<Boolean>(true)
    var clickIsCollect = ObservableField<Boolean>(false)
    /**
     * Category lists for classType 1 (meunData) and any other classType (meunDocData). Both are
     * replaced whole by getMeun, and index 0 is always the added entry with id -99.
     */
    var meunData = ObservableField<JSONArray>(JSONArray())
    var meunDocData = ObservableField<JSONArray>(JSONArray())
    var clickIsNotes = ObservableField<Boolean>(false)
    /**
     * Page counters for the two lists: page drives getData and docPage drives getAllArticlesData.
     * Both share size, 20 per request by default.
     */
    var page = ObservableField<Int>(1)
    var docPage = ObservableField<Int>(1)
    var size = ObservableField<Int>(20)
    /**
     * Item counts from the server's "total" field for the two lists. optInt gives 0 when the field
     * is absent.
     */
    var total = ObservableField<Int>(0)
    var docTotal = ObservableField<Int>(0)
    /**
     * Owner id put into most request bodies as userId. It must be set before those calls; getMeun,
     * getData, addByClassifyId, getAllArticlesData and articleByClassifyId take their own uuid
     * argument instead.
     */
    var uuid = ObservableField<String>()

    /**
     * Latest page from getData (mData) and from getAllArticlesData (mArticlesData). Each load
     * replaces the array rather than appending to it.
     */
    var mData = ObservableField<JSONArray>()
    var mArticlesData = ObservableField<JSONArray>()
    /**
     * Category filter sent by getData always and by getAllArticlesData only when its type is 2.
     * The method parameters named classifyId elsewhere shadow this field and do not change it.
     */
    var classifyId = ObservableField<Int>(0)

    /**
     * Tracks which name form the law side shows, so showAllName() can alternate between
     * showAllName and showLittleName.
     */
    var showAllName = ObservableField<Boolean>(false)

    /**
     * Sent as the type of newClassify and top requests; starts at 1.
     */
    var mClassType = ObservableField<Int>(1)
    /**
     * Toggles menu visibility and recomputes hideMenu. Example: showMeun true becomes false, so
     * hideMenu becomes true whatever the other switches are.
     */
    fun showMeun() {
        showMeun.set(!showMeun.get()!!)
        hideMenu.set(
            if (showMeun.get()!!) {
                // With the menu shown, hideMenu is true only on the doc side with all or notes
                // selected. Example: clickIsLaw false and clickIsAll true gives true; clickIsLaw
                // true gives false. The same expression is repeated in every click handler.
                !clickIsLaw.get()!! && (clickIsAll.get()!! || clickIsNotes.get()!!)
            } else {
                true
            }
        )

    }

    /**
     * On the law side this alternates between the full and short name display, flipping
     * showAllName after each call; on the doc side it only asks the listener for docMore and
     * leaves showAllName unchanged.
     */
    fun showAllName() {
        if (clickIsLaw.get()!!) {
            if (showAllName.get()!!) {
                mListener.showLittleName()
                showAllName.set(false)
            } else {
                mListener.showAllName()
                showAllName.set(true)
            }
        } else {
            mListener.docMore()
        }

    }

    /**
     * The flags are set before the listener is called and before hideMenu is recomputed, so both
     * see "all" already selected.
     */
    fun clickIsAll() {

        clickIsAll.set(true)
        clickIsCollect.set(false)
        clickIsNotes.set(false)
        hideBtn.set(true)
        mListener.clickIsAll()
        // Recomputed after the flags change; computing it earlier would use the previous
        // selection.
        hideMenu.set(
            if (showMeun.get()!!) {
                !clickIsLaw.get()!! && (clickIsAll.get()!! || clickIsNotes.get()!!)
            } else {
                true
            }
        )

    }

    /**
     * Selecting collect clears hideBtn, and hideMenu then comes out false whenever the menu is
     * shown, because neither all nor notes is set.
     */
    fun clickIsCollect() {

        clickIsAll.set(false)
        clickIsCollect.set(true)
        clickIsNotes.set(false)
        hideBtn.set(false)
        mListener.clickIsCollect()
        hideMenu.set(
            if (showMeun.get()!!) {
                !clickIsLaw.get()!! && (clickIsAll.get()!! || clickIsNotes.get()!!)
            } else {
                true
            }
        )

    }

    /**
     * Same pattern as clickIsAll, but with notes selected; hideBtn is true as it is for all.
     */
    fun clickIsNotes() {
        clickIsAll.set(false)
        clickIsCollect.set(false)
        clickIsNotes.set(true)
        hideBtn.set(true)
        mListener.clickIsNotes()
        hideMenu.set(
            if (showMeun.get()!!) {
                !clickIsLaw.get()!! && (clickIsAll.get()!! || clickIsNotes.get()!!)
            } else {
                true
            }
        )

    }

    /**
     * Switching to the law side makes hideMenu false whenever the menu is shown, since its
     * expression needs clickIsLaw to be false.
     */
    fun clickLaw() {

        clickIsLaw.set(true)
        hideBtn.set(false)
        mListener.collectLaw()
        hideMenu.set(
            if (showMeun.get()!!) {
                !clickIsLaw.get()!! && (clickIsAll.get()!! || clickIsNotes.get()!!)
            } else {
                true
            }
        )
    }

    /**
     * Switching to the doc side; clickIsLaw is cleared first so that the hideBtn and hideMenu
     * results reflect the doc side.
     */
    fun clickDoc() {

        clickIsLaw.set(false)
        // Doc side with collect selected gives false; with all or notes it gives true.
        hideBtn.set(clickIsAll.get()!! || clickIsNotes.get()!!)
        mListener.collectDoc(true)
        hideMenu.set(
            if (showMeun.get()!!) {
                !clickIsLaw.get()!! && (clickIsAll.get()!! || clickIsNotes.get()!!)
            } else {
                true
            }
        )
    }

    /**
     * Loads the user's categories and stores them, with the "all" entry prepended, in meunData
     * when classType is 1 and in meunDocData otherwise. type then picks an extra listener call: 2
     * adds dialogData, 3 adds deleCancel, and any other value gives only meunData.
     */
    fun getMeun(uuid: String,type: Int,classType: Int) {
        loadingDialog.loading()
        // service() may return null, and the safe calls then skip the request, so the loading
        // dialog opened above stays up. The last observeOn decides where the callbacks run: the
        // Android main thread, which Toast and the dialog need.
        RetrofitUtils.service()?.classifyUser(uuid,classType)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                // Transport failures show the exception message; a non-200 code in a parsed reply
                // is handled in onNext instead.
                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    // The reply arrives as an untyped object, so it is serialized back to JSON
                    // with Gson and reparsed into org.json types, which every handler here reads
                    // by key.
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: $result")
                    // Any code other than 200 shows the server's msg and leaves the stored lists
                    // as they were.
                    if (200 != (resultJsonObject.getInt("code"))) {
                        Toast.makeText(
                            mContext,
                            resultJsonObject.getString("msg"),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The "all" entry (id -99) is put in front of the user's categories
                        var meunJSONArray: JSONArray = JSONArray()
                        var meunJSONObject = JSONObject()
                        meunJSONObject.put("id", -99)
                        meunJSONObject.put("name", "全部")
                        meunJSONArray.put(meunJSONObject)

                        // Each server entry is copied after the added one. Example: three
                        // categories from the server give a four-entry array with -99 at index 0.
                        if (resultJsonObject.getJSONArray("data").length() > 0) {
                            for (i in 0..resultJsonObject.getJSONArray("data").length() - 1) {
                                meunJSONArray.put(resultJsonObject.getJSONArray("data").get(i))
                            }
                        }
                        // The stored field is set before mListener.meunData(), so the listener
                        // reads the new list.
                        if (classType == 1){
                            meunData.set(meunJSONArray)
                        } else{
                            meunDocData.set(meunJSONArray)
                        }
                        mListener.meunData()
                        // type values 2 and 3 exclude each other, so at most one of these extra
                        // calls runs.
                        if (2 == type) {
                            mListener.dialogData()
                        }
                        if (3 == type) {
                            mListener.deleCancel()
                        }
                    }
                }
            })
    }

    /**
     * Fetches one page of the user's laws using the page, size and classifyId fields. The caller
     * sets those fields first, because this method reads them only at call time.
     */
    fun getData(uuid: String, keyWord: String) {
        loadingDialog.loading()
        RetrofitUtils.service()?.userLaws(page.get(), size.get(), uuid, keyWord,classifyId.get())
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    // A message containing the connect-failure text gets a fixed network hint
                    // toast; any other error shows its own message.
                    if (e.message.toString().contains("Failed to connect to")){
                        Toast.makeText(mContext, "请检查网络连接", Toast.LENGTH_LONG).show()
                    } else{
                        Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: $result")
                    if (200 != (resultJsonObject.getInt("code"))) {
                        Toast.makeText(
                            mContext,
                            resultJsonObject.getString("msg"),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The whole array is replaced, and total is taken with optInt, so a reply
                        // without "total" sets 0. The listener is called only after both are set.
                        mData.set(resultJsonObject.getJSONArray("data"))
                        total.set(resultJsonObject.optInt("total"))
                        mListener.mData()
                    }
                }
            })
    }

    /**
     * Creates a category from the given name, the shared uuid and mClassType. Unlike the loaders,
     * the server msg is shown whether or not the call succeeded.
     */
    fun newClassify(classifyName: String) {
        loadingDialog.loading()
        val classRequest: NewClassRequest = NewClassRequest()
        classRequest.classifyName = classifyName
        // Read from the field at call time; if uuid was never set, the request carries null here.
        classRequest.userId = uuid.get()
        classRequest.type = mClassType.get()

        RetrofitUtils.service()?.newClassify(classRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:newClassify $result")
                    // This toast is shown for every parsed reply; only the listener call below
                    // depends on code 200.
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.newClassifySuccess()
                    }
                }
            })
    }

    /**
     * Moves one collected entry (collectionId) into a category named by classifyName. On success
     * it reports through newClassifySuccess, as newClassify does.
     */
    fun updateArtClassifyName(classifyName: String, collectionId: Int) {
        loadingDialog.loading()
        val updateArtClassifyNameRequest: UpdateArtClassifyNameRequest = UpdateArtClassifyNameRequest()
        updateArtClassifyNameRequest.classifyName = classifyName
        updateArtClassifyNameRequest.userId = uuid.get()
        updateArtClassifyNameRequest.collectionId = collectionId

        RetrofitUtils.service()?.updateArtClassifyName(updateArtClassifyNameRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:newClassify $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.newClassifySuccess()
                    }
                }
            })
    }

    /**
     * First step of a two-step change: it reassigns content from originalClassifyId to classifyId.
     * Only when the server returns 200 does the second step, delClassify(originalClassifyId), run,
     * and that step's success reports through addSuccess.
     */
    fun updateAllById(classifyId: Int, originalClassifyId: Int) {
        loadingDialog.loading()
        val updateAllById = updateAllById()
        updateAllById.classifyId = classifyId
        updateAllById.originalClassifyId = originalClassifyId
        updateAllById.userId = uuid.get()
        RetrofitUtils.service()?.updateAllById(updateAllById)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:newClassify $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        // The chained delete starts its own request and dialog cycle; a failure
                        // here skips it and leaves the original category in place.
                        delClassify(originalClassifyId)
                    }
                }
            })
    }

    /**
     * Sends the entry id as collectionId with the new category name; success is reported through
     * delByLawIdSuccess rather than a category callback.
     */
    fun updateClassifyName(classifyName: String, lawId: Int) {
        loadingDialog.loading()
        val updateByNewNameRequest = UpdateByNewNameRequest()
        updateByNewNameRequest.classifyName = classifyName
        updateByNewNameRequest.collectionId = lawId
        updateByNewNameRequest.userId = uuid.get()
        RetrofitUtils.service()?.updateClassifyName(updateByNewNameRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:newClassify $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.delByLawIdSuccess()
                    }
                }
            })
    }

    /**
     * Same two-step shape as updateAllById, but the target category is given by name; on 200 the
     * original category is deleted through delClassify.
     */
    fun updateAllByName(classifyName: String, originalClassifyId: Int) {
        loadingDialog.loading()
        val updateAllArtByNameRequest = UpdateAllArtByNameRequest()
        updateAllArtByNameRequest.classifyName = classifyName
        updateAllArtByNameRequest.originalClassifyId = originalClassifyId
        updateAllArtByNameRequest.userId = uuid.get()
        RetrofitUtils.service()?.updateAllByName(updateAllArtByNameRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:newClassify $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        delClassify(originalClassifyId)
                    }
                }
            })
    }

    /**
     * Puts one entry into an existing category. The body carries only classifyId and collectionId,
     * with no userId. With isRemove true, success only shows the toast and skips changeDia.
     */
    fun updateClassifyId(classifyId: Int, lawId: Int, isRemove: Boolean=false) {
        loadingDialog.loading()
        val updateClassifyId = updateClassifyId()
        updateClassifyId.classifyId = classifyId
        updateClassifyId.collectionId = lawId
        RetrofitUtils.service()?.updateClassifyId(updateClassifyId)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:newClassify $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        if (!isRemove){
                            mListener.changeDia()
                        }
                    }
                }
            })
    }

    /**
     * Renames a category; its id is read from the menu entry, so optInt sends 0 when the entry has
     * no id and sends -99 for the prepended "all" entry.
     */
    fun updateClassify(classifyName: String, meunJSONObject: JSONObject) {
        loadingDialog.loading()
        val updateClassRequest: UpdateClassRequest = UpdateClassRequest()
        updateClassRequest.classifyName = classifyName
        updateClassRequest.id = meunJSONObject.optInt("id")
        RetrofitUtils.service()?.updateClassify(updateClassRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:updateClassify $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.newClassifySuccess()
                    }
                }
            })
    }

    /**
     * lawId may be null and is passed through as is; articleId is sent as its decimal string.
     * Success reports delByLawIdSuccess.
     */
    fun delByLawId(lawId: Int?, articleId: Int) {
        loadingDialog.loading()
        val deleteRequest = DeleRequest()
        deleteRequest.lawId = lawId
        deleteRequest.articleId = articleId.toString()
        deleteRequest.userId = uuid.get()
        Log.e("TAG", "delByLawId: "+deleteRequest.toString() )
        RetrofitUtils.service()?.delByLawId(deleteRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:delByLawId $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.delByLawIdSuccess()
                    }
                }
            })
    }

    /**
     * Same request body as delByLawId but a different endpoint, and the same delByLawIdSuccess
     * callback on code 200.
     */
    fun delArticleByLawId(lawId: Int?, articleId: Int) {
        loadingDialog.loading()
        val deleteRequest = DeleRequest()
        deleteRequest.lawId = lawId
        deleteRequest.articleId = articleId.toString()
        deleteRequest.userId = uuid.get()
        Log.e("TAG", "delByLawId: "+deleteRequest.toString() )
        RetrofitUtils.service()?.delArticleByLawId(deleteRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:delByLawId $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.delByLawIdSuccess()
                    }
                }
            })
    }

    /**
     * Sends the item id together with the current mClassType, so the same call serves whichever
     * class type is set. Success reuses delByLawIdSuccess, so the listener handles it as a
     * deletion would.
     */
    fun top(lawId: Int) {
        loadingDialog.loading()
        val topRequest = TopRequest()
        topRequest.id = lawId
        topRequest.type = mClassType.get()
        Log.e("iii", "top: "+topRequest.toString()  )
        RetrofitUtils.service()?.top(topRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:top $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.delByLawIdSuccess()
                    }
                }
            })
    }

    /**
     * Adds a law to a category named by classifyName, using the shared uuid; success reports
     * addSuccess.
     */
    fun addByNewClassify(classifyName: String, lawId: Int) {
        loadingDialog.loading()
        val addByNewClassRequest = AddByNewClassRequest()
        addByNewClassRequest.classifyName = classifyName
        addByNewClassRequest.lawId = lawId
        addByNewClassRequest.userId = uuid.get()
        RetrofitUtils.service()?.addByNewClassify(addByNewClassRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext:addByNewClassify $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.addSuccess()
                    }
                }
            })
    }

    /**
     * The uuid parameter shadows the field, so the caller supplies the owner id. type 0 sends a
     * body without a classifyId; any other type includes the given classifyId. Both go to the same
     * endpoint.
     */
    fun addByClassifyId(classifyId: Int, lawId: Int, uuid: String,type: Int) {
        loadingDialog.loading()
        var addData:Any ?= null
        if (type != 0){
            val addByClassifyIdRequest = AddByClassifyIdRequest()
            addByClassifyIdRequest.classifyId = classifyId
            addByClassifyIdRequest.lawId = lawId
            addByClassifyIdRequest.userId = uuid
            addData = addByClassifyIdRequest
        } else{
            val addByClassifyIdRequest = AddNoClassifyIdRequest()
            addByClassifyIdRequest.lawId = lawId
            addByClassifyIdRequest.userId = uuid
            addData = addByClassifyIdRequest
        }
        // addData is typed Any because either request class may be sent; the service method
        // receives whichever was built.
        RetrofitUtils.service()?.addByClassifyId(addData)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.addSuccess()
                    }
                }
            })
    }

    /**
     * Deletes a category by id for the shared uuid. It is also the second step of updateAllById
     * and updateAllByName, which is why their success shows up as addSuccess.
     */
    fun delClassify(classifyId: Int) {
        loadingDialog.loading()
        val delClassRequest = DelClassRequest()
        delClassRequest.classifyId = classifyId
        delClassRequest.userId = uuid.get()
        RetrofitUtils.service()?.delClassify(delClassRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.addSuccess()
                    }
                }
            })
    }

    /**
     * Same request as delClassify but a different endpoint; it is the second step of
     * updateAllArtById and updateAllArtByName, and its success is also reported through
     * addSuccess.
     */
    fun delClassifyArt(classifyId: Int) {
        loadingDialog.loading()
        val delClassRequest = DelClassRequest()
        delClassRequest.classifyId = classifyId
        delClassRequest.userId = uuid.get()
        RetrofitUtils.service()?.delClassifyArt(delClassRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: $result")
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.addSuccess()
                    }
                }
            })
    }

    /**
     * Fetches one page of the doc list with docPage and size. The classifyId field is sent only
     * when type is 2; every other type sends 0, so the category filter is ignored. sort and rule
     * pass through unchanged.
     */
    fun getAllArticlesData(uuid: String, type: Int, keyWord: String,sort: Int,rule: Int) {
        loadingDialog.loading()
        RetrofitUtils.service()?.allArticles(docPage.get(), size.get(), uuid, type, keyWord,
            if (type == 2){classifyId.get()}else{0},sort,rule)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: $result")
                    if (200 != (resultJsonObject.getInt("code"))) {
                        Toast.makeText(
                            mContext,
                            resultJsonObject.getString("msg"),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // Replaces mArticlesData and docTotal before calling the listener; a reply
                        // without "total" gives docTotal 0.
                        mArticlesData.set(resultJsonObject.getJSONArray("data"))
                        docTotal.set(resultJsonObject.optInt("total"))
                        mListener.mArticlesData()
                    }
                }
            })
    }

    /**
     * Files one article, with its content and location, under classifyId for the given law; the
     * owner comes from the uuid parameter, not the field. Success reports addSuccess.
     */
    fun articleByClassifyId(articleContent: String, classifyId: Int, lawId: Int, uuid: String,articleId: String,location: String) {
        loadingDialog.loading()
        val addByClassifyIdRequest = AddByArticleIdRequest()
        addByClassifyIdRequest.articleId = articleId
        addByClassifyIdRequest.articleContent = articleContent
        addByClassifyIdRequest.classifyId = classifyId
        addByClassifyIdRequest.lawId = lawId
        addByClassifyIdRequest.userId = uuid
        addByClassifyIdRequest.location = location

        Log.e("ppp", "onNext: AddByArticleIdRequest"+addByClassifyIdRequest.toString() )
        RetrofitUtils.service()?.articleByClassifyId(addByClassifyIdRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: articleByClassifyId" + result)
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        mListener.addSuccess()
                    }
                }
            })
    }

    /**
     * Article counterpart of updateAllById: it reassigns from originalClassifyId to classifyId
     * and, only on code 200, deletes the original through delClassifyArt.
     */
    fun updateAllArtById(classifyId: Int, originalClassifyId: Int) {
        loadingDialog.loading()
        var addByClassifyIdRequest = UpdateAllArtByIdRequest()
        addByClassifyIdRequest.originalClassifyId = originalClassifyId
        addByClassifyIdRequest.classifyId = classifyId
        addByClassifyIdRequest.userId = uuid.get()

        Log.e("ppp", "onNext: AddByArticleIdRequest"+addByClassifyIdRequest.toString() )
        RetrofitUtils.service()?.updateAllArtById(addByClassifyIdRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: articleByClassifyId" + result)
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        delClassifyArt(originalClassifyId)
                    }
                }
            })
    }

    /**
     * Moves one article entry into classifyId without a userId. Unlike its siblings, no listener
     * method is called on any outcome; the user sees only the server msg toast.
     */
    fun updateArtClassifyId(classifyId: Int, collectionId: Int) {
        loadingDialog.loading()
        var addByClassifyIdRequest = UpdateArtClassifyIdRequest()
        addByClassifyIdRequest.classifyId = classifyId
        addByClassifyIdRequest.collectionId = collectionId

        Log.e("ppp", "onNext: UpdateArtClassifyIdRequest"+addByClassifyIdRequest.toString() )
        RetrofitUtils.service()?.updateArtClassifyId(addByClassifyIdRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: articleByClassifyId" + result)
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    resultJsonObject.getInt("code")
                }
            })
    }

    /**
     * Article counterpart of updateAllByName: the target category is given by name, and on code
     * 200 the original is deleted through delClassifyArt.
     */
    fun updateAllArtByName(name: String, originalClassifyId: Int) {
        loadingDialog.loading()
        var addByClassifyIdRequest = UpdateAllArtByNameRequest()
        addByClassifyIdRequest.classifyName = name
        addByClassifyIdRequest.originalClassifyId = originalClassifyId
        addByClassifyIdRequest.userId = uuid.get()

        Log.e("ppp", "onNext: updateAllArtByName"+addByClassifyIdRequest.toString() )
        RetrofitUtils.service()?.updateAllArtByName(addByClassifyIdRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: articleByClassifyId" + result)
                    Toast.makeText(
                        mContext,
                        resultJsonObject.getString("msg"),
                        Toast.LENGTH_LONG
                    ).show()
                    if (200 == (resultJsonObject.getInt("code"))) {
                        delClassifyArt(originalClassifyId)
                    }
                }
            })
    }

    /**
     * Saves an outline for one article and law position; the flag is passed through unchanged and
     * the owner comes from the userId parameter. No listener method is called afterwards.
     */
    fun ownLaw(articleId: String, content: String, flag: Int, lawId: Int,location: String,userId: String) {
        loadingDialog.loading()
        var ownLawOutlineRequest = OwnLawOutlineRequest()
        ownLawOutlineRequest.articleId = articleId
        ownLawOutlineRequest.flag = flag
        ownLawOutlineRequest.outline = content
        ownLawOutlineRequest.lawId = lawId
        ownLawOutlineRequest.location = location
        ownLawOutlineRequest.userId = userId
        Log.e("TAG", "ownLaw: "+ownLawOutlineRequest.toString() )
        RetrofitUtils.service()?.ownLaw(ownLawOutlineRequest)?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    // The dialog is cancelled as soon as the reply arrives, before onCompleted
                    // cancels it again.
                    loadingDialog.cancel()
                    val result = Gson().toJson(t)
                    val resultJsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: ownLaw" + result)
                    // Only a non-200 reply shows a toast; a successful save gives no visible
                    // feedback here.
                    if (200 != (resultJsonObject.getInt("code"))) {
                        Toast.makeText(
                            mContext,
                            resultJsonObject.getString("msg"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
    }
}
