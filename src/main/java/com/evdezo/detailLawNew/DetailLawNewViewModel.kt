/*
 * Backs a law-detail reading screen: it holds the page state in observable fields, loads the law
 * text and the user's own notes, outlines and links from a remote service, and files laws or
 * articles into user categories. Every network method follows the same path: show the loading
 * dialog, build a request from its parameters plus the stored userId, lawId or location, subscribe
 * through RetrofitUtils, then turn the response into a JSONObject and branch on its "code" field.
 * A 200 updates fields or calls the listener; other outcomes are mostly shown as toasts. The
 * outline display mode and its two option flags are read from SharedPreferences when the object is
 * built and written back on every change. The listener does all rendering; this class only decides
 * which of its methods to call.
 */
package com.evdezo.detailLawNew

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.evdezo.entity.ActicleByNewClassRequest
import com.evdezo.entity.AddByArticleIdRequest
import com.evdezo.entity.AddByClassifyIdRequest
import com.evdezo.entity.AddByNewClassRequest
import com.evdezo.entity.AddNoClassifyIdRequest
import com.evdezo.entity.DeleRequest
import com.evdezo.entity.NewClassRequest
import com.evdezo.entity.OwnLawLinkageRequest
import com.evdezo.entity.OwnLawOutlineRequest
import com.evdezo.entity.OwnLawRequest
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog

import org.json.JSONArray
import org.json.JSONObject

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Takes the Context used for the loading dialog, toasts and preferences, and the listener that
 * receives every UI callback; both are kept for the object's whole life.
 */
class DetailLawNewViewModel(context: Context,listener: DetailLawNewListener) {
    val mContext = context
   var mListener = listener
   var loadingDialog = LoadingDialog(context)
    /**
     * Must stay declared above outlineDisplayType, myAndDefaultOutline and highLightMyOutline:
     * Kotlin runs property initializers in declaration order, and their init functions read sp, so
     * moving it below them would leave it uninitialized when they run.
     */
    val sp: SharedPreferences = mContext.getSharedPreferences(OutlineDisplayTypeSP, Context.MODE_PRIVATE)
    companion object {
        // The six modes handed to the listener. Only mGetOutlineDisplayType chooses among them,
        // and the stored integer is not the enum's ordinal: stored 1 maps to NoDisplay, whose
        // ordinal is 0.
        enum class OutlineDisplayType {
            NoDisplay, Default, OnlyMy, ShowMyAndDefault, HighLight, HighLightAndDefault
        }

        // Name of the preference file; the three keys below are stored in it.
        const val OutlineDisplayTypeSP = "OutlineDisplayTypeSP"
        const val OutlineDisplayTypeKey = "OutlineDisplayTypeKey"
        const val MyAndDefaultOutlineKey = "MyAndDefaultOutlineKey"
        const val HighLightMyOutlineKey = "HighLightMyOutlineKey"
    }

    /**
     * userId and lawId start empty and are read only when a request is built, so they must be set
     * before lawDetail or any method that reads them runs.
     */
    var userId: ObservableField<String> = ObservableField()
    var detailData: ObservableField<JSONObject> = ObservableField()
    var lawId: ObservableField<Int> = ObservableField()
    var pdfUrl: ObservableField<String> = ObservableField("")
    /**
     * Opened by clickMeun and closed by closeMeun; nothing else here changes it.
     */
    var muneIsExport: ObservableField<Boolean> = ObservableField(false)
    var location: ObservableField<String> = ObservableField()
    var createTime: ObservableField<String> = ObservableField("")
    var enforcetTime: ObservableField<String> = ObservableField("")
    /**
     * Starts true, so the pop settings panel is the open one until any of the panel setters below
     * clears it.
     */
    var popSetShow: ObservableField<Boolean> = ObservableField(true)
    var showUserNote: ObservableField<Boolean> = ObservableField(false)
    var showUserAttach: ObservableField<Boolean> = ObservableField(false)
    var showSystemNote: ObservableField<Boolean> = ObservableField(false)
    var showSystemAttach: ObservableField<Boolean> = ObservableField(false)
    var showMyOutline: ObservableField<Boolean> = ObservableField(false)
    var title: ObservableField<String> = ObservableField("")
    var litterTitle: ObservableField<String> = ObservableField("")
    var titleAbbr: ObservableField<String> = ObservableField("")
    var lawType: ObservableField<String> = ObservableField("")
    var sysClassify: ObservableField<String> = ObservableField("")
    /**
     * Visibility flags start false and are only ever raised, by lawDetail; a later load with an
     * empty classify value leaves them as they were.
     */
    var sysClassifyVisibility: ObservableField<Boolean> = ObservableField(false)
    var ownClassify: ObservableField<String> = ObservableField("")

    var ownClassifyVisibility: ObservableField<Boolean> = ObservableField(false)
    /**
     * Both start at -1 until lawDetail fills them from the response, where optInt gives 0 for a
     * missing key, so -1 means no detail has been loaded yet.
     */
    var flag: ObservableField<Int> = ObservableField(-1)
    var isCollection: ObservableField<Int> = ObservableField(-1)

    var perferce: ObservableField<String> = ObservableField("")
    var important: ObservableField<Boolean> = ObservableField(false)
    var wordSet: ObservableField<Boolean> = ObservableField(false)
    var outline: ObservableField<Boolean> = ObservableField(false)
    /**
     * Stored mode integer, read once at construction; see mGetOutlineDisplayType for how it is
     * interpreted.
     */
    var outlineDisplayType: ObservableField<Int> = ObservableField(initOutlineDisplayType())
    var myAndDefaultOutline: ObservableField<Boolean> =
        ObservableField(initMyAndDefaultOutline())
    var highLightMyOutline: ObservableField<Boolean> =
        ObservableField(initHighLightMyOutline())
     var bg: ObservableField<Boolean> = ObservableField(false)
    /**
     * These start as empty JSON values, but lawDetail replaces them with
     * optJSONObject/optJSONArray results, which are null when the response lacks the key.
     */
    var htmlContent: ObservableField<JSONObject> = ObservableField(JSONObject())
    var notesList: ObservableField<JSONArray> = ObservableField(JSONArray())
    var outlineList: ObservableField<JSONArray> = ObservableField(JSONArray())
    var linkageList : ObservableField<JSONArray> = ObservableField(JSONArray())
    /**
     * Has no initial value, so it stays null until getCollectMeun succeeds.
     */
    var meunData: ObservableField<JSONArray> = ObservableField()
    /**
     * The listener call is chosen from the flag's value before it is toggled: true calls showNote,
     * false calls hiddleNote, and then the flag is inverted. Starting from false, the first call
     * hides, the second shows, and so on.
     */
    fun  setShowNote(){
       if(showUserNote.get()!!){
            mListener.showNote()
        }else{
            mListener.hiddleNote()
        }
        showUserNote.set(!showUserNote.get()!!)
    }
    /**
     * Same read-then-toggle pattern as setShowNote, for the user attachment flag and its listener
     * pair.
     */
    fun  setShowAttach(){
        if(showUserAttach.get()!!){
            mListener.showUserAttach()
        }else{
            mListener.hiddleUserAttach()
        }
        showUserAttach.set(!showUserAttach.get()!!)
    }

    /**
     * Same read-then-toggle pattern, for the system note flag.
     */
    fun  setSystemNote(){
        if(showSystemNote.get()!!){
            mListener.showSystemNote()
        }else{
            mListener.hiddleSystemNote()
        }
        showSystemNote.set(!showSystemNote.get()!!)
    }
    /**
     * Same read-then-toggle pattern, for the system attachment flag.
     */
    fun  setShowSystemAttach(){
        if(showSystemAttach.get()!!){
            mListener.showSystemAttach()
        }else{
            mListener.hiddleSystemAttach()
        }
        showSystemAttach.set(!showSystemAttach.get()!!)
    }
    /**
     * This setter and setImportant, setWordSet, setOutline and setBg each set their own panel flag
     * to the given value and force the other four to false, so at most one of the five panels is
     * marked open after any of them runs.
     */
    fun setPopSetShow(value: Boolean) {
        this.popSetShow.set(value);
        outline.set(false);
        important.set(false);
        wordSet.set(false);
        bg.set(false);
    }

    /**
     * Opens or closes the important panel and closes the other four.
     */
    fun setImportant( value: Boolean) {
        this.popSetShow.set(false);
        outline.set(false);
        important.set(value);
        wordSet.set(false);
        bg.set(false);
    }

    /**
     * Opens or closes the word size panel and closes the other four.
     */
    fun setWordSet(value: Boolean) {
        this.popSetShow.set(false);
        outline.set(false);
        important.set(false)
        wordSet.set(value);
        bg.set(false);
    }
    /**
     * The three word size methods only forward to the listener and change no state here.
     */
    fun setWordSetBig(){
        mListener.setWordSetBig();
    }
    fun setWordSetNoBig () {
        mListener.setWordSetNoBig();
    }
    fun setWordSetSmall () {
        mListener.setWordSetSmall();
    }

    /**
     * Opens or closes the outline panel and closes the other four.
     */
    fun setOutline (value: Boolean) {
        outline.set(value);
        popSetShow.set(false);
        important.set(false);
        wordSet.set(false);
        bg.set(false);
    }

    /**
     * Acts only when the stored mode is missing or differs from value; then it updates the field,
     * tells the listener the newly derived mode and persists the integer. Passing the current
     * value again does nothing, with no listener call and no write.
     */
    fun setOutlineDisplayType(value: Int) {
        val getValue = outlineDisplayType.get()
        if (getValue == null || value != getValue) {
            outlineDisplayType.set(value)
            mListener.setOutlineDisplayStatus(mGetOutlineDisplayType())
            sp.edit().putInt(OutlineDisplayTypeKey, value).apply()
        }
    }

    /**
     * A missing value counts as false, so the first toggle from null gives true. The field is
     * updated before the listener is told so the derived mode reflects the new flag, and apply
     * writes the preference asynchronously.
     */
    fun changeMyAndDefaultOutline() {
        val tempValue = !(myAndDefaultOutline.get() == true)
        myAndDefaultOutline.set(tempValue)
        mListener.setOutlineDisplayStatus(
            mGetOutlineDisplayType()
        )
        sp.edit().putBoolean(MyAndDefaultOutlineKey, tempValue).apply()
    }

    /**
     * Same toggle, notify and persist order as changeMyAndDefaultOutline, for the highlight flag.
     */
    fun changeHighLightMyOutline() {
        val tempValue = !(highLightMyOutline.get()==true)
        highLightMyOutline.set(tempValue)
        mListener.setOutlineDisplayStatus(
            mGetOutlineDisplayType()
        )
        sp.edit().putBoolean(HighLightMyOutlineKey, tempValue).apply()
    }

    private  fun initOutlineDisplayType(): Int {
        // With nothing stored the mode is 3, which mGetOutlineDisplayType treats like any value
        // other than 1 or 2.
        return sp.getInt(OutlineDisplayTypeKey, 3)
    }

    private  fun initMyAndDefaultOutline(): Boolean {
        // Defaults to true, so on first use "my and default" outlines are on.
        return sp.getBoolean(MyAndDefaultOutlineKey, true)
    }

    private  fun initHighLightMyOutline(): Boolean {
        // Defaults to false, so highlighting starts off.
        return sp.getBoolean(HighLightMyOutlineKey, false)
    }

    /**
     * Stored 1 gives NoDisplay and 2 gives Default; any other value, or none, falls through to the
     * two flags, where highlight and my-and-default together give HighLightAndDefault, highlight
     * alone HighLight, my-and-default alone ShowMyAndDefault, and neither OnlyMy. With first-run
     * defaults (3, true, false) the result is ShowMyAndDefault.
     */
    fun mGetOutlineDisplayType(): OutlineDisplayType {
        val getValue = outlineDisplayType.get()
        if (getValue == null || getValue != 1) {
            return if (getValue == null || getValue != 2) {
                if (highLightMyOutline.get()==true  && myAndDefaultOutline.get()==true) {
                    OutlineDisplayType.HighLightAndDefault
                } else if (highLightMyOutline.get()==true  ) {
                    OutlineDisplayType.HighLight
                } else if (myAndDefaultOutline.get()==true) {
                    OutlineDisplayType.ShowMyAndDefault
                } else {
                    OutlineDisplayType.OnlyMy
                }

            } else {
                OutlineDisplayType.Default
            }
        } else {
            return OutlineDisplayType.NoDisplay
        }
    }
    /**
     * Opens or closes the background panel and closes the other four.
     */
    fun setBg(value: Boolean) {
        outline.set(false);
        popSetShow.set(false);
        important.set(false);
        wordSet.set(false);
        bg.set(value);
    }
    fun clickMeun() {
        muneIsExport.set(true)
    }
    fun closeMeun() {
        muneIsExport.set(false)
    }
    fun setting() {
        mListener.settingShowPop()
    }
    /**
     * The five background colour methods only forward to the listener.
     */
    fun setBgWhite() {
        mListener.setBgWhite();
    }
    fun setBgGrey() {
        mListener.setBgGrey() ;
    }
    fun setBgBlack() {
        mListener.setBgBlack() ;
    }
    fun setBgOrange() {
        mListener.setBgOrange() ;
    }
    fun setBgGreen() {
        mListener.setBgGreen() ;
    }
    /**
     * Loads the law detail for the current userId and lawId and fills the display fields from it,
     * then asks the listener to render.
     */
    fun lawDetail() {
        loadingDialog.loading()
        Log.e("TAG", "lawDetail: "+lawId.get() )
        RetrofitUtils.service().lawDetail(userId.get(),lawId.get())
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                // The response arrives untyped, so it is serialized with Gson and reparsed into a
                // JSONObject to read fields by name; getInt("code") throws if the response lacks
                // that key.
                override fun onNext(t: Any) {
                    loadingDialog.cancel()
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext: $postJson")
                    val code = json.getInt("code")
                    when (code) {
                        200 -> {
                            // The "data" object is fetched with getJSONObject for every field, so
                            // it must be present; time, enforcement time, status line, law type
                            // and preface text come from its nested "content" object.
                            createTime.set(json.getJSONObject("data").optJSONObject("content").optString("time"))
                            enforcetTime.set(json.getJSONObject("data").optJSONObject("content").optString("enforcetime"))
                            pdfUrl.set(json.getJSONObject("data").optString("pdfUrl"))
                            htmlContent.set(json.getJSONObject("data").optJSONObject("content"))
                            title.set(json.getJSONObject("data").optString("title"))
                            titleAbbr.set(json.getJSONObject("data").optString("titleAbbr"))
                            flag.set(json.getJSONObject("data").optInt("flag"))
                            isCollection.set(json.getJSONObject("data").optInt("isCollection"))
                            litterTitle.set(json.getJSONObject("data").optJSONObject("content").optString("isusing"))
                            lawType.set(json.getJSONObject("data").getJSONObject("content").optString("lawtype"))
                            sysClassify.set(json.getJSONObject("data").optString("sysClassify"))
                            ownClassify.set(json.getJSONObject("data").optString("ownClassify"))
                            // A classify line is marked visible only when the server sent a
                            // non-empty value.
                            if(!TextUtils.isEmpty(json.getJSONObject("data").optString("sysClassify"))){
                                sysClassifyVisibility.set(true)
                            }
                            if(!TextUtils.isEmpty(json.getJSONObject("data").optString("ownClassify"))){
                                ownClassifyVisibility.set(true)
                            }
                            // Unlike the lines above, this read tolerates a missing "content"
                            // object and then sets the field to null.
                            perferce.set(json.getJSONObject("data").optJSONObject("content")?.optString("perferce"))
                            notesList.set(json.getJSONObject("data").optJSONArray("notesList"))
                            outlineList.set(json.getJSONObject("data").optJSONArray("outlineList"))
                            linkageList.set(json.getJSONObject("data").optJSONArray("linkageList"))
                            // Called last so the listener sees every field already filled when it
                            // renders.
                            mListener.loadWeb()
                        }
                        else -> {
                            // Any code other than 200 only shows the server's "msg"; no field is
                            // changed.
                            Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                        }
                    }

                }

            })
    }
    /**
     * Saves one user annotation on an article; flag picks its kind, and content becomes the
     * outline, note or linkage text accordingly. type and articleContent are sent only with flag
     * 2.
     */
    fun ownLaw(articleId: String,content : String,flag :Int,type :Int,articleContent :String) {
        loadingDialog.loading()
        var ownLawBean :Any ?= null
        // flag 1 builds an outline request; the article position comes from the location field.
        if(1==flag){
            ownLawBean = OwnLawOutlineRequest()
            (ownLawBean as OwnLawOutlineRequest).articleId=articleId
            (ownLawBean as OwnLawOutlineRequest).flag=flag
            (ownLawBean as OwnLawOutlineRequest).outline=content
            (ownLawBean as OwnLawOutlineRequest).lawId=lawId.get()
            (ownLawBean as OwnLawOutlineRequest).location=location.get()
            (ownLawBean as OwnLawOutlineRequest).userId=userId.get()
        }else if(2==flag){
            // flag 2 builds a note request, the only kind that carries type and the article text.
            ownLawBean = OwnLawRequest()
            (ownLawBean as OwnLawRequest).articleId=articleId
            (ownLawBean as OwnLawRequest).flag=flag
            (ownLawBean as OwnLawRequest).type=type
            (ownLawBean as OwnLawRequest).content=content
            (ownLawBean as OwnLawRequest).lawId=lawId.get()
            (ownLawBean as OwnLawRequest).location=location.get()
            (ownLawBean as OwnLawRequest).userId=userId.get()
            (ownLawBean as OwnLawRequest).articleContent=articleContent
        }else{
            // Any other flag, including 0 or negatives, builds a linkage request.
            ownLawBean = OwnLawLinkageRequest()
            (ownLawBean as OwnLawLinkageRequest).articleId=articleId
            (ownLawBean as OwnLawLinkageRequest).flag=flag
            (ownLawBean as OwnLawLinkageRequest).linkage=content
            (ownLawBean as OwnLawLinkageRequest).lawId=lawId.get()
            (ownLawBean as OwnLawLinkageRequest).location=location.get()
            (ownLawBean as OwnLawLinkageRequest).userId=userId.get()
        }



        Log.e("TAG", "ownLaw: ${ownLawBean.toString()}")
        RetrofitUtils.service().ownLaw(ownLawBean)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    loadingDialog.cancel()
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext: ownLaw$postJson")
                    val code = json.getInt("code")
                    when (code) {
                        200 -> {
                            // On success the listener reloads the notes, which is how the new
                            // annotation appears.
                            mListener.loadNote();
                        }
                        else -> {
                            Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                        }
                    }

                }

            })
    }
    /**
     * The parameter lawId shadows the field of the same name, so this deletes the law given by the
     * caller, not the one on screen.
     */
    fun delByLawId(lawId: Int) {
        loadingDialog.loading()
        val request = DeleRequest()
        request.lawId=lawId
        request.userId=userId.get()
        RetrofitUtils.service().delByLawId(request)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                // The server's "msg" is shown for every code, and no listener method is called, so
                // the screen is not refreshed here.
                override fun onNext(t: Any) {
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext:delByLawId $postJson")
                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                    json.getInt("code")

                }

            })
    }
    /**
     * Fetches the user's categories of the given type and prepares them for the picker dialog.
     */
    fun getCollectMeun(type: Int) {
        loadingDialog.loading()
        RetrofitUtils.service().classifyUser(userId.get(),type)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext: $postJson")
                    val code = json.getInt("code")
                    when (code) {
                        200 -> {
                            // The list always starts with a fixed entry whose id is -99, followed
                            // by the server's categories in their order; with two categories
                            // returned, meunData holds three entries, and with none only the fixed
                            // one.
                            var destinationList = JSONArray()
                            val systemData = JSONObject()
                            systemData.put("id", -99)
                            systemData.put("name", "系统默认分类")
                            destinationList.put(systemData)
                            if (json.getJSONArray("data").length() > 0) {
                                for (index in 0..json.getJSONArray("data").length() - 1) {
                                    destinationList.put(json.getJSONArray("data").get(index))
                                }
                            }

                            // Set before dialogData so the listener can read the list when it
                            // opens the dialog.
                            meunData.set(destinationList)
                            mListener.dialogData()
                        }
                        else -> {
                            Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                        }
                    }

                }

            })
    }


    // 新建分类
    fun newClassify(classifyName: String, type: Int){
        // Creates a category with the given name and type for the current user; the server's "msg"
        // is always shown, and newClassifySuccess runs only on 200.
        loadingDialog.loading()
        val request = NewClassRequest()
        request.classifyName=classifyName
        request.userId=userId.get()
        request.type=type
        RetrofitUtils.service().newClassify(request)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext:newClassify $postJson")
                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                    val code = json.getInt("code")
                    when (code) {
                        200 -> {
                            mListener.newClassifySuccess()
                        }
                    }

                }

            })
    }
    // 法条根据分类名称添加
    fun addByNewClassify(classifyName: String, lawId: Int){
        // Files a law under a category given by name rather than id; lawId comes from the
        // parameter, not the field, and no location is sent.
        loadingDialog.loading()
        val request = AddByNewClassRequest()
        request.classifyName=classifyName
        request.lawId=lawId
        request.userId=userId.get()
        RetrofitUtils.service().addByNewClassify(request)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext:addByNewClassify $postJson")
                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                    val code = json.getInt("code")
                    when (code) {
                        200 -> {
                            mListener.addSuccess()
                        }
                    }

                }

            })
    }

    // 文章根据分类名称添加
    fun articleByNewClassify(classifyName: String, lawId: Int, articleId: String, articleContent: String){
        // Files a single article under a category given by name; unlike addByNewClassify it also
        // sends the current location, article id and article text.
        loadingDialog.loading()
        val request = ActicleByNewClassRequest()
        request.classifyName=classifyName
        request.lawId=lawId
        request.userId=userId.get()
        request.location=location.get()
        request.articleId=articleId
        request.articleContent=articleContent

        RetrofitUtils.service().articleByNewClassify(request)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext:addByNewClassify $postJson")
                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                    val code = json.getInt("code")
                    when (code) {
                        200 -> {
                            mListener.addSuccess()
                        }
                    }

                }

            })
    }

    // 法条根据分类ID添加
    fun addByClassifyId(classifyId: Int, lawId: Int,uuid: String, type: Int){
        // A type of 0 sends a request without classifyId, and any other type sends the given
        // classifyId; both go to the same endpoint. The user id comes from uuid, not from the
        // userId field.
        loadingDialog.loading()
        var addByClassifyIdRequest: Any? = null
        if (type != 0) {
            addByClassifyIdRequest= AddByClassifyIdRequest()
            (addByClassifyIdRequest as AddByClassifyIdRequest).classifyId=classifyId
            (addByClassifyIdRequest as AddByClassifyIdRequest).lawId=lawId
            (addByClassifyIdRequest as AddByClassifyIdRequest).userId=uuid
        }else{
            addByClassifyIdRequest= AddNoClassifyIdRequest()
            (addByClassifyIdRequest as AddNoClassifyIdRequest).lawId=lawId
            (addByClassifyIdRequest as AddNoClassifyIdRequest).userId=uuid
        }

        RetrofitUtils.service().addByClassifyId(addByClassifyIdRequest)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext: $postJson")
                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                    val code = json.getInt("code")
                    when (code) {
                        200 -> {
                            // Only a 200 reaches the listener; other codes leave the server's
                            // message toast as the only result.
                            mListener.addSuccess()
                        }
                    }

                }

            })
    }
    // 文章据分类ID添加
    fun articleByClassifyId(articleContent: String, classifyId: Int, lawId: Int, uuid: String, articleId: String) {
        // Files an article under a category id; the user id comes from uuid and the position from
        // the location field.
        loadingDialog.loading()
        val request = AddByArticleIdRequest()
        request.articleId=articleId
        request.articleContent=articleContent
        request.classifyId=classifyId
        request.lawId=lawId
        request.userId=uuid
        request.location=location.get()

        Log.e("ppp", "onNext: AddByArticleIdRequest" + request.toString())

        RetrofitUtils.service().articleByClassifyId(request)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                // The server's "msg" is shown and nothing else happens for any code; the listener
                // is not told of success.
                override fun onNext(t: Any) {
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext: articleByClassifyId" + postJson)
                    Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_LONG).show()
                    json.getInt("code")

                }

            })
    }
    /**
     * Looks up articles for keyword; unlike the other calls it needs no user or law id.
     */
    fun otherArticle(keyword: String){
        loadingDialog.loading()
        Log.e("ppp", "onNext: otherArticle" + keyword)
        RetrofitUtils.service().otherArticle(keyword)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    loadingDialog.cancel()
                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any) {
                    var postJson = Gson().toJson(t)
                    var json = JSONObject(postJson)
                    Log.e("ppp", "onNext: articleByClassifyId" + postJson)

                    val code = json.getInt("code")
                    when (code) {
                        200 -> {
                            // The whole response object is passed on, so the listener must read
                            // "data" itself; any code other than 200 is ignored without a message.
                            mListener.setOtherArticle(json)
                        }
                    }

                }

            })
    }
}
