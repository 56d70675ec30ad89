/*
 * Turns a row's JSONObject into the detail screen's extras: lawId as an int and articleContent as
 * the article text. A missing isNeedVip reads as 0, so only rows marked 1 can hit the VIP alert.
 */
package com.evdezo.fragment

import android.content.Intent
import android.view.View
import com.evdezo.MyApplication
import com.evdezo.R
import com.evdezo.detailLawNew.DetailLawNewNewActivity
import com.evdezo.widget.CommonAlert
import org.json.JSONObject

// Opens a collected law (or the law of a collected article), after the VIP check
class CollectItemClickListener(override val fragment: CollectFragment) : CollectAdapter.OnItemClick, InitViewListener {

    override fun setOnItemClick(view: View, jsonObject: JSONObject) {
        if (jsonObject.optInt("isNeedVip") == 1 && !MyApplication.checkVip()) {
            CommonAlert.Builder(fragment.context!!).setIcon(R.mipmap.jinggao_icon).setTitle("提示").setContent("使用非民商法分类下文档需要会员，是否充值？")
                .setOkBottonText("去充值", BuyVipClickListener(this))
                .setCancelBottonText("取消", CancelClickListener).create().show()
            return
        }
        val content = jsonObject.optString("articleContent")
        val intent = Intent(fragment.context, DetailLawNewNewActivity::class.java)
        intent.putExtra("lawId", jsonObject.optInt("lawId"))
        // Wrapped content such as {"articleData":"X"} gives "X", plain text passes through, and a
        // missing field gives "". Content starting with { that is not valid JSON throws
        // JSONException.
        intent.putExtra("articleContent", if (content.startsWith("{")) JSONObject(content).optString("articleData") else content)
        fragment.startActivityForResult(intent, 998)
    }
}
