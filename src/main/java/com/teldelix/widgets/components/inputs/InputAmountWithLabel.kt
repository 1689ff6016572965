/*
 * Shows a labelled numeric field whose typed digits are regrouped with dots and followed by a
 * half-size currency symbol. Construction inflates the layout and reads the XML attributes, each
 * falling back to a constructor default; the format and currency chosen there are captured by the
 * text watcher it installs. On each edit the watcher forwards the event to the optional external
 * listener, then detaches itself, rewrites the text through formatAmountText and
 * buildCurrencySpan, and reattaches. editAmountValue reverses the formatting to give the bare
 * digits.
 */
package com.teldelix.widgets.components.inputs

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ResourceIds
import resources.ViewIds
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Constructor values are defaults used only when the matching XML attribute is absent; because
 * attrs has no default, the generated overloads all take context and attrs.
 */
class InputAmountWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    private val editTextMaxLength: Int = 20,
    private val editTextHint: String = "0",
    private val editTextLabel: String = "Nuevo límite de crédito",
    private val currency: String = "€",
    private val editTextInputType: String = "number",
    private val numberFormat: String = "###,###"
) : ConstraintLayout(context, attrs) {

    /**
     * Both views are found after inflation in setAttributes and stay null before it.
     */
    private var labelView: TextView? = null
    private var editText: EditText? = null
    private var textChangedListener: TextWatcher? = null
    /**
     * Kept so editAmountValue strips the same currency the field displays.
     */
    private var xmlCurrency: String? = null

    init {
        // Must come first, since setAttributes looks up the inflated views.
        inflate(context, LayoutRes.input_amount_with_label, this)
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        // Every attribute is read before recycle; format and currency live on as locals captured
        // by the watcher.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.InputAmountWithLabel)
        val format = typedArray.getString(ResourceIds.InputAmountWithLabel_format)
        val currency = typedArray.getString(ResourceIds.InputAmountWithLabel_currency)
        val hint = typedArray.getString(ResourceIds.InputAmountWithLabel_hint)
        val label = typedArray.getString(ResourceIds.InputAmountWithLabel_label)
        val inputType = typedArray.getString(ResourceIds.InputAmountWithLabel_inputType)
        val maxLength = typedArray.getInteger(ResourceIds.InputAmountWithLabel_maxLength, editTextMaxLength)
        xmlCurrency = currency

        labelView = findViewById(ViewIds.input_amount_label)
        editText = findViewById(ViewIds.input_amount_edit_text)

        labelView?.text = label ?: editTextLabel

        editText?.hint = buildCurrencySpan(hint ?: editTextHint, currency ?: this.currency)

        // Only the exact value "text" gives a text keyboard; any other value or none gives a
        // numeric one.
        editText?.inputType = if ((inputType ?: editTextInputType) == "text") {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_NUMBER
        }

        // setText also passes through filters, so the limit counts the whole displayed text,
        // separators and currency included.
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        typedArray.recycle()

        editText?.addTextChangedListener(object : TextWatcher {
            // Last formatted amount, without the currency.
            var previousText = ""
            override fun afterTextChanged(p0: Editable?) {
                textChangedListener?.afterTextChanged(p0)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                textChangedListener?.beforeTextChanged(p0, p1, p2, p3)
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Forwarded before reformatting, so the listener sees the raw edit; the rewrite
                // below is not forwarded because this watcher is detached then.
                textChangedListener?.onTextChanged(text, p1, p2, p3)
                val currencyString = text.toString()
                if (currencyString != previousText) {
                    // Detaching stops the setText below from re-entering this method.
                    editText?.removeTextChangedListener(this)
                    val formattedAmount = formatAmountText(
                        currencyString,
                        format ?: this@InputAmountWithLabel.numberFormat,
                        currency ?: this@InputAmountWithLabel.currency
                    )
                    previousText = formattedAmount
                    editText?.setText(buildCurrencySpan(formattedAmount, currency ?: this@InputAmountWithLabel.currency))
                    // Puts the cursor after the digits and before the currency: "12.345€" places
                    // it at 6.
                    editText?.setSelection(previousText.length)
                    if (previousText.isEmpty()) {
                        // With no digits left the field is cleared, so the hint shows instead of a
                        // lone currency symbol.
                        editText?.setText(null)
                    }
                    editText?.addTextChangedListener(this)
                }
            }
        })
    }

    fun formatAmountText(
        text: String,
        textFormat: String?,
        textCurrency: String?
    ): String {
        // Uses the default locale's symbols but forces '.' grouping whatever that locale uses.
        val formatSymbols = DecimalFormatSymbols.getInstance().apply {
            groupingSeparator = '.'
        }
        // Strips currency characters, commas, dots, spaces and any other non-digit, leaving the digits to parse.
        val onlyAmount = text.replace("[$textCurrency,.]".toRegex(), "").replace(" ", "")
            .replace("[^0-9]".toRegex(), "")
        return if (onlyAmount.isNotEmpty()) {
            // Example with "###,###": "1.2345€" reduces to "12345" and formats as "12.345";
            // leading zeros vanish, so "007" becomes "7".
            DecimalFormat(textFormat ?: numberFormat, formatSymbols).format(onlyAmount.toLong())
        } else {
            onlyAmount
        }
    }

    fun buildCurrencySpan(
        currentText: String,
        currency: String
    ): Spannable {
        val sb = SpannableStringBuilder(currentText)
        // The zero-width span sits at the end with SPAN_EXCLUSIVE_INCLUSIVE, so the currency
        // inserted there joins it and is drawn at half size.
        sb.setSpan(RelativeSizeSpan(0.5f), currentText.length, currentText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return sb.insert(currentText.length, currency)
    }

    val editAmountValue: String
        get() {
            val editText = editText
            // An empty field yields "". If only separators and currency remain, it yields "0".
            // Otherwise "1.234€" yields "1234", using the XML currency or else the constructor one.
            return if (editText != null && editText.text != null && editText.text.length > 0) {
                val resultValue = editText.text.toString()
                    .replace(",", "")
                    .replace(".", "")
                    .replace(xmlCurrency ?: this.currency, "")
                resultValue.trim().ifEmpty { "0" }
            } else ""
        }

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    fun setTextChangedListener(listener: TextWatcher) {
        textChangedListener = listener
    }
}
