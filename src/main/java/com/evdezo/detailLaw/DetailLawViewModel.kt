/*
 * Holds the observable UI state for a law detail screen and passes user actions on to a
 * DetailLawListener. The four booleans popSetShow, important, wordSet and bg act as one exclusive
 * group, because each of their setters clears the other three. lawDetail and ownLaw show the
 * loading dialog, call the Retrofit service, and handle the reply on the main thread. A reply with
 * code 200 stores data.content in htmlContent and then calls loadWeb, and any other code shows msg
 * in a toast. userId and lawId are read when lawDetail runs, so they must be set before it is
 * called.
 */
package com.evdezo.detailLaw

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.evdezo.entity.OwnLawRequest
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog
import org.json.JSONObject
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The context is used to build the loading dialog and the toasts, and the listener receives every
 * effect that must happen on the view.
 */
class DetailLawViewModel(context: Context, listener: DetailLawListener) {
    var mContext: Context? = context
    var mListener: DetailLawListener = listener
    var loadingDialog: LoadingDialog
    var userId: ObservableField<String>
    var lawId: ObservableField<Int>
    var muneIsExport = ObservableField(false)
    /**
     * The group starts with popSetShow true and the other three false.
     */
    var popSetShow = ObservableField(true)
    var showUserNote = ObservableField(false)
    var important = ObservableField(false)
    var wordSet = ObservableField(false)
    var bg = ObservableField(false)
    /**
     * Stays empty until a reply with code 200 arrives, and it is replaced on each such reply.
     */
    var htmlContent = ObservableField("")

    fun setShowNote() {
        // The listener is chosen by the value before the flip. For example, true calls showNote
        // and then sets the field to false.
        if (showUserNote.get()!!) {
            mListener.showNote()
        } else {
            mListener.hiddleNote()
        }
        showUserNote.set(!showUserNote.get()!!)
    }

    /**
     * Passing true shows only this panel, and passing false clears all four panels of the group.
     */
    fun setPopSetShow(popSetShow: Boolean) {
        this.popSetShow.set(popSetShow)
        important.set(false)
        wordSet.set(false)
        bg.set(false)
    }

    fun setImportant(important: Boolean) {
        popSetShow.set(false)
        this.important.set(important)
        wordSet.set(false)
        bg.set(false)
    }

    fun setWordSet(wordSet: Boolean) {
        popSetShow.set(false)
        important.set(false)
        this.wordSet.set(wordSet)
        bg.set(false)
    }

    fun setWordSetBig() {
        mListener.setWordSetBig()
    }

    fun setWordSetNoBig() {
        mListener.setWordSetNoBig()
    }

    fun setWordSetSmall() {
        mListener.setWordSetSmall()
    }

    fun setBg(bg: Boolean) {
        popSetShow.set(false)
        important.set(false)
        wordSet.set(false)
        this.bg.set(bg)
    }

    /**
     * The menu state is kept only in muneIsExport, and clickMeun and closeMeun do not call the
     * listener.
     */
    fun clickMeun() {
        muneIsExport.set(true)
    }

    fun closeMeun() {
        muneIsExport.set(false)
    }

    fun setting() {
        mListener.settingShowPop()
    }

    fun setBgWhite() {
        mListener.setBgWhite()
    }

    fun setBgGrey() {
        mListener.setBgGrey()
    }

    fun setBgBlack() {
        mListener.setBgBlack()
    }

    fun setBgOrange() {
        mListener.setBgOrange()
    }

    fun setBgGreen() {
        mListener.setBgGreen()
    }

    /**
     * The dialog opened here is closed only in onCompleted or onError, so onNext leaves it
     * showing.
     */
    fun lawDetail() {
        loadingDialog.loading()
        // Both fields are read at this moment, and either may still be null if it was never set.
        var observable: Observable<Any>? = RetrofitUtils.service().lawDetail(userId.get(), lawId.get())
        observable = observable?.subscribeOn(Schedulers.newThread())
        observable = observable?.observeOn(Schedulers.io())
        // The last observeOn decides the callback thread, so the toasts and field updates below
        // run on the main thread.
        observable = observable?.observeOn(AndroidSchedulers.mainThread())
        if (observable != null) {
            observable.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(value: Any) {
                    // The untyped reply is turned back into JSON text with Gson so that its fields
                    // can be read through JSONObject.
                    val json = Gson().toJson(value)
                    val jsonObject = JSONObject(json)
                    Log.e("ppp", "onNext: $json")
                    // Any code other than 200 shows the server's msg and leaves htmlContent and
                    // the web view unchanged.
                    if (200 != jsonObject.getInt("code")) {
                        Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                    } else {
                        // htmlContent is set before loadWeb so that the listener can read the new
                        // content when it loads.
                        htmlContent.set(jsonObject.getJSONObject("data").getString("content"))
                        mListener.loadWeb()
                    }
                }
            })
        }
    }

    /**
     * Sends a new OwnLawRequest with no fields set here, and handles the reply in the same way as
     * lawDetail.
     */
    fun ownLaw() {
        loadingDialog.loading()
        val request = OwnLawRequest()
        var observable: Observable<Any>? = RetrofitUtils.service().ownLaw(request)
        observable = observable?.subscribeOn(Schedulers.newThread())
        observable = observable?.observeOn(Schedulers.io())
        observable = observable?.observeOn(AndroidSchedulers.mainThread())
        if (observable != null) {
            observable.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(value: Any) {
                    val json = Gson().toJson(value)
                    val jsonObject = JSONObject(json)
                    Log.e("ppp", "onNext: $json")
                    if (200 != jsonObject.getInt("code")) {
                        Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                    } else {
                        htmlContent.set(jsonObject.getJSONObject("data").getString("content"))
                        mListener.loadWeb()
                    }
                }
            })
        }
    }

    /**
     * Runs after the field initializers above, and gives userId and lawId empty holders.
     */
    init {
        loadingDialog = LoadingDialog(context)
        userId = ObservableField()
        lawId = ObservableField()
    }
}
