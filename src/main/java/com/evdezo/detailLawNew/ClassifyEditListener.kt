/*
 * Handles confirmation from the classify-name edit dialog. An empty name only shows a toast.
 * Otherwise the name is stored on the activity and sent to its view model. The other dialog
 * callbacks do nothing here.
 */
package com.evdezo.detailLawNew

import android.text.TextUtils
import android.widget.Toast
import com.evdezo.utils.EditDialogListener
import org.json.JSONObject

class ClassifyEditListener(val clickListener: NewClassifyClickListener) : EditDialogListener {
    override fun resure(edit: String, title: String, meunJSONObject: JSONObject) {
        if (TextUtils.isEmpty(edit)) {
            Toast.makeText(clickListener.activity, "请输入分类名", Toast.LENGTH_SHORT).show()
        } else {
            clickListener.activity.mClassifyName = edit
            // A classType of 1 creates the classify on its own; any other value also passes lawId,
            // articleId and articleContent.
            if (clickListener.classType == 1) {
                clickListener.activity.viewModel.newClassify(edit, clickListener.classType)
            } else {
                clickListener.activity.viewModel.articleByNewClassify(
                    edit, clickListener.lawId, clickListener.articleId,
                    clickListener.articleContent
                )
            }

        }
    }

    override fun deleAllClass(meunJSONObject: JSONObject) {
    }

    override fun showAlertDialogFirst(meunJSONObject: JSONObject) {
    }

    override fun newClassShowBottom(meunJSONObject: JSONObject) {

    }

    override fun delClassify(meunJSONObject: JSONObject) {

    }

}
