package com.braroto.sendmoney_transfer.presentation.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding7.CardBindingBase
import app.ui.binding.SytezaAmountBinding
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView

/*
 * The transfer form's views (fragment_transfer, built as SytezaAmountBindingImpl) under the names
 * the form reads them by: the amount field, the concept field, the continue button and the two
 * view_row_form rows (periodic sending first, notices second).
 */
internal val SytezaAmountBinding.iaetTransferAmount: InputAmountCurrencyView
    get() = amountField

internal val SytezaAmountBinding.inputConceptTransfer: Input
    get() = conceptField

internal val SytezaAmountBinding.btnContinue: MaterialButton
    get() = continueButton

internal val SytezaAmountBinding.periodicSendingContainer: CardBindingBase
    get() = accountSelectorSecondary

internal val SytezaAmountBinding.noticesContainer: CardBindingBase
    get() = feeAccount

/* A view_row_form row's views under the names the form reads them by. */
internal val CardBindingBase.ivIcon: ImageView
    get() = iconView

internal val CardBindingBase.tvTitle: TextView
    get() = titleView

internal val CardBindingBase.tvSubtitle: TextView
    get() = subtitleView

internal val CardBindingBase.containerViewRowAction: ConstraintLayout
    get() = rootLayout
