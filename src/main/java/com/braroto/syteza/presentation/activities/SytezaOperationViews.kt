package com.braroto.syteza.presentation.activities

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import binding.CardsLayoutBinding
import com.google.android.material.card.MaterialCardView

/*
 * The Syteza request screen's views under the names the screen reads them by: the module's mapper binds its layout
 * (activity_syteza_operation) as the card layout's binding, whose views are taken in the layout's order.
 */

/** The request's counterpart, phone, amount, concept, date, state and reference. */
internal val CardsLayoutBinding.textName: TextView get() = titleText
internal val CardsLayoutBinding.textPhone: TextView get() = subtitleText
internal val CardsLayoutBinding.textAmount: TextView get() = amountText
internal val CardsLayoutBinding.textDescription: TextView get() = detailText
internal val CardsLayoutBinding.textDate: TextView get() = dateText
internal val CardsLayoutBinding.textLabelInfo: TextView get() = statusText
internal val CardsLayoutBinding.tvReference: TextView get() = footerText

/** The dates group. */
internal val CardsLayoutBinding.groupDates: Group get() = group

/** The rejection's reason card and its text, the attached image, the attached document's card and its title. */
internal val CardsLayoutBinding.cardReasonReject: MaterialCardView get() = cardBottom
internal val CardsLayoutBinding.textReasonReject: TextView get() = labelText
internal val CardsLayoutBinding.imageAttached: ImageView get() = image
internal val CardsLayoutBinding.cardDocument: MaterialCardView get() = cardTop
internal val CardsLayoutBinding.textTitleDocument: TextView get() = valueText
