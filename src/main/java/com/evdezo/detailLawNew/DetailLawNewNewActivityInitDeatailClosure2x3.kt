package com.evdezo.detailLawNew

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.evdezo.login.LoginActivity

import org.json.JSONObject

import java.util.concurrent.atomic.AtomicReference

internal class DetailLawNewNewActivityInitDeatailClosure2x3(
    private val activity: DetailLawNewNewActivity,
    private val locat: AtomicReference<String?>,
    private val bean: AtomicReference<JSONObject?>
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (TextUtils.isEmpty(activity.uuid)) {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("closed", true)
            activity.startActivityForResult(intent, 999)
            return
        }
        activity.viewModel.location.set(locat.get())
        activity.viewModel.getCollectMeun(2)
        activity.showBottomDialog(bean.get()!!.toString(), activity.viewModel.lawId.get()!!, 1, bean.get()!!.optInt("articleId").toString(), 2)
        activity.notePopupWindow?.dismiss()
    }
}
