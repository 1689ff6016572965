package com.braroto.sendmoney_internaltransfer.presentation.fragment

import android.widget.ImageView
import android.widget.TextView
import app.databinding2.ConfirmationScreenBinding

/*
 * The express-money screen's views (fragment_express_money, built as ConfirmationDetailBinding)
 * under the names the screen reads them by: the two cards' icons (payment modality, express money)
 * and the modality card's title and description.
 */
internal val ConfirmationScreenBinding.ivFeeTopModality: ImageView
    get() = firstIcon

internal val ConfirmationScreenBinding.ivFeeTopExpressMoney: ImageView
    get() = secondIcon

internal val ConfirmationScreenBinding.tvTitleModality: TextView
    get() = titleText

internal val ConfirmationScreenBinding.modalityDescription: TextView
    get() = subtitleText
