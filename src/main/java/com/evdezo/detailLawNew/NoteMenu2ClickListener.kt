/*
 * Click handler for the third note-menu entry. After the login check it closes the note menu and
 * opens QuestionActivity, passing a location string built from the law abbreviation and article
 * number.
 */
package com.evdezo.detailLawNew

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.evdezo.login.LoginActivity
import com.evdezo.question.QuestionActivity

import org.json.JSONObject


internal class NoteMenu2ClickListener(
    private val activity: DetailLawNewNewActivity,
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
        activity.notePopupWindow?.dismiss()
        val intent = Intent(activity, QuestionActivity::class.java)
        // Abbreviation X and article number 12 give "X 12", and a missing articleNum key yields an
        // empty string from optString.
        intent.putExtra("lawLoaction", activity.viewModel.titleAbbr.get() + " " + bean.optString("articleNum"))
        activity.startActivity(intent)

    }
}
