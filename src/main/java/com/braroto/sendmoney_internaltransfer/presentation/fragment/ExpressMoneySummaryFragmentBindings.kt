package com.braroto.sendmoney_internaltransfer.presentation.fragment

import android.widget.TextView
import app.databinding2.TransferScreenBinding
import com.google.android.material.button.MaterialButton

/*
 * The express-money summary's views (fragment_express_money_summary, built as TransferDetailBinding)
 * under the names the summary reads them by: the confirm button, the instalments' number and unit,
 * and the commission's description.
 */
internal val TransferScreenBinding.btnContinue: MaterialButton
    get() = submitButton

internal val TransferScreenBinding.tvNumberFee: TextView
    get() = firstText

internal val TransferScreenBinding.tvTypeFee: TextView
    get() = secondText

internal val TransferScreenBinding.tvEndDescription: TextView
    get() = thirdText
