/*
 * Confirms a note typed in et. When the trimmed text is not empty, it refreshes the shown note
 * through showOldNote. It then drops selectTx's focus and passes the article id, text, type and
 * bean JSON to viewModel.ownLaw.
 */
package com.evdezo.detailLawNew

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout


import org.json.JSONObject

internal class NoteSaveClickListener(val activity: DetailLawNewNewActivity, val dialogNote: Dialog, val et: EditText, val ll: LinearLayout, val bean: JSONObject, val selectTx: EditText, val articleId: Int, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        // A click already runs on the UI thread, so this block runs at once.
        activity.runOnUiThread {
            dialogNote.dismiss()
            if (!TextUtils.isEmpty(et.text.trim())) {
                (ll.getChildAt(1) as RelativeLayout).removeAllViews()
                activity.showOldNote(ll, et.text.toString(), bean, selectTx)
            }
            selectTx.setSelectAllOnFocus(false)
            selectTx.clearFocus()

            //调用上传云的接口  笔记增加
            activity.viewModel.ownLaw(articleId.toString(), et.text.toString(), 2, type, bean.toString())
        }
    }
}
