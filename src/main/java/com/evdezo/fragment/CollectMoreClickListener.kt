/*
 * Each tap on a row's more button rebinds the three popup items to that row's JSONObject, then
 * shows the fragment's popup below the tapped view. Whether the row is a law or an article is read
 * once, from mClassType, when the popup opens. Each action dismisses the popup first.
 */
package com.evdezo.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.evdezo.utils.CustomDialog
import org.json.JSONObject

// The row's "more" button: a pop-up menu to move the collection, cancel it, or download the law's document
class CollectMoreClickListener(
    internal val fragment: CollectFragment,
    private val menu1: TextView?,
    private val menu2: TextView?,
    private val menu3: TextView?
) : CollectAdapter.OnMoreClick {

    override fun setOnMoreClick(view: View, position: Int, jsonObject: JSONObject) {
        val isLaw = fragment.viewModel.mClassType.get() == 1
        // Null menu views are skipped by ?. and get no handler.
        menu1?.setOnClickListener {
            fragment.popupWindow?.dismiss()
            if (isLaw) {
                // getMeun takes the fragment's uuid, which must be non-null here or !! throws.
                fragment.viewModel.getMeun(fragment.uuid!!, 2, 1)
                fragment.showBottomDialog(jsonObject.optInt("id"), jsonObject)
            } else {
                fragment.showBottomDialog(jsonObject.optInt("id"))
            }
        }
        menu2?.setOnClickListener {
            fragment.popupWindow?.dismiss()
            val builder = CustomDialog.Builder(fragment.context!!)
            builder.setMessage("     您确定取消收藏吗？   ")
            builder.setPositiveButton("确定", DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                if (isLaw) {
                    // Laws are removed by lawId alone; articles need both lawId and articleId.
                    fragment.viewModel.delByLawId(jsonObject.optInt("lawId"), 0)
                } else {
                    fragment.viewModel.delArticleByLawId(jsonObject.optInt("lawId"), jsonObject.optInt("articleId"))
                }
            })
            builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            builder.create().show()
        }
        menu3?.setOnClickListener {
            fragment.popupWindow?.dismiss()
            fragment.shareDialog(jsonObject.optString("pdfUrl"))
        }
        fragment.popupWindow?.showAsDropDown(view)
    }
}
