/*
 * Opens a document's detail screen when its list row is tapped. It applies the same VIP gate as
 * the download listener, with its own wording. A gated row shown to a non-VIP user gets a dialog
 * offering login or a VIP purchase, and the tap stops there. Any other row starts
 * DetailLawNewNewActivity with the row's id.
 */
package com.evdezo.fragment

import android.content.Intent
import android.view.View
import android.text.TextUtils
import com.evdezo.MyApplication
import com.evdezo.R
import com.evdezo.detailLawNew.DetailLawNewNewActivity
import com.evdezo.login.LoginActivity
import com.evdezo.vip.BuyVipDialog
import com.evdezo.widget.CommonAlert
import org.json.JSONObject

class DocumentItemClickListener(internal val fragment: DocumentFragment) : DocumentAdapter.OnItemClick {

    override fun setOnItemClick(view: View?, position: JSONObject) {
        // A missing isNeedVip reads as 0 through optInt, so such a row opens without any
        // membership check.
        if (position.optInt("isNeedVip") == 1 && !MyApplication.checkVip()) {
            if (fragment.context != null) {
                // No uuid means the user is not logged in, so the dialog sends them to
                // LoginActivity instead of the purchase dialog.
                if (TextUtils.isEmpty(fragment.uuid)) {
                    CommonAlert.Builder(fragment.context!!).setIcon(R.mipmap.jinggao_icon).setTitle("提示").setContent("非民商法分类下文档需要会员才能查看，请登录您的账号").setOkBottonText("确认", object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val intent = Intent(fragment.context, LoginActivity::class.java)
                            intent.putExtra("closed", true)
                            // Request code 999 matches the one the download listener uses, so both
                            // login paths return to the fragment the same way.
                            fragment.startActivityForResult(intent, 999)
                        }
                    }).setCancelBottonText("取消", object : View.OnClickListener {
                        override fun onClick(view: View?) {
                        }
                    }).create().show()
                } else {
                    CommonAlert.Builder(fragment.context!!).setIcon(R.mipmap.jinggao_icon).setTitle("提示").setContent("使用非民商法分类下文档需要会员，是否充值？").setOkBottonText("去充值", object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            BuyVipDialog(fragment.activity!!).show()
                        }
                    }).setCancelBottonText("取消", object : View.OnClickListener {
                        override fun onClick(view: View?) {
                        }
                    }).create().show()
                }
            }
            // Returning here keeps a gated row from opening, whichever dialog was shown and even
            // when none was.
            return
        }

        val intent = Intent(fragment.context, DetailLawNewNewActivity::class.java)
        // optInt yields 0 when the row has no id.
        intent.putExtra("lawId", position.optInt("id"))
        intent.putExtra("articleContent", "")
        // Code 998 differs from the login code 999, so the fragment can tell a return from the
        // detail screen apart from a return from login.
        fragment.startActivityForResult(intent, 998)
    }
}
