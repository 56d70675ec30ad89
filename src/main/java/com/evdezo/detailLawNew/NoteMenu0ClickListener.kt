/*
 * Click handler for the first note-menu entry. Without a login id it opens LoginActivity with
 * request code 999 and stops. Otherwise it records the location, closes the note menu and opens
 * the note editor in mode 1.
 */
package com.evdezo.detailLawNew

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.evdezo.detailLawNew.widget.NoteView
import com.evdezo.login.LoginActivity

import org.json.JSONObject


internal class NoteMenu0ClickListener(
    private val activity: DetailLawNewNewActivity,
    private val locat: String,
    private val ll: LinearLayout,
    private val tx: EditText,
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
        activity.notePopupWindow?.dismiss()
        // This expects ll's second child to be a RelativeLayout whose first child, when present,
        // is the NoteView holding the saved note, and an empty container yields an empty string.
        val layout = ll.getChildAt(1) as RelativeLayout
        if (layout.getChildAt(0) != null) {
            val content = (layout.getChildAt(0) as NoteView).content
            activity.note(ll, tx, bean.optInt("articleId"), bean, 1, content)

        } else {
            activity.note(ll, tx, bean.optInt("articleId"), bean, 1, "")

        }

    }
}
