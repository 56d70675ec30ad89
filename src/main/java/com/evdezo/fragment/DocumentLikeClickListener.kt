/*
 * Toggles a document's collected state from its like control, but only when fragment.checkLogin()
 * returns true. A row with isCollection 1 asks for confirmation, then has the view model delete it
 * by law id. Any other row stores its list index and id on the fragment, asks the view model for
 * the collection menu and opens the bottom dialog for that id.
 */
package com.evdezo.fragment

import android.content.DialogInterface
import android.view.View
import com.evdezo.utils.CustomDialog
import org.json.JSONObject

class DocumentLikeClickListener(internal val fragment: DocumentFragment) : DocumentAdapter.OnLikeClick {

    override fun setOnLikeClick(view: View?, index: Int, position: JSONObject) {
        if (fragment.checkLogin()) {
            if (1 == position.optInt("isCollection")) {
                val builder = CustomDialog.Builder(fragment.context!!)
                builder.setMessage("     您确定取消收藏吗？   ")
                builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // The dialog is dismissed before the delete request is sent, so it does
                        // not stay open while the request runs.
                        dialog.dismiss()
                        fragment.viewModel.delByLawId(position.optInt("id"))
                    }
                })

                builder.setNegativeButton("取消",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                dialog.dismiss()
                            }
                        })

                builder.create().show()
            } else {
                // The index and id are left on the fragment rather than passed on, because
                // getCollectMeun takes no arguments.
                fragment.mReFreshPosition = index
                fragment.viewModel.getCollectMeun()
                fragment.mLawId = position.optInt("id")
                fragment.showBottomDialog(position.optInt("id"))
            }
        }
    }
}
