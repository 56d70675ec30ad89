/*
 * Draws contentDescription under the image: init reserves a text line of bottom padding, onMeasure
 * widens the view to fit the text, and onDraw centers it in that padding.
 */
package com.evdezo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.evdezo.R
import kotlin.math.ceil
import kotlin.math.max

/***
@desc 图片按钮：在图片下方写出它的文字（contentDescription），按钮不只靠图片辨认
 */
class LabeledImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        color = ContextCompat.getColor(context, R.color.deep_black)
        textAlign = Paint.Align.CENTER
    }
    private val label: String get() = contentDescription?.toString() ?: ""

    init {
        // paint must be declared above this block so it is ready here; the XML padding that the
        // superclass constructor set is kept and extended.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + ceil(paint.descent() - paint.ascent()).toInt())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the text size is added as margin; a 40 px label at 24 px text size needs ceil(40 +
        // 12) = 52 px plus side padding.
        val labelWidth = ceil(paint.measureText(label) + paint.textSize / 2).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(max(measuredWidth, labelWidth), widthMeasureSpec), measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(label, width / 2f, height - paddingBottom - paint.ascent(), paint)
    }
}
