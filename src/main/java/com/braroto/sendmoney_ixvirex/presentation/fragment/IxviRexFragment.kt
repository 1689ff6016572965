/*
 * Runs the transfer form screen: it inflates a data-bound layout, wires the account cards, amount
 * input and keyboard, and mirrors view-model state into the views. The fragment shares its view
 * model with the hosting activity, so both work on the same form. Taps and typing call view-model
 * methods, and LiveData observers respond by opening pickers and sheets or rebinding cards.
 * Choices made in those dialogs go back into the view model, which then emits the updated
 * recipient, account or date. Every setup step reads the binding, so it must run after
 * onCreateView assigns it.
 */
package com.braroto.sendmoney_ixvirex.presentation.fragment

import accountcard.Account
import app.account2.AccountCardStyle
import app.accountselector.AccountCardSelectorVO
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braroto.sendmoney_ixvirex.R
import com.teldelix.widgets.components.iconBank.IconBankView
import app.databinding5.TransferFormBinding as FragmentHalCashBinding
import ixvirex.IxviRexFormViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import app.keyboard.KeyboardHelper
import app.model5.RecentRecipient
import app.model5.TransferData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import account.selector.AccountCardSelectorDialog
import recent.recipients.AvailableDaysBottomSheet
import recent.recipients.RecentRecipientsSheet
import app.transfer2.TransferableAccount
import app.deeplink.ui.BaseFragment
import app.util2.CurrencyUtils
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent

class IxviRexFragment : BaseFragment<IxviRexFormViewModel, UiError, UiEvent>() {

    /**
     * sharedViewModel returns the instance scoped to the activity, so results observed there come
     * from this same form.
     */
    override val mViewModel: IxviRexFormViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHalCashBinding

    /**
     * PhoneNumberUtils.formatNumber returns null when it cannot format the number, so the card tag
     * may be null.
     */
    private fun formatPhoneNumber(defaultCountryIso: String, phoneString: String): String? {
        return PhoneNumberUtils.formatNumber(phoneString, defaultCountryIso)
    }

    /**
     * Fills the first card with the source account. The balance is formatted in whole units, using
     * the view model's locale and the account's hostCoin as the symbol. The account colour drives
     * the bank icon.
     */
    private fun showTransferable(transferableVO: TransferableAccount) {
        binding.davIxvirex.bindFirstAccount(
            Account(
                tag = transferableVO.alias,
                hashIdentifier = transferableVO.swiftCode,
                currencyString = CurrencyUtils.formatAmountWholeUnits(
                    locale = mViewModel.localeWrapper.getLocale(),
                    amount = transferableVO.availableAmount,
                    currencySymbol = transferableVO.hostCoin,
                ),
                isAccount = true,
                style = AccountCardStyle.Icon(
                    icon = IconBankView.Configuration2.AccountConfiguration(transferableVO.accountCustomizedColor)
                ),
                notificationHashId = transferableVO.notificationHashId,
            )
        )
    }

    private fun showRecentRecipient(recentRecipientVO: RecentRecipient) {
        // An empty phone number clears the recipient slot instead of binding a card. Otherwise the
        // recipient's name is shown where an account would show its amount.
        if (recentRecipientVO.phoneNumber.isEmpty()) binding.davIxvirex.refreshSecondAccount()
        else binding.davIxvirex.bindSecondAccount(
            Account(
                bankLogoRes = recentRecipientVO.imageUrl,
                tag = formatPhoneNumber(mViewModel.getCountryCode(), recentRecipientVO.phoneNumber),
                currencyString = recentRecipientVO.name,
                isAccount = false,
                style = AccountCardStyle.Plain,
            )
        )
    }

    private fun updateSelectedDate() {
        // The date is now plus defaultDays; with defaultDays of 3, it falls three days after the
        // current moment.
        val calendar: Calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, mViewModel.defaultDays)
        }
        // "MMMM" gives the full month name and "d" gives the day without a leading zero, both in
        // the date locale.
        val formatterMonth = SimpleDateFormat("MMMM", mViewModel.localeWrapper.getDateLocale())
        val month = formatterMonth.format(calendar.time)

        val formatterDay = SimpleDateFormat("d", mViewModel.localeWrapper.getDateLocale())
        val day = formatterDay.format(calendar.time)

        // The initial selection uses defaultDays, not selectedDays.
        mViewModel.applyDate(
            days = mViewModel.defaultDays,
            date = calendar.timeInMillis,
            formatted = getString(
                R.string.ixvirex_selected_day,
                day,
                month,
            )
        )
    }

    private fun setupAccountView() {
        // The taps only ask for data. The answers arrive through selectorStateLiveData and
        // recentRecipientsLiveData, observed below.
        binding.davIxvirex.setFirstAccountAction { mViewModel.reloadTransferables() }
        binding.davIxvirex.setSecondAccountAction { mViewModel.loadRecentRecipients() }
    }

    private fun setupInputKeyboard() {
        // The context is null when the fragment is detached, and then the keyboard setup is
        // skipped.
        context?.let {
            KeyboardHelper.setupNextAction(
                context = it,
                lastInputView = binding.inputKey,
                containerAmountInputView = binding.iaetTransferAmount.containerIACV,
                amountInputView = binding.iaetTransferAmount.etAmount
            )
        }
    }

    private fun setupAmountInput() {
        // The input filter is applied before the listener, so setAmount receives only filtered
        // input.
        binding.iaetTransferAmount.applyInputFilter()
        binding.iaetTransferAmount.setOnAmountChanged { amount ->
            mViewModel.setAmount(amount)
        }
    }

    private fun setupInputFocus(view: View) {
        KeyboardHelper.keepFieldVisibleWhenKeyboardOpen(
            parentView = view,
            containerAmountInputView = binding.iaetTransferAmount.containerIACV,
        )
    }

    private fun observeViewModel() {
        mViewModel.closeEventLiveData().observe(viewLifecycleOwner, {
            // The days sheet opens only for an unhandled close event and takes zero-based values.
            // With defaultDays 5 and selectedDays 1, it gets dayCount 4 and initialSelection 0;
            // picking index 2 stores 3 days and a date three days ahead.
            if (it?.getContentIfNotHandled() != null) AvailableDaysBottomSheet(
                dayCount = mViewModel.defaultDays - 1,
                initialSelection = mViewModel.selectedDays - 1,
                onSelectedExpiryDay = { days, formatted ->
                    val calendar: Calendar = Calendar.getInstance().apply {
                        // The date is built from the one-based count, matching what is stored
                        // below.
                        add(Calendar.DATE, days + 1)
                    }

                    // The sheet works with zero-based day offsets
                    mViewModel.selectedDays = days + 1
                    mViewModel.applyDate(
                        days = days + 1,
                        date = calendar.timeInMillis,
                        formatted = formatted,
                    )
                    updateAvailableDays()
                }
            ).show(childFragmentManager, BOTTOM_SHEET_AVAILABLE_DAY)
        })
        mViewModel.recentRecipientsLiveData().observe(viewLifecycleOwner, { recentRecipientList ->
            val selectedRecentRecipient: RecentRecipient? = mViewModel.formLiveData().value?.recentRecipientVO

            RecentRecipientsSheet(
                recentRecipients = recentRecipientList,
                selectedRecipient = selectedRecentRecipient,
                onSelectedContact = { recentRecipient ->
                    mViewModel.selectRecipient(recentRecipient)
                }
            )
                .show(childFragmentManager, BOTTOM_SHEET_CONTACTS_PHONE)
        })

        mViewModel.amountValidityLiveData().observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { validAmount ->
                binding.iaetTransferAmount.setError(validAmount)
                // A valid amount gives the plain label. An invalid one embeds
                // buildConfirmationText into the button text.
                binding.btnContinue.text = if (validAmount) {
                    getString(R.string.ixvirex_continue)
                } else {
                    getString(R.string.ixvirex_continue_with_amount, mViewModel.buildConfirmationText())
                }
            }
        })

        mViewModel.selectorStateLiveData().observe(viewLifecycleOwner, { state ->
            if (state != null) {
                showAccountSelector(state)
            }
        })

        mViewModel.selectedRecipientLiveData().observe(viewLifecycleOwner, { recentRecipient ->
            showRecentRecipient(recentRecipient)
        })

        mViewModel.selectedTransferableLiveData().observe(viewLifecycleOwner, { transferableAccount ->
            showTransferable(transferableAccount)
        })

        mViewModel.amountTextLiveData().observe(viewLifecycleOwner, { amountText ->
            binding.iaetTransferAmount.text = amountText
        })
    }

    private fun setupViews() {
        setupAccountView()
        // The date is applied first, and the available-days title is then set from selectedDays.
        updateSelectedDate()
        updateAvailableDays()
        setupAmountInput()
        setupInputKeyboard()
    }

    private fun showAccountSelector(accountCardSelectorVO: AccountCardSelectorVO) {
        // The dialog is shown in "from" mode, and the chosen account goes straight to
        // selectTransferable.
        AccountCardSelectorDialog(
            getString(R.string.send_money_from), accountCardSelectorVO, AccountCardSelectorDialog.Type.FROM
        ) {
            mViewModel.selectTransferable(it)
        }.show(childFragmentManager, NEW_ACCOUNT_SELECTOR_TAG)
    }

    private fun updateAvailableDays() {
        // selectedDays both picks the plural form and fills the number; for example, 1 picks the
        // singular string.
        binding.summary.availableDaysTitle.text =
            resources.getQuantityString(R.plurals.ixvirex_days_available, mViewModel.selectedDays, mViewModel.selectedDays)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting viewModel and lifecycleOwner lets the layout's binding expressions read the form
        // and update while the view is alive.
        binding = FragmentHalCashBinding.inflate(inflater, container, false).apply {
            viewModel = this@IxviRexFragment.mViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
        setupInputFocus(view)
        // The form is restored last, after the observers are attached, so its values reach the
        // views. The safe cast yields null when "BUNDLE_FORM" is missing or has another type.
        mViewModel.restoreForm(arguments?.get("BUNDLE_FORM") as? TransferData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These tags identify the dialogs shown in childFragmentManager.
     */
    private companion object {
        const val NEW_ACCOUNT_SELECTOR_TAG = "AccountCardSelectorTAG"
        const val BOTTOM_SHEET_AVAILABLE_DAY = "AvailableDaysBottomSheetDialog"
        const val BOTTOM_SHEET_CONTACTS_PHONE = "ContactPhoneBottomSheet"
    }
}
