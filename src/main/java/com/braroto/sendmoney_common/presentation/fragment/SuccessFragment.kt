/*
 * Shows the success screen after a transfer operation and opens a detail sheet from it.
 * onCreateView binds the layout to the shared view model, and onViewCreated wires the finish
 * button and the observers. When summary emits a TransferOperation, createSuccessContent builds
 * the screen labels and postSummaryItems hands them back to the view model. When items emits a
 * Success event, SummaryObserver builds a SummarySuccessTransferView for the operation's subtype,
 * appends it to the option list and shows that list. The view's Callback later builds detail
 * labels with the same title and account helpers and opens a SuccessDetailBottomSheet.
 */
package com.braroto.sendmoney_common.presentation.fragment

import account.Account
import app.account2.AccountCardStyle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import base.BaseFragment
import com.braroto.sendmoney_common.R
import com.braroto.sendmoney_common.presentation.SummarySuccessTransferView
import com.braroto.sendmoney_common.presentation.activity.SuccessActivity
import app.databinding7.SuccessBindingBase
import app.dialogs.SuccessDetailBottomSheet
import app.events.SingleEvent as Event
import app.date.LanguageManager
import transfer.success.Callback
import mapper.buildSection
import app.action.BaseViewModel
import app.options.TransferOption
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.transfer2.Success
import app.transfer2.SuccessDetailLabelVO as SuccessDetailLabel
import app.transfer2.SuccessItemLabel
import app.transfer2.TransferOperation
import app.transfer2.TransferOperation.SytezaVO
import app.transfer2.TransferOperation.IxviRexVO
import app.transfer2.TransferOperation.TransferType
import app.transfer2.TransferOperation.TransferVO
import app.util2.formatAmountWithCurrency
import app.payment3.TransferSummaryViewModel

/**
 * Typed by TransferSummaryViewModel, its Event type and the generic UiEvent, which BaseFragment
 * uses for its event handling.
 */
class SuccessFragment : BaseFragment<
    TransferSummaryViewModel,
    TransferSummaryViewModel.Event,
    BaseViewModel.UiEvent
    >() {

    // Assigned in onCreateView. SummaryObserver also reaches it through the fragment, which works
    // because that observer only runs while the view lifecycle is active.
    private lateinit var binding: SuccessBindingBase
    // Koin resolves this lazily on first access. Its locale formats the commission amount and is
    // passed to buildSection for the detail sheet.
    private val formatter by inject<LanguageManager>()
    // The activity's view model, which holds the summary that SuccessActivity hands it
    override val viewModel by sharedViewModel<TransferSummaryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_success,
            container,
            false
        )
        // The view lifecycle owner lets LiveData bound in the layout update the views, and those
        // updates stop when the view is destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the shared view model to the layout's binding expressions.
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, since setupViews and the observers it registers all use
        // binding.
        setupViews()
    }

    // Builds the labels for the main success screen from string resources. Only the title and the
    // commission line depend on the operation.
    private fun createSuccessContent(
        summarySuccessTransfer: TransferOperation,
        summaryTranfer: TransferVO?
    ): SuccessItemLabel {
        return SuccessItemLabel(
            amountTitle = getString(R.string.success_title_page),
            amountNoCommission = getString(R.string.success_title_item),
            beneficiaryTitle = resolveTitle(summarySuccessTransfer),
            beneficiarySubtitle = getString(R.string.success_label_cycle),
            favoriteTitle = getString(R.string.success_label_reference_id),
            favoriteSubtitle = getString(R.string.success_reference),
            amountCommission = summaryTranfer?.commissionAmount?.cents?.takeIf { it.toLong() > 0 }?.let {
                // Reached only when the commission is above zero. A commission of 0 cents gives
                // amountCommission = null, while 150 cents gives the formatted amount with its
                // currency code, placed into success_amount.
                getString(
                    R.string.success_amount,
                    formatAmountWithCurrency(
                        formatter.locale,
                        summaryTranfer.commissionAmount.cents,
                        summaryTranfer.commissionAmount.code
                    )
                )
            },
            downloadTitle = getString(R.string.success_label_account_send),
            downloadSubtitle = getString(R.string.success_label_account_receive),
            sytezaPaidTitle = getString(R.string.success_label_alias),
            sytezaPaidSubtitle = getString(R.string.success_alias)
        )
    }

    // Debit and credit cards both get the card labels. Any other style, or a null transfer, gets
    // the account labels. The one exception is a SytezaVO destination, which uses the plural label.
    private fun resolveAccountLabel(
        transfer: TransferOperation?,
        origin: Boolean = false
    ) =
        when (transfer?.originAccount?.style) {
            is AccountCardStyle.Card -> if (origin) {
                getString(R.string.detail_origin_card)
            } else {
                getString(R.string.detail_destination_card)
            }
            else -> {
                // Reached only when the origin is not a card, so an origin card gives card labels
                // for both the origin and destination, whatever the destination is. Only a
                // TransferVO has a destination to inspect here; for other subtypes the safe cast
                // yields null and the else branch runs.
                when ((transfer as? TransferVO)?.destinationAccount?.style) {
                    is AccountCardStyle.Card -> if (origin) {
                        getString(R.string.detail_origin_card)
                    } else {
                        getString(R.string.detail_destination_card)
                    }
                    else -> {
                        if (origin) {
                            getString(R.string.detail_origin_account)
                        } else {
                            // The Syteza plural text applies only to the destination label. The
                            // origin label of a Syteza operation is still detail_origin_account.
                            if (transfer is SytezaVO) {
                                this.resources.getQuantityString(
                                    R.plurals.target_employed,
                                    // the operation carries one destination account
                                    1
                                )
                            } else {
                                getString(R.string.detail_destination_account)
                            }
                        }
                    }
                }
            }
        }

    // Combines a pattern with a sentence for the operation type. For example, an INTERNAL
    // TransferVO puts success_title_internal_transfer into success_title_format.
    private fun resolveTitle(summarySuccessTransfer: TransferOperation): String {
        // Syteza operations that are not sent use their own title pattern
        val useSytezaPattern = summarySuccessTransfer is SytezaVO && !summarySuccessTransfer.isModeSend
        val pattern = getString(
            if (useSytezaPattern) {
                R.string.success_title_format_syteza
            } else {
                R.string.success_title_format
            }
        )
        // Being a when expression without else, these three branches must cover every
        // TransferOperation subtype for the code to compile.
        val sentence = when (summarySuccessTransfer) {
            is TransferVO -> if (summarySuccessTransfer.type == TransferType.INTERNAL) {
                getString(R.string.success_title_internal_transfer)
            } else {
                getString(R.string.success_title_transfer)
            }
            is IxviRexVO -> getString(R.string.success_title_hal_cash)
            is SytezaVO -> getString(R.string.success_title_syteza)
        }
        // The chosen sentence fills the pattern's format placeholder.
        return String.format(pattern, sentence)
    }

    // Only card-styled accounts have a number to show. A null account or any non-card style
    // returns null.
    private fun resolveCardNumber(account: Account?): String? {
        return when (val style = account?.style) {
            is AccountCardStyle.Card -> style.number
            else -> null
        }
    }

    private fun setupViews() {
        binding.successView.setupStatusBar()
        // The only exit action on this screen, which delegates ending the send-money flow to the
        // view model.
        binding.successView.setOnButtonClick {
            viewModel.finishSendMoney()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both observers are bound to the view lifecycle, so a recreated view registers fresh ones
        // and old ones are removed. The summary observer builds labels that go back into the view
        // model through postSummaryItems.
        viewModel.items.observe(viewLifecycleOwner, SummaryObserver(this))
        viewModel.summary.observe(
            viewLifecycleOwner,
            Observer<TransferOperation> { summarySuccessTransfer ->
                viewModel.postSummaryItems(
                    summarySuccessTransfer = summarySuccessTransfer,
                    successItemLabelVO =
                    createSuccessContent(
                        summarySuccessTransfer,
                        summaryTranfer = summarySuccessTransfer as? TransferVO
                    )
                )
            }
        )
    }

    // A nested class rather than an inner one, so it holds the fragment explicitly. Through that
    // reference it calls the fragment's private helpers, binding and formatter.
    private class SummaryObserver(
        private val fragment: SuccessFragment
    ) : Observer<Event<Success>> {
        override fun onChanged(event: Event<Success>) {
            // Nothing is built unless getContentIfNotHandled returns content. Inside apply,
            // optionList and summarySuccessTransfer are properties of the Success object, not of
            // the fragment.
            event.getContentIfNotHandled()?.apply {
                val options: MutableList<TransferOption> = optionList
                // The hard cast requires the host activity to be a SuccessActivity; any other host
                // throws ClassCastException. Its isReady() result chooses the secondary style
                // instead of the default one.
                val view =
                    SummarySuccessTransferView(
                        fragment.requireActivity(),
                        defStyleAttr = if ((fragment.requireActivity() as SuccessActivity).isReady()) {
                            R.style.SuccessTransferViewSecondary
                        } else {
                            R.style.SuccessTransferView
                        }
                    )
                // The callback captures this Success object, so the detail sheet always describes
                // the operation this view was built for.
                view.listener = (
                    object : Callback {
                        override fun onCompleted() {
                            // Only a TransferVO has origin and target accounts here. For IxviRex
                            // and Syteza both card numbers come out null.
                            val summaryTransfer: TransferVO? =
                                (summarySuccessTransfer as? TransferVO)
                            val summaryOperation = summarySuccessTransfer
                            // Built fresh each time the callback fires. The title and account
                            // labels come from the same helpers as the main screen, which keeps
                            // both screens worded alike.
                            val labels =
                                SuccessDetailLabel(
                                    amount = fragment.resolveTitle(summarySuccessTransfer),
                                    originAccount =
                                    fragment.resolveAccountLabel(
                                        summarySuccessTransfer,
                                        true
                                    ),
                                    destinationAccount = fragment.resolveAccountLabel(
                                        summarySuccessTransfer,
                                        false
                                    ),
                                    originPocket = fragment.resolveCardNumber(summaryTransfer?.originAccount),
                                    destinationPocket = fragment.resolveCardNumber(summaryTransfer?.destinationAccount),
                                    concept = fragment.getString(R.string.success_detail_title_item),
                                    beneficiary = fragment.getString(R.string.success_detail_label_operation_id),
                                    commission =
                                    if (summaryTransfer?.commissionAmount?.cents?.takeIf { it.toLong() > 0 } != null) {
                                        // Uses the same above-zero test as the main screen's
                                        // amountCommission, so both screens show or hide the
                                        // commission line together. Without a TransferVO this is
                                        // always null.
                                        fragment.getString(R.string.success_detail_title_item_bottom_sheet)
                                    } else {
                                        null
                                    },
                                    operationCode = fragment.getString(R.string.success_detail_title_page),
                                    availableDate = fragment.getString(R.string.success_detail_label_date),
                                    confirmationPhone = fragment.getString(R.string.success_detail_label_cycle),
                                    operationReference = fragment.getString(R.string.success_detail_label_state),
                                    ticketNumber = fragment.getString(R.string.success_detail_label_alias),
                                    destinationPhone = fragment.getString(R.string.success_detail_alias)
                                )

                            // buildSection merges the operation, the labels, the button title and
                            // the locale into the sheet's content. The sheet is shown on the
                            // parent fragment manager under a fixed tag.
                            SuccessDetailBottomSheet
                                .newInstance(
                                    buildSection(
                                        transferOperation = summaryOperation,
                                        content = labels,
                                        titleButton = fragment.getString(R.string.success_detail_title),
                                        locale = fragment.formatter.locale
                                    )
                                )
                                .show(
                                    fragment.parentFragmentManager,
                                    "SuccessDetailTAG"
                                )
                        }
                    }
                )
                // Each subtype has its own content setter on the summary view.
                when (val item = summarySuccessTransfer) {
                    is TransferVO -> view.setTransferContent(item)
                    is IxviRexVO -> view.setTransferIxviRexContent(item)
                    is SytezaVO -> view.setSytezaContent(item)
                }

                // The summary view is shown as one more entry of the success options
                options.add(TransferOption.Custom(view))
                // Sends the full list, original options plus the summary view at the end, to the
                // success view.
                fragment.binding.successView.setItems(options)
            }
        }
    }
}
