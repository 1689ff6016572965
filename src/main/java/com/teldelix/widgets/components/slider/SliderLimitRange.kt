/*
 * Places a guideline across the view at previousLimit divided by newLimit, scaled so a strip on
 * the right stays free for the widest static label. It labels both limits with a formatted number
 * plus the currency. Setters rewrite their label, and the limit setters also move the guideline.
 * onLayout measures the laid-out labels to compute rightLimit, then moves the guideline again. It
 * also flips each dynamic label's horizontal bias between 0 and 1 by comparing the limit ratio
 * with the label's share of the width. Empty texts hide their view.
 */
package com.teldelix.widgets.components.slider

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import resources.R
import util.formatNumber
import util.readStyledAttrs
import java.util.Locale
import kotlin.math.roundToInt

/**
 * newLimit defaults to previousLimit, which gives a ratio of 1. Each XML attribute falls back to
 * the constructor argument when absent.
 */
class SliderLimitRange @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    previousLimit: Int = 0,
    newLimit: Int = previousLimit,
    maxLimit: Int = 0,
    currency: String = "",
    localeFormat: Locale? = null,
    staticLabel: String = "",
    dynamicLabel: String = "",
    staticLabelUpper: String = "",
    dynamicLabelUpper: String = "",

) : FrameLayout(context, attrs) {

    var leftLimit: Double = 0.0
    /**
     * Fraction of the view width, with two decimals, reserved on the right; it is set in onLayout
     * and stays 0 until the first layout.
     */
    var rightLimit: Double = 0.0

    var newLimit: Int = newLimit
        set(value) {

            field = value
            updateNewLimitLabel()
        }
    var previousLimit: Int = previousLimit
        set(value) {

            field = value
            updatePreviousLimitLabel()
        }
    /**
     * Only triggers a guideline refresh; the guideline position itself comes from previousLimit
     * and newLimit.
     */
    var maxLimit: Int = maxLimit
        set(value) {

            field = value
            updateGuideline()
        }
    var currency: String = currency
        set(value) {

            field = value
            updatePreviousLimitLabel()
            updateNewLimitLabel()
        }
    var localeFormat: Locale? = localeFormat
        set(value) {
            field = value
            updatePreviousLimitLabel()
            updateNewLimitLabel()
        }
    var staticLabel: String = staticLabel
        set(value) {
            field = value
            updateStaticLabel()
        }
    var dynamicLabel: String = dynamicLabel
        set(value) {
            field = value
            updateDynamicLabel()
        }
    var staticLabelUpper: String = staticLabelUpper
        set(value) {
            field = value
            updateStaticLabelUpper()
        }
    var dynamicLabelUpper: String = dynamicLabelUpper
        set(value) {
            field = value
            updateDynamicLabelUpper()
        }

    init {
        // Inflated first because every setter in the attribute block looks up child views.
        inflate(context, R.layout.w_slider_limit_range, this)
        if (attrs != null) {
            readStyledAttrs(
                context,
                attrs,
                R.styleable.SliderLimitRange
            ) {
                // Each assignment runs its setter, so labels and guideline update as values are
                // read. The view width is still 0 here, so mapWidthToPercentage returns 1.0 and
                // labels get bias 0 while the ratio is at most 1.
                this@SliderLimitRange.previousLimit =
                    getInt(R.styleable.SliderLimitRange_previousLimit, previousLimit)
                this@SliderLimitRange.newLimit = getInt(R.styleable.SliderLimitRange_newLimit, newLimit)
                this@SliderLimitRange.maxLimit = getInt(R.styleable.SliderLimitRange_maxLimit, maxLimit)
                this@SliderLimitRange.currency =
                    getString(R.styleable.SliderLimitRange_slr_currency) ?: currency
                this@SliderLimitRange.staticLabel =
                    getString(R.styleable.SliderLimitRange_staticLabel) ?: staticLabel
                this@SliderLimitRange.dynamicLabel =
                    getString(R.styleable.SliderLimitRange_dynamicLabel) ?: dynamicLabel
                this@SliderLimitRange.staticLabelUpper =
                    getString(R.styleable.SliderLimitRange_staticLabelUpper) ?: staticLabelUpper
                this@SliderLimitRange.dynamicLabelUpper =
                    getString(R.styleable.SliderLimitRange_dynamicLabelUpper) ?: dynamicLabelUpper
            }
        }


    }

    /**
     * The newLimit setter already moves the guideline through updateNewLimitLabel; the guideline
     * is then moved again.
     */
    fun updateNewLimit(newLimit: Int) {

        this.newLimit = newLimit
        updateGuideline()
    }


    private fun updatePreviousLimitLabel(
        previousLimit: Int = this.previousLimit,
        currency: String = this.currency,
        localeFormat: Locale? = this.localeFormat
    ) {
        val dynamicLimitLabel = findViewById<TextView>(R.id.previousLimitView)
        // The currency is appended directly after the formatted number.
        dynamicLimitLabel.setTextOrHide("${formatNumber(previousLimit, localeFormat)}$currency")
        updateGuideline()
    }



    private fun updateNewLimitLabel(
        newLimit: Int = this.newLimit,
        currency: String = this.currency,
        localeFormat: Locale? = this.localeFormat
    ) {
        val dynamicNewLimitLabel = findViewById<TextView>(R.id.newLimitLabel)
        dynamicNewLimitLabel.setTextOrHide(
            "${
                formatNumber(newLimit, localeFormat)
            }$currency"
        )
        updateGuideline()
    }

    private fun updateDynamicLabel() {
        val textView = findViewById<TextView>(R.id.dynamicLabelView)
        textView.setTextOrHide(dynamicLabel)
    }

    private fun updateDynamicLabelUpper() {
        val textView = findViewById<TextView>(R.id.sliderLimitRangeDynamicLabelUpper)
        textView.setTextOrHide(dynamicLabelUpper)
    }

    private fun updateGuideline() {
        // Example: previous 2000, new 5000 gives 0.4; with rightLimit 0.3 the guideline sits at
        // 0.4 * 0.7 = 0.28 of the width.
        val progressPercentage = getProgressPercentage()
        Log.d("SliderLimitRange", "onProgress: $progressPercentage")
        val guideline = findViewById<Guideline>(R.id.guide_slider_limit_range)
        guideline.setGuidelinePercent(
            scalePercentage(
                progressPercentage
            ).toFloat()
        )
        val dynamicLimitLabel = findViewById<TextView>(R.id.previousLimitView)
        // Debug logging only; the same values are recomputed for the bias calls below.
        Log.d(
            "SliderLimitRange",
            "DynamicLimitWidth: ${mapWidthToPercentage(dynamicLimitLabel.width)}"
        )
        val tvDynamicLabel = findViewById<TextView>(R.id.dynamicLabelView)
        Log.d("SliderLimitRange", "DynamicLabelWidth: ${mapWidthToPercentage(tvDynamicLabel.width)}")

        // The upper dynamic label is judged by dynamicLabelView's width rather than its own, so
        // both labels flip together.
        updateBias(
            findViewById(R.id.sliderLimitRangeDynamicLabelUpper),
            progressPercentage,
            mapWidthToPercentage(findViewById<TextView>(R.id.dynamicLabelView).width)
        )

        // The bias test uses the unscaled ratio, not the scaled guideline position.
        updateBias(
            findViewById(R.id.previousLimitView),
            progressPercentage,
            mapWidthToPercentage(findViewById<TextView>(R.id.previousLimitView).width)
        )


        updateBias(
            findViewById(R.id.dynamicLabelView),
            progressPercentage,
            mapWidthToPercentage(findViewById<TextView>(R.id.dynamicLabelView).width)
        )

    }


    // Switches the view's constraint value between 0 and 1 once the progress passes the given fraction.
    private fun updateBias(
        view: View,
        percentage: Double,
        applyPercentageFrom: Double
    ) {
        // Requires the view to sit directly in a ConstraintLayout, otherwise the cast throws.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams

        // Example: ratio 0.4 against a label share of 0.12 gives bias 1; ratio 0.1 gives 0.
        val bias = if (percentage <= applyPercentageFrom) {
            0.0F
        } else {
            1.0F
        }
        // Reassigning the params makes the view request a new layout so the change is applied; this runs on every
        // layout pass (onLayout), so an unchanged bias is left as it is, or the view would be laid out again without end.
        if (layoutParams.horizontalBias == bias) return
        layoutParams.horizontalBias = bias
        view.layoutParams = layoutParams
    }

    private fun getProgressPercentage(): Double {
        // Plain double division: previous above new gives more than 1, newLimit 0 gives Infinity,
        // and 0 over 0 gives NaN.
        return previousLimit.toDouble() / newLimit
    }

    private fun scalePercentage(percentageToAdjust: Double): Double {
        // Maps the ratio onto the part left of the reserved strip, so a ratio of 1.0 lands at 1 -
        // rightLimit.
        return percentageToAdjust * (1 - rightLimit)
    }
    private fun mapWidthToPercentage(widthView: Int): Double {
        // Width 0 means the view is not laid out yet; returning 1.0 keeps bias 0 for any ratio up
        // to 1. Example: label 120 px, rightLimit 0.3, view 1000 px gives (120 - 0.3) / 1000,
        // about 0.1197.
        return if (width > 0) {
            (widthView - rightLimit) / width
        } else {
            1.0
        }
    }
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Added to each measured label width in pixels; a hidden label measures 0 but still counts
        // 100.
        val padding = 100
        val staticWidth =
            findViewById<TextView>(R.id.staticLabelView).width + padding
        val staticUpperWidth =
            findViewById<TextView>(R.id.sliderLimitRangeStaticLabelUpper).width + padding
        val rightLimitWidth = maxOf(staticWidth, staticUpperWidth)
        val staticNewLimitWidth =
            findViewById<TextView>(R.id.newLimitLabel).width + padding
        // Example: static 200, upper 150 and new limit 180 px become 300, 250 and 280, so 300 is
        // used, and a 1000 px view gets rightLimit 0.3.
        val leftLimitWidth = maxOf(rightLimitWidth, staticNewLimitWidth)

        // Share of the width kept free for the widest label, rounded to two decimals.
        val widthLimits = (leftLimitWidth.toDouble() / (this@SliderLimitRange.width)) * 100
        this.rightLimit = widthLimits.roundToInt() / 100.0
        // Moves the guideline with the freshly measured widths, which were not yet known when the
        // setters ran.
        updateGuideline()
    }

    /**
     * A hidden view keeps its previous text, since text is written only for a non-empty value.
     */
    private fun TextView.setTextOrHide(value: String) {
        if (value.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = value
        }
    }

    private fun updateStaticLabel() {
        val textView = findViewById<TextView>(R.id.staticLabelView)
        textView.setTextOrHide(staticLabel)
    }

    private fun updateStaticLabelUpper() {
        val tvStaticLimitUpper = findViewById<TextView>(R.id.sliderLimitRangeStaticLabelUpper)
        tvStaticLimitUpper.setTextOrHide(staticLabelUpper)
    }
}
