/*
 * Long-press handler for an article's EditText. It pops the activity's note menu just above the
 * text, selects the whole text, and points the five menu items at this article's handlers. The
 * first three handlers get some of activity, locat, ll, tx and bean. The last two get this
 * listener, which carries every constructor value.
 */
package com.evdezo.detailLawNew

import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject

internal class ArticleLongClickListener(
    val activity: DetailLawNewNewActivity,
    val tx: EditText, val menu0: TextView,
    val locat: String, val ll: LinearLayout, val bean: JSONObject, val menu1: TextView,
    val menu2: TextView,
    val menu3: TextView,
    val sectionDataArray: JSONArray,
    val span: SpannableString,
    val menu4: TextView,
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // 获取TextView的坐标
        val location = IntArray(2);
        tx.getLocationOnScreen(location);
        // 设置popupWindow的位置
        activity.notePopupWindow?.showAtLocation(
            tx, Gravity.NO_GRAVITY,
            location[0],
            location[1] - 100
        );

        tx.clearFocus()
        tx.requestFocus()
        tx.selectAll()

        activity.notePopupWindow?.setOnDismissListener(NotePopupDismissListener)
        menu0.setOnClickListener(NoteMenu0ClickListener(activity, locat, ll, tx, bean))

        menu1.setOnClickListener(NoteMenu1ClickListener(activity, locat, bean))

        menu2.setOnClickListener(NoteMenu2ClickListener(activity, bean))

        menu3.setOnClickListener(NoteMenu3ClickListener(this))

        menu4.setOnClickListener(NoteMenu4ClickListener(this))
        return true
    }
}
