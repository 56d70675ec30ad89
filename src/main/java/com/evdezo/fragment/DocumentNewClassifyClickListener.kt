/*
 * Handles the create-category button by opening an EditDialog. On confirm, a non-empty name is
 * saved to mClassifyName and sent to viewModel.newClassify. An empty name shows a toast instead.
 * The dialog's other callbacks do nothing here.
 */
package com.evdezo.fragment

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.evdezo.utils.EditDialog
import com.evdezo.utils.EditDialogListener
import org.json.JSONObject

class DocumentNewClassifyClickListener(internal val fragment: DocumentFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        EditDialog(fragment.context!!, object : EditDialogListener {
            override fun resure(edit: String, title: String, meunJSONObject: JSONObject) {
                // TextUtils.isEmpty rejects only zero-length input, so a name made of spaces is
                // still sent.
                if (TextUtils.isEmpty(edit)) {
                    Toast.makeText(fragment.context, "请输入分类名", Toast.LENGTH_SHORT).show()
                } else {
                    // The name is stored on the fragment before the request, so it is already set
                    // when the request's result arrives.
                    fragment.mClassifyName = edit
                    fragment.viewModel.newClassify(edit)
                }
            }

            override fun deleAllClass(meunJSONObject: JSONObject) {

            }

            override fun showAlertDialogFirst(meunJSONObject: JSONObject) {
            }

            override fun delClassify(meunJSONObject: JSONObject) {
            }

            override fun newClassShowBottom(meunJSONObject: JSONObject) {
            }
        }).showDialog("创建分类", JSONObject())
    }
}
