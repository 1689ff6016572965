package com.braroto.drarivan.presentation.fragments.personalize

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.card.action.CardAction
import app.card.model.CardExtendLimitVO
import app.card.vo.AmountBalancePercentage
import app.card.vo.BalanceAndExtendLimitVO
import app.card.vo.CurrencyFormat
import app.common.DetailScreenBinding
import app.databinding8.AbstractCardSummaryBinding
import app.databinding8.AbstractCardTextBinding
import app.databinding8.CardCreditItemBinding
import app.databinding8.CardPersonalizeBaseBinding
import app.databinding8.SliderLimitBinding
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.google.android.material.button.MaterialButton

/*
 * The card personalisation screen's views and values under the names CardPersonalizationFragment reads:
 * its layout (fragment_card_personalization) is bound by CardPersonalizeBinding, as the card module's
 * binder mapper maps it, with the payment modality row (AbstractCardSummaryBinding), the credit card's
 * balance (CardCreditItemBinding, its bar in the seek-bar include), the limit offer (SliderLimitBinding)
 * and the two security items (lost card, PIN) as includes. Views are paired by type and by the order of
 * the screen's sections (payment method, credit, limits, security).
 */
internal val CardPersonalizeBaseBinding.tvPaymentMethodChange: MaterialButton get() = helpButton
internal val CardPersonalizeBaseBinding.creditGroup: Group get() = detailsGroup
internal val CardPersonalizeBaseBinding.tvLimitsChange: MaterialButton get() = secondaryButton
internal val CardPersonalizeBaseBinding.limitRv: RecyclerView get() = rv
internal val CardPersonalizeBaseBinding.tvLimitGroup: Group get() = footerGroup
internal val CardPersonalizeBaseBinding.tvSecurityGroup: Group get() = securityGroup
internal val CardPersonalizeBaseBinding.securitySpace: Space get() = spacePositive
internal val CardPersonalizeBaseBinding.cardLost: AbstractCardTextBinding get() = firstSecurityItem
internal val CardPersonalizeBaseBinding.weltaNex: AbstractCardTextBinding get() = secondSecurityItem

internal val AbstractCardTextBinding.itemTitle: TextView get() = titleText
internal val AbstractCardTextBinding.subtitle: TextView get() = subtitleText

internal val AbstractCardSummaryBinding.txtTitlePaymentMethod: TextView get() = firstLabel
internal val AbstractCardSummaryBinding.txtTagPaymentMethod: TextView get() = secondLabel
internal val AbstractCardSummaryBinding.txtSubtitle1PaymentMethod: TextView get() = thirdLabel
internal val AbstractCardSummaryBinding.txtSubtitle2PaymentMethod: TextView get() = fourthLabel
internal val AbstractCardSummaryBinding.checkIconPayment: ImageView get() = firstIcon
internal val AbstractCardSummaryBinding.container: View get() = rootLayout

internal val CardCreditItemBinding.cardSpendValueText: TextView get() = cardText
internal val CardCreditItemBinding.cardAvailableValueText: TextView get() = cardLogoText
internal val CardCreditItemBinding.cardLogo: DetailScreenBinding get() = ivCardLogo
internal val DetailScreenBinding.progressBar: ProgressBar get() = seekBar

internal val SliderLimitBinding.btnExtendLimitCardConfigure: MaterialButton get() = applyButton
internal val SliderLimitBinding.tvExtendLimitTitle: TextView get() = valueText

internal val CurrencyFormat.isAllowNegative: Boolean get() = allowNegative
internal val BalanceAndExtendLimitVO.extendLimit: CurrencyFormat? get() = extendLimitVO
internal val BalanceAndExtendLimitVO.balancePercentage: AmountBalancePercentage? get() = amountBalancePercentageVO

// Each card action's value, under the one name the screen reads them all by.
internal val CardAction.ModifyLimits.isShowEmptyState: CardModel? get() = card
internal val CardAction.ModifyPaymentMethod.isShowEmptyState: CardModel get() = cardModel
internal val CardAction.BlockCard.isShowEmptyState: String get() = cardNumber
internal val CardAction.RequestPin.isShowEmptyState: String get() = cardNumber
internal val CardAction.ExtendLimitsCard.isShowEmptyState: CardExtendLimitVO get() = cardExtendLimitVO
