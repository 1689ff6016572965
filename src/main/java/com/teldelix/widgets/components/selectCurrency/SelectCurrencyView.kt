/*
 * Shows a currency symbol in a TextView inflated from its own layout. The symbol comes from the
 * `symbol` XML attribute or is set in code, and each assignment updates the shown text.
 */
package com.teldelix.widgets.components.selectCurrency

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import res.R
import util.readStyledAttrs

class SelectCurrencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val symbolText: TextView by lazy { findViewById<TextView>(R.id.symbolText) }

    var symbol: String = ""
        set(value) {
            field = value
            symbolText.text = value
        }

    init {
        // Inflation has to happen before the attribute is read, because the symbol setter resolves
        // symbolText lazily with findViewById. A missing attribute gives "".
        inflate(context, R.layout.select_currency_view, this)
        attrs?.let {
            context.readStyledAttrs(it, R.styleable.SelectCurrencyView) {
                symbol = getString(R.styleable.SelectCurrencyView_symbol) ?: ""
            }
        }
    }
}
