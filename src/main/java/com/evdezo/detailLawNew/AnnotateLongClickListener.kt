/*
 * Long-press handler for an annotation row that shows the activity's shared two-action popup
 * beside the pressed layout. The first action hides the layout, and the second opens
 * QuestionActivity with the law abbreviation and article number.
 */
package com.evdezo.detailLawNew

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.evdezo.question.QuestionActivity

import org.json.JSONObject

internal class AnnotateLongClickListener(private val activity: DetailLawNewNewActivity, private val layout: RelativeLayout, private val bean: JSONObject) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        activity.initPop("隐藏", "反馈", object : popListener {
            override fun tvoneClick() {
                activity.popBlack.dismiss()
                layout.visibility = View.GONE
            }

            override fun tvtwoClick() {
                activity.popBlack.dismiss()
                val intent = Intent(activity, QuestionActivity::class.java)
                intent.putExtra("lawLoaction", activity.viewModel.titleAbbr.get()+" "+bean.optString("articleNum"))
                activity.startActivity(intent)

            }
        })
        val location = IntArray(2)
        layout.getLocationOnScreen(location)
        // The offsets are screen pixels from the layout's top-left corner, so a layout at (40,
        // 500) puts the popup at (140, 380), to the right of and above the row.
        activity.popBlack?.showAtLocation(layout, Gravity.NO_GRAVITY, location[0] + 100, location[1] - 120)
        return false
    }
}
