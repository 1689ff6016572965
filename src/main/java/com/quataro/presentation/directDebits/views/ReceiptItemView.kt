/*
 * A receipt row whose setters write directly into the inflated views for description, date,
 * amount, divider visibility and payment state. The description and the state both write the same
 * state text view, so whichever of desc or stateText is assigned last decides the text shown.
 */
package com.quataro.presentation.directDebits.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.ViewReceiptItemBinding
import app.directdebit2.PaymentStatus
import visibility.toVisibility

class ReceiptItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewReceiptItemBinding.inflate(LayoutInflater.from(context), this)

    var onClick: (() -> Unit)? = null
        set(value) {
            field = value
            // A null callback installs nothing, so any listener set earlier stays attached.
            value?.let { callback ->
                setOnClickListener {
                    callback.invoke()
                }
            }
        }

    var desc: String = ""
        set(value) {
            field = value
            binding.textState.text = value
        }

    var lastDate: String = ""
        set(value) {
            field = value
            binding.textDateLastImport.text = value
        }

    var receiptAmount: Spannable = SpannableString.valueOf("")
        set(value) {
            field = value
            binding.textAmount.text = value
        }

    var showDivider: Boolean = true
        set(value) {
            field = value
            binding.divider.visibility = value.toVisibility()
        }

    var stateText: PaymentStatus? = null
        set(value) {
            // Null clears the state's icon, so a reused row shows no earlier receipt's state.
            field = value
            value?.let { applyState(it) } ?: binding.iconView.setImageDrawable(null)
        }

    /**
     * Takes the text from the status description and uses the status code as a drawable resource
     * id, resolved against this view's context.
     */
    fun applyState(stateAdeudoVO: PaymentStatus) {
        binding.textState.text = stateAdeudoVO.description
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, stateAdeudoVO.code))
    }
}
