/*
 * Opens an EditDialog titled 创建分类 ("create category"). On confirm with a name, it calls
 * updateArtClassifyName with that name and the collection id, then closes the move dialog. Of the
 * five EditDialogListener callbacks, only resure does anything.
 */
package com.evdezo.fragment

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.evdezo.utils.EditDialog
import com.evdezo.utils.EditDialogListener
import org.json.JSONObject

// "新建分类" in the move dialog of a collected article: moves it into a new folder of that name
class ArticleNewClassifyClickListener(internal val fragment: CollectFragment, private val id: Int, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        EditDialog(fragment.context!!, object : EditDialogListener {
            override fun resure(edit: String, title: String, meunJSONObject: JSONObject) {
                // TextUtils.isEmpty does not trim, so only a zero-length name is refused; the move
                // dialog then stays open.
                if (TextUtils.isEmpty(edit)) {
                    Toast.makeText(fragment.context, "请输入分类名", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.viewModel.updateArtClassifyName(edit, id)
                    dialog.dismiss()
                }
            }

            override fun deleAllClass(meunJSONObject: JSONObject) {}

            override fun showAlertDialogFirst(meunJSONObject: JSONObject) {}

            override fun delClassify(meunJSONObject: JSONObject) {}

            override fun newClassShowBottom(meunJSONObject: JSONObject) {}
        }).showDialog("创建分类", JSONObject())
    }
}
