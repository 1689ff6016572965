package com.braroto.drarivan.presentation.fragments.virtual

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding8.CardItemBinding
import app.databinding8.FrameItemBinding
import app.databinding8.SeekBarBinding

/*
 * The virtual card detail's views under the names VirtualCardDetailFragment reads: its layout
 * (fragment_virtual_card_detail) is bound by CardItemBinding, as the card binder mapper builds it, with the card
 * drawing as FrameItemBinding and the consumed/available panel as SeekBarBinding (matched by type and order).
 */
internal val CardItemBinding.btnDelete: View get() = button
internal val CardItemBinding.btnEdit: View get() = innerCardView
internal val CardItemBinding.clSeekbar: SeekBarBinding get() = progressSection
internal val CardItemBinding.imageTimeToExpire: ImageView get() = logo
internal val CardItemBinding.textAmount: TextView get() = textViewTitle
internal val CardItemBinding.textAmountSubtitle: TextView get() = subtitle
internal val CardItemBinding.textTimeToExpire: TextView get() = textViewDescription
internal val CardItemBinding.virtualCard: FrameItemBinding get() = frameSection

internal val FrameItemBinding.imageCard: ImageView get() = imageView
internal val FrameItemBinding.textCardNumber: TextView get() = titleText
internal val FrameItemBinding.textCardTitle: TextView get() = subtitleText
internal val FrameItemBinding.textCvv: TextView get() = valueText
internal val FrameItemBinding.textValidTo: TextView get() = detailText

internal val SeekBarBinding.root: View get() = rootView
internal val SeekBarBinding.textAvailableValue: TextView get() = valueText
internal val SeekBarBinding.textConsumedValue: TextView get() = labelText
