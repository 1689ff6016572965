package com.braroto.sendmoney_common.presentation.fragment

import account.Account
import account.AccountCardStyle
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
import event.Event
import app.date.LanguageManager
import transfer.success.Callback
import mapper.buildSection
import navigation.Navigation
import option.TransferOption
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.transfer2.Success
import app.transfer2.SuccessDetailLabel
import app.transfer2.SuccessItemLabel
import app.transfer2.TransferOperation
import app.transfer2.TransferOperation.SytezaVO
import app.transfer2.TransferOperation.IxviRexVO
import app.transfer2.TransferOperation.TransferType
import app.transfer2.TransferOperation.TransferVO
import util.formatAmountWithCurrency
import app.payment3.TransferSummaryViewModel

class SuccessFragment : BaseFragment<
    TransferSummaryViewModel,
    TransferSummaryViewModel.Action,
    Navigation.UiEvent
    >() {

    private lateinit var binding: SuccessBindingBase
    private val formatter by inject<LanguageManager>()
    override val viewModel by viewModel<TransferSummaryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.success,
            container,
            false
        )
        // Without a lifecycle owner, LiveData used in the layout would not update the bound views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun createSuccessContent(
        summarySuccessTransfer: TransferOperation,
        summaryTranfer: TransferVO?
    ): SuccessItemLabel {
        return SuccessItemLabel(
            titlePage = getString(R.string.success_title_page),
            titleItem = getString(R.string.success_title_item),
            titleSuccess = resolveTitle(summarySuccessTransfer),
            labelCycle = getString(R.string.success_label_cycle),
            labelReferenceId = getString(R.string.success_label_reference_id),
            reference = getString(R.string.success_reference),
            amount = summaryTranfer?.destinationAccount?.cents?.takeIf { it.toLong() > 0 }?.let {
                getString(
                    R.string.success_amount,
                    formatAmountWithCurrency(
                        formatter.locale,
                        summaryTranfer.destinationAccount.cents,
                        summaryTranfer.destinationAccount.code
                    )
                )
            },
            labelAccountSend = getString(R.string.success_label_account_send),
            labelAccountReceive = getString(R.string.success_label_account_receive),
            labelAlias = getString(R.string.success_label_alias),
            alias = getString(R.string.success_alias)
        )
    }

    // Debit and credit cards both get the card labels. Any other style, or a null transfer, gets
    // the account labels. The one exception is a SytezaVO destination, which uses the plural label.
    private fun resolveAccountLabel(
        transfer: TransferOperation?,
        origin: Boolean = false
    ) =
        when (transfer?.account?.cardStyle) {
            is AccountCardStyle.DebitCard -> if (origin) {
                getString(R.string.detail_origin_card)
            } else {
                getString(R.string.detail_destination_card)
            }
            else -> {
                when (transfer?.account?.cardStyle) {
                    is AccountCardStyle.CreditCard -> if (origin) {
                        getString(R.string.detail_origin_card)
                    } else {
                        getString(R.string.detail_destination_card)
                    }
                    else -> {
                        if (origin) {
                            getString(R.string.detail_origin_account)
                        } else {
                            // The plural form depends on destinationAccount.count. For example, a
                            // count of 1 selects the singular text and 3 selects the plural.
                            if (transfer is SytezaVO) {
                                this.resources.getQuantityString(
                                    R.plurals.target_employed,
                                    transfer.destinationAccount.count
                                )
                            } else {
                                getString(R.string.detail_destination_account)
                            }
                        }
                    }
                }
            }
        }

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
        // This when is an expression with no else branch, so it must cover every TransferOperation
        // subtype. A new subtype needs a branch here and in the when further down.
        val sentence = when (summarySuccessTransfer) {
            is TransferVO -> if (summarySuccessTransfer.type == TransferType.INTERNAL) {
                getString(R.string.success_title_internal_transfer)
            } else {
                getString(R.string.success_title_transfer)
            }
            is IxviRexVO -> getString(R.string.success_title_hal_cash)
            is SytezaVO -> getString(R.string.success_title_syteza)
        }
        // The chosen pattern gets the sentence as its single format argument.
        return String.format(pattern, sentence)
    }

    // Only credit cards expose a number. Debit cards, plain accounts and a null account all give
    // null.
    private fun resolveCardNumber(account: Account?): String? {
        return when (account?.cardStyle) {
            is AccountCardStyle.CreditCard -> account.cardNumber
            else -> null
        }
    }

    private fun setupViews() {
        // initView runs before the observers are attached, because the items observer calls
        // setOptions on this same view.
        binding.successView.initView()
        binding.successView.setOnFinishListener {
            viewModel.finishSendMoney()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed, together with that binding.
        viewModel.items.observe(viewLifecycleOwner, SummaryObserver(this))
        viewModel.summary.observe(
            viewLifecycleOwner,
            Observer<TransferOperation> { summarySuccessTransfer ->
                viewModel.postSummaryItems(
                    operation = summarySuccessTransfer,
                    successContent =
                    createSuccessContent(
                        summarySuccessTransfer,
                        summaryTranfer = summarySuccessTransfer as? TransferVO
                    )
                )
            }
        )
    }

    // Rebuilds the summary only when getContentIfNotHandled returns content. A null result skips
    // everything, so the view is not created and no option is added.
    private class SummaryObserver(
        private val fragment: SuccessFragment
    ) : Observer<Event<Success>> {
        override fun onChanged(event: Event<Success>) {
            event.getContentIfNotHandled()?.apply {
                // options is optionList itself, not a copy, so the add below changes the list held
                // by this Success.
                val options: MutableList<TransferOption> = optionList
                val view =
                    SummarySuccessTransferView(
                        fragment.requireActivity(),
                        style = if ((fragment.lifecycleActivity as SuccessActivity).isReady) {
                            R.style.SuccessTransferViewSecondary
                        } else {
                            R.style.SuccessTransferView
                        }
                    )
                view.setListener(
                    mCallback =
                    object : Callback {
                        override fun onCompleted() {
                            // Only a TransferVO has origin and target accounts here. For IxviRex
                            // and Syteza both card numbers come out null.
                            val summaryTransfer: TransferVO? =
                                (summarySuccessTransfer as? TransferVO)
                            val summaryOperation = summarySuccessTransfer
                            val labels =
                                SuccessDetailLabel(
                                    titleSuccess = fragment.resolveTitle(summarySuccessTransfer),
                                    labelAccountSend =
                                    fragment.resolveAccountLabel(
                                        summarySuccessTransfer,
                                        true
                                    ),
                                    labelAccountReceive = fragment.resolveAccountLabel(
                                        summarySuccessTransfer,
                                        false
                                    ),
                                    originIBAN = fragment.resolveCardNumber(summaryTransfer?.account),
                                    destinationIBAN = fragment.resolveCardNumber(summaryTransfer?.targetAccount),
                                    titleItem = fragment.getString(R.string.success_detail_title_item),
                                    labelOperationId = fragment.getString(R.string.success_detail_label_operation_id),
                                    titleItemBottomSheet =
                                    if (summaryTransfer?.destinationAccount?.cents?.takeIf { it.toLong() > 0 } != null) {
                                        fragment.getString(R.string.success_detail_title_item_bottom_sheet)
                                    } else {
                                        null
                                    },
                                    titlePage = fragment.getString(R.string.success_detail_title_page),
                                    labelDate = fragment.getString(R.string.success_detail_label_date),
                                    labelCycle = fragment.getString(R.string.success_detail_label_cycle),
                                    labelState = fragment.getString(R.string.success_detail_label_state),
                                    labelAlias = fragment.getString(R.string.success_detail_label_alias),
                                    alias = fragment.getString(R.string.success_detail_alias)
                                )

                            // Every completion callback shows a new sheet under this tag on the
                            // parent fragment manager.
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
                when (val item = summarySuccessTransfer) {
                    is TransferVO -> view.setTransferContent(item)
                    is IxviRexVO -> view.setTransferIxviRexContent(item)
                    is SytezaVO -> view.setSytezaContent(item)
                }

                // The summary view is shown as one more entry of the success options
                options.add(TransferOption.ViewOption(view))
                fragment.binding.successView.setOptions(options)
            }
        }
    }
}
