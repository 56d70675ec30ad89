/*
 * Long-press handler for a note row that shows the shared two-action popup. The first action
 * reopens the activity's note editor in mode 2 with the current note text. The second asks for
 * confirmation through an alert, and its confirm callback then tells the view model and empties
 * the row.
 */
package com.evdezo.detailLawNew

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import org.json.JSONObject

internal class NoteLongClickListener(private val activity: DetailLawNewNewActivity, private val ll: LinearLayout, private val txNote: EditText, private val bean: JSONObject, private val note: String, private val layout: RelativeLayout) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        activity.initPop("编辑", "删除", object : popListener {
            override fun tvoneClick() {
                activity.popBlack.dismiss()
                activity.note(ll, txNote, bean.optInt("articleId"), bean, 2, note)
            }

            override fun tvtwoClick() {
                activity.popBlack.dismiss()
                BuilderUtils().initAlert("您确定要删除吗？", activity, object : BuilderListener {
                    override fun sureClick() {
                        activity.viewModel.ownLaw(bean.optInt("articleId").toString(), "", 2, 3, bean.optString("articleData"))
                        layout.removeAllViews()
                    }
                })
            }
        })
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        activity.popBlack.showAtLocation(layout, Gravity.NO_GRAVITY, location[0] + 100, location[1] - 120)
        // Returning false leaves the long press unconsumed, so the view can still treat the
        // release as a click.
        return false
    }
}
