/*
 * Draws a ring sized to the view's padded box. Setting any of the three public properties redraws
 * the view. Each draw pass recomputes the bounds and colours, so the setters may run in any order.
 */
package com.teldelix.widgets.components.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring chart: a background ring in bgColor and, over it, an arc in fgColor that covers the
 * fraction [progress] (0 to 1) of the circle, clockwise from 12 o'clock.
 */
class ProgressCircleChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * This is 6 dp in pixels (for example, 18 px at density 3), and both paints share it.
     */
    private val strokeWidthPx = 6f * resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = strokeWidthPx }
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = strokeWidthPx; strokeCap = Paint.Cap.ROUND }
    private val bounds = RectF()

    var progress: Float = 0f
        set(value) { field = value; invalidate() }

    var fgColor: Int = Color.BLUE
        set(value) { field = value; invalidate() }

    var bgColor: Int = Color.LTGRAY
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting the oval by half a stroke keeps the whole
        // ring inside the padding.
        val inset = strokeWidthPx / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        bgPaint.color = bgColor
        fgPaint.color = fgColor
        canvas.drawArc(bounds, 0f, 360f, false, bgPaint)
        // Progress is clamped only when drawn, not when stored: 1.5 draws a full circle and -0.2
        // gives a zero sweep.
        canvas.drawArc(bounds, -90f, 360f * progress.coerceIn(0f, 1f), false, fgPaint)
    }
}
