/*
 * Runs the money-transfer form screen. It binds the layout to the TransferViewModel it shares with
 * its activity. The amount, concept and reference fields and the account-selector taps are
 * forwarded to that view model. Its LiveData streams then paint the origin and destination cards,
 * the notices and periodic-sending rows and the continue button. Navigation events either run the
 * transfer directly or open a dialog whose result is handed back to the view model. The form
 * object returned by getTransferForm() is written from here as well as read for the button label.
 */
package com.braroto.sendmoney_transfer.presentation.fragment

import account.Account
import app.account2.AccountCardStyle
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2 as BaseFragment
import com.braroto.sendmoney_transfer.R
import com.teldelix.widgets.components.iconBank.IconBankView.Configuration
import com.teldelix.widgets.components.iconBank.IconBankView.Configuration2.AccountConfiguration
import com.teldelix.widgets.components.iconBank.IconBankView.Configuration2.CardConfiguration
import app.commission.ui.CommissionInmediateFragment
import databinding.FragmentTransferBinding
import app.dialogs.AddressRequiredFragment
import app.dialogs.AmountInputDialog
import app.dialogs.CommissionDialogFragment
import app.dialogs.PeriodicSendingDialog
import app.action.BaseViewModel.UiEvent
import app.model2.TransferCommission
import app.keyboard.KeyboardHelper
import app.date.LanguageManager
import app.transfer2.ConsentDecision
import app.transfer2.PeriodicSendingVO
import app.transfer2.TransferableAccount
import app.transfer2.ValidationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.account2.AccountKind
import app.banking.model.Result
import app.transfer3.InstantTransferState
import app.transfer3.TransferState
import app.util2.CurrencyUtils
import transfer.viewmodel.TransferViewModel
import transfer.viewmodel.TransferViewModel.TransferNavigation

class TransferFragment : BaseFragment<TransferViewModel, TransferNavigation, UiEvent>() {

    /**
     * Assigned in onCreateView; every helper below reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentTransferBinding
    // The activity's view model: the activity opens the sheets and the next screens from its events.
    override val viewModel: TransferViewModel by sharedViewModel()
    /**
     * Its locale is used only to format the origin and destination balances; the init event brings
     * its own locale for the amount field.
     */
    private val transferConfig: LanguageManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransferBinding.inflate(inflater, container, false)
        // Gives layout expressions access to the view model; the view lifecycle owner set next
        // makes those bindings stop with the view rather than the fragment.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before observers are registered, and the initial state is
        // applied last, so any text the init event writes also passes through the watchers
        // attached here.
        setupViews()
        observeViewModel()
        setupFocusHandling(view)
        setupConceptInput()
        // A missing arguments bundle or a value that is not a TransferState reaches the view model
        // as null.
        viewModel.applyTransferVO(arguments?.get("Source") as? TransferState)
    }

    /** Keeps the amount field container visible while the keyboard is open */
    private fun setupFocusHandling(view: View) {
        view.apply {
            KeyboardHelper.keepFieldVisibleWhenKeyboardOpen(
                this,
                binding.iaetTransferAmount.containerIACV
            )

        }
    }

    private fun setupConceptInput() {
        // Skipped silently when the fragment has no context.
        context?.let {
            KeyboardHelper.setupNextAction(
                it,
                binding.inputConceptTransfer,
                binding.iaetTransferAmount.containerIACV,
                binding.iaetTransferAmount.etAmount
            )
        }

    }

    private fun setupViews() {
        setupTransferableListeners()
        showSendMoneyPrompt()
        observeAccountSelection()
        setupCommissionInputs()
        setupConceptWatcher()
        setupDescriptionWatcher()
    }

    private fun setupTransferableListeners() {
        with(binding) {
            // The first slot of the selector is the origin account and the second the destination,
            // matching bindFirstAccount and bindSecondAccount further down.
            accountSelector.setFirstAccountAction {
                viewModel.reloadOrigins()
            }
            accountSelector.setSecondAccountAction {
                viewModel.reloadDestinations()
            }
        }
    }

    private fun setupDescriptionWatcher() {
        binding.referenceField.addTextWatcher(object : TextWatcher {
            // The reference field feeds the recipient name, so text set programmatically by the
            // owner/alias bindings or the init event also reaches the view model; a null Editable
            // would be sent as the text "null".
            override fun afterTextChanged(s: Editable?) = viewModel.setRecipientName(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun observeAccountSelection() {
        // A null notices value shows the add prompt and a non-null one shows the configured state;
        // either way the value is copied into the form and the subtitle is hidden.
        viewModel.getNoticesLiveData().observe(viewLifecycleOwner) {
            viewModel.getTransferForm().noticesVo = it
            if (it == null) {
                binding.noticesContainer.ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_notices))
                binding.noticesContainer.tvTitle.text = getString(R.string.add_notices)
            } else {
                binding.noticesContainer.ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_calendar_ok))
                binding.noticesContainer.tvTitle.text = getString(R.string.custom_period_configured)
            }
            binding.noticesContainer.tvSubtitle.visibility = View.GONE
            // Reassigned on every emission; setOnClickListener replaces the previous listener, so
            // repeated emissions do not stack handlers.
            binding.noticesContainer.root.setOnClickListener {
                viewModel.postNoticeDetails()
            }
        }
    }

    private fun setupCommissionInputs() {
        // The amount widget reports cents when it asks for a commission check.
        binding.iaetTransferAmount.onCheckCommission = viewModel::setAmountCents
        // Any edit of the amount disables calculation regardless of the new value, which flips the
        // button back to the calculate label through the observer of getCalculateEnabledLiveData.
        binding.iaetTransferAmount.onAmountChanged = { newValue ->
            viewModel.disableCalculate()
        }
    }

    private fun setupConceptWatcher() {

        binding.inputConceptTransfer.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = viewModel.setConcept(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Restores the default look of the periodic-sending row; also called when a periodic sending
     * is switched off, so it must fully overwrite the configured icon, title and subtitle.
     */
    private fun showSendMoneyPrompt() {
        binding.periodicSendingContainer.ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_calendar))
        binding.periodicSendingContainer.tvTitle.text = getString(R.string.feature_in_config)
        binding.periodicSendingContainer.tvSubtitle.text = getString(R.string.send_money)
        binding.periodicSendingContainer.root.setOnClickListener {
            viewModel.loadNoticesState()
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The dialog opens only when contentIfNotHandled yields a summary.
            getSummaryLiveData().observe(viewLifecycleOwner) { event ->
                val periodicSending: PeriodicSendingVO? = event.contentIfNotHandled

                if (periodicSending != null) {
                    val dialog = PeriodicSendingDialog.newInstance(periodicSending)
                    dialog.onResult = { data, accepted ->
                        handlePeriodicSending(data, accepted)
                    }
                    // Uses the child fragment manager, unlike the commission, address and amount
                    // dialogs, which go to the parent manager.
                    dialog.show(childFragmentManager, "PeriodicSendingTAG")
                }
            }

            getNamesLiveData().observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { showSelectedItemsMessage(it) }
            }

            getDestinationLiveData().observe(viewLifecycleOwner) { destination ->
                bindTransferableContent(destination)
            }

            getSelectedLiveData().observe(viewLifecycleOwner) { source ->
                bindTransferableIcon(source)
            }

            getCalculateEnabledLiveData().observe(viewLifecycleOwner) { status ->
                binding.btnContinue.text = when (status) {
                    // The continue label embeds the concept currently held in the form, so it
                    // reflects the concept at the time the state turns true.
                    true -> getString(R.string.continue_transaction, viewModel.getTransferForm().concept)
                    false -> getString(R.string.calculate_send)
                }
            }

            getInternationalLiveData().observe(viewLifecycleOwner) { visible ->
                binding.periodicSendingContainer.containerViewRowAction.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }

            // IdleNavigation executes straight away; every other navigation opens a dialog whose
            // positive result calls back into the view model.
            contentEvents.observe(viewLifecycleOwner, Observer { event ->
                event?.contentIfNotHandled?.let { navigation ->
                    when (navigation) {
                        is TransferNavigation.IdleNavigation -> viewModel.executeTransfer()
                        is TransferNavigation.CommissionAmountNavigation -> {
                            showAcceptCommission(navigation)
                        }

                        is TransferNavigation.AmountNavigation -> {
                            showNotFoundCommission(navigation)
                        }

                        is TransferNavigation.ConfirmNavigation -> {
                            showAcceptAddress(
                                amount = navigation.amount,
                                location = navigation.location,
                                address = navigation.address,
                                result = navigation.result
                            )
                        }

                        is TransferNavigation.TwoAmountNavigation -> {
                            showCommissionInmediate(
                                amount = navigation.amount,
                                inmediateAmount = navigation.inmediateAmount
                            )
                        }

                        is TransferNavigation.ThreeAmountNavigation -> {
                            showCommissionInmediate(
                                commission = navigation.commission,
                                amount = navigation.amount,
                                inmediateAmount = navigation.inmediateAmount
                            )
                        }
                    }
                }
            })

            // The reference field is always overwritten with receiverName, while concept and
            // amount are only written when present, leaving the fields as they are otherwise.
            getInitLiveData().observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { (data, localeState) ->
                    binding.referenceField.text = data.receiverName
                    data.concept?.let { binding.inputConceptTransfer.text = it }
                    data.centsAmount?.let {
                        // The cents value is converted to Long and formatted without a currency
                        // symbol using the locale carried by the event.
                        binding.iaetTransferAmount.text =
                            CurrencyUtils.formatAmountWithoutSymbol(
                                localeState.locale,
                                it.toLong()
                            )
                    }
                }
            }
        }
    }

    /**
     * Three outcomes: inactive clears the form value and resets the row; active, confirmed and
     * with accepted conditions stores it and shows the configured state; any other active case
     * changes nothing, keeping the previous form value and row.
     */
    private fun handlePeriodicSending(periodicSendingVO: PeriodicSendingVO, confirmed: Boolean) {
        if (periodicSendingVO.isActive) {
            if (confirmed && periodicSendingVO.isAcceptConditions) {
                viewModel.getTransferForm().periodicSending = periodicSendingVO

                binding.periodicSendingContainer.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_calendar_ok
                    )
                )
                binding.periodicSendingContainer.tvTitle.text = getString(R.string.configured_send)
                // A start of today or 0L gets the shorter text with periodicity and end date; a
                // later start adds the start date, so startDate 0L renders the same as today.
                binding.periodicSendingContainer.tvSubtitle.text = if (DateUtils.isToday(periodicSendingVO.startDate) || periodicSendingVO.startDate == 0L) {
                    getString(
                        R.string.detail_end,
                        periodicSendingVO.periodicitySelected?.description,
                        periodicSendingVO.formattedEndDate
                    )
                } else {
                    getString(
                        R.string.detail_start,
                        periodicSendingVO.periodicitySelected?.description,
                        periodicSendingVO.formattedStartDate,
                        periodicSendingVO.formattedEndDate
                    )
                }
            }
        } else {
            viewModel.getTransferForm().periodicSending = null
            showSendMoneyPrompt()
        }
    }

    private fun showAcceptCommission(internalTransferNavigation: TransferNavigation.CommissionAmountNavigation) {
        // Commission and amount come from the navigation event and are shown for acceptance.
        val dialog = CommissionDialogFragment.newInstance(internalTransferNavigation.commission, internalTransferNavigation.amount)
        // Pending and Confirmed both run the transfer; any other result closes the dialog with no
        // call to the view model.
        dialog.onResult = {
            when (it) {
                is ValidationResult.Pending,
                ValidationResult.Confirmed -> viewModel.executeTransfer()
                else -> { }
            }
        }
        dialog.show(parentFragmentManager, "AcceptCommissionFragment")
    }

    private fun showAcceptAddress(
        amount: String,
        location: String,
        address: String,
        result: Result<TransferCommission>
    ) {
        val dialog = AddressRequiredFragment.newInstance(
            amount,
            location,
            address
        )
        // Only an Accept decision proceeds; its edited location and address are sent together with
        // the commission result that came with the navigation.
        dialog.onResult = {
            when (it) {
                is ConsentDecision.Accept -> viewModel.updateLocation(
                    it.location,
                    it.address,
                    result
                )

                else -> {}
            }
        }
        // Shown under the same tag as the commission dialog.
        dialog.show(parentFragmentManager, "AcceptCommissionFragment")
    }

    /**
     * Commission defaults to null for the two-amount navigation, which offers only the normal and
     * immediate amounts.
     */
    private fun showCommissionInmediate(
        commission: String? = null,
        amount: String,
        inmediateAmount: String
    ) {
        val dialog = CommissionInmediateFragment.newInstance(
            commission = commission,
            amount = amount,
            inmediateAmount = inmediateAmount
        )
        // The when is used as a value, so these two states must cover every InstantTransferState;
        // completed means immediate deposit, pending means not.
        dialog.resultCallback = {
            viewModel.updateImmediateDeposit(
                when (it) {
                    is InstantTransferState.PendingState -> false
                    is InstantTransferState.CompletedState -> true
                }
            )
        }
        dialog.show(parentFragmentManager, "CommissionInmediateFragment")
    }

    private fun showNotFoundCommission(internalTransferNavigation: TransferNavigation.AmountNavigation) {
        val dialog =
            AmountInputDialog.newInstance(internalTransferNavigation.amount)
        // Same result handling as the commission dialog: Pending or Confirmed executes the
        // transfer, everything else is ignored.
        dialog.onResult = {
            when (it) {
                is ValidationResult.Pending,
                ValidationResult.Confirmed -> viewModel.executeTransfer()

                else -> {}
            }
        }
        dialog.show(parentFragmentManager, "NotFoundCommissionFragment")
    }

    private fun bindTransferableIcon(
        transferableVO: TransferableAccount
    ) {
        // Declared var because a customized colour overrides the choice below, even for cards.
        var iconConfig: Configuration = if (transferableVO.type == AccountKind.CARD) {
            CardConfiguration(transferableVO.number)
        } else {
            AccountConfiguration(transferableVO.accountCustomizedColor)
        }

        // For example a CARD with a customized colour ends up with an AccountConfiguration of that
        // colour instead of the card-number icon.
        transferableVO.accountCustomizedColor?.let {
            iconConfig = AccountConfiguration(it)
        }

        // The origin goes into the first slot with its alias as description and the swift code in
        // the visible IBAN line.
        binding.accountSelector.bindFirstAccount(
            Account(
                description = transferableVO.alias,
                iban = transferableVO.swiftCode,
                balance = CurrencyUtils.formatAmountWithCurrency(
                    transferConfig.locale,
                    transferableVO.availableAmount,
                    transferableVO.hostCoin
                ),
                ibanVisibility = true,
                cardStyle = AccountCardStyle.Icon(iconConfig),
                notificationHashId = transferableVO.notificationHashId
            )
        )
    }

    private fun bindTransferableContent(transferableVO: TransferableAccount) {
        // The destination goes into the second slot with the IBAN line hidden and the IBAN used as
        // description.
        binding.accountSelector.bindSecondAccount(
            Account(
                cardStyle = transferableVO.typeAccount ?: AccountCardStyle.create(
                    transferableVO.iban,
                    transferableVO.swiftCode,
                    isCard = transferableVO.type == AccountKind.CARD
                ),
                image = transferableVO.profileIconUrl,
                description = transferableVO.iban,
                balance = transferableVO.balance?.let {
                    // Shown only when balance is non-null, but the text itself is formatted from
                    // availableAmount and hostCoin with the injected locale.
                    CurrencyUtils.formatAmountWithCurrency(
                        transferConfig.locale,
                        transferableVO.availableAmount,
                        transferableVO.hostCoin
                    )
                },
                iban = transferableVO.swiftCode,
                ibanVisibility = false
            )
        )

        // Owner is written first so a non-empty alias, written next, takes precedence; with owner
        // "X" and an empty alias the field keeps "X".
        transferableVO.owner?.let { binding.referenceField.text = it }
        bindTransferableAlias(transferableVO)
    }

    private fun bindTransferableAlias(transferableVO: TransferableAccount) {
        // Null or empty aliases leave the reference field as it was.
        transferableVO.alias?.takeIf { it.isNotEmpty() }?.let { alias ->
            binding.referenceField.text = alias
        }
    }

    /**
     * The message depends on list size: 0 gives the empty text, 1 names the single item, and 3
     * items give the plural text with the count 3.
     */
    private fun showSelectedItemsMessage(dataList: List<String>) {
        val message =
            when (dataList.size) {
                0 -> requireContext().getString(R.string.list_empty)
                1 -> requireContext().getString(R.string.only_one, dataList[0])
                else -> requireContext().getString(R.string.few, dataList.size)
            }
        // The text is handed to the view model for display instead of being shown here.
        viewModel.postDisplayText(message)
    }
}
