package com.braroto.sendmoney_ixvirex.presentation.fragment

import android.widget.TextView
import app.databinding5.AvailableDaysBinding
import app.databinding5.TransferFormBinding
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.account.DoubleAccountView
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView

/*
 * The IxviRex form's views under the names IxviRexFragment reads them by: the HalCash mapper binds its layout
 * (fragment_hal_cash) as the transfer form's binding, whose input bound to the form's withdrawal key (pinIxviRex)
 * is the key input.
 */

/** The origin account and recipient cards, the withdrawal key, the amount and the continue button. */
internal val TransferFormBinding.davIxvirex: DoubleAccountView get() = accountSelector
internal val TransferFormBinding.inputKey: Input get() = referenceInput
internal val TransferFormBinding.iaetTransferAmount: InputAmountCurrencyView get() = amountInput
internal val TransferFormBinding.btnContinue: MaterialButton get() = confirmButton

/** The available days block's title. */
internal val AvailableDaysBinding.availableDaysTitle: TextView get() = label
