/*
 * Draws a square ring progress indicator. onMeasure keeps the smaller offered side, onDraw paints
 * a shadowed background ring with a filled white disc inside it, and dispatchDraw then paints the
 * progress arc clockwise from twelve o'clock over both. Progress and stroke widths arrive together
 * through configurationList, which clamps the value, turns it into the sweep angle held in
 * currentAngle, and rebuilds paints only when a width changes. Instance state round-trips through
 * a Bundle whose keys must match between save and restore.
 */
package com.teldelix.widgets.components.charts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sqrt
import res.R

class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var maxValue = 0
    private var currentProcess = 0

    /**
     * Half the space left after horizontal padding and one unreached stroke width. onDraw computes
     * its own local radius rather than reading this field.
     */
    private var radius = 0f

    // 绘制
    var mReachedPaint: Paint? = null
    private var unreachedPaint: Paint? = null
    private var centerPaint: Paint? = null

    // 绘制色与宽
    private var reachedColor = Color.MAGENTA
    private var unreachedColor = 0
    private var reachedWidth = 0f
    private var unreachedWidth = 0f
    private var reachedCornerRound = false

    // 内部变量
    private var currentAngle = 0.0

    // 基本运用
    private var wheelShadow = false
    private var wheelHasCache = false
    lateinit var mCacheBitmap: Bitmap

    // 组态
    data class Config(
        val currentValue: Int? = 0,
        val maxValue: Int = 100,
        val mReachedWidthPx: Float = 40f,
        val mUnreachedWidthPx: Float = 40f
    )

    /**
     * A null config resets the maximum and widths to 100 and 40 but leaves progress untouched,
     * since no currentValue is then read. Example: Config(currentValue = 150, maxValue = 100)
     * clamps progress to 100 and the sweep to 360 degrees.
     */
    var configurationList: Config? = null
        set(value) {
            field = value
            // The maximum is assigned before setCurrentProcess because both the clamp and the
            // angle division read it.
            this.maxValue = value?.maxValue ?: 100
            value?.currentValue?.let {
                this.setCurrentProcess(it)
            }
            val previousReachedWidth = this.reachedWidth
            val previousUnreachedWidth = this.unreachedWidth
            this.reachedWidth = value?.mReachedWidthPx ?: 40f
            this.unreachedWidth = value?.mUnreachedWidthPx ?: 40f
            // Paints and radius are rebuilt only when a width differs from its previous value.
            // Otherwise the existing paints are reused.
            if (this.reachedWidth != previousReachedWidth || this.unreachedWidth != previousUnreachedWidth) {
                // updateRadius reads measuredWidth, which is still 0 before the first measure
                // pass. requestLayout leads to a new measure pass, where onMeasure recomputes the
                // radius from the real size.
                this.updateRadius()
                this.initPaints()
                this.invalidate()
                this.requestLayout()
            }
        }

    /**
     * The View constructor has already applied XML padding, which equalizePadding reads. The
     * widths are set before initPaints because the paint strokes copy them.
     */
    init {
        this.unreachedColor = androidx.core.content.ContextCompat.getColor(context, R.color.circle_progress_unreached)

        this.reachedWidth = 40f
        this.unreachedWidth = 40f

        //增加外邊距
        this.equalizePadding()
        this.initPaints()
    }

    /**
     * Clamps only from above. With a maximum of 100, 130 becomes 100, while a negative value
     * passes through unchanged.
     */
    private fun setCurrentProcess(curProcess: Int) {
        this.currentProcess = if (curProcess > maxValue) maxValue else curProcess
        this.updateProgressAngle()
        this.invalidate()
    }

    /**
     * Takes the largest padding, floored at 0, and applies it to every side so the ring stays
     * centered; paddings 8, 4, 0 and 2 all become 8.
     */
    private fun equalizePadding() {
        val maxPadding = maxOf(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            0,
            0
        )

        setPadding(maxPadding, maxPadding, maxPadding, maxPadding)
    }

    /**
     * Builds fresh Paint objects from the current colors and widths, so later changes to those
     * fields reach drawing only after this runs again. The background ring gets a shadow blurred
     * by 6 and offset 4 pixels upward. The progress paint's round caps give the arc rounded ends.
     */
    private fun initPaints() {
        this.unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = unreachedColor
            this.style = Paint.Style.STROKE
            this.strokeWidth = unreachedWidth
            this.setShadowLayer(6f, 0f, -4f, (Color.BLACK))
        }

        this.mReachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = androidx.core.content.ContextCompat.getColor(context, R.color.circle_progress_reached)
            this.style = Paint.Style.STROKE
            this.strokeWidth = reachedWidth
            this.strokeCap = Paint.Cap.ROUND
        }

        this.centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.WHITE
            this.style = Paint.Style.FILL
            this.strokeWidth = reachedWidth - dimenToPx(R.dimen.circle_progress_width)
        }

    }


    /**
     * Divides as a double so the fraction survives; 30 of 120 gives 90 degrees. The cosine is
     * negated so that 0 degrees maps to the top of the circle.
     */
    private fun updateProgressAngle() {
        this.currentAngle = currentProcess.toDouble() / this.maxValue * 360
        this.updateProgressPosition(-cos(Math.toRadians(currentAngle)))
    }

    /**
     * sqrt(1 - cos * cos) is the magnitude of the sine. Below 180 degrees the point therefore lies
     * right of center, and otherwise left of it. At 90 degrees cos is 0, so x is the center plus
     * the radius.
     */
    private fun computeX(angle: Double, cos: Double): Float {
        if (angle < 180) {
            val leftX = this.measuredWidth / 2 + sqrt(1 - cos * cos) * radius
            return leftX.toFloat()
        } else {
            val rightX = this.measuredWidth / 2 - sqrt(1 - cos * cos) * radius
            return rightX.toFloat()
        }
    }

    /**
     * Half the measured width serves as the vertical center because onMeasure makes the view
     * square. At 0 degrees cos is -1, which gives the top of the circle.
     */
    private fun computeY(cos: Double): Float {
        val y = this.measuredWidth / 2 + radius * cos.toFloat()
        return y.toFloat()
    }

    private fun updateProgressPosition(cos: Double) {
        this.computeX(currentAngle, cos)     //得到 progressX
        this.computeY(cos)                           //得到 progressY
    }

    private fun updateRadius() {
        this.radius = (this.measuredWidth - this.paddingLeft - this.paddingRight - unreachedWidth) / 2
    }

    /**
     * Insetting each edge by half the stroke keeps the ring inside the padding. Example: with
     * width 200, padding 10 and stroke 40, the edges are 30 and 170, the center is 100 and the
     * radius is 90 - 20 = 70. The white disc then reaches the ring's inner edge at 50, less half
     * the center offset.
     */
    override fun onDraw(canvas: Canvas) {
        val left = this.paddingLeft.toFloat() + unreachedWidth / 2
        val top = this.paddingTop.toFloat() + unreachedWidth / 2
        val right = this.width.toFloat() - this.paddingRight - unreachedWidth / 2
        val bottom = this.height.toFloat() - this.paddingBottom - unreachedWidth / 2
        val centerX = (left + right) / 2
        val centerY = (top + bottom) / 2

        val radius = (this.width - this.paddingLeft - this.paddingRight) / 2 - unreachedWidth / 2
        val centerRadius = (this.width - this.paddingLeft - this.paddingRight) / 2 - unreachedWidth - this.dimenToPx(R.dimen.circle_progress_center_offset) / 2

        //外圈
        this.unreachedPaint?.let {
            canvas.drawCircle(centerX, centerY, radius, it)
        }

        //内圈
        this.centerPaint?.let {
            canvas.drawCircle(centerX, centerY, centerRadius, it)
        }
    }

    private fun dimenToPx(dimen: Int): Int {
        return resources.getDimensionPixelSize(dimen)
    }

    /**
     * View.draw calls this after onDraw, so the arc lands on top of the ring and the disc. It uses
     * the same inset rectangle as the ring, starts at -90 degrees (twelve o'clock) and sweeps
     * clockwise by currentAngle; 25 of 100 ends at three o'clock.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        // -- 方向为顺时钟
        val left: Float = this.paddingLeft.toFloat() + unreachedWidth / 2
        val top: Float = this.paddingTop.toFloat() + unreachedWidth / 2
        val right: Float = this.width - this.paddingRight - unreachedWidth / 2
        val bottom: Float = this.height - this.paddingBottom - unreachedWidth / 2
        this.mReachedPaint?.let {
            canvas?.drawArc(
                createRectF(left.toFloat(), top, right, bottom),
                -90f,
                currentAngle.toFloat(),
                false, it
            )
        }
    }

    /**
     * Reads back the keys written by onSaveInstanceState and rebuilds the paints from the restored
     * widths and colors. currentAngle changes only when updateProgressAngle next runs, as it does
     * in onMeasure.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundle: Bundle = state
            super.onRestoreInstanceState(bundle.getParcelable("state"))
            this.maxValue = bundle.getInt("max_process")
            this.currentProcess = bundle.getInt("cur_process")
            this.reachedColor = bundle.getInt("reached_color")
            this.reachedWidth = bundle.getFloat("reached_width")
            this.reachedCornerRound = bundle.getBoolean("reached_corner_round")
            this.unreachedColor = bundle.getInt("unreached_color")
            this.unreachedWidth = bundle.getFloat("unreached_width")
            this.wheelShadow = bundle.getBoolean("wheel_shadow")
            this.wheelHasCache = bundle.getBoolean("wheel_has_cache")
            this.initPaints()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The superclass state is nested under "state" so that onRestoreInstanceState can hand it back
     * to View unchanged.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle: Bundle = Bundle()
        bundle.putParcelable("state", super.onSaveInstanceState())
        bundle.putInt("max_process", this.maxValue)
        bundle.putInt("cur_process", this.currentProcess)
        bundle.putInt("reached_color", this.reachedColor)
        bundle.putFloat("reached_width", this.reachedWidth)
        bundle.putBoolean("reached_corner_round", this.reachedCornerRound)
        bundle.putInt("unreached_color", this.unreachedColor)
        bundle.putFloat("unreached_width", this.unreachedWidth)
        bundle.putBoolean("wheel_shadow", this.wheelShadow)
        bundle.putBoolean("wheel_has_cache", this.wheelHasCache)
        return bundle
    }

    private fun createRectF(left: Float, top: Float, right: Float, bottom: Float): RectF {
        return RectF(left, top, right, bottom)
    }

    /**
     * getDefaultSize gives the spec size for AT_MOST and EXACTLY and the suggested minimum when
     * unspecified. Keeping the smaller side makes the view square, so an offer of 300 by 200
     * becomes 200 by 200, and the angle and radius are then recomputed for that size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = min(
            getDefaultSize(
                this.suggestedMinimumHeight,
                heightMeasureSpec
            ),
            getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec)
        )
        setMeasuredDimension(width, width)
        //重新计算角度
        this.updateProgressAngle()
        this.updateRadius()
    }
}
