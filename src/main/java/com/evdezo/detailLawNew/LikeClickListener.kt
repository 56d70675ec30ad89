/*
 * Toggles the collected state of the law shown by DetailLawNewNewActivity when the like view is
 * clicked. If the item is collected, a CustomDialog asks for confirmation, then the item is
 * deleted by lawId and the flag is reset to 0. If not, a user with an empty uuid is sent to
 * LoginActivity for a result. Otherwise the collect menu is loaded, the bottom dialog opens and
 * the flag is set to 1. After each flag change, initLike is called so the activity redraws from
 * the new value.
 */
package com.evdezo.detailLawNew

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.evdezo.login.LoginActivity
import com.evdezo.utils.CustomDialog

internal class LikeClickListener(private val activity: DetailLawNewNewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Any nonzero value counts as collected, so only 0 leads to the add or login path.
        val collected = activity.viewModel.isCollection.get()
        if(collected!=0){
            val builder = CustomDialog.Builder(activity)
            builder.setMessage("     \u60a8\u786e\u5b9a\u53d6\u6d88\u6536\u85cf\u5417\uff1f   ")

            builder.setPositiveButton("确定", DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                activity.viewModel.delByLawId(activity.viewModel.lawId.get()!!)
                // The flag is reset only from the positive button, so cancelling the dialog leaves
                // the collected state unchanged.
                activity.viewModel.isCollection.set(0)
                activity.initLike()
                activity.viewModel.ownClassifyVisibility.set(false)
            })
            builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            builder.create().show()
        } else {

            if (TextUtils.isEmpty(activity.uuid)) {
                Toast.makeText(activity,  "请先登录", Toast.LENGTH_LONG).show()
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("closed", true)
                activity.startActivityForResult(intent, 999)
            } else {

                activity.viewModel.getCollectMeun(1)
                activity.showBottomDialog("", activity.viewModel.lawId.get()!!, 0, "", 1)
                activity.viewModel.isCollection.set(1)
                activity.initLike()

            }
        }
    }
}
