package com.braroto.android_new_prestamos.presentation.fragments.preauthorize

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import app.accounts.summary.CommissionDetailVO
import app.accounts.summary.InsuranceEditorVO
import app.accounts.summary.Product
import app.accounts.summary.ViewConfig
import app.date.LanguageManager
import app.documents2.Document
import app.model7.FeedItem
import app.model7.InsuranceInfoFragment
import app.needmoney.PreauthorizeDetailViewModel
import app.needmoney.PreauthorizeSummaryViewModel
import app.needmoney.PreauthorizeViewModel
import app.preauthorize.InsuranceData
import app.ui.binding2.AccountDetailBinding
import app.ui.base.BaseFragment2
import app.ui.binding2.ButtonBinding
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.components.labels.AmountLabel
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import com.teldelix.widgets.utils.DottedLineView
import ui.bottomsheet.NeedMoreMoneyBottomSheet
import ui.bottomsheet.PreauthorizeDetailCommissionBottomSheet

// The preauthorised account's entry screens read their binding and the activity's view model under
// these names.

/** The entry screen's root view. */
internal val ButtonBinding.root: View get() = rootView

/** The entry screen's one button (the binding's actionButton). */
internal val ButtonBinding.button: MaterialButton get() = residuo

/** The insurance offered with the loan, which the detail answer posts. */
internal val PreauthorizeDetailViewModel.insuranceData: LiveData<InsuranceData> get() = getInsuranceData()

/**
 * The insurance step's start: its data is already posted by the detail answer, so what is left is
 * the screen event of that step, as the entry screen sends its own on each start.
 */
internal fun PreauthorizeDetailViewModel.loadInsurance() = trackInsuranceInfo()

/** The entry screen's texts and pictures are its layout's own: there is nothing to set up. */
internal fun PreauthorizeAccountInfoFragment.setupViews() = Unit

// The summary (PreauthorizeAccountSummaryFragment) reads its binding (app.ui.binding2.AccountDetailBinding),
// the product and its view model under these names. The binding's views are paired by type and by the
// product flag each group shows; the three amount labels and five texts of the same type are paired
// by what the summary shows in them, in the binding's order.

internal val AccountDetailBinding.contentLayout: ConstraintLayout get() = amountLayout
internal val AccountDetailBinding.btnContinue: MaterialButton get() = actionButton
internal val AccountDetailBinding.groupInsurance: Group get() = detailsGroup
internal val AccountDetailBinding.groupInsuranceNoSelected: Group get() = footerGroup
internal val AccountDetailBinding.groupInsuranceSelected: Group get() = emptyGroup
internal val AccountDetailBinding.groupInsuranceFee: Group get() = infoGroup
internal val AccountDetailBinding.logoImage: ImageView get() = statusIcon
internal val AccountDetailBinding.dlvLine2: DottedLineView get() = primaryDivider
internal val AccountDetailBinding.firstFeeValue: AmountLabel get() = amountLabel
internal val AccountDetailBinding.otherFeesValue: AmountLabel get() = balanceLabel
internal val AccountDetailBinding.amountInsurance: AmountLabel get() = totalLabel
internal val AccountDetailBinding.tvNumberFee: TextView get() = titleText
internal val AccountDetailBinding.tvLoanAmount: TextView get() = amountText
internal val AccountDetailBinding.tvInsuredAmount: TextView get() = emptyText
internal val AccountDetailBinding.tvDateOfCharge: TextView get() = dateText
internal val AccountDetailBinding.interests: TextView get() = captionText
internal val AccountDetailBinding.acceptConditions: FragmentContainerView get() = fragmentContainer

/** The insurance group shows for the insurance products (the discounted ones). */
internal val Product.hasDetails: Boolean get() = discounted
internal val Product.hasFooter: Boolean get() = allowsShares
internal val Product.hasEmpty: Boolean get() = allowsShares2
internal val Product.hasInfo: Boolean get() = allowsShares3

/** The first instalment's date, which the product keeps as its commission text (SummaryMapper). */
internal val Product.periodText: String? get() = commissionText

/** The amortisation period the interest line names. */
internal val Product.termText: String get() = periodAmortize

/** The document the customer signs, which the contract sends (PreauthorizeSummaryViewModel). */
internal val Product.signatureDocument: Document? get() = documentAttachment

internal fun Document.copy(title: String = this.title, url: String = this.url) = Document(title, url)

internal val PreauthorizeSummaryViewModel.localeWrapper: LanguageManager get() = getLocaleWrapper()
internal val PreauthorizeSummaryViewModel.insuranceChecked: LiveData<Boolean> get() = getInsuranceChecked()
internal val PreauthorizeSummaryViewModel.documentAccepted: LiveData<Boolean> get() = getDocumentAccepted()
internal val PreauthorizeSummaryViewModel.summary: LiveData<Product> get() = getSummary()
internal fun PreauthorizeSummaryViewModel.onInsuranceAccepted(accepted: Boolean) = onInsuranceChecked(accepted)

internal fun PreauthorizeDetailCommissionBottomSheet.Companion.newInstance(commission: CommissionDetailVO) = create(commission)

internal fun BaseNavigationActivity<*, *, *>.getNavHostFragmentId(): Int = navHostFragmentId

internal fun IconBankView.setConfiguration(value: IconBankView.Configuration) {
    configuration = value
}

internal fun AmountLabel.setTextSizeInteger(@DimenRes size: Int) {
    textSizeInteger = size
}

internal fun AmountLabel.setTextSizeDecimal(@DimenRes size: Int) {
    textSizeDecimal = size
}

// The editor (PreauthorizeAccountDetailFragment) reads its view model (PreauthorizeViewModel), the
// sheets it opens and the host activity under these names.

internal val PreauthorizeViewModel.insuranceCheckState: LiveData<ViewConfig> get() = insuranceCheckStateLiveData
internal val PreauthorizeViewModel.insuranceEditorStateLiveData: LiveData<InsuranceEditorVO> get() = preauthorizeStateLiveData

internal fun NeedMoreMoneyBottomSheet.Companion.newInstance(phone: String, url: String) = create(phone, url)

internal fun InsuranceInfoFragment.Companion.getInstance(
    feedItem: FeedItem,
    checkListener: (Boolean) -> Unit,
    miInsuranceListener: () -> Unit,
) = newInstance(feedItem, checkListener, miInsuranceListener)

internal fun BaseFragment2<*, *, *>.getLifecycleActivity(): FragmentActivity? = lifecycleActivity
