/*
 * Highlights several outline titles inside the outline string. The titles come from outlineList at
 * the positions in myOutlineIndexList, each read as a JSONObject's outline field. Titles are
 * searched in order, each from where the previous match ended, so they must appear in outline in
 * that order. Each match is split into one yellow span per rendered line of textView, and the text
 * is set once after all spans are added.
 */
package com.evdezo.detailLawNew

import android.graphics.Color
import android.text.SpannableString
import android.widget.TextView


import org.json.JSONObject

internal class OutlineSpanRunnable(val myOutlineIndexList: ArrayList<Int>, val outlineList: ArrayList<*>, val outline: String, val textView: TextView, val courseSpannable: SpannableString) : Runnable {

    override fun run() {
        var last_end = 0
        for (index in myOutlineIndexList) {
            val json = outlineList[index] as JSONObject
            val key = json.optString("outline")
            var start = outline.indexOf(key, last_end)
            var end =  start + key.length

            // Moving last_end to this match's end makes a repeated title find its next occurrence
            // instead of the same one.
            last_end = end
            val layout = textView.getLayout()
            //文本有几行
            val lineCount = layout.getLineCount()
            //循环遍历
            for (positionLine in 0 until lineCount) {
                //对应行  开始截取处  结束截取处
                val lineStart = layout.getLineStart(positionLine)
                var lineEnd = layout.getLineEnd(positionLine)
                //当开始的地方，处于 结束 的位置 就跳出循环
                if (lineStart > end) {
                    break
                }
                //从结束的位置 截取文字集合的角标，才 截取相关选中的文字
                if (lineEnd >= start) {
                    if (lineEnd > end) {
                        lineEnd = end
                    }
                    courseSpannable.setSpan(RadiusBackgroundSpan(Color.YELLOW, 5), start, lineEnd, 0)
                    //更改 开始位置
                    start = lineEnd
                }
            }
        }
        textView.setText(courseSpannable)

    }

}
