/*
 * Draws a vertical column of round dots down the middle of the view, with dot radius, gap and
 * colour read from XML attributes. On each layout, the gap is widened so the dots fill the height
 * more evenly. A centre-line path is then rebuilt with a dash effect that stamps one circle per
 * step, and drawing strokes that path.
 */
package com.teldelix.widgets.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.View
import app.resources.R
import app.util2.readDimen
import app.util2.readStyledAttrs

class DottedLineView(context: Context, attrs: AttributeSet): View(context, attrs) {

    var radius: Float = DEFAULT_RADIUS
    var gap: Float = DEFAULT_GAP
    var color: Int = DEFAULT_COLOR

    /**
     * Built on first use, so the stroke width and colour come from radius and color as they are at
     * that moment; later changes to those fields do not reach the paint.
     */
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2 * radius
            color = this@DottedLineView.color
        }
    }

    // One dot per advance: a circle stamped along the line
    private val stroke: PathDashPathEffect
        get() = PathDashPathEffect(
            Path().apply { addCircle(radius, 0f, radius, Path.Direction.CW) },
            2 * radius + gap, 0f,
            PathDashPathEffect.Style.ROTATE)

    private val path by lazy { Path() }

    companion object {
        private const val DEFAULT_RADIUS = 8f
        private const val DEFAULT_GAP = 16f
        private const val DEFAULT_COLOR = Color.BLACK
    }

    init {
        readStyledAttrs(context, attrs, R.styleable.DottedLineView) {
            radius = readDimen(this, R.styleable.DottedLineView_radius, DEFAULT_RADIUS)
            gap = readDimen(this, R.styleable.DottedLineView_gap, DEFAULT_GAP)
            color = getColor(R.styleable.DottedLineView_color, DEFAULT_COLOR)
        }
    }

    private fun adjustGap() {
        // Counts the whole dot steps that fit. For example, with radius 8, gap 16 and height 100,
        // each step is 32, so 3 dots fit and 4 px are left over; that is less than one dot's
        // width, so the gap grows by 4/3 px.
        val dots = height / (gap + 2 * radius).toInt()
        val extraRemainingHeight = (height - dots * (gap + 2 * radius))
        if (dots > 0 && extraRemainingHeight < 2 * radius) {
            gap += extraRemainingHeight / dots
        }
    }

    private fun createDashPath() {
        paint.pathEffect = stroke
        path.reset()
        // The line runs from top to bottom at half the width, so the dots sit in the horizontal
        // centre.
        path.moveTo(width / 2f, 0f)
        path.lineTo(width / 2f, this.height.toFloat())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adjustGap()
        createDashPath()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}
