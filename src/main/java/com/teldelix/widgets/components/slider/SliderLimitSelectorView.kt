package com.teldelix.widgets.components.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewLimitSliderSelectorBinding
import app.deeplink.ui.R
import util.readStyledAttrs

/**
 * Creates and configures a [SeekBar] to select a limit between [startLimit] and [endLimit] in steps of [gapLimit],
 * with a button on each side to move one step down or up. If the user drags the SeekBar thumb, the newly selected
 * current limit is stored in [currentLimit] and propagated to the listener [onSliderValueChanged].
 *
 * The SeekBar max is (endLimit - startLimit) / gapLimit and each progress maps to the limit
 * startLimit + progress * gapLimit. For example, with a start limit of 1500, an end limit of 2500 and a gap of 500,
 * the SeekBar has a max value of 2 and its progresses map to 1500, 2000 and 2500.
 *
 * @param gapLimit A [Int] representing the jump step between the start and the end limits.
 * @param startLimit An [Int] representing the start limit the user can select.
 * @param endLimit An [Int] representing the end limit the user can select.
 * @param currentLimit An [Int] representing the current limit the user has selected.
 * @param onSliderValueChanged A function that will be called when user drags the SeekBar thumb. The
 * current limit will be passed.
 */
class SliderLimitSelectorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    startLimit: Int = 0,
    endLimit: Int = 100,
    currentLimit: Int = 0,
    /**
     * Jump step between two consecutive selectable limits.
     */
    var gapLimit: Int = 5,
    /**
     * A function that will be called when user drags the SeekBar thumb. The newly selected current
     * limit will be propagated to the listener.
     */
    var onSliderValueChanged: ((Int) -> Unit)? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Declared before init because the limit setters called from init run syncSeekBar, which reads
    // this binding.
    private val binding: ViewLimitSliderSelectorBinding =
        ViewLimitSliderSelectorBinding.inflate(LayoutInflater.from(context), this)
    private var currentProgress: Int

    /**
     * Define the start limit the user can select.
     */
    var startLimit: Int = startLimit
        set(value) {
            field = value
            syncSeekBar()
        }

    /**
     * Define the end limit the user can select.
     */
    var endLimit: Int = endLimit
        set(value) {
            field = value
            syncSeekBar()
        }

    /**
     * Define the current limit the user has selected.
     */
    var currentLimit: Int = currentLimit
        set(value) {
            field = value
            syncSeekBar()
            // Read back from the SeekBar rather than recomputed, because the SeekBar clamps
            // progress to 0..max. That keeps step buttons within range even when currentLimit
            // falls outside start..end.
            currentProgress = binding.progressLimitSlider.progress
        }

    init {
        if (attrs != null) {
            context.readStyledAttrs(attrs, R.styleable.SliderLimitSelector) {
                val view = this@SliderLimitSelectorView
                view.gapLimit = getInt(R.styleable.SliderLimitSelector_gapLimit, 5)
                view.startLimit = getInt(R.styleable.SliderLimitSelector_startLimit, 0)
                view.endLimit = getInt(R.styleable.SliderLimitSelector_endLimit, 100)
                view.currentLimit = getInt(R.styleable.SliderLimitSelector_currentLimit, 0)
            }
        }
        // Called only after the attribute block, so the progress uses the last values assigned
        // there.
        syncSeekBar()
        currentProgress = binding.progressLimitSlider.progress
        bindListeners()
    }

    /**
     * Function to compute the current limit from current progress. When user drags the thumb, we get the progress,
     * so we need to obtain the corresponding limit, in order to let know the listener about the newly selected limit.
     *
     * @return An [Int] representing the current limit, the one selected by the user.
     *
     * @sample
     * ```
     * Set start limit == 500
     * Set end limit = 2000
     * Set jump steps factor == 3
     * So the seekbar will have a max value of (2000 - 500) / 3 == 500
     *
     * If user drags the thumb to value 250, we need to provide the listener the corresponding value
     * to that progress (the limit, not the progress). This function computes from the current progress,
     * the current limit, the one that the user has selected. It's easy to obtain:
     *
     *    Current progress 250 * jump steps factor 3 + start limit 500 = current limit 1250.
     *
     * This is the limit that we provide to the listener, since it's the value the user has selected (not 250 which is the progress).
     * ```
     */
    private fun computeCurrentLimitByProgress(): Int {
        // With a start of 1500, a gap of 500 and a progress of 2, this gives 2500.
        return startLimit + (gapLimit * currentProgress)
    }

    /**
     * Function to compute the current progress from the current selected limit. This is done in order to set the
     * SeekBar progress displaying the progress of the current value.
     *
     * @return An [Int] representing the current progress of the SeekBar, or 0 if [currentLimit] or [gapLimit]
     * is not positive.
     *
     * @sample
     * ```
     * Set start limit == 500
     * Set end limit = 2000
     * Set jump steps factor == 500
     *
     * (Limit 1500 - start 500) / jump steps 500 = Progress 2
     *
     *    o-------------o-------------o-------------o
     *    500          1000         1500         2000
     * ```
     */
    private fun computeCurrentProgress(): Int {
        // The gapLimit check avoids a division by zero. Integer division truncates toward zero:
        // with a start of 500, a gap of 500 and a limit of 1700, the progress is 2 (1500). A limit
        // of 300 gives (300 - 500) / 500 = 0.
        return if (currentLimit > 0 && gapLimit > 0) {
            (currentLimit - startLimit) / gapLimit
        } else {
            0
        }
    }

    /**
     * Function to compute the max value of the SeekBar. The value is obtained from the difference
     * between the [startLimit] and [endLimit] divided by the [gapLimit].
     *
     * @return An [Int] representing the max progress the SeekBar will have, or 0 if [gapLimit] is not positive.
     *
     * @sample
     * ```
     * Set start limit == 500
     * Set end limit = 2000
     * Set jump steps factor == 3
     *
     * (Limit 2000 - start 500) / 3 == 500 max seekbar progress
     * ```
     */
    private fun computeMaxProgress(): Int {
        // The gapLimit check avoids a division by zero. The remainder is dropped: with a start of
        // 0, an end of 100 and a gap of 30, max is 3 and the last reachable limit is 90, not 100.
        return if (gapLimit > 0) {
            (endLimit - startLimit) / gapLimit
        } else {
            0
        }
    }

    private fun stepDown() {
        val seekBar = binding.progressLimitSlider
        // Stops at progress 0, the start limit.
        if (currentProgress <= 0) return
        currentProgress--
        seekBar.progress = currentProgress
    }

    private fun stepUp() {
        val seekBar = binding.progressLimitSlider
        // Stops at the SeekBar max, the last whole step before endLimit.
        if (currentProgress >= seekBar.max) return
        currentProgress++
        seekBar.progress = currentProgress
    }

    /**
     * Function to bind SeekBar listeners, i.e. show the selected value when user drags the thumb.
     */
    fun bindListeners() {
        // The end icon steps up and the start icon steps down.
        binding.endIcon.setOnClickListener { stepUp() }
        binding.startIcon.setOnClickListener { stepDown() }
        binding.progressLimitSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so programmatic progress changes, such as those from
                // syncSeekBar, also reach onSliderValueChanged.
                currentProgress = progress
                notifyLimitChanged()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit

        })
    }

    /**
     * Sets [gapLimit], [startLimit], [endLimit] and [currentLimit] at once, updating the SeekBar, and replaces
     * the listener [onSliderValueChanged].
     *
     * @param gapLimit A [Int] representing the jump step between the start and the end limits.
     * @param startLimit An [Int] representing the start limit the user can select.
     * @param endLimit An [Int] representing the end limit the user can select.
     * @param currentLimit An [Int] representing the current limit the user has selected.
     * @param onSliderValueChanged A function that will be called when user drags the SeekBar thumb. The
     * current limit will be passed.
     */
    fun setLimits(
        gapLimit: Int,
        startLimit: Int,
        endLimit: Int,
        currentLimit: Int,
        onSliderValueChanged: ((Int) -> Unit)?,
    ) {
        // gapLimit has no setter, so it goes first and the following setters sync with the new
        // gap. currentLimit comes after start and end so its progress is computed against the
        // final range. The listener is replaced last, so callbacks fired by these syncs go to the
        // previous listener.
        this.gapLimit = gapLimit
        this.startLimit = startLimit
        this.endLimit = endLimit
        this.currentLimit = currentLimit
        this.onSliderValueChanged = onSliderValueChanged
    }

    /**
     * Set important values for the SeekBar. This is
     * maxProgress = max value of the SeekBar. Check
     * [computeMaxProgress] function documentation.
     * currentProgress = current progress of the SeekBar.
     * Check [computeCurrentProgress] function
     * documentation.
     */
    fun syncSeekBar() {
        binding.progressLimitSlider.apply {
            // max is set before progress so the progress is clamped against the new range, not the
            // old one.
            max = computeMaxProgress()
            progress = computeCurrentProgress()
        }
    }

    /**
     * Updates [currentLimit] from the current progress of the seekbar and passes it to the listener
     * [onSliderValueChanged].
     */
    fun notifyLimitChanged() {
        // Re-enters the currentLimit setter. Its sync sets the same progress, and the SeekBar
        // reports only changes, so the loop stops there.
        currentLimit = computeCurrentLimitByProgress()
        onSliderValueChanged?.invoke(currentLimit)
    }
}
