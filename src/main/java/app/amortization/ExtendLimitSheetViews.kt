package app.amortization

import android.widget.TextView
import app.databinding8.AmountInputBaseBinding
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView

/*
 * The new-limit sheet's views under the names ExtendLimitBottomSheet reads: its layout
 * (bottomsheet_extend_limit) is bound by AmountInputFormBinding, as the card module's binder mapper
 * maps it.
 */
internal val AmountInputBaseBinding.tvTitle: TextView get() = titleView
internal val AmountInputBaseBinding.iacvAmount: InputAmountCurrencyView get() = amountInput
internal val AmountInputBaseBinding.btnChangeLimit: MaterialButton get() = submitButton
