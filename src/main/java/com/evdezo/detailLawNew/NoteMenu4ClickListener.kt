/*
 * Handles another entry of the same article note menu, with the same login gate as the outline
 * entry: without a uuid it opens login for result and stops. Otherwise it stores parent.locat in
 * the view model, closes the note popup and passes parent.ll and the article's id to
 * activity.otherArticle.
 */
package com.evdezo.detailLawNew

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.evdezo.login.LoginActivity

internal class NoteMenu4ClickListener(private val parent: ArticleLongClickListener) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (TextUtils.isEmpty(parent.activity.uuid)) {
            Toast.makeText(parent.activity, "请先登录", Toast.LENGTH_LONG).show()
            val intent = Intent(parent.activity, LoginActivity::class.java)
            intent.putExtra("closed", true)
            parent.activity.startActivityForResult(intent, 999)
            return
        }
        // The location is stored before the popup is dismissed and before otherArticle runs,
        // matching the order used by the outline entry.
        parent.activity.viewModel.location.set(parent.locat)
        parent.activity.notePopupWindow?.dismiss()
        parent.activity.otherArticle(parent.ll, parent.bean.optInt("articleId"))
    }
}
