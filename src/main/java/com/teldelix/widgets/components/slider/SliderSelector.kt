package com.teldelix.widgets.components.slider

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.deeplink.ui.R

/**
 * A CardView that allows the user to select a value from a list of possible values provided by the developer. The
 * selector is composed by a header, a seekbar with an arrow on each side and a text view. The text view displays the
 * current value. When the user drags the thumb of the selector, the text view is updated with the current value. When
 * the user taps on the arrows, the selection moves to the next or previous value.
 *
 * @property values List of values to be displayed in the selector. [Pair.second] of the selected value is displayed
 *                  in the text view, and the whole [Pair] is passed to the [OnValueSelectedListener].
 */
class SliderSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.cardview.R.attr.cardViewStyle) : CardView(context, attrs, defStyleAttr) {

    /**
     * Must be filled through setSliderValues before any progress change, because onProgressChanged
     * indexes this list.
     */
    private var values: List<Pair<String, String>> = emptyList()
    private var listener: OnValueSelectedListener? = null
    /**
     * Mirrors the SeekBar progress so the arrow buttons know where they are.
     */
    private var currentIndex = 0

    init {
        FrameLayout.inflate(context, R.layout.sliderSelectorLayout, this)

        // Converts dp to pixels: 12 dp on a display with a density of 2.0 gives a radius of 24 px.
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        this.setContentPadding(
            padding,
            padding,
            padding,
            padding,
        )
        this.cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)

        bindListeners()
    }

    fun stepBack() {
        if (currentIndex > 0) {
            val bar = findViewById<SeekBar>(R.id.slider)
            // Setting the progress fires onProgressChanged, which updates the text, the listener
            // and currentIndex.
            currentIndex--
            bar.progress = currentIndex
        }
    }

    fun stepForward() {
        if (currentIndex < findViewById<SeekBar>(R.id.slider).max) {
            // Pre-increment, so the SeekBar receives the new index.
            findViewById<SeekBar>(R.id.slider).progress = ++currentIndex
        }
    }

    fun bindListeners() {
        findViewById<ImageView>(R.id.ivIncrease).setOnClickListener {
            stepForward()
        }
        findViewById<ImageView>(R.id.ivDecrease).setOnClickListener {
            stepBack()
        }
        findViewById<SeekBar>(R.id.slider).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                findViewById<TextView>(R.id.currentOptionName).text = values[progress].second
                listener?.onValueSelected(values[progress])
                // Keeps the arrow buttons in sync after a drag.
                currentIndex = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
    }

    fun setSliderValues(values: List<Pair<String, String>>) {
        // Assigned before max because a smaller max can clamp the progress and fire
        // onProgressChanged, which reads values.
        this.values = values
        // Three values give a max of 2, so progress 0..2 indexes the list. The list must not be
        // empty, because the lookup below throws.
        findViewById<SeekBar>(R.id.slider).max = values.size - 1
        // Shows the value at the current progress without resetting it or notifying the listener.
        findViewById<TextView>(R.id.currentOptionName).text = values[findViewById<SeekBar>(R.id.slider).progress].second
    }

    fun setOnSliderValueChangedListener(listener: OnValueSelectedListener) {
        this.listener = listener
    }

    fun setHeaderText(text: String) {
        findViewById<TextView>(R.id.tvHeader).text = text
    }

    fun interface OnValueSelectedListener {
        fun onValueSelected(selectedValue: Pair<String, String>)
    }
}
