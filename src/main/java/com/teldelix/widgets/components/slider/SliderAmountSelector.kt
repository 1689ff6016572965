/*
 * Lets the user pick an integer amount from startAmount to endAmount in steps of gapAmount, using
 * a seek bar and minus and plus buttons. It shows the start, end and current amounts as a
 * formatted number followed by the currency text. The seek bar works in step indices: progress p
 * stands for gapAmount * p + startAmount, and its max is the number of whole steps in the range.
 * The init block inflates the layout before any setter touches views and attaches listeners last.
 * Every progress change, from the user or from code, goes through refreshDisplay, which stores
 * currentAmount and notifies onSliderValueChanged.
 */
package com.teldelix.widgets.components.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import resources.R
import util.formatNumber
import util.readStyledAttrs
import java.util.Locale

/**
 * Constructor values apply first. When XML attributes are given, they replace the start, end,
 * current and gap amounts and the currency, with defaults 0, 100, 0, 5 and empty text.
 */
class SliderAmountSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    startAmount: Int = 0,
    endAmount: Int = 100,
    localeFormat: Locale? = null,
    currentAmount: Int = 0,
    gapAmount: Int = 5,
    currency: String = "",
    onSliderValueChanged: OnSliderValueChangedListener? = null
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Seek bar position; each step is one gapAmount above startAmount.
    private var progress = 0

    /**
     * Used as the divisor in getCurrentProgress and getMaxProgress, so it must be non-zero before
     * any range update runs. The setter refreshes neither labels nor seek bar, so a new gap shows
     * only at the next range update.
     */
    var gapAmount: Int = 0
        set(value) {
            field = value
        }

    var onSliderValueChanged: OnSliderValueChangedListener? = null
        set(value) {
            field = value
        }

    var startAmount: Int = startAmount
        set(value) {
            field = value
            updateStartAmountLabel()
            // Recomputes max and progress from the new start, e.g. start 20, end 100, gap 5 gives
            // max 16.
            updateSeekBarRange()
        }
    var endAmount: Int = endAmount
        set(value) {
            field = value
            updateEndAmountLabel()
            updateSeekBarRange()
        }

    /**
     * Set both by outside code and by refreshDisplay. The setter pushes the derived progress back
     * into the seek bar, which reports a change only when that progress differs, so the round trip
     * ends.
     */
    var currentAmount: Int = currentAmount
        set(value) {
            field = value
            updateCurrentAmountLabel()
            updateSeekBarRange()
        }

    /**
     * Only the labels depend on the locale, so the seek bar range is left alone.
     */
    var localeFormat: Locale? = localeFormat
        set(value) {
            field = value
            updateStartAmountLabel()
            updateEndAmountLabel()
            updateCurrentAmountLabel()
        }

    var currencyAmount: String = currency
        set(value) {
            field = value
            updateStartAmountLabel()
            updateCurrentAmountLabel()
            updateEndAmountLabel()
            updateSeekBarRange()
        }

    init {
        // Assigned before inflate and before the attribute block, because the setters there run
        // updateSeekBarRange, which divides by gapAmount.
        this.gapAmount = gapAmount
        this.onSliderValueChanged = onSliderValueChanged

        inflate(context, R.layout.w_slider_amount_selector, this)

        if (attrs != null) {
            readStyledAttrs(
                context,
                attrs,
                R.styleable.SliderAmountSelector
            ) {
                // Each setter here refreshes its label and the seek bar at once, using the
                // constructor's gapAmount until the gap attribute is read three lines below.
                this@SliderAmountSelector.startAmount = getInt(R.styleable.SliderAmountSelector_startAmount, 0)
                this@SliderAmountSelector.endAmount = getInt(R.styleable.SliderAmountSelector_endAmount, 100)
                this@SliderAmountSelector.currentAmount = getInt(R.styleable.SliderAmountSelector_currentAmount, 0)
                this@SliderAmountSelector.gapAmount = getInt(R.styleable.SliderAmountSelector_gapAmount, 5)
                this@SliderAmountSelector.currencyAmount = getString(R.styleable.SliderAmountSelector_sas_currency) ?: ""
            }
        }
        // Redraws everything once all values are final, which also covers the case with no XML
        // attributes.
        updateStartAmountLabel()
        updateEndAmountLabel()
        updateCurrentAmountLabel()
        updateSeekBarRange()
        // Synced by hand because no seek bar listener exists yet to copy the progress in.
        progress = getCurrentProgress()
        // Attached after the initial range is set, so setting up does not notify
        // onSliderValueChanged.
        setupListeners()
    }

    /**
     * Example: gap 5, progress 3, start 10 gives 25.
     */
    private fun getCurrentAmountByProgress() = gapAmount * progress + startAmount
    /**
     * Integer division snaps an amount between steps down: start 10, gap 5, current 27 gives (27 -
     * 10) / 5 = 3. Any currentAmount of zero or below yields step 0.
     */
    private fun getCurrentProgress(): Int {
        return if (currentAmount > 0) {
            (currentAmount - startAmount) / gapAmount
        } else
            0
    }

    /**
     * Counts whole steps only: start 0, end 98, gap 5 gives 19, so the highest reachable amount is
     * 95.
     */
    private fun getMaxProgress() = (endAmount - startAmount) / gapAmount

    private fun decrementProgress() {

        if (progress > 0) {
            val seek = findViewById<AppCompatSeekBar>(R.id.progressAmountSlider)
            // The field is decremented first; the seek bar then reports the same value back
            // through onProgressChanged, which runs refreshDisplay.
            seek.progress = --progress
        }
    }

    private fun incrementProgress() {
        // Capped by the seek bar's max, which is getMaxProgress as of the last range update.
        if (progress < findViewById<AppCompatSeekBar>(R.id.progressAmountSlider).max) {
            findViewById<AppCompatSeekBar>(R.id.progressAmountSlider).progress = ++progress
        }
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.iv_plus)
            .setOnClickListener { incrementProgress() }

        findViewById<ImageView>(R.id.iv_minus)
            .setOnClickListener { decrementProgress() }

        findViewById<AppCompatSeekBar>(R.id.progressAmountSlider)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // fromUser is ignored, so programmatic changes, such as a new currentAmount or
                // range, also reach the listener.
                override fun onProgressChanged(
                    seek: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    this@SliderAmountSelector.progress = progress
                    refreshDisplay()
                }

                override fun onStartTrackingTouch(seek: SeekBar?) {}

                override fun onStopTrackingTouch(seek: SeekBar?) {}
            })
    }

    private fun setTextView(tv: TextView, value: String) {
        tv.text = value
    }

    /**
     * Defaults read the current properties; the currency is appended directly after the formatted
     * number, with no separator.
     */
    private fun updateCurrentAmountLabel(
        currentAmount: Int = this.currentAmount,
        currency: String = this.currencyAmount,
        localeFormat: Locale? = this.localeFormat
    ) {
        val textView = findViewById<TextView>(R.id.currentAmountView)
        setTextView(
            textView,
            "${
                formatNumber(
                    currentAmount,
                    localeFormat
                )
            }${currency}"
        )
    }

    private fun updateEndAmountLabel(
        endAmount: Int = this.endAmount,
        currency: String = this.currencyAmount,
        localeFormat: Locale? = this.localeFormat
    ) {
        val textView = findViewById<TextView>(R.id.endAmountView)
        setTextView(
            textView,
            "${
                formatNumber(
                    endAmount,
                    localeFormat
                )
            }$currency"
        )
    }

    private fun updateSeekBarRange() {
        val seek = findViewById<AppCompatSeekBar>(R.id.progressAmountSlider)
        // Max is set before progress so that a new progress above the old max is not clamped to
        // it.
        seek.max = getMaxProgress()
        seek.progress = getCurrentProgress()
    }

    private fun updateStartAmountLabel(
        startAmount: Int = this.startAmount,
        currency: String = this.currencyAmount,
        localeFormat: Locale? = this.localeFormat
    ) {
        val textView = findViewById<TextView>(R.id.startAmountView)
        setTextView(
            textView,
            "${
                formatNumber(
                    startAmount,
                    localeFormat
                )
            }${currency}"
        )
    }

    private fun refreshDisplay() {
        // Writes the raw number first; the currentAmount setter on the next line replaces it with
        // the locale-formatted label.
        findViewById<TextView>(R.id.currentAmountView).text =
            "${getCurrentAmountByProgress()}$currencyAmount"
        currentAmount = getCurrentAmountByProgress()
        // Listeners receive the amount, not the step index.
        this.onSliderValueChanged?.onValueChanged(getCurrentAmountByProgress())
    }

    interface OnSliderValueChangedListener {
        fun onValueChanged(value: Int): Unit
    }
}
