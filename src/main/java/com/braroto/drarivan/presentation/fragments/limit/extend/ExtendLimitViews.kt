package com.braroto.drarivan.presentation.fragments.limit.extend

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.card.model.InsuranceItem
import app.card.model.ProductTab
import app.card.vo.ElleTiaQuota
import app.databinding8.BankSliderBinding
import app.databinding8.ButtonFrameBinding
import app.databinding8.ImageTextBinding2
import app.databinding8.ListButtonBinding
import app.databinding8.SliderLimitBinding
import app.databinding8.SwitchCardBinding
import app.ui.base.BaseFragment2
import com.teldelix.widgets.components.iconBank.IconBankView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import java.util.Locale

/*
 * The limit extension screens' views and values under the names the screens read. Their layouts are
 * bound as the card module's binder mapper maps them: the card state (fragment_extend_card_limit_state)
 * by SwitchCardBinding, the simulation by ButtonFrameBinding (its slider section SliderLimitBinding,
 * its card section ImageTextBinding2), the insurance offer by ListButtonBinding and the summary by
 * BankSliderBinding (views paired by type, in the binding's order).
 */
internal val SwitchCardBinding.tvTitle: TextView get() = titleText
internal val SwitchCardBinding.card: MaterialCardView get() = cardView
internal val SwitchCardBinding.tvCardSubtitle: TextView get() = valueText

internal val ProductTab.isPrimary: Boolean get() = primary
internal val ProductTab.isEnabled: Boolean get() = enabled

internal fun BaseFragment2<*, *, *>.getLifecycleActivity(): FragmentActivity? = lifecycleActivity

internal val ButtonFrameBinding.containerInsuranceData: FrameLayout get() = imageContainer
internal val SliderLimitBinding.tvExtendLimitTitle: TextView get() = valueText
internal val SliderLimitBinding.btnExtendLimitCardPersonalize: MaterialButton get() = applyButton
internal val SliderLimitBinding.personalizeLimitContainer: View get() = rangeGroup
internal val ImageTextBinding2.tvCardName: TextView get() = bottomSheetTitle
internal val ImageTextBinding2.tvCardNumber: TextView get() = bottomSheetSubTitle
internal val ImageTextBinding2.iconImage: ImageView get() = bottomSheetIcon
internal val InsuranceItem.isSelected: Boolean get() = selected

internal val ListButtonBinding.tvTitle: TextView get() = titleText
internal val ListButtonBinding.tvDescription: TextView get() = footerText

internal val BankSliderBinding.btnContinue: MaterialButton get() = actionButton
internal val BankSliderBinding.limitRv get() = recyclerView
internal val BankSliderBinding.insuranceAddedInfo: View get() = contentLayout
internal val BankSliderBinding.tvInsuranceNotAdded: TextView get() = footnoteText
internal val BankSliderBinding.ivVerticalLine: ImageView get() = arrowView
internal val BankSliderBinding.tvNewLimitTitle: TextView get() = titleText
internal val BankSliderBinding.tvNewLimitValue: TextView get() = valueText
internal val BankSliderBinding.tvNewQuotaTitle: TextView get() = subtitleText
internal val BankSliderBinding.tvNewQuotaValue: TextView get() = hintText

/*
 * The simulated limits as the summary's slider reads them: ElleTiaQuota holds the limit before, the
 * new limit and the maximum as CurrencyFormat's balance, amount and fee, and the slider's labels (limit
 * title and subtitle, quota title and subtitle) in its four label slots, as the view model fills it.
 */
internal val ElleTiaQuota.previousLimit: Int get() = balanceUnits
internal val ElleTiaQuota.newLimit: Int get() = amountUnits
internal val ElleTiaQuota.maxLimit: Int get() = feeUnits
internal val ElleTiaQuota.localeFormat: Locale get() = locale
internal val ElleTiaQuota.dynamicLabelUpperRes: Int? get() = secondaryAmount
internal val ElleTiaQuota.staticLabelUpperRes: Int? get() = minimumFee
internal val ElleTiaQuota.dynamicLabelRes: Int? get() = maximumFee
internal val ElleTiaQuota.staticLabelRes: Int? get() = extraAmount

/** The card's icon, in the setter form the summary calls. */
internal fun IconBankView.setConfiguration(value: IconBankView.Configuration) {
    configuration = value
}
