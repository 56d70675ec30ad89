/*
 * Shows a bottom dialog for writing an outline for the article at a position in the fragment's
 * allArticlesData. Confirming with non-blank text sends it, wrapped in 【】, to viewModel.ownLaw
 * together with the article's ids and location, and shows the same text in tvOutline. The other
 * button only closes the dialog.
 */
package com.evdezo.fragment

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.evdezo.R

class EditOutlineClickListener(private val fragment: CollectFragment, private val position: Int, private val tvOutline: TextView) : View.OnClickListener {

    override fun onClick(view: View?) {
        val mOutlineDialog = Dialog(fragment.context!!, R.style.dialog_bottom_full)
        val views = View.inflate(fragment.context!!, R.layout.layout_dialog_outline, null)
        val edgNote = views.findViewById<EditText>(R.id.edt_note)
        val tvSure = views.findViewById<TextView>(R.id.tv_sure)
        val tvRecogin = views.findViewById<TextView>(R.id.tv_recogin)

        mOutlineDialog.setContentView(views)
        mOutlineDialog.show()

        tvSure.setOnClickListener {
            val edt = edgNote.text.toString().trim()
            // Blank input shows a toast and keeps the dialog open.
            if (edt.isBlank()) {
                Toast.makeText(fragment.context, "请输入概要内容", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            mOutlineDialog.dismiss()

            val item = fragment.allArticlesData.getJSONObject(position)
            // articleId and lawId are read from the JSON item; uuid!! throws if the fragment's
            // uuid is null.
            fragment.viewModel.ownLaw(fragment.allArticlesData.getJSONObject(position)
                    .optInt("articleId").toString(),
                    "【" + edt + "】", 1, item.optInt("lawId"), item.optString("location"), fragment.uuid!!)
            // The label is updated immediately, without waiting on the ownLaw call.
            tvOutline.setText("【" + edt + "】")

        }
        tvRecogin.setOnClickListener { mOutlineDialog.dismiss() }

    }
}
