/*
 * Shows the source account currently chosen in the activity-shared SytezaViewModel as a card and
 * lets the user change it. Tapping the card asks the view model to reload accounts. Each emitted
 * account list opens AccountCardSelectorDialog, and the picked item goes back through
 * selectTransferable. The card is redrawn whenever the transferable LiveData emits a non-null
 * value, and the action button's enabled state follows getCanContinueLiveData. Observers are tied
 * to viewLifecycleOwner, a sign-up start event is logged on every resume, and back finishes the
 * activity.
 */
package com.braroto.sendmoney_syteza.presentation.fragment

import account.Account
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.action.BaseViewModel
import app.analytics.transfer.SytezaSignUpAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.ui.base.BaseFragment2
import app.zalmero.SytezaViewModel
import app.databinding3.AccountItemBinding
import app.date.LanguageManager
import app.resources.ids.StringIds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import account.selector.AccountCardSelectorDialog
import analytics.tracking.AnalyticsMetric
import app.transfer2.TransferableAccount
import app.util2.CurrencyUtils.formatAmountWithCurrency

/**
 * Sign-up onboarding screen that shows the chosen source account. It shares SytezaActivity's
 * SytezaViewModel with the other onboarding fragments.
 */
class FragmentInitOnboarding : BaseFragment2<SytezaViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * sharedViewModel scopes the instance to the activity, so the selected account, account list
     * and continue flag are the same objects the other onboarding fragments see.
     */
    override val viewModel by sharedViewModel<SytezaViewModel>()
    /**
     * Used only for its locale, which decides how the balance amount is formatted.
     */
    private val balanceProvider: LanguageManager by inject()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountItemBinding

    /**
     * Runs from onViewCreated, after the binding exists.
     */
    private fun setupSelectorActions() {
        setupCloseButton()
    }

    /**
     * Maps the transferable into an Account display model: availableAmount and hostCoin are
     * formatted for the current locale, and that text is inserted into the accountBalanceFormat
     * string to give the balance line.
     */
    private fun showSelectedAccount(transferableVO: TransferableAccount) {
        binding.accountView.bindAccount(
            accountVO = Account(
                alias = transferableVO.alias,
                balance = getString(
                    StringIds.accountBalanceFormat,
                    formatAmountWithCurrency(
                        balanceProvider.getLocale(),
                        transferableVO.availableAmount,
                        transferableVO.hostCoin
                    )
                ).format(),
                icon = viewModel.getTransferableIcon(transferableVO),
                idHash = transferableVO.notificationHashId,
                reverseBackground = true
            )
        )
    }

    private fun setupCloseButton() {
        // The click only triggers a reload; the selector dialog appears later, when
        // getAccountsLiveData emits.
        binding.accountView.setOnClickAction {
            viewModel.reloadAccounts()
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Null emissions are skipped, so the card keeps its last content.
        getTransferableLiveData().observe(viewLifecycleOwner) { it?.let { showSelectedAccount(it) } }
        // Every emission opens a new dialog. LiveData also re-delivers its latest value to a new
        // observer, so a recreated view can reopen the selector.
        getAccountsLiveData().observe(viewLifecycleOwner) {
            openAccountSelector(it!!) { selected ->
                viewModel.selectTransferable(selected)
            }
        }
        getCanContinueLiveData().observe(viewLifecycleOwner) {
            binding.actionButton.isEnabled = it
        }
    }

    private fun openAccountSelector(
        accountCardSelectorVO: AccountCardSelectorVO,
        onSelect: (AccountCardSelectorItem) -> Unit
    ) {
        AccountCardSelectorDialog(
            title = getString(StringIds.sendMoneyYourAccounts),
            accountCardSelectorVO = accountCardSelectorVO,
            onSelected = onSelect
        ).show(childFragmentManager, "AccountCardSelectorTAG")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While this fragment is at least started, pressing back closes the whole activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountItemBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setViewModel(viewModel)
        // Lets binding expressions that read LiveData from the view model refresh with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // trackStart supplies the event name and params; because this runs in onResume, returning
        // to the screen logs the event again.
        SytezaSignUpAnalytics.INSTANCE.trackStart().run {
            viewModel.registerScreenEvent(name, params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupSelectorActions()
    }
}
