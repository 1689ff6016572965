package com.teldelix.widgets.components.progressBar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Circular seek bar: a ring that runs clockwise from 12 o'clock from 0 to the maximum value, a
 * filled arc from the initial value to the current one and a thumb the user drags around the ring.
 *
 * Values are whole units (euros). The value moves in steps of [setStepSize] (or of the
 * configuration's [Granularity]); in lock mode it never goes below the initial value. Every value
 * the user picks is reported through [onChangedValue]; reaching the maximum also calls [onMaxValue].
 * Values set from code are not reported.
 */
class CircleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Ring configuration: the filled arc starts at [initialAmount]. A discontinuity leaves a gap in
     * the ring at its start (first) or at the initial amount (second). [markers] are values marked
     * on the ring, e.g. the part already paid; [colorSectors], when given, are the arc's colours.
     */
    data class Configuration(
        val initialAmount: Int = 0,
        val currentAmount: Int = 0,
        val maxAmount: Int = 100,
        val firstDiscontinuity: Boolean = false,
        val secondDiscontinuity: Boolean = false,
        val granular: Granularity = Granularity.standard(),
        val markers: List<Int> = emptyList(),
        val colorSectors: Map<Int, Pair<Int, Int>>? = null
    ) {
        /**
         * The slider's form (the pension plan contribution): [progress] of [max], the [keyPosition]
         * and [ticksRange] marked on the ring, the arc in the [lineRanges] colours. The ring has no
         * animation and its thumb always moves, so [shouldAnimate] and [canChangeProgress] change nothing.
         */
        constructor(
            progress: Int,
            max: Int,
            keyPosition: Int,
            shouldAnimate: Boolean,
            canChangeProgress: Boolean,
            lineRanges: Map<Int, Pair<Int, Int>>,
            ticksRange: List<Int>
        ) : this(currentAmount = progress, maxAmount = max, markers = (ticksRange + keyPosition).distinct(), colorSectors = lineRanges)
    }

    /** The sliders' defaults. */
    object Defaults {
        /** The arc's colours by progress: the amount slider's set. */
        fun ranges(): Map<Int, Pair<Int, Int>> = ColorSectorSet.AMOUNT.colorSectors
    }

    /**
     * How finely the value moves: [step] units, or [largeStep] units once the maximum is above
     * [largeFrom].
     */
    data class Granularity(
        val step: Int = 1,
        val largeStep: Int = 1,
        val largeFrom: Int = Int.MAX_VALUE
    ) {
        fun stepFor(maxValue: Int): Int = max(1, if (maxValue > largeFrom) largeStep else step)

        companion object {
            /** One unit up to 1.000, ten units above. */
            fun standard() = Granularity(step = 1, largeStep = 10, largeFrom = 1000)
        }
    }

    /**
     * Arc and thumb colors by progress: each key is the percentage of the ring from which its
     * pair (arc color, thumb color) applies.
     */
    object SelectorColors {
        private val GREEN = Color.rgb(0x00, 0x96, 0x88)
        private val BLUE = Color.rgb(0x00, 0x5A, 0x9C)
        private val ORANGE = Color.rgb(0xF5, 0x9B, 0x00)
        private val RED = Color.rgb(0xD3, 0x2F, 0x2F)

        fun defaultColors(): Map<Int, Pair<Int, Int>> = mapOf(0 to (BLUE to BLUE))

        /** Used when a configuration brings no colors: green, then orange near the end. */
        fun fallbackColors(): Map<Int, Pair<Int, Int>> = mapOf(0 to (GREEN to GREEN), 80 to (ORANGE to ORANGE))

        /** The whole ring in the error color, for a value above the limit. */
        fun limitColors(): Map<Int, Pair<Int, Int>> = mapOf(0 to (RED to RED))
    }

    /** Named colour sets for a configuration's sectors; the amount slider's is the fallback set. */
    enum class ColorSectorSet(val colorSectors: Map<Int, Pair<Int, Int>>) {
        AMOUNT(SelectorColors.fallbackColors())
    }

    @set:JvmName("assignOnChangedValue")
    var onChangedValue: (Int) -> Unit = {}

    var onMaxValue: () -> Unit = {}

    private var currentValue = 0
    private var maxValue = 100
    private var initValue = 0
    private var lockMode = false
    private var stepSize = 1
    private var granularity: Granularity? = null
    private var firstDiscontinuity = false
    private var secondDiscontinuity = false
    private var markers: List<Int> = emptyList()
    private var dottedPositions: List<Int> = emptyList()
    private var selectorColors: Map<Int, Pair<Int, Int>> = SelectorColors.defaultColors()

    private val density = resources.displayMetrics.density
    private val ringWidth = 10f * density
    private val thumbRadius = 12f * density
    private val oval = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.rgb(0xE0, 0xE0, 0xE0)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val dottedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth / 3
        color = Color.GRAY
        pathEffect = DashPathEffect(floatArrayOf(2f * density, 4f * density), 0f)
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
        color = Color.WHITE
    }

    fun setOnChangedValue(listener: (Int) -> Unit) {
        onChangedValue = listener
    }

    fun setCurrentValue(value: Int) {
        currentValue = clamp(value)
        invalidate()
    }

    fun setMaxValue(value: Int) {
        maxValue = max(0, value)
        currentValue = clamp(currentValue)
        invalidate()
    }

    fun setInitValue(value: Int) {
        initValue = max(0, value)
        currentValue = clamp(currentValue)
        invalidate()
    }

    fun setLockMode(locked: Boolean) {
        lockMode = locked
        currentValue = clamp(currentValue)
        invalidate()
    }

    fun setStepSize(step: Int) {
        stepSize = max(1, step)
        granularity = null
    }

    fun setSelectorColor(colors: Map<Int, Pair<Int, Int>>) {
        selectorColors = colors.ifEmpty { SelectorColors.defaultColors() }
        invalidate()
    }

    fun setDottedPositionList(positions: List<Int>) {
        dottedPositions = positions
        invalidate()
    }

    /**
     * Replaces the whole ring set-up; the current value is clamped to the new range.
     */
    fun setConfigurationList(configuration: Configuration) {
        maxValue = max(0, configuration.maxAmount)
        initValue = max(0, configuration.initialAmount)
        firstDiscontinuity = configuration.firstDiscontinuity
        secondDiscontinuity = configuration.secondDiscontinuity
        granularity = configuration.granular
        markers = configuration.markers
        selectorColors = configuration.colorSectors?.ifEmpty { null } ?: SelectorColors.fallbackColors()
        currentValue = clamp(configuration.currentAmount)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Square, the size of the smaller side.
        val size = min(measuredWidth, measuredHeight).takeIf { it > 0 } ?: max(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = max(ringWidth, thumbRadius * 2) / 2 + 1
        oval.set(inset, inset, width - inset, height - inset)

        val gap = if (firstDiscontinuity) GAP_DEGREES else 0f
        canvas.drawArc(oval, START_ANGLE + gap / 2, 360f - gap, false, trackPaint)
        dottedPositions.forEach { position ->
            canvas.drawArc(oval, START_ANGLE + angleOf(position), 360f - angleOf(position), false, dottedPaint)
        }

        val (arcColor, thumbColor) = colorsFor(currentValue)
        progressPaint.color = arcColor
        val from = if (lockMode || secondDiscontinuity) initValue else 0
        val secondGap = if (secondDiscontinuity && from > 0) GAP_DEGREES / 2 else 0f
        val sweep = angleOf(currentValue) - angleOf(from) - secondGap
        if (sweep > 0f) {
            canvas.drawArc(oval, START_ANGLE + angleOf(from) + secondGap + gap / 2, sweep, false, progressPaint)
        }

        markers.forEach { marker -> drawOnRing(canvas, angleOf(marker), ringWidth / 3, markerPaint) }

        thumbPaint.color = thumbColor
        drawOnRing(canvas, angleOf(currentValue), thumbRadius, thumbPaint)
        drawOnRing(canvas, angleOf(currentValue), thumbRadius, thumbBorderPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || maxValue <= 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                currentValue = clamp(valueAt(event.x, event.y))
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                currentValue = clamp(valueAt(event.x, event.y))
                invalidate()
                onChangedValue(currentValue)
                if (currentValue >= maxValue) onMaxValue()
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun clamp(value: Int): Int {
        val min = if (lockMode) initValue else 0
        return value.coerceIn(min(min, maxValue), maxValue)
    }

    /** The ring value under a touch point, snapped to the current step. */
    private fun valueAt(x: Float, y: Float): Int {
        val dx = x - width / 2f
        val dy = y - height / 2f
        // Degrees clockwise from 12 o'clock, 0..360.
        var degrees = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())) + 90.0
        if (degrees < 0) degrees += 360.0
        val raw = degrees / 360.0 * maxValue
        val step = granularity?.stepFor(maxValue) ?: stepSize
        return ((raw / step).roundToInt() * step)
    }

    private fun angleOf(value: Int): Float =
        if (maxValue <= 0) 0f else 360f * value.coerceIn(0, maxValue) / maxValue

    private fun colorsFor(value: Int): Pair<Int, Int> {
        val percentage = if (maxValue <= 0) 0 else value * 100 / maxValue
        return selectorColors.entries.sortedBy { it.key }.lastOrNull { it.key <= percentage }?.value
            ?: selectorColors.entries.minByOrNull { it.key }!!.value
    }

    private fun drawOnRing(canvas: Canvas, angle: Float, radius: Float, paint: Paint) {
        val radians = Math.toRadians((START_ANGLE + angle).toDouble())
        val ringRadius = oval.width() / 2
        canvas.drawCircle(
            oval.centerX() + (ringRadius * cos(radians)).toFloat(),
            oval.centerY() + (ringRadius * sin(radians)).toFloat(),
            radius,
            paint
        )
    }

    private companion object {
        /** 12 o'clock in Canvas angles. */
        const val START_ANGLE = -90f
        const val GAP_DEGREES = 6f
    }
}
