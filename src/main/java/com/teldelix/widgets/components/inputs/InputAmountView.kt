/*
 * Provides a locale-aware amount field that limits how many digits can be typed, keeps the text in
 * a formatted, sized form and reports the amount in hundredths when Enter is pressed. Construction
 * builds a text watcher and then runs configureEditText, which reads the decimal and grouping
 * separators of locale and installs the key listener, hint, AmountInputFilter, watcher and Enter
 * handler; setting locale repeats that setup. Every edit passes first through the filter, which
 * reads the shared separators and the integer and decimal limits, and then through the watcher,
 * which swaps in the formatted text and toggles the clear button. On Enter the text is parsed with
 * numberFormat and both callbacks fire.
 */
package com.teldelix.widgets.components.inputs

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.ViewInputAmountBinding
import formatting.AmountFormatterUtils
import app.util2.SpanFormatter
import app.date.LanguageManager
import org.koin.core.KoinComponent
import app.resources.ColorRes
import app.resources.StringResources
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong

internal class InputAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KoinComponent {
    /**
     * Resolved from Koin on first use; getLocale seeds locale and numberFormat, while
     * getActualLocale is what the hint setter, applyFormattedText and the watcher pass to
     * AmountFormatterUtils.
     */
    private val localeWrapper: LanguageManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /**
     * The two-argument inflate adds the layout's views to this view rather than returning a
     * detached tree.
     */
    private val binding = ViewInputAmountBinding.inflate(LayoutInflater.from(context), this)

    var showClearText = false
        set(value) {
            field = value
            // False hides the icon with GONE, so it takes no space.
            binding.ivClearText.visibility = value.toVisibility()
        }

    var hint: String = ""
        set(value) {
            field = value
            // Replaces the hint built in configureEditText; a later locale change runs
            // configureEditText again and overwrites this value.
            binding.etAmount.hint = AmountFormatterUtils.formatWithSizes(
                context,
                value, decimalSeparator, localeWrapper.getActualLocale()
            )
        }

    /**
     * The getter returns the displayed text with its separators, as typed or formatted; the setter
     * always formats first.
     */
    var text: String
        get() = binding.etAmount.text?.toString() ?: ""
        set(value) = applyFormattedText(value)

    /**
     * setText below also passes through AmountInputFilter and the watcher before the colour is
     * chosen from the resulting digits.
     */
    private fun applyFormattedText(text: String) {
        val editText = binding.etAmount

        val formattedText = AmountFormatterUtils.formatWithSizes(
            editText.context,
            text,
            decimalSeparator,
            localeWrapper.getActualLocale()
        )

        editText.setText(formattedText)

        // Separators go into a regex character class. Example with ',' decimal and '.' grouping:
        // "0,00" becomes "000", which is 0 and turns the text red; "1.234,50" becomes "123450" and
        // stays gray.
        val withoutDecimal = formattedText.toString().replace(Regex("[$decimalSeparator$groupingSeparator]"), "")

        // Empty text stays gray, since the zero test needs at least one digit.
        editText.setTextColor(
            ContextCompat.getColor(
                editText.context,
                if (withoutDecimal.isNotEmpty() && withoutDecimal.toInt() <= 0) {
                    ColorRes.red_main
                } else {
                    ColorRes.gray_900
                }
            )
        )
    }

    /**
     * Rebuilt by configureEditText during init, so this first value only lives until then.
     */
    private var numberFormat = NumberFormat.getInstance(localeWrapper.getLocale())

    var locale: Locale = localeWrapper.getLocale()
        set(value) {
            field = value
            val decimalFormatSymbols = DecimalFormatSymbols.getInstance(field)
            decimalSeparator = decimalFormatSymbols.decimalSeparator
            numberFormat = NumberFormat.getNumberInstance(value)
            // configureEditText reads the separators and numberFormat again for the new locale and
            // reinstalls the filter, hint and listeners.
            configureEditText()
        }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so these separators
     * already hold values when init below runs.
     */
    private var decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator
    private var groupingSeparator = DecimalFormatSymbols.getInstance(locale).groupingSeparator.toString()
    /**
     * Both limits are read by the filter on each keystroke, so a change affects later edits but
     * does not trim existing text.
     */
    var numberOfDecimals = 2
    var numberOfInteger = 7
    /**
     * Declared above init; an initializer placed after it would reset the watcher to null after
     * initTextWatcher had set it.
     */
    private var textWatcher: TextWatcher? = null

    init {
        // The watcher must exist before configureEditText attaches it.
        initTextWatcher()
        configureEditText()
        setupClearButton()
    }

    private fun configureEditText() {
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
        decimalSeparator = decimalFormatSymbols.decimalSeparator
        groupingSeparator = DecimalFormatSymbols.getInstance(locale).groupingSeparator.toString()

        numberFormat = NumberFormat.getNumberInstance(locale)

        val editText = binding.etAmount

        // The allowed-characters resource is formatted with the current decimal separator, so the
        // keyboard accepts it along with the listed characters.
        editText.keyListener = DigitsKeyListener.getInstance(
            editText.context.getString(StringResources.allowed_digit_characters).format(decimalSeparator)
        )
        val hintText = AmountFormatterUtils.makeDecimalPattern(decimalSeparator)

        editText.hint = SpanFormatter.applySizeSpans(
            editText.context,
            hintText,
            decimalSeparator,
            locale
        )

        // Replaces any filters set from the layout with this single one.
        editText.filters = arrayOf(AmountInputFilter())
        // Removing first means repeated calls from the locale setter leave exactly one watcher
        // attached; removing one that is not attached does nothing.
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)

        editText.setOnKeyListener { _, keyCode, event ->
            when {
                // Only ACTION_DOWN dispatches, so one press sends one amount; returning false
                // leaves Enter to the EditText's default handling.
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER -> {
                    dispatchAmount()
                    false
                }

                else -> false
            }
        }
    }

    /**
     * Keeps the typed amount within the allowed integer and decimal digits.
     */
    inner class AmountInputFilter : InputFilter {
        /**
         * Returns the replacement for source[start, end) going into dest[dstart, dend): "" refuses
         * the insertion (a deletion still happens), and the branches are tried in order with the
         * first match winning.
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            return when {
                // A '.' or '-' typed after the first position, while no separator exists, becomes
                // the separator; with ',' as separator, typing '.' after "12" gives "12,". Being
                // first, this also lets the separator in at the integer limit.
                source != null &&
                        (source.contains(".") || source.contains("-"))
                        && dest != null
                        && !dest.contains(decimalSeparator)
                        && dstart == dend
                        && dstart > 0 -> {
                    decimalSeparator.toString()
                }

                // Refuses a second zero right after a leading zero, so "00" cannot form.
                dest != null && dest.startsWith("0") && "0" == source
                        && dstart == 1 && dend == 1 -> {
                    ""
                }

                // Counts digits only: 7 allowed without a separator, 7 + 2 = 9 with one; at
                // "1.234.567" any further digit is refused.
                dest != null
                        && dest.toString().replace(decimalSeparator.toString(), "").replace(groupingSeparator, "").length >=
                        (if (dest.contains(decimalSeparator)) {
                            numberOfInteger + numberOfDecimals
                        } else {
                            numberOfInteger
                        }) -> {
                    ""
                }

                // The separator typed as itself is refused whenever dest exists, so it only enters
                // through the first branch.
                decimalSeparator.toString() == source && dest != null -> {
                    ""
                }

                decimalSeparator.toString() == source && dest != null
                        && dest.contains(decimalSeparator) -> {
                    ""
                }

                decimalSeparator.toString() == source.toString() && (dest == null || dest.isEmpty()) -> {
                    ""
                }

                // With "12,34" the separator is at index 2; typing at index 5 is refused because
                // two decimals exist, while typing at index 1 passes this branch. Without a
                // separator indexOf is -1 and substringAfter returns "", so nothing is refused
                // here.
                dstart > dest.toString().indexOf(decimalSeparator)
                        && dest.toString().substringAfter(decimalSeparator, "").length >= numberOfDecimals -> {
                    ""
                }

                (source.isNullOrEmpty()) && (dest != null && dest.contains(decimalSeparator)) && dstart == 0 && dend == 1 -> {
                    "0"
                }

                else -> {
                    // Keeps the typed range unchanged.
                    SpannableStringBuilder(source, start, end)
                }
            }
        }
    }

    private fun initTextWatcher() {
        textWatcher = object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Typed text is replaced by its formatted form. Text already formatted is left as it
                // is, which ends the nested call that this setText makes.
                val formatted = charSequence?.let {
                    AmountFormatterUtils.formatWithSizes(
                        context,
                        it, decimalSeparator,
                        localeWrapper.getActualLocale()
                    )
                }
                if (formatted != null && formatted.toString() != charSequence.toString()) {
                    // This setText runs the filter and re-enters onTextChanged with the formatted
                    // text.
                    binding.etAmount.setText(formatted)
                    // setText moves the cursor to the start, so it is put back at the end.
                    binding.etAmount.setSelection(binding.etAmount.length())
                }
                // Runs for the outer and the nested call alike, so the icon follows the final
                // text.
                showClearText = !(charSequence == null || charSequence.isEmpty())
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        }
    }

    private fun setupClearButton() {
        binding.ivClearText.setOnClickListener {
            // Goes through applyFormattedText, so the cleared field is formatted and coloured like
            // any other value.
            text = ""
        }
    }

    private fun dispatchAmount() {
        val amount = text.takeIf { it.isNotEmpty() }
        amount?.let {
            // Parses with the locale's separators and stops at the first unparsable character;
            // NumberFormat.parse throws ParseException when the text does not start with a number.
            // Example with ',' decimal: "12,5" gives 12.5, then 1250.0, sent as 1250.
            numberFormat.parse(it)
                ?.let { number ->
                    val longAmount = number.toDouble() * 100
                    // Rounding absorbs binary error: 0.29 * 100 is 28.999999999999996 and becomes
                    // 29.
                    onAmountChanged(longAmount.roundToLong())
                }
        }
        // Fires after onAmountChanged, and also when the field is empty.
        onEnterKeyPress(Unit)
    }

    fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

    /**
     * Listener of amount input
     */
    var onAmountChanged: (amount: Long) -> Unit = {}
    /**
     * Receives Unit on every Enter press.
     */
    var onEnterKeyPress: (Unit) -> Unit = {}
}
