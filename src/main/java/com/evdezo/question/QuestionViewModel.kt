/*
 * Collects a question's type, region, text and optional picture through observable fields, then
 * sends it to the server. submit picks the path: with no local picture path it goes straight to
 * submitAll, otherwise it uploads the file first and, on a 200 code, stores the returned server
 * path in picPathSrc before calling submitAll. The listener is asked to pick a picture and gets
 * back() after a successful send.
 */
package com.evdezo.question

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.evdezo.entity.QuestRequest
import com.evdezo.http.RetrofitUtils
import com.wega.library.loadingDialog.LoadingDialog
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class QuestionViewModel(context: Context, listener: QuestionListener) {

    /**
     * Nullable, and used only as the context for Toast messages in the response callbacks.
     */
    var mContext: Context? = context
    var mloginListener: QuestionListener = listener
    /**
     * One dialog instance is shown while either request runs and is cancelled in every onNext and
     * onError callback.
     */
    var loadingDialog: LoadingDialog = LoadingDialog(context)

    var mType = ObservableField<Int>(2)//题目类型 2=法律咨询
    var lawLoaction = ObservableField<String>("")//法律咨询行政区域
    var details = ObservableField<String>("")//内容
    var uuid = ObservableField<String>("")
    var picPath = ObservableField<String>("")//图片的本地路径
    var picPathSrc = ObservableField<String>("")//图片走上传接口，在返回的路径

    fun setType(type: Int) {
        mType.set(type)
    }

    fun addPic() {
        mloginListener.addPic()
    }

    /**
     * Shows the loading dialog, then branches on picPath: TextUtils.isEmpty treats both null and
     * "" as no picture, so submitAll runs with picPathSrc unchanged.
     */
    fun submit() {
        loadingDialog.loading()
        if (TextUtils.isEmpty(picPath.get())) {
            submitAll()
        } else {
            val file = File(picPath.get())
            // The file is wrapped as a form-data part named file, and only the built parts list is
            // passed to the upload call.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            builder.addFormDataPart("file", file.name, fileBody)

            val service = RetrofitUtils.service()
            val p = builder.build().parts()
            // The last observeOn moves the callbacks onto the Android main thread, which the
            // dialog and Toast calls rely on.
            service.upload(p)
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        loadingDialog.cancel()
                        Log.e("ppp", "e.message: " + e.message)
                        Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
                    }

                    override fun onNext(t: Any) {
                        loadingDialog.cancel()
                        // The response arrives as an untyped object, so Gson serializes it back to
                        // JSON and JSONObject reads code, msg and data from it.
                        val jsonStr = Gson().toJson(t)
                        val jsonObject = JSONObject(jsonStr)
                        Log.e("ppp", "onNext: $jsonStr")
                        // Any code other than 200 shows msg and stops; only on 200 is data taken
                        // as the uploaded picture's server path and the question submitted.
                        if (jsonObject.getInt("code") != 200) {
                            Toast.makeText(mContext, "" + jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                        } else {
                            picPathSrc.set(jsonObject.getString("data"))
                            submitAll()
                        }
                    }
                })
        }
    }

    /**
     * Builds a QuestRequest from the current field values and posts it through feedback; it is
     * reached directly or after a successful upload, so it shows the loading dialog again itself.
     */
    fun submitAll() {
        loadingDialog.loading()
        val questRequest = QuestRequest()
        questRequest.content = details.get()
        questRequest.image = picPathSrc.get()
        // If mType is null the let block is skipped and location stays unset; for type 3, say,
        // location is also left out and only content, image, type and userId are filled.
        mType.get()?.let { type ->
            if (2 == type) {//为2的时候才传法律
                questRequest.location = lawLoaction.get()
            }
        }
        questRequest.type = mType.get()
        questRequest.userId = uuid.get()

        val service = RetrofitUtils.service()
        service.feedback(questRequest)
            ?.subscribeOn(Schedulers.newThread())
            ?.observeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<Any?>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    loadingDialog.cancel()
                    Log.e("pppp", "onNext: " + e.message)
                    Toast.makeText(mContext, "请求失败！" + e.message, Toast.LENGTH_LONG).show()
                }

                override fun onNext(t: Any?) {
                    loadingDialog.cancel()
                    val result = Gson().toJson(t)
                    val jsonObject = JSONObject(result)
                    Log.e("ppp", "onNext: $result")
                    // msg is shown whatever the code; only a 200 code calls back() on the
                    // listener, otherwise the entered values stay in the fields for another try.
                    Toast.makeText(mContext, "" + jsonObject.getString("msg"), Toast.LENGTH_LONG).show()
                    if (jsonObject.getInt("code") == 200) {
                        mloginListener.back()
                    }
                }
            })
    }

}
