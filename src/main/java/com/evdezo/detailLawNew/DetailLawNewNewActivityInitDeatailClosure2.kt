package com.evdezo.detailLawNew

import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

internal class DetailLawNewNewActivityInitDeatailClosure2(
    val activity: DetailLawNewNewActivity,
    val tx: AtomicReference<EditText?>, val menu0: TextView,
    val locat: AtomicReference<String?>, val ll: LinearLayout, val bean: AtomicReference<JSONObject?>, val menu1: TextView,
    val menu2: TextView,
    val menu3: TextView,
    val sectionDataArray: AtomicReference<JSONArray?>,
    val span: SpannableString,
    val menu4: TextView,
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // 获取TextView的坐标
        val location = IntArray(2);
        tx.get()!!.getLocationOnScreen(location);
        // 设置popupWindow的位置
        activity.notePopupWindow?.showAtLocation(
            tx.get(), Gravity.NO_GRAVITY,
            location[0],
            location[1] - 100
        );

        tx.get()!!.clearFocus()
        tx.get()!!.requestFocus()
        tx.get()!!.selectAll()

        activity.notePopupWindow?.setOnDismissListener(DetailLawNewNewActivityInitDeatailClosure2x1)
        menu0.setOnClickListener(DetailLawNewNewActivityInitDeatailClosure2x2(activity, locat, ll, tx, bean))

        menu1.setOnClickListener(DetailLawNewNewActivityInitDeatailClosure2x3(activity, locat, bean))

        menu2.setOnClickListener(DetailLawNewNewActivityInitDeatailClosure2x4(activity, bean))

        menu3.setOnClickListener(NoteMenu3ClickListener(this))

        menu4.setOnClickListener(NoteMenu4ClickListener(this))
        return true
    }
}
