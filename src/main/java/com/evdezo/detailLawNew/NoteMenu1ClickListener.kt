/*
 * Click handler for the second note-menu entry. After the login check it records the location,
 * requests collect menu 2 and opens the bottom dialog with the article JSON, law id and article
 * id, then closes the note menu.
 */
package com.evdezo.detailLawNew

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.evdezo.login.LoginActivity

import org.json.JSONObject


internal class NoteMenu1ClickListener(
    private val activity: DetailLawNewNewActivity,
    private val locat: String,
    private val bean: JSONObject
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (TextUtils.isEmpty(activity.uuid)) {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("closed", true)
            activity.startActivityForResult(intent, 999)
            return
        }
        activity.viewModel.location.set(locat)
        activity.viewModel.getCollectMeun(2)
        // lawId must be set, because the !! throws if it is null.
        activity.showBottomDialog(bean.toString(), activity.viewModel.lawId.get()!!, 1, bean.optInt("articleId").toString(), 2)
        activity.notePopupWindow?.dismiss()
    }
}
