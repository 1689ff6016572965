/*
 * Turns a Material edit text into an amount field for the locale from the injected
 * LanguageManager. Typed text is filtered, regrouped with the locale's separators, and drawn with
 * the integer part and the decimal tail in different sizes. Init reads the decimal separator once,
 * then sets the background, padding, AmountFilter, reformatting watcher and text setup in that
 * order. Edits pass through AmountFilter first; the watcher then replaces the whole text with
 * toAmountSpannable's result and moves the cursor to the end.
 */
package com.teldelix.widgets.components.inputs

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue

import resources.R
import app.date.LanguageManager

import com.google.android.material.textfield.TextInputEditText

import java.text.DecimalFormatSymbols
import java.text.NumberFormat

import org.koin.core.KoinComponent
import org.koin.core.inject

class InputAmountEditText(
    context: Context,
    attrs: AttributeSet
) : TextInputEditText(context, attrs), KoinComponent {

    var textWatcher: TextWatcher? = null

    private val localeWrapper: LanguageManager by inject()

    /**
     * Read once in init, so a later change of locale is not picked up; the filter, the formatting
     * and the font sizing all split on this character.
     */
    private val decimalSeparator: Char
    /**
     * Limits how many digits AmountFilter accepts after the separator.
     */
    private val maxDecimalDigits: Int = 2

    init {
        decimalSeparator =
            DecimalFormatSymbols.getInstance(localeWrapper.getLocale()).decimalSeparator
        setBackground(R.drawable.input_amount_background)
        // Top and bottom share one dimension; dimenPixels converts each resource id to pixels.
        setAmountPadding(R.dimen.padding_start, R.dimen.padding_vertical, R.dimen.padding_end, R.dimen.padding_vertical)
        setFilter(AmountFilter())
        addAmountWatcher()
        setupAmountInput(
            R.dimen.default_text_size,
            "sans-serif-medium",
            context.getString(R.string.allowed_digit_characters),
            context.getString(R.string.input_amount_hint)
        )
    }

    private fun setBackground(backgroundIdRes: Int) {
        setBackgroundResource(backgroundIdRes)
    }

    private fun setFilter(filter: AmountFilter) {
        filters = arrayOf(filter)
    }

    /**
     * The locale's grouping separators are stripped, the integer part is regrouped for the locale
     * and the decimal tail is kept. With ',' as the decimal separator and '.' for grouping,
     * "1234,5" gives "1.234" + ",5" = "1.234,5", and "12345" gives "12.345".
     */
    fun formatAmount(amount: Spannable): Spannable {
        return try {
            val amountString = amount.toString()
            val cleanString = amountString.replace(DecimalFormatSymbols.getInstance(localeWrapper.getLocale()).groupingSeparator.toString(), "")
            // With no separator, or with the separator first, this is empty and the whole cleaned
            // string is formatted instead.
            val beforeDecimalPart: String = cleanString.substringBefore(decimalSeparator, "")
            val formatter = NumberFormat.getNumberInstance(localeWrapper.getLocale())
            var formatted = formatter.format(if (beforeDecimalPart.isEmpty()) cleanString.toDouble() else beforeDecimalPart.toDouble())
            // A result of "0" keeps the text as typed, e.g. "0,5" has integer part "0", which
            // formats to "0", so "0,5" is returned rather than "0".
            formatted = if ("0" == formatted) amount.toString() else {
                if (beforeDecimalPart.isEmpty()) formatted else formatted + cleanString.substring(
                    beforeDecimalPart.length)
            }
            SpannableString.valueOf(formatted)
        } catch (e: Exception) {
            amount
        }
    }

    /**
     * A SpannableString argument is reused; any other text is wrapped before the sizes are
     * applied.
     */
    fun toAmountSpannable(
        text: CharSequence,
        shouldOverrideText: Boolean = true
    ): Spannable {
        val spannableString = text as? SpannableString ?: SpannableString.valueOf(text)
        return applyFontSizes(
            spannableString,
            dimenPixels(R.dimen.amount_text_size),
            dimenPixels(R.dimen.default_text_size)
        )
    }

    fun dimenPixels(dimenRes: Int): Int {
        return resources.getDimensionPixelSize(dimenRes)
    }

    fun setAmountPadding(
        startSize: Int,
        topSize: Int,
        endSize: Int,
        botSize: Int
    ) {
        this.setPadding(
            dimenPixels(startSize),
            dimenPixels(topSize),
            dimenPixels(endSize),
            dimenPixels(botSize)
        )
    }

    /**
     * Spans are set only when the formatted text has a separator, e.g. "1.234,5" with ',' gives
     * index 5, so characters 0 to 4 get defaultFontSize and ",5" gets newFontSize. Without a
     * separator the text keeps the view's text size.
     */
    fun applyFontSizes(originalString: Spannable, newFontSize: Int, defaultFontSize: Int): Spannable {
        val spannableAmount = SpannableString.valueOf(formatAmount(originalString))
        val decimalIndex = spannableAmount.indexOf(decimalSeparator)
        if (decimalIndex != -1) {
            spannableAmount.setSpan(
                AbsoluteSizeSpan(newFontSize),
                decimalIndex,
                spannableAmount.length,
                0
            )
            spannableAmount.setSpan(
                AbsoluteSizeSpan(defaultFontSize),
                0,
                decimalIndex,
                0
            )
        }
        return spannableAmount
    }

    fun setupAmountInput(
        textSize: Int,
        font: String,
        allowedDigitChar: String,
        amountHint: String
    ) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        this.setTypeface(Typeface.create(font, Typeface.NORMAL))
        this.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        // The allowed-characters resource is a format pattern that receives the decimal separator,
        // so the accepted keys follow the locale.
        val digitsAccepted = String.format(allowedDigitChar, decimalSeparator)
        keyListener = DigitsKeyListener.getInstance(digitsAccepted)

        // The hint goes through the same formatting and sizing as typed amounts.
        val amountHintText: Spannable = toAmountSpannable(amountHint, false)
        hint = amountHintText
    }

    fun addAmountWatcher() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text is left alone, so clearing the field causes no replacement.
                if (!s.isNullOrEmpty()) {
                   // The watcher is taken off while the regrouped, sized text replaces the typed
                   // one, so that this replacement does not call it again.
                   removeTextChangedListener(this)
                   setText(toAmountSpannable(s))
                   // Regrouping changes the length, e.g. "1234" becomes "1.234", so the cursor
                   // goes to the end rather than staying at the old offset.
                   setSelection(length())
                   addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        addTextChangedListener(textWatcher)
    }

    /**
     * Runs before text reaches the field. Returning "" drops an insertion, and for a deletion,
     * where source is empty, it lets the deletion go ahead.
     */
    inner class AmountFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            return when {
                // Blocks a zero typed right after a leading zero, so "0" cannot become "00".
                dest != null && dest.startsWith("0") && "0" == source && dstart == 1 && dend == 1 -> ""
                // Rejects a second separator, and on the next case a separator typed into an empty
                // field.
                decimalSeparator.toString() == source && dest != null && dest.contains(decimalSeparator) -> ""
                decimalSeparator.toString() == source.toString() && (dest == null || dest.isEmpty()) -> ""
                // Drops an insertion after the separator once two decimals exist, e.g. typing at
                // the end of "12,34", where dstart is 5 and the separator is at 2. Without a
                // separator, indexOf gives -1 and the tail is empty, so this case does not match.
                dstart > dest.toString().indexOf(decimalSeparator) &&
                        dest.toString().substringAfter(decimalSeparator, "").length >= maxDecimalDigits -> ""

                (source == null || source.isEmpty()) && dest != null &&
                        dest.contains(decimalSeparator) && dstart == 0 && dend == 1 -> "0"
                else -> SpannableStringBuilder(source, start, end)
            }
        }

    }
}
