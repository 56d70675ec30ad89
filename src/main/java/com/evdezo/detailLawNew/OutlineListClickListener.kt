/*
 * Builds and shows a bottom dialog listing the law's outline when the outline button is clicked.
 * The dialog is stored in activity.dialogList so the hide view can dismiss it. The activity's text
 * and image view lists are cleared and refilled by initList before the toggle handler walks them.
 * The toggle shows or hides every listed text view and swaps the arrow icon, keeping its state in
 * the tag of tv_outline. The dialog is not shown when ll_card_list has fewer than two children.
 */
package com.evdezo.detailLawNew

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.evdezo.R

internal class OutlineListClickListener(val activity: DetailLawNewNewActivity) : View.OnClickListener {


    override fun onClick(view: View) {

        val inflater = LayoutInflater.from(activity)
        val layout_listview = inflater.inflate(R.layout.layout_detail_list, null)

        activity.dialogList = Dialog(activity, R.style.dialog_bottom_full)

        activity.dialogList?.setContentView(layout_listview)

        val tv_hide = layout_listview.findViewById<TextView>(R.id.tv_hide)
        val ll = layout_listview.findViewById<LinearLayout>(R.id.ll)
        val tv_outline = layout_listview.findViewById<TextView>(R.id.tv_outline)
        tv_hide.setOnClickListener { activity.dialogList?.dismiss() }
        tv_outline.setOnClickListener { v ->
            var visibility = View.VISIBLE
            var icon = R.mipmap.icon_zhankai

            // A null tag means the outline has never been toggled: the first click hides it
            if (v.tag != null && v.tag != true) {

                // A false tag means the entries are hidden, so this click shows them and records
                // true.
                v.tag = true
            } else {
                v.tag = false
                visibility = View.GONE
                icon = R.mipmap.icon_xiala
            }
            for (textView in activity.dialogOutlineTextViewList) {

                textView.visibility = visibility
            }
            for (imageView in activity.dialogOutlineImageViewList) {

                imageView.setImageResource(icon)
            }
        }
        activity.dialogList?.window!!.setGravity(Gravity.BOTTOM)
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val lp = activity.dialogList?.window!!.attributes
        // The dialog is the display width minus 80 pixels, so a 1000 pixel display gives 920.
        lp.width = display.width - 80
        //设置window属性
        activity.dialogList?.window!!.attributes = lp
        val ll_card_list = activity.findViewById<LinearLayout>(R.id.ll_card_list)
        if (ll_card_list.childCount < 2) {
            //无目录
            Toast.makeText(activity, "本法规暂无目录", Toast.LENGTH_SHORT).show()
        } else {
            //显示dialog
            activity.dialogList?.show()
            activity.dialogOutlineTextViewList.clear()
            activity.dialogOutlineImageViewList.clear()
            activity.initList(ll)
        }
        // The toggle is hidden whenever the activity list holds no text views, including when
        // initList adds none after the clear.
        if (activity.dialogOutlineTextViewList.isEmpty()) {
            tv_outline.visibility = View.GONE
        }
    }

}
