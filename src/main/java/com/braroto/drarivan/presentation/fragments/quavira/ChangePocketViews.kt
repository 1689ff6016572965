package com.braroto.drarivan.presentation.fragments.quavira

import android.widget.TextView
import app.databinding8.QuaviraSummaryBinding
import app.tags.TagVO
import com.braroto.bancamovil.android_ui_core.presentation.QuaviraPaymentSummaryView
import com.teldelix.widgets.components.tags.tag.TagView

/*
 * The pocket change summary (fragment_change_pocket_summary) is bound by QuaviraSummaryBinding, as the
 * card module's binder mapper builds it (PaymentSummaryBinding); its views under the names the summary
 * reads: the payment summary, the amount, the header's label and title (detail and title texts, by
 * order) and the from and to tags.
 */
internal val QuaviraSummaryBinding.quaviraPaymentResumeView: QuaviraPaymentSummaryView get() = transactionSummary
internal val QuaviraSummaryBinding.textAmount: TextView get() = transactionSummaryAmountText
internal val QuaviraSummaryBinding.textHeaderLabel: TextView get() = transactionSummaryDateText
internal val QuaviraSummaryBinding.textHeaderTitle: TextView get() = transactionSummaryTextConcept
internal val QuaviraSummaryBinding.firstTag: TagView get() = transactionSummaryTag
internal val QuaviraSummaryBinding.secondTag: TagView get() = transactionSummaryTagConcept

/* The payment summary's and the tags' properties, in the setter form the summary calls. */
internal fun QuaviraPaymentSummaryView.setFirstFee(value: String) { firstFee = value }
internal fun QuaviraPaymentSummaryView.setOthersFees(value: String) { othersFees = value }
internal fun QuaviraPaymentSummaryView.setCommission(value: String) { commission = value }
internal fun QuaviraPaymentSummaryView.setNumberFee(value: String) { numberFee = value }
internal fun QuaviraPaymentSummaryView.setTypeFee(value: String) { typeFee = value }
internal fun QuaviraPaymentSummaryView.setPaymentType(value: QuaviraPaymentSummaryView.PaymentType?) { paymentType = value }
internal fun QuaviraPaymentSummaryView.setBeforeCommision(value: Pair<String, Long>) { beforeCommision = value }
internal fun QuaviraPaymentSummaryView.setAfterCommision(value: String) { afterCommision = value }
internal fun QuaviraPaymentSummaryView.setOnClickChangeFee(listener: () -> Unit) { onClickChangeFee = listener }
internal fun TagView.setTagVo(vo: TagVO) { tagVo = vo }
