/*
 * Each click opens a fresh edit dialog titled for creating a classify, with an empty menu object.
 * ClassifyEditListener then reads this listener's activity, classType and article fields to act on
 * the entered name.
 */
package com.evdezo.detailLawNew

import android.view.View
import com.evdezo.utils.EditDialog
import org.json.JSONObject

class NewClassifyClickListener(
    val activity: DetailLawNewNewActivity,
    val classType: Int,
    val lawId: Int,
    val articleId: String,
    val articleContent: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val editDialog =
            EditDialog(activity, ClassifyEditListener(this))
        editDialog.showDialog("创建分类", JSONObject())
    }
}
