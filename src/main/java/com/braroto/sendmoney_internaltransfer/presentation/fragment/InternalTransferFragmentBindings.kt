package com.braroto.sendmoney_internaltransfer.presentation.fragment

import app.databinding2.AmountInputScreenBinding
import app.databinding7.CardBindingBase
import com.google.android.material.button.MaterialButton

/*
 * The internal transfer form's views (fragment_internal_transfer, built as AmountInputDetailBinding)
 * under the names the form reads them by: the continue button and the periodic sending row (the
 * included view_row_form, whose views are named as in the transfer form's bindings).
 */
internal val AmountInputScreenBinding.btnContinue: MaterialButton
    get() = submitButton

internal val AmountInputScreenBinding.periodicSendingContainer: CardBindingBase
    get() = includedForm
