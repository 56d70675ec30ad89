/*
 * Highlights the first occurrence of out inside s with a rounded yellow background span, split
 * into one span per rendered line of tx so the highlight follows line wraps, then shows the
 * spannable and stores it as the view's tag. getLayout is null until tx has been laid out, so this
 * must run after layout.
 */
package com.evdezo.detailLawNew

import android.graphics.Color
import android.text.SpannableString
import android.widget.TextView

internal class MyOutlineSpanRunnable(val s: String, val out: String?, val tx: TextView, val span: SpannableString) : Runnable {

    override fun run() {
        var startIndex = s.indexOf(out!!, 0)
        var endIndex = startIndex + out.length
        val layout = tx.getLayout()
        //文本有几行
        val lineCount = layout.getLineCount()
        //循环遍历
        for (positionLine in 0 until lineCount) {
            //对应行  开始截取处  结束截取处
            val lineStart = layout.getLineStart(positionLine)
            var lineEnd = layout.getLineEnd(positionLine)
            //当开始的地方，处于 结束 的位置 就跳出循环
            if (lineStart > endIndex) {
                break
            }
            //从结束的位置 截取文字集合的角标，才 截取相关选中的文字
            if (lineEnd >= startIndex) {
                // For example, a match at 8..20 on lines ending at 12 and 30 gets spans 8..12 and
                // 12..20, then the next line start 30 breaks the loop.
                if (lineEnd > endIndex) {
                    lineEnd = endIndex
                }
                span.setSpan(RadiusBackgroundSpan(Color.YELLOW, 5), startIndex, lineEnd, 0)
                //更改 开始位置
                startIndex = lineEnd
            }
        }
        tx.text= span
        tx.setTag(span)


    }

}
