package com.teldelix.widgets.components.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * Ring chart of the spending report: one arc per slice, clockwise from 12 o'clock, each as long as
 * its share of the values' sum. The selected slice is drawn full and the others faded.
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** A part of the ring: [id] picks it for [selectSlice]; [colorRes] is a colour or a solid shape. */
    data class Slice(val id: Int, val value: Float, val colorRes: Int)

    private var slices: List<Slice> = emptyList()
    private var selectedId: Int? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    fun setData(data: List<Slice>) {
        // Values that are not positive numbers (NaN for an empty report) take no room.
        slices = data.filter { it.value > 0f }
        invalidate()
    }

    /** Null draws every slice full. */
    fun selectSlice(id: Int?) {
        selectedId = id
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = slices.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val stroke = size / 8f
        paint.strokeWidth = stroke
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + stroke / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + stroke / 2f
        bounds.set(left, top, left + size - stroke, top + size - stroke)
        var start = -90f
        slices.forEach { slice ->
            val sweep = slice.value / total * 360f
            paint.color = colorOf(slice.colorRes)
            paint.alpha = if (selectedId == null || selectedId == slice.id) 255 else 80
            canvas.drawArc(bounds, start, sweep, false, paint)
            start += sweep
        }
    }

    private fun colorOf(res: Int): Int = when (val drawable = ContextCompat.getDrawable(context, res)) {
        is ColorDrawable -> drawable.color
        is GradientDrawable -> drawable.color?.defaultColor ?: Color.GRAY
        else -> Color.GRAY
    }
}
