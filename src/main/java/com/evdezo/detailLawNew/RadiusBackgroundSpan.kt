/*
 * Draws a span's text over a rounded rectangle of mColor with corner radius mRadius, in place of
 * the normal rendering. getSize reports the width of the text, so layout reserves exactly that
 * much room.
 */
package com.evdezo.detailLawNew

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 功能:圆角背景色 (搜索结果、我的概要), 按行分段设置
 */
class RadiusBackgroundSpan(private val mColor: Int, private val mRadius: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // fm is left untouched, so the line height stays that of the surrounding text.
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val textColor = paint.color
        paint.color = mColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + paint.measureText(text, start, end), bottom.toFloat()), mRadius.toFloat(), mRadius.toFloat(), paint)
        // The original paint color is restored before the text is drawn, so the text keeps its own
        // color.
        paint.color = textColor
        canvas.drawText(text!!, start, end, x, y.toFloat(), paint)
    }
}
