/*
 * Runs the internal transfer form: it binds the source and destination accounts, the amount and
 * concept fields, and a periodic sending row. setupViews wires clicks and amount edits to the view
 * model. observeViewModel then turns the view model's LiveData streams into bindings, account
 * selector dialogs and pocket sheets. A user's choice in any dialog flows back through
 * applyTransferable or applyTransferableWithPocket. TransferableAccount objects are changed in
 * place: their preSelectedPocket and paymentMethodDescriptionOrBalance are rewritten before
 * binding. onViewCreated registers every observer before handleInternalTransfer starts the flow.
 */
package com.braroto.sendmoney_internaltransfer.presentation.fragment

import accountcard.Account
import account.selector.AccountCardSelectorDialog
import app.actions.InternalTransferViewModel
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.util2.CurrencyUtils
import databinding.FragmentInternalTransferBinding
import app.enumswitch.QuaviRaSheet
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import payment.model.Choice
import app.dialogs.PeriodicSendingDialog
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.text.StringUtils
import app.theme.StringIds
import theme.ThemeIcons
import app.obvanix.TransferRequest
import app.transfer2.FeeType
import app.transfer2.PeriodicSendingVO
import app.transfer2.SendMoneyPocket
import app.transfer2.TransferableAccount
import app.transfer2.transformForSelector
import app.action.BaseViewModel as ViewEvent
import app.internaltransfer2.InternalTransferViewModel2
import app.internaltransfer2.formatUnknownType
import com.braroto.sendmoney_transfer.presentation.fragment.containerViewRowAction
import com.braroto.sendmoney_transfer.presentation.fragment.tvSubtitle
import com.braroto.sendmoney_transfer.presentation.fragment.tvTitle

/**
 * The fragment keeps no form state of its own; the amount, accounts and periodic sending all live
 * in the shared view model and its transferState.
 */
class InternalTransferFragment : BaseFragment2<InternalTransferViewModel2, InternalTransferViewModel.InternalTransferEvent, ViewEvent.UiEvent>() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInternalTransferBinding

    /**
     * Only registers listeners and static content; nothing here reads view-model data.
     */
    private fun setupViews() {
        setupAccountViews()
        setupPeriodicSendingRow()
        setupAmountInput()
    }

    /**
     * Sets the row's default icon, title and subtitle. handlePeriodicSendingResult calls it again
     * when periodic sending is switched off, which undoes the confirmed look. A click asks
     * loadScreen, and getScreenState delivers the data that opens PeriodicSendingDialog.
     */
    private fun setupPeriodicSendingRow() {
        binding.periodicSendingContainer.apply {
            iconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), ThemeIcons.periodicIcon))
            tvTitle.setText(getString(StringIds.periodicSendingTitle))
            tvSubtitle.setText(getString(StringIds.periodicSendingSubtitle))
            root.setOnClickListener { viewModel.loadScreen() }
        }
    }

    private fun setupAmountInput() {
        binding.amountInput.apply {
            // Two separate callbacks: the commission check hands the amount to setAmount, while
            // every change to the amount calls disableCalculate.
            onCheckCommission = viewModel::setAmount
            onAmountChanged = { viewModel.disableCalculate() }
        }
    }

    private fun setupAccountViews() {
        binding.accountView.apply {
            setFirstAccountAction {
                viewModel.reloadTransferables()
            }
            setSecondAccountAction {
                viewModel.loadTransferables()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // The disposed stream feeds the second slot and is labelled as a destination
            // (isDestination true). The selected stream below feeds the first slot as a source.
            getTransferableDisposed().observe(viewLifecycleOwner) { transferableVO ->
                updatePocketAndLabel(transferableVO, true)
                showSecondAccount(transferableVO)
            }

            getTransferableSelected().observe(viewLifecycleOwner) { transferableVO ->
                updatePocketAndLabel(transferableVO, false)
                showFirstAccount(transferableVO)
            }

            getTransferablesUpdates().observe(viewLifecycleOwner) { transferableWrapperVO ->
                if (transferableWrapperVO.preSelectedItem?.preSelectedPocket == null) {
                    val accountsForSelector = transferableWrapperVO.transformForSelector()
                    // The chosen dialog item is mapped back to the wrapper's dataList by comparing
                    // notificationHashId with notifHashId. If no entry matches, the choice is
                    // dropped without any call.
                    showAccountSelector(
                        accountCardSelectorVO = accountsForSelector,
                        title = getString(StringIds.sendMoneyTo),
                        selectorType = AccountCardSelectorDialog.Type.TO,
                    ) { accountCardSelectorItem ->
                        transferableWrapperVO.dataList.firstOrNull { result ->
                            result.notificationHashId == accountCardSelectorItem.notifHashId
                        }?.let { selected ->
                            updatePocketAndLabel(selected, true)
                            // The label is rewritten before the view model receives the object, so
                            // whatever it binds already carries the new text.
                            viewModel.applyTransferableWithPocket(selected)
                        }
                    }
                } else {
                    viewModel.postPocketFallback()
                }
            }

            // Mirrors the destination branch for the source side: a FROM selector, a source label,
            // and applyTransferable with analytics enabled.
            getFilteredUpdates().observe(viewLifecycleOwner) { transferableWrapperVO ->
                if (transferableWrapperVO.preSelectedItem?.preSelectedPocket == null) {
                    val accountsForSelector = transferableWrapperVO.transformForSelector()
                    showAccountSelector(
                        accountCardSelectorVO = accountsForSelector,
                        title = getString(StringIds.sendMoneyFrom),
                        selectorType = AccountCardSelectorDialog.Type.FROM
                    ) { accountCardSelectorItem ->
                        transferableWrapperVO.dataList.firstOrNull { result ->
                            result.notificationHashId == accountCardSelectorItem.notifHashId
                        }?.let { selected ->
                            updatePocketAndLabel(selected, false)
                            viewModel.applyTransferable(transferableVO = selected, updateAnalytics = true)
                        }
                    }
                } else {
                    viewModel.postTransferableFallback()
                }
            }

            getScreenState().observe(viewLifecycleOwner) {
                // Reading through getContentIfNotHandled keeps an event that was already handled
                // from opening the dialog again.
                it.getContentIfNotHandled()?.let { periodicSendingVO ->
                    PeriodicSendingDialog.Factory.newInstance(periodicSendingVO).apply {
                        onResult = { newPeriodicSending: PeriodicSendingVO, confirmed: Boolean ->
                            handlePeriodicSendingResult(newPeriodicSending, confirmed)
                        }
                    }.show(childFragmentManager, PERIODIC_SENDING_TAG)
                }
            }

            getCalculateEnabled().observe(viewLifecycleOwner) {
                binding.btnContinue.apply {
                    // true puts the formatted amount into the button text; false falls back to the
                    // plain continue label.
                    text = when (it) {
                        true -> getString(StringIds.continueWithAmount, getFormattedAmount())
                        false -> getString(StringIds.continueLabel)
                    }
                }
            }

            getContinueEnabled().observe(viewLifecycleOwner) {
                // Shows or hides the periodic row's action view, not the continue button itself.
                binding.periodicSendingContainer.containerViewRowAction.visibility = if (it) View.VISIBLE else View.GONE
            }

            // Nothing is shown when preSelectedItem is null. onBack reopens a FROM selector over
            // the same wrapper and applies the choice by notifHashId alone. onSelect stores the
            // picked pocket on the preselected account, relabels it and applies the object.
            getTransferableFallback().observe(viewLifecycleOwner) { transferableWrapper ->
                transferableWrapper.preSelectedItem?.let { selected ->
                    showQuaviRaSheet(
                        transferableVO = selected,
                        from = true,
                        onBack = {
                            val accountsForSelector = transferableWrapper.transformForSelector()
                            showAccountSelector(
                                accountCardSelectorVO = accountsForSelector,
                                title = getString(StringIds.sendMoneyFrom),
                                selectorType = AccountCardSelectorDialog.Type.FROM
                            ) {
                                viewModel.applyTransferable(notifHashId = it.notifHashId)
                            }
                        },
                        onSelect = { pocketSelected ->
                            updatePocketAndLabel(selected, false, pocketSelected)
                            viewModel.applyTransferable(transferableVO = selected)
                        }
                    )
                }
            }

            // Destination counterpart of the source fallback: it uses a TO selector and applies
            // through applyTransferableWithPocket.
            getPocketFallback().observe(viewLifecycleOwner) { transferableWrapper ->
                transferableWrapper.preSelectedItem?.let { selected ->
                    showQuaviRaSheet(
                        transferableVO = selected,
                        from = false,
                        onBack = {
                            val accountsForSelector = transferableWrapper.transformForSelector()
                            showAccountSelector(
                                accountCardSelectorVO = accountsForSelector,
                                title = getString(StringIds.sendMoneyTo),
                                selectorType = AccountCardSelectorDialog.Type.TO
                            ) {
                                viewModel.applyTransferableWithPocket(notifHashId = it.notifHashId)
                            }
                        },
                        onSelect = { pocketSelected ->
                            updatePocketAndLabel(selected, false, pocketSelected)
                            viewModel.applyTransferableWithPocket(selected)
                        }
                    )
                }
            }

            // Fills the form from the transfer data and its locale. A null concept or amount
            // leaves that field as it was. The cents are formatted without a currency symbol for
            // locale.locale.
            getSelectedTransferPair().observe(viewLifecycleOwner) { (transferData, locale) ->
                transferData?.also { transferForm ->
                    transferForm.concept?.let {
                        binding.input.text = it
                    }
                    transferForm.amount?.cents?.let { cents ->
                        binding.amountInput.text =
                            CurrencyUtils.formatAmountWithoutSymbol(locale.locale, cents)
                        
                    }
                }
            }

            // If pocket is null, updatePocketAndLabel keeps the account's existing
            // preSelectedPocket and only recomputes the label.
            getTransferableWithPocket().observe(viewLifecycleOwner) { (transferableVO, pocket) ->
                updatePocketAndLabel(transferable = transferableVO, isDestination = false, pocketSelected = pocket)
            }
        }
    }

    /**
     * Three outcomes. If active, confirmed and with conditions accepted, the value is stored in
     * transferState and the row shows success. If active but unconfirmed or conditions not
     * accepted, nothing changes. If inactive, the stored value is cleared and the row reset.
     */
    private fun handlePeriodicSendingResult(
        periodicSendingVO: PeriodicSendingVO,
        confirmed: Boolean
    ) {
        if (periodicSendingVO.isActive) {
            if (confirmed && periodicSendingVO.isAcceptConditions) {
                viewModel.transferState.apply {
                    this.periodicSendingVO = periodicSendingVO
                }

                binding.periodicSendingContainer.apply {
                    iconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), ThemeIcons.successIcon))
                    tvTitle.setText(getString(StringIds.periodicSendingConfirmed))

                    val periodicityDesc = periodicSendingVO.periodicitySelected?.description

                    // Both checks decide the subtitle. A start date that is today or 0L uses the
                    // NoEnd text with periodicity and end date. For example, startDate = 0L fails
                    // the second check even though isToday(0) is false. Any other start date uses
                    // the WithEnd text, which adds the formatted start date.
                    tvSubtitle.setText(if (!DateUtils.isToday(periodicSendingVO.startDate) && periodicSendingVO.startDate != 0L) {
                        getString(
                            StringIds.periodicSendingConfirmedWithEnd,
                            periodicityDesc,
                            periodicSendingVO.formattedStartDate,
                            periodicSendingVO.formattedEndDate
                        )
                    } else {
                        getString(
                            StringIds.periodicSendingConfirmedNoEnd,
                            periodicityDesc,
                            periodicSendingVO.formattedEndDate
                        )
                    })
                }
            }
        } else {
            viewModel.transferState.periodicSendingVO = null
            setupPeriodicSendingRow()
        }
    }

    private fun showFirstAccount(transferableVO: TransferableAccount) {
        // Reads paymentMethodDescriptionOrBalance as it stands, so updateTransferableLabel must
        // already have run for this object. This slot also carries notificationHashId and isMain
        // true.
        binding.accountView.bindFirstAccount(
            Account(
                accountName = transferableVO.alias,
                accountNumber = transferableVO.swiftCode,
                value = transferableVO.paymentMethodDescriptionOrBalance,
                isMain = true,
                transferType = viewModel.buildTransferIcon(transferableVO, true),
                notificationHashId = transferableVO.notificationHashId
            )
        )
    }

    private fun showSecondAccount(transferableVO: TransferableAccount) {
        // The second slot adds the profile image but passes no notificationHashId.
        binding.accountView.bindSecondAccount(
            Account(
                imageUrl = transferableVO.profileIconUrl,
                accountName = transferableVO.alias,
                accountNumber = transferableVO.swiftCode,
                value = transferableVO.paymentMethodDescriptionOrBalance,
                isMain = false,
                transferType = viewModel.buildTransferIcon(transferableVO, false),
            )
        )
    }

    private fun updateTransferableLabel(transferable: TransferableAccount, isDestination: Boolean) {
        transferable.apply {
            // The base label uses the disposed figure only for a destination whose cardType is
            // Choice.Accept. For example, a source account with Accept still gets the regular
            // formatting.
            paymentMethodDescriptionOrBalance = viewModel.formatTransferable(
                transferableVO = this,
                useDisposed = isDestination && cardType == Choice.Accept
            )
            // Multi-pocket transferables show the selected pocket instead of the balance
            if (isQuaviRa) {
                // Without a preselected pocket, the base label from formatTransferable stays.
                preSelectedPocket?.let {
                    paymentMethodDescriptionOrBalance = when (it.methodOfPayment) {
                        FeeType.UnknownType -> viewModel.formatUnknownType(this)
                        FeeType.PaymentInInstalments -> {
                            // Shows the instalment count when purchaseDeadlinesSelected is set,
                            // otherwise the generic instalments text.
                            preSelectedPocket?.purchaseDeadlinesSelected?.let { deadLinesSelected ->
                                getString(StringIds.paymentInInstalmentsCount, deadLinesSelected)
                            } ?: getString(StringIds.paymentInInstalments)
                        }

                        else -> StringUtils.formatDescription(description = it.description.toLowerCase())
                    }
                }
            }
        }
    }

    private fun updatePocketAndLabel(
        transferable: TransferableAccount,
        isDestination: Boolean,
        pocketSelected: SendMoneyPocket? = null
    ) {
        // A null pocketSelected never clears an existing pocket; it only skips the assignment.
        pocketSelected?.let { transferable.preSelectedPocket = it }
        updateTransferableLabel(transferable, isDestination)
    }

    private fun showAccountSelector(
        accountCardSelectorVO: AccountCardSelectorVO,
        title: String,
        selectorType: AccountCardSelectorDialog.Type,
        onSelect: (AccountCardSelectorItem) -> Unit
    ) {
        // Dialogs go on childFragmentManager, so they are tied to this fragment rather than the
        // activity.
        AccountCardSelectorDialog(title, accountCardSelectorVO, selectorType, onSelect).show(
            childFragmentManager,
            ACCOUNT_CARD_SELECTOR_TAG
        )
    }

    private fun showQuaviRaSheet(
        transferableVO: TransferableAccount,
        from: Boolean,
        onSelect: (SendMoneyPocket) -> Unit,
        onBack: () -> Unit
    ) {
        QuaviRaSheet(transferableVO, from, onSelect, onBack).show(
            childFragmentManager,
            MULTI_POCKET_TAG
        )
    }

    /**
     * Returns the same lazily resolved shared instance declared below.
     */
    override fun provideViewModel(): InternalTransferViewModel2 = viewModel

    // Shared with InternalTransferActivity, which asks Koin for the base class: the one instance
    // carries the form's events (commission, express money, success) to the activity.
    override val viewModel: InternalTransferViewModel2 by lazy {
        // The cast fails with ClassCastException on first access if the shared instance is not an
        // InternalTransferViewModel2.
        sharedViewModel<InternalTransferViewModel<InternalTransferViewModel.InternalTransferEvent, ViewEvent.UiEvent>>().value as InternalTransferViewModel2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = FragmentInternalTransferBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )

        binding.setViewModel(viewModel)
        // The view's lifecycle owner lets binding expressions observe LiveData only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // The "Source" argument is read through the deprecated Bundle get. A missing bundle, a
        // missing key or a value of another type all yield null.
        val transferWorkflowStep = arguments?.let {
            @Suppress("DEPRECATION") it["Source"] as? TransferRequest
        }

        // Called after observers are attached, with a null value when the fragment was opened
        // without a TransferRequest.
        viewModel.handleInternalTransfer(internalTransferVO = transferWorkflowStep)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Fixed tags for the pocket sheet, periodic dialog and account selector in
         * childFragmentManager.
         */
        private const val MULTI_POCKET_TAG = "QuaviRaBottomSheet"
        private const val PERIODIC_SENDING_TAG = "PeriodicSendingTAG"
        private const val ACCOUNT_CARD_SELECTOR_TAG = "AccountCardSelectorTAG"
    }
}
