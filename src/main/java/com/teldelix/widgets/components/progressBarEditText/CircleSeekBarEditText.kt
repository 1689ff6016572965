/*
 * Combines a circular seek bar with a numeric text field so that either one can set the same
 * integer amount. Property setters, often applied together through configurationList, push values
 * into the seek bar and re-check the limit state. Two text watchers on the field regroup the input
 * with dots and mirror the parsed number onto the seek bar. Dragging the seek bar writes its value
 * back into the field, and a global layout listener rounds the text to the step size while the
 * soft keyboard is hidden. Three color states restyle the field, the limit message and the seek
 * bar colors, and two callbacks report the resulting amount.
 */
package com.teldelix.widgets.components.progressBarEditText

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.teldelix.widgets.components.progressBar.CircleSeekBar
import databinding.CircleSeekBarEditTextBinding
import app.date.LanguageManager
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources
import util.formatNumber
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class CircleSeekBarEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
        context,
        attrs,
        defStyleAttr,
    ),
    KoinComponent {
    /**
     * Assigned in init. Every property setter below reaches the views through it.
     */
    var binding: CircleSeekBarEditTextBinding
    private val localeWrapper: LanguageManager by inject()
    /**
     * Receives the step-rounded amount from the slider listener and from the keyboard check. Only
     * one listener is held, and each setter call replaces it.
     */
    private var onCentsChanged: ((Int) -> Unit)? = null
    private var onTextChanged: ((String) -> Unit)? = null

    /**
     * Writing this sets the field text, which runs both text watchers, then moves the seek bar,
     * then restyles against the current maximum. Typing alone does not change it; only the Enter
     * key and configurationList assign it.
     */
    var currentValueRevolving = 0
        set(value) {
            field = value
            binding.editTextNumber.setText(value.toString(), TextView.BufferType.EDITABLE)
            binding.progressBar.setCurrentValue(value)
            updateLimitState()
        }
    var maxValueRevolving = 0
        set(value) {
            field = value
            binding.progressBar.setMaxValue(value)
            updateLimitState()
        }
    var initValueRevolving = 0
        set(value) {
            field = value
            binding.progressBar.setInitValue(value)
        }
    var lockModeRevolving = false
        set(value) {
            field = value
            binding.progressBar.setLockMode(value)
        }
    var configurationList: ConfigSeekBarEditText? = null
        set(value) {
            // The field is stored first, so the styling run by the nested setters already reads
            // this configuration's colors. Maximum is set before current, so the limit check
            // compares against the new maximum. With a null configuration the values fall back to
            // 100, 0, 0, false and 1.
            field = value
            maxValueRevolving = value?.maxValue ?: 100
            currentValueRevolving = value?.currentValue ?: 0
            initValueRevolving = value?.initValue ?: 0
            lockModeRevolving = value?.lockMode ?: false
            stepSizeChangeCardLimit = value?.stepSize ?: 1
            // This runs after the current and max setters, so it replaces whatever sector colors
            // their limit styling picked.
            selectorColorRevolving = value?.colorSector ?: CircleSeekBar.SelectorColors.fallbackColors()
            dottedPositionList = value?.dottedPositionList ?: listOf()
        }
    var onChangedValue: (ChangeResult) -> Unit = {}
    var stepSizeChangeCardLimit = 1
        set(value) {
            field = value
            binding.progressBar.setStepSize(value)
        }
    var selectorColorRevolving: Map<Int, Pair<Int, Int>> = CircleSeekBar.SelectorColors.defaultColors()
        set(value) {
            field = value
            binding.progressBar.setSelectorColor(value)
        }
    var dottedPositionList: List<Int> = listOf()
        set(value) {
            field = value
            binding.progressBar.setDottedPositionList(value)
        }
    /**
     * Set true when the limit error is shown, and cleared by the slider listener and by
     * updateLimitState when the value is within range.
     */
    private var limitActive: Boolean = false
    /**
     * Kept so that the same listener object can be removed and re-added on attach, and removed on
     * detach.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        // Inflation must come first, because the setup calls below attach listeners to views from
        // this binding.
        binding = CircleSeekBarEditTextBinding.inflate(LayoutInflater.from(context), this, true)

        setupFormattingWatcher()
        setupInputWatcher()
        setupFocusListeners()
        setupSliderListener()

        setupKeyboardListener()
    }

    private fun getRoundedValue(): Int {
        val current = parseInt(stripSeparators(binding.editTextNumber.text.toString()))
        // Reads the step from configurationList, not from stepSizeChangeCardLimit, so a step set
        // only through that property is not used here.
        val step = configurationList?.stepSize ?: 1
        // The division runs on Doubles, so the result is the nearest step multiple (1234 with step
        // 50 gives 24.68, so 1250). A step of 0 gives 0, or throws IllegalArgumentException when
        // the input is also 0.
        return (current.toDouble() / step).roundToInt() * step
    }

    private fun setupFormattingWatcher() {
        binding.editTextNumber.addTextChangedListener(
            object : TextWatcher {
                private var previous = ""

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    val input = s.toString()
                    // The setText below re-enters this callback with the formatted text. That text
                    // equals previous and returns here, so formatting does not recurse.
                    if (input == previous) return

                    val formatted = formatText(input)
                    previous = formatted

                    binding.editTextNumber.setText(if (childCount == 0) null else formatted)
                    // The cursor keeps its distance from the end of the text, so grouping dots
                    // added before it are counted.
                    val selection = (formatted.length - (input.length - (start + count))).coerceIn(0, formatted.length)

                    // Typing 5 at the end of 1.234 gives input 1.2345, with start 5 and count 1.
                    // It formats to 12.345, and the cursor lands at 6 - (6 - 6) = 6, the end.
                    binding.editTextNumber.setSelection(selection)

                    // Listeners receive the grouped text, not the raw keystrokes.
                    onTextChanged?.invoke(formatted)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {}
            },
        )
    }
    private fun setupKeyboardListener() {
        binding.root.rootView.apply {
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val r = Rect()
                        getWindowVisibleDisplayFrame(r)
                        val screenHeight = getRootView().height
                        // Pixel gap between the full root height and the visible frame, which the
                        // keyboard shrinks.
                        val keypadHeight = screenHeight - (r.bottom - r.top)
                        // A small difference means the soft keyboard is not shown
                        if (keypadHeight < 500) {
                            // This runs on every layout pass while the keyboard stays hidden, not
                            // only once when it closes. Each pass rewrites the text and fires
                            // onCentsChanged.
                            val value = getRoundedValue()
                            binding.editTextNumber.setText(value.formatNumber())
                            onCentsChanged?.invoke(value)
                        }
                    }
                }.also { keyboardLayoutListener = it },
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        keyboardLayoutListener?.let {
            // Removing before adding keeps a single registration when the view is attached again.
            binding.root.rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            binding.root.rootView.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        keyboardLayoutListener?.let {
            binding.root.rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        super.onDetachedFromWindow()
    }

    private fun setupSliderListener() {
        binding.progressBar.setOnChangedValue { value ->
            binding.editTextNumber.apply {
                clearFocus()
                // This setText runs both text watchers at once, and they can apply the Focused or
                // Exceeded style; an Exceeded result also emits Idle before the Success below. The
                // Normal call after it overrides that style, and limitActive is reset below, so a
                // slider move ends in the normal style.
                setText(value.toString(), TextView.BufferType.EDITABLE)
                hideKeyboard(binding.editTextNumber)
                applyColorState(ColorState.Normal)
            }
            if (limitActive) {
                limitActive = false
            }
            // Rounding reads the text just written, so this reports the step-rounded value while
            // Success carries the raw slider value. With step 50, a drag to 1234 reports 1250 here
            // and 1234 below.
            onCentsChanged?.invoke(getRoundedValue())
            onChangedValue.invoke(ChangeResult.Success(value))
        }
    }

    private fun setupFocusListeners() {
        binding.editTextNumber.apply {
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Goes through the property setter, so the field, the seek bar and the limit
                    // style all update. Text that does not parse becomes 0.
                    currentValueRevolving = parseInt(binding.editTextNumber.text.toString())
                    v?.let {
                        it.clearFocus()
                        it.toggleKeyboard()
                    }
                }
                // Returning false leaves the Enter event unconsumed, so the field still handles
                // it.
                false
            }

            setOnFocusChangeListener { _, hasFocus ->
                when {
                    hasFocus -> applyColorState(ColorState.Focused)
                    !hasFocus -> {
                        // Compares the stored property, which only Enter and configurationList
                        // update, not the text now in the field.
                        if (currentValueRevolving > maxValueRevolving ) {
                            applyColorState(ColorState.Exceeded)
                        } else {
                            applyColorState(ColorState.Normal)
                        }
                    }
                }
            }
        }
    }

    private fun hideKeyboard(view: View) {
        // Nothing happens if the input service is unavailable.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.run {
            hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun View.toggleKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.run {
            // Flips the keyboard: it shows it if hidden and hides it if shown.
            toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    private fun applyColorState(color: ColorState) =
        when (color) {
            is ColorState.Normal -> showNormalStyle()
            is ColorState.Focused -> showFocusedStyle()
            is ColorState.Exceeded -> showLimitError()
        }

    private fun showFocusedStyle() {
        binding.editTextNumber.apply {
            setBackgroundResource(DrawableIds.BACKGROUND_FOCUSED)
            setTextColor(ContextCompat.getColor(context, ColorRes.FOCUSED_TEXT))
        }
        binding.textViewLimit.visibility = INVISIBLE
        // Restores the configured sector colors, or the defaults when the configuration has none,
        // replacing the limit colors.
        selectorColorRevolving = configurationList?.colorSector ?: CircleSeekBar.SelectorColors.defaultColors()
    }

    private fun showLimitError() {
        limitActive = true
        binding.editTextNumber.apply {
            setBackgroundResource(DrawableIds.BACKGROUND_LIMIT)
            setTextColor(ContextCompat.getColor(context, ColorRes.LIMIT_TEXT))
        }

        binding.textViewLimit.apply {
            visibility = VISIBLE
            // The maximum is formatted as currency in the language manager's locale, with no
            // fraction digits.
            text = binding.editTextNumber.context.getString(StringResources.AR_LIMIT_EXCEEDED, formatCurrency(maxValueRevolving))
        }
        selectorColorRevolving = CircleSeekBar.SelectorColors.limitColors()
        // Each entry into the error state emits Idle, including repeat calls while the value is
        // already over the limit.
        onChangedValue.invoke(ChangeResult.Idle)
    }

    private fun showNormalStyle() {
        binding.editTextNumber.apply {
            setBackgroundResource(DrawableIds.BACKGROUND_NORMAL)
            // Unlike the other two states, this one uses a fixed black text color rather than a
            // color resource.
            setTextColor(Color.BLACK)
        }
        binding.textViewLimit.visibility = INVISIBLE
        selectorColorRevolving = configurationList?.colorSector ?: CircleSeekBar.SelectorColors.defaultColors()
    }

    private fun setupInputWatcher() {
        binding.editTextNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // No-op: No pre-change handling required
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // No-op: Current implementation handles changes in afterTextChanged
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only dots are stripped. Text with commas or letters, or a value beyond Int
                    // range, gives null; that resets the seek bar to 0 and leaves the style as it
                    // is.
                    val value = s.toString().replace(".", "").toIntOrNull()

                    if (value != null) {
                        // Only the seek bar moves; currentValueRevolving keeps its old value.
                        binding.progressBar.setCurrentValue(value)
                        // A value up to and including the maximum shows the focused style.
                        when {
                            value > maxValueRevolving -> applyColorState(ColorState.Exceeded)
                            value <= maxValueRevolving -> applyColorState(ColorState.Focused)
                        }
                    } else {
                        binding.progressBar.setCurrentValue(0)
                    }
                }
            },
        )
    }

    private fun updateLimitState() {
        // Both branches emit Idle; the exceeded branch does it through showLimitError.
        if (currentValueRevolving > maxValueRevolving) {
            applyColorState(ColorState.Exceeded)
        } else {
            applyColorState(ColorState.Normal)
            limitActive = false
            onChangedValue.invoke(ChangeResult.Idle)
        }
    }

    private fun formatCurrency(amount: Int): String =
        NumberFormat.getCurrencyInstance(localeWrapper.actualLocale).apply {
            maximumFractionDigits = 0
        }.format(amount)

    /**
     * Strips dots, then regroups the digits in threes with dot separators: 1234567 becomes
     * 1.234.567. Text that is empty or not a whole Long, such as 12a or 1,5, comes back with its
     * dots removed and is otherwise unchanged.
     */
    private fun formatText(text: String, textFormat: String = "###,###"): String {
        var cleanText = text.replace(".", "")
        if (cleanText.isNotEmpty()) {
            val symbols =
                DecimalFormatSymbols.getInstance().apply {
                    groupingSeparator = '.'
                }
            val decimalFormat = DecimalFormat(textFormat, symbols)
            cleanText = cleanText.toLongOrNull()?.let { decimalFormat.format(it) } ?: cleanText
        }
        return cleanText
    }
    /**
     * Strips only dots, so 1.500 gives 1500 while 1,500 gives 0.
     */
    private fun parseInt(s: String): Int = s.replace(".", "").toIntOrNull() ?: 0

    /**
     * Also strips commas and surrounding spaces, so 1,500 becomes 1500 before parsing.
     */
    private fun stripSeparators(input: String): String {
        return input.replace(".", "")
            .replace(",", "")
            .trim()
    }

    /**
     * Chooses one of the three field styles in applyColorState.
     */
    sealed class ColorState {
        object Normal : ColorState()

        object Focused : ColorState()

        object Exceeded : ColorState()
    }

    /**
     * Applied as a whole through configurationList. There, a null colorSector falls back to the
     * fallback colors and a null stepSize falls back to a step of 1.
     */
    data class ConfigSeekBarEditText(
        var currentValue: Int = 0,
        var maxValue: Int = 100,
        var initValue: Int = 0,
        var lockMode: Boolean = false,
        var colorSector: Map<Int, Pair<Int, Int>>?=null,
        var stepSize: Int?=null,
        var dottedPositionList: List<Int> = listOf(),
        var isChangeLimit:Boolean = false,
    )

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnCentsChanged(listener: (Int) -> Unit) {
        onCentsChanged = listener
    }

    fun setOnTextChanged(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    /**
     * Success carries the raw seek bar value after a drag. Idle is emitted whenever the limit
     * state is re-checked or the error style is shown.
     */
    sealed class ChangeResult {
        data class Success(val value: Int) : ChangeResult()
        object Idle : ChangeResult()
    }
}
