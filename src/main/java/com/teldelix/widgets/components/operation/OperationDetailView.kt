/*
 * Shows the details of one operation: a type label, an amount, a balance title, a balance value
 * and a detail text. Values come from XML attributes or from assigning the four string properties.
 * Each setter stores the value and writes it straight into its child view, so the views must be
 * bound before any setter runs. Setting the quantity also picks integer and decimal text sizes
 * from its character count, and it chooses a positive or negative balance title from its sign.
 */
package com.teldelix.widgets.components.operation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.teldelix.widgets.components.labels.AmountLabel
import resources.R
import util2.readStyledAttrs

class OperationDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in bindViews; they are lateinit, so a setter running before bindViews would
     * throw.
     */
    private lateinit var operationTypeTextView: TextView
    private lateinit var quantityLabel: AmountLabel
    private lateinit var balanceTitleTextView: TextView
    private lateinit var balanceQuantityTextView: TextView
    private lateinit var detailTextView: TextView

    /**
     * The empty default is stored without running the setter, so the child view keeps its layout
     * text until a value is assigned.
     */
    var operationType: String = ""
        set(value) {
            field = value
            operationTypeTextView.text = value
        }

    var operationQuantity: String = ""
        set(value) {
            field = value
            // These values are dimension resource ids, not pixel sizes; they replace the small
            // starting sizes set in bindViews.
            quantityLabel.textSizeInteger = value.textSizeBasedOnLength()
            quantityLabel.textSizeDecimal = value.textSizeBasedOnLength(AmountPart.Decimal)

            quantityLabel.showAmountText(value)

            // Only a leading minus counts as negative; "0" or an empty string get the positive
            // title.
            balanceTitleTextView.text = if (value.startsWith("-")) {
                context.getString(R.string.operation_detail_balance_title_negative)
            } else {
                context.getString(R.string.operation_detail_balance_title_positive)
            }
        }

    var operationBalanceQuantity: String = ""
        set(value) {
            field = value
            balanceQuantityTextView.text = value
        }

    var operationDetail: String = ""
        set(value) {
            field = value
            detailTextView.text = value
        }

    init {
        inflate(context, R.layout.operation_detail_view, this)

        // Order matters: applyAttributes runs the setters, which write to the lateinit views, so
        // the views are bound first.
        bindViews()
        applyAttributes(attrs, context)
    }

    private fun bindViews() {
        operationTypeTextView = findViewById(R.id.operationDetailTypeTextView)
        quantityLabel = findViewById(R.id.operationDetailQuantityAmountLabel)
        quantityLabel.separator = ','
        // Starting sizes used until operationQuantity is first assigned.
        quantityLabel.textSizeInteger = R.dimen.amount_integer_text_small
        quantityLabel.textSizeDecimal = R.dimen.amount_decimal_text_small
        balanceTitleTextView = findViewById(R.id.operationDetailBalanceTitleTextView)
        balanceQuantityTextView = findViewById(R.id.operationDetailBalanceQuantityTextView)
        detailTextView = findViewById(R.id.operationDetailTextView)
    }

    /**
     * Get attributes set in the xml view and assign them to the corresponding vars
     */
    private fun applyAttributes(attrs: AttributeSet?, context: Context) {
        // Without an AttributeSet, as when the view is built in code, nothing is read and every
        // property keeps its empty default. A missing attribute becomes an empty string through
        // orEmpty, so its setter still runs.
        attrs?.run {
            context.readStyledAttrs(this, R.styleable.OperationDetailView) {
                operationType = this.getString(R.styleable.OperationDetailView_operationType).orEmpty()
                operationQuantity = this.getString(R.styleable.OperationDetailView_operationQuantity).orEmpty()
                operationBalanceQuantity = this.getString(R.styleable.OperationDetailView_operationBalanceQuantity).orEmpty()
                operationDetail = this.getString(R.styleable.OperationDetailView_operationDetail).orEmpty()
            }
        }
    }

    /**
     * Counts characters after removing commas and dots, so a sign counts too. For example,
     * "1.234.567,89" leaves 9 characters and gets the large size, "-1.234" leaves 5 and stays
     * small, and "12.1" leaves 3 and is small.
     */
    private fun String.textSizeBasedOnLength(type: AmountPart = AmountPart.Integer): Int {
        val strippedText = this.replace(",", "").replace(".", "")

        val length = strippedText.length
        return when {
            length >= 9 ->
                if (type == AmountPart.Integer) R.dimen.amount_integer_text_large else R.dimen.amount_decimal_text_large
            length >= 6 ->
                if (type == AmountPart.Integer) R.dimen.amount_integer_text_medium else R.dimen.amount_decimal_text_medium
            else -> // "12.1"
                if (type == AmountPart.Integer) R.dimen.amount_integer_text_small else R.dimen.amount_decimal_text_small
        }
    }

    /**
     * Selects which of the paired integer or decimal dimensions textSizeBasedOnLength returns.
     */
    private enum class AmountPart {
        Integer,
        Decimal
    }
}
