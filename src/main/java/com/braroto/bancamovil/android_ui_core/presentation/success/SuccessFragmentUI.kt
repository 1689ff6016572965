/*
 * Renders the success screen shown after an operation, using a view model shared with the host
 * activity. observeViewModel follows two streams. The summary OperationVO is turned into labels by
 * buildSuccessViewData and handed to buildItems. A wrapped SuccessVO event builds a
 * SummarySuccessView, styled by whether the activity handles back, filled by operation type and
 * appended to the option list. When that view reports completion, transfers, payment receipts and
 * plan contributions open a SuccessDetailSheet, and other types do nothing. Text comes from string
 * resources, and amounts are formatted in the locale given by LanguageManager.
 */
package com.braroto.bancamovil.android_ui_core.presentation.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.binding.shared.SuccessBinding
import app.date.LanguageManager
import app.resources4.StringIds
import app.resources4.StyleIds
import app.resources4.Tokens
import app.success.OperationVO
import app.success.SuccessDetail
import app.success.SuccessDetailSheet
import app.success.SuccessItemLabelVO
import app.success.SuccessMapper
import app.success.SuccessVO
import app.success.SuccessViewModel
import app.success.SummaryListener
import app.ui.base.BaseFragment2
import app.util2.CurrencyUtils
import account.Account
import app.account2.AccountCardStyle
import app.options.TransferOption
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.errordialog.Event

class SuccessFragmentUI : BaseFragment2<SuccessViewModel, SuccessViewModel.SuccessEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: SuccessBinding

    /**
     * sharedViewModel scopes the instance to the activity, so other fragments in the same activity
     * see the same summary and result.
     */
    override val viewModel: SuccessViewModel by sharedViewModel()
    /**
     * Supplies the locale used for commission formatting and for every detail sheet.
     */
    private val config: LanguageManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuccessBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to the layout's binding expressions.
        binding.setItem(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only amountTitle and amountCommission depend on the operation. Every other field is a fixed
     * resource string, and beneficiarySubtitle is always empty.
     */
    fun buildSuccessViewData(summarySuccess: OperationVO): SuccessItemLabelVO {
        val title = getAmountTitle(summarySuccess)
        return SuccessItemLabelVO(
            amountTitle = title,
            amountNoCommission = getString(StringIds.success_iban),
            beneficiaryTitle = getString(StringIds.success_amount),
            beneficiarySubtitle = "",
            favoriteTitle = getString(StringIds.success_commission_title),
            favoriteSubtitle = getString(StringIds.success_commission_label),
            amountCommission = summarySuccess.commissionAmount?.cents?.let {
                // The commission line is shown only for a positive cent count. Zero or negative
                // cents, null cents or a null commission leave amountCommission null. For 150
                // cents, CurrencyUtils formats 150 with the commission's currency code in the
                // actual locale, and the result fills the commission format string.
                if (it > 0) {
                    getString(StringIds.success_commission_amount, CurrencyUtils.formatAmountWithCurrency(config.getActualLocale(), it, summarySuccess.commissionAmount?.code))
                } else {
                    null
                }

            },
            downloadTitle = getString(StringIds.success_concept_label),
            downloadSubtitle = getString(StringIds.success_concept_label_summary),
            sytezaPaidTitle = getString(StringIds.success_account_label),
            sytezaPaidSubtitle = getString(StringIds.success_code_type_label),
            notifTitle = getString(StringIds.success_code),
            notifSubtitle = getString(StringIds.success_receiver_phone),
            transferTitle = getString(StringIds.success_hash_code_number),
            transferSubtitle = getString(StringIds.success_concept_receiver),
            manageLimitsTitle = getString(StringIds.success_nif_label),
            manageLimitsSubtitle = getString(StringIds.success_nif),
            changeOpinionTitle = getString(StringIds.success_min_balance_label),
            changeOpinionSubtitle = getString(StringIds.success_min_balance),
            mailboxTitle = getString(StringIds.success_receipt_id),
            mailboxSubtitle = getString(StringIds.success_id_number),
            cancelContractTitle = getString(StringIds.success_contract_agreement),
            cancelContractSubtitle = getString(StringIds.success_interest_rate),
            infoTitle = getString(StringIds.success_contribution_title),
            infoLoanSubtitle = getString(StringIds.success_contribution)
        )
    }

    /**
     * The status bar is set up before the button handler, and the observers are attached last, so
     * the first emissions find the view ready.
     */
    private fun initViews() {
        binding.successView.setupStatusBar()
        binding.successView.setOnButtonClick {
            viewModel.finishSummary()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The result arrives wrapped in Event and is consumed through getContentIfNotHandled,
            // so the items are rebuilt only when content comes back.
            result.observe(viewLifecycleOwner, SummaryResultObserver())
            getSummary().observe(viewLifecycleOwner, object : Observer<OperationVO> {
                override fun onChanged(summarySuccess: OperationVO) {
                    // Each new summary rebuilds the labels from scratch, so the amount title and
                    // commission follow the latest operation.
                    buildItems(summarySuccess, buildSuccessViewData(summarySuccess))
                }
            })
        }
    }

    inner class SummaryResultObserver : Observer<Event<SuccessVO>> {
        override fun onChanged(event: Event<SuccessVO>) {
            val successVO = event.getContentIfNotHandled()
            // A null from getContentIfNotHandled skips the whole rebuild, so the list shown
            // earlier stays as it was.
            successVO?.let {
                val items: MutableList<TransferOption> = successVO.optionList

                // The cast requires the host to be a SuccessUIActivity; any other host throws. The
                // alternative style is chosen only when that activity reports back as handled.
                val summaryview = SummarySuccessView(requireActivity(),
                    defStyle = if ((requireActivity() as SuccessUIActivity).isBackHandled()) StyleIds.summary_success_alternative else StyleIds.summary_success_default)

                // The listener is set before the content, so completion can be reported from the
                // start.
                summaryview.listener = (object : SummaryListener {
                    override fun onCompleted() {
                        // Only these three types open a detail sheet on completion; all others
                        // fall to Unit.
                        when (val summarySuccess = successVO.summarySuccess) {
                            is OperationVO.TransferVO -> openTransferDetail(successVO, summarySuccess)
                            is OperationVO.PaymentReceiptVO -> openPaymentReceiptDetail(successVO, summarySuccess)
                            is OperationVO.PlanContributionVO -> openPlanContributionDetail(successVO, summarySuccess)
                            else -> Unit
                        }
                    }
                })

                // Each listed type fills its own section. Limit extension, preauthorization,
                // signature and document upload hide the transfer section instead. Types not
                // listed leave the view as constructed.
                when (val summarySuccess = successVO.summarySuccess) {
                    is OperationVO.TransferVO -> summaryview.setTransferContent(summarySuccess)
                    is OperationVO.IxviRexVO -> summaryview.setTransferIxviRexContent(summarySuccess)
                    is OperationVO.SytezaVO -> summaryview.setSytezaContent(summarySuccess)
                    is OperationVO.PaymentReceiptVO -> summaryview.setPaymentReceiptVO(summarySuccess)
                    is OperationVO.ExtendLimitVO, is OperationVO.PreauthorizeVO, is OperationVO.SignatureVO, is OperationVO.UploadDocumentVO -> summaryview.hideSuccessTransfer()
                    is OperationVO.PlanContributionVO -> summaryview.setPlanContributionView(summarySuccess)
                }

                // The custom summary view goes after the existing options, so it is shown as the
                // last entry.
                items.add(TransferOption.Custom(summaryview))

                binding.successView.setItems(items)
            }
        }
    }

    /**
     * The title matches the screen's amount title. The subtitle uses the origin label and the
     * caption uses the destination label. The amount and date slots carry the origin and
     * destination card numbers, which are null for non-card accounts. The iban slot gets the
     * commission string only when the cents are above zero. All three sheets share the tag
     * "SuccessDetailTAG".
     */
    private fun openTransferDetail(successVO: SuccessVO, summaryTransfer: OperationVO.TransferVO) {
        SuccessDetailSheet.Factory
            .newInstance(
                SuccessMapper.createEntry(
                    successVO.summarySuccess,
                    SuccessDetail.TransferDetail(
                        title = getAmountTitle(successVO.summarySuccess),
                        subtitle = getAccountLabel(successVO.summarySuccess, true),
                        caption = getAccountLabel(successVO.summarySuccess),
                        amount = getAccountNumber(summaryTransfer.originAccount),
                        date = getAccountNumber(summaryTransfer.destinationAccount),
                        reference = getString(StringIds.success_detail_concept_title),
                        iban = summaryTransfer.commissionAmount?.let { amount ->
                            amount.cents?.let { cents ->
                                if (cents > 0L) {
                                    getString(StringIds.success_detail_commission)
                                } else {
                                    null
                                }
                            }
                        },
                        status = getString(StringIds.success_detail_origin_payment_date_label),
                        note = getString(StringIds.success_detail_target_payment_date_label),
                        downloadTitle = getString(StringIds.success_detail_scheduled),
                        downloadSubtitle = getString(StringIds.success_detail_origin_label_date_format),
                        downloadUrl = getString(StringIds.success_detail_origin_transfer_date_format),
                        mailTitle = getString(StringIds.success_detail_target_label_date_format),
                        mailSubtitle = getString(StringIds.success_detail_target_transfer_date_format),
                    ),
                    getString(StringIds.success_detail_title),
                    config.getLocale(),
                )
            )
            .show(parentFragmentManager, "SuccessDetailTAG")
    }

    /**
     * Every field is a fixed resource string; the operation itself reaches the sheet only through
     * SuccessMapper.createEntry.
     */
    private fun openPlanContributionDetail(successVO: SuccessVO, summarySuccess: OperationVO.PlanContributionVO) {
        SuccessDetailSheet.Factory
            .newInstance(
                SuccessMapper.createEntry(
                    successVO.summarySuccess,
                    SuccessDetail.StatusDetail(
                        title = getString(StringIds.success_detail_status_code_label),
                        date = getString(StringIds.success_detail_status_title),
                        subtitle = getString(StringIds.success_detail_status_description),
                        amount = getString(StringIds.success_detail_status_amount_label),
                    ),
                    getString(StringIds.success_detail_title),
                    config.getLocale(),
                )
            )
            .show(parentFragmentManager, "SuccessDetailTAG")
    }

    /**
     * As with plan contributions, all labels are fixed strings and the receipt data comes through
     * SuccessMapper.createEntry.
     */
    private fun openPaymentReceiptDetail(successVO: SuccessVO, summarySuccess: OperationVO.PaymentReceiptVO) {
        SuccessDetailSheet.Factory
            .newInstance(
                SuccessMapper.createEntry(
                    successVO.summarySuccess,
                    SuccessDetail.ItemDetail(
                        title = getString(StringIds.success_detail_receipt_number),
                        subtitle = getString(StringIds.success_detail_receipt_creditor_name),
                        amount = getString(StringIds.success_detail_receipt_creditor_label),
                        date = getString(StringIds.success_detail_receipt_transmitter_account),
                        reference = getString(StringIds.success_detail_receipt_offer_number),
                        iban = getString(StringIds.success_detail_receipt_offer_number_label),
                        status = getString(StringIds.success_detail_receipt_transmitter_account_label),
                        note = getString(StringIds.success_detail_receipt_cadastral_reference),
                        footer = getString(StringIds.success_detail_receipt_cadastral_reference_label),
                        extra = getString(StringIds.success_detail_receipt_reference_id),
                        descriptionNotifType = getString(StringIds.success_detail_receipt_reference_id_label),
                    ),
                    getString(StringIds.success_detail_title),
                    config.getLocale(),
                )
            )
            .show(parentFragmentManager, "SuccessDetailTAG")
    }

    /**
     * Only card-style accounts yield a number. Plain accounts and a null account give null.
     */
    fun getAccountNumber(account: Account?): String? = when (val style = account?.style) {
        is AccountCardStyle.Card -> style.number
        else -> null
    }

    // The origin label depends on the origin account's style. A transfer's destination label
    // depends on the destination account's style; other types use the origin account's style.
    fun getAccountLabel(transfer: OperationVO?, origin: Boolean = false): String {
        // With a null transfer and origin false, the check finds no TransferVO, so account is null
        // and the style check falls to the else branch.
        val account = if (origin || transfer !is OperationVO.TransferVO) transfer?.originAccount else transfer.destinationAccount
        return when (account?.style) {
            is AccountCardStyle.Card -> {
                // A card account picks the origin card or destination card string, depending only
                // on the origin flag.
                getString(if (origin) StringIds.success_detail_origin_card else StringIds.success_detail_destination_card)
            }
            else -> {
                // Following that null case, origin is false and the transfer is not a SytezaVO, so
                // the destination-account string is returned.
                if (origin) {
                    getString(StringIds.success_detail_origin_account)
                } else {
                    if (transfer is OperationVO.SytezaVO) {
                        // The plural form for the operation's one Syteza recipient.
                        resources.getQuantityString(Tokens.success_detail_syteza_recipients, 1)
                    } else {
                        getString(StringIds.success_detail_destination_account)
                    }
                }
            }
        }
    }

    /**
     * title is a format string that gets label as its single argument. label stays empty for types
     * that set none. Example: an INTERNAL transfer gives the send title filled with the
     * internal-transfer label. A Syteza request gives the request title filled with the Syteza
     * label.
     */
    fun getAmountTitle(summarySuccess: OperationVO): String {
        var title = getString(StringIds.success_view_amount_send_title)
        var label = ""
        when (summarySuccess) {
            is OperationVO.TransferVO -> {
                // Any transfer type other than INTERNAL gets the external-transfer label.
                label = if (summarySuccess.type == OperationVO.OperationType.INTERNAL) {
                    getString(StringIds.success_title_internal_transfer)
                } else {
                    getString(StringIds.success_title_external_transfer)
                }
            }
            is OperationVO.PaymentReceiptVO -> {
                title = getString(StringIds.success_view_amount_paid_title)
            }
            is OperationVO.SytezaVO -> {
                // A Syteza send keeps the default send title; only a request switches to the
                // request title, and both get the Syteza label.
                if (!summarySuccess.isModeSend) {
                    title = getString(StringIds.success_view_amount_request_title)
                }
                label = getString(StringIds.success_title_syteza)
            }
            is OperationVO.IxviRexVO -> label = getString(StringIds.success_title_ixvirex)
            is OperationVO.ExtendLimitVO -> title = getString(StringIds.success_expand_limit_card_title)
            is OperationVO.PreauthorizeVO -> title = getString(StringIds.success_preauthorize_account_card_title)
            is OperationVO.PlanContributionVO -> title = getString(StringIds.success_plan_contribution_title)
            else -> Unit
        }
        // String.format uses the default locale and ignores an unused argument. A payment receipt
        // therefore returns the paid title as is, while a title with a placeholder receives the
        // label, or an empty string when none was set.
        return String.format(title, label)
    }
}
