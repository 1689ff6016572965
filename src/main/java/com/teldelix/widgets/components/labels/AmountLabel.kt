/*
 * Formats amounts held in cents as currency or plain number text and shows them with one text size
 * up to the decimal separator and another from it on. formatAmount and setAmount build the string,
 * showSizedText turns the dimension resources into pixels, and applySizeSpans splits the text at
 * the first occurrence of separator. The fraction-digit and size properties are read on every
 * call, so they must be set before an amount is shown to take effect.
 */
package com.teldelix.widgets.components.labels

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.date.LanguageManager
import app.resources.DimenRes
import app.util2.getDimenInPixelSize
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import org.koin.core.KoinComponent
import org.koin.core.inject

class AmountLabel constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), KoinComponent {

    private val localeWrapper: LanguageManager by inject()

    var textSizeInteger = DimenRes.amountTextSizeInteger
    var textSizeDecimal = DimenRes.amountTextSizeDecimal
    /**
     * Read once when the view is created; applySizeSpans only splits where the formatted text
     * contains this exact character.
     */
    var separator: Char = DecimalFormatSymbols.getInstance(localeWrapper.getCurrencyLocale()).decimalSeparator
    var minimumFractionDigits = 2
    var maximumFractionDigits = 2

    fun formatAmount(
        cents: Long?,
        currency: String?
    ): String {
        if (cents == null) return ""

        // The division is in floating point, so 12345 cents gives 123.45 and -5 gives -0.05.
        val amount = cents.toDouble() / 100
        val formatter = NumberFormat.getCurrencyInstance(localeWrapper.actualLocale)
        formatter.minimumFractionDigits = minimumFractionDigits
        formatter.maximumFractionDigits = maximumFractionDigits
        return try {
            // Currency.getInstance throws for a null or unknown code, which sends control to the
            // fallback below.
            formatter.currency = Currency.getInstance(currency)
            formatter.format(amount)
        } catch (e: Exception) {
            // Divisa no válida: se formatea con la divisa local y se sustituye su símbolo
            currency?.let {
                // Example: with code "ABC" and a locale whose own currency symbol is "$",
                // "$123.45" becomes "ABC123.45", and the symbol match ignores case.
                val defaultCurrency = Currency.getInstance(localeWrapper.actualLocale)
                formatter.currency = defaultCurrency
                formatter.format(amount)
                    .replace(defaultCurrency.getSymbol(localeWrapper.actualLocale), currency, true) ?: NumberFormat.getInstance().format(amount)
            } ?: NumberFormat.getInstance().format(amount)
        }
    }

    fun showAmount(
        amount: Long?,
        currency: String?
    ) {
        showAmountText(formatAmount(amount, currency))
    }

    fun showAmountWithSizes(
        amount: Long?,
        currency: String?,
        integerSize: Int,
        decimalSize: Int
    ) {
        showSizedText(formatAmount(amount, currency), integerSize, decimalSize)
    }

    /**
     * The amount [value] in cents followed by [symbol], in the colour [colorId] and at the text size
     * [sizeId] (colour and dimension resources), integer and decimals alike.
     */
    fun setAmount(value: Long, symbol: String, colorId: Int, sizeId: Int) {
        val formatter = NumberFormat.getNumberInstance(localeWrapper.actualLocale)
        formatter.minimumFractionDigits = minimumFractionDigits
        formatter.maximumFractionDigits = maximumFractionDigits
        setTextColor(ContextCompat.getColor(context, colorId))
        // Unlike formatAmount, this uses a plain number format and always puts the symbol after a
        // space, and both spans get the same size.
        showSizedText("${formatter.format(value.toDouble() / 100)} $symbol", sizeId, sizeId)
    }

    fun showAmountText(amount: String) {
        showSizedText(amount, textSizeInteger, textSizeDecimal)
    }

    fun showSizedText(
        amount: String,
        integerSize: Int,
        decimalSize: Int
    ) {
        val value = SpannableString.valueOf(amount)
        // Both sizes arrive as dimension resource ids and become pixels here, the unit
        // AbsoluteSizeSpan takes with this constructor.
        val sizeIntegerPx = context.getDimenInPixelSize(integerSize)
        val sizeDecimalPx = context.getDimenInPixelSize(decimalSize)
        applySizeSpans(value, sizeIntegerPx, sizeDecimalPx)
        text = value
    }

    fun applySizeSpans(
        value: Spannable,
        fontSizeInteger: Int,
        fontSizeDecimal: Int
    ): Spannable {
        // An empty string, as formatAmount returns for null cents, is left without spans;
        // otherwise the Spannable passed in is changed in place and returned.
        if (value.isNotEmpty()) {
            // Desde el separador (o el último carácter si no lo hay) se aplica el tamaño decimal
            val separatorPosition =
                if (value.indexOf(separator) != -1) value.indexOf(separator) else value.length - 1
            // Example: in "123,45 €" with separator ',' the decimal size covers index 3 to 8
            // (separator, decimals and symbol) and the integer size covers 0 to 3; with no
            // separator only the last character takes the decimal size.
            value.setSpan(
                AbsoluteSizeSpan(fontSizeDecimal),
                separatorPosition,
                value.length,
                0
            )
            value.setSpan(AbsoluteSizeSpan(fontSizeInteger), 0, separatorPosition, 0)
        }
        return value
    }
}
