/*
 * Lets the user pick the account or card that pays a receipt, driven by a view model shared with
 * the host activity. onViewCreated registers the state observer and then initializes the view
 * model with two things: whether a source argument exists, and the receipt argument. A NoSource
 * state shows an "add account" card and disables the main button. SourcesLoaded opens a selector
 * dialog whose choice goes back to the view model. SourceSelected shows the chosen card and
 * rebinds the main button to submit it. setupListeners runs earlier in onCreateView, so its
 * main-button listener only applies until a source is rendered.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.onboarding

import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import accountview.Account
import accountview.AccountCardStyle
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2
import com.teldelix.widgets.components.iconBank.IconBankView
import app.action.BaseViewModel
import databinding.FragmentOnBoardingBinding
import app.ui.util.showDialogFragment
import payment.model.Choice
import app.payment.model.ListItem
import resources.R
import account.selector.AccountCardSelectorDialog
import app.util2.CurrencyUtils
import app.dornefen.PaymentMethodViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.Locale

class OnBoardingFragment :
    BaseFragment2<PaymentMethodViewModel, PaymentMethodViewModel.PaymentMethodEvent, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentOnBoardingBinding

    override val viewModel: PaymentMethodViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // getSharedViewModel scopes the view model to the host activity, so its state outlives
        // this fragment's view.
        getSharedViewModel(PaymentMethodViewModel::class, null, null)
    }

    /**
     * Formats the balance with its currency for the locale. Choice.Accept gets the card-balance
     * text. Any other value, including null, gets the account-balance text.
     */
    private fun buildAccountDescription(
        cardType: Choice?,
        balance: Long,
        hostCoin: String,
        locale: Locale
    ): String {
        val formattedAmount = CurrencyUtils.formatAmountWithCurrency(
            locale,
            balance,
            hostCoin
        )

        return if (cardType is Choice.Accept) {
            getString(R.string.pay_receipt_card_balance, formattedAmount)
        } else {
            getString(R.string.pay_receipt_account_balance, formattedAmount)
        }
    }

    /**
     * Shows a placeholder card with an empty subtitle and the AddAccount style. There is no source
     * to submit, so the main button is disabled.
     */
    private fun renderAddAccountState() {
        binding.accountView.run {
            setVisibility(View.VISIBLE)
            hideArrows()
            bindAccount(
                Account(
                    title = getString(R.string.pay_receipt_add_account),
                    subtitle = "",
                    hasConfirmation = true,
                    style = AccountCardStyle.AddAccount
                )
            )
            // Tapping the placeholder asks the view model to change the payment method.
            setOnClickAction { viewModel.onChangePaymentMethod() }
        }
        binding.mainButton.setMainEnable(false)
    }

    /**
     * Enables the main button and replaces the listener from setupListeners. A tap now submits
     * this item instead of the source argument.
     */
    private fun renderSelectedAccount(validatedInput: AccountCardSelectorItem, locale: Locale) {
        binding.mainButton.setMainEnable(true)
        binding.mainButton.setOnClickButton {
            viewModel.onPaymentSourceSelected(validatedInput)
        }

        val selectedAccountCard = Account(
            title = validatedInput.alias,
            subtitle = buildAccountDescription(
                validatedInput.cardType,
                validatedInput.balance,
                validatedInput.hostCoin,
                locale
            ),
            hasConfirmation = true,
            style = AccountCardStyle.BankIcon(IconBankView.Icon.Bank(validatedInput.number)),
            notificationHashId = validatedInput.notifHashId
        )

        binding.accountView.run {
            hideArrows()
            bindAccount(selectedAccountCard)
        }
    }

    /**
     * The initial main-button action submits the source argument. The safe cast yields null when
     * the argument is absent or of another type.
     */
    private fun setupListeners() {
        binding.mainButton.setOnClickButton {
            viewModel.onPaymentSourceSelected(
                arguments?.getSerializable("OnBoardingTalreLorActivity.PARAM_SOURCE") as? AccountCardSelectorItem
            )
        }

        binding.subtitleText.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.pay_receipt_info_url)))
            )
        }
    }

    private fun observeState() {
        // States other than the three handled ones leave the screen unchanged.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is PaymentMethodViewModel.PaymentMethodState.NoSource -> renderAddAccountState()
                is PaymentMethodViewModel.PaymentMethodState.SourcesLoaded -> openAccountCardSelector(state.sources)
                is PaymentMethodViewModel.PaymentMethodState.SourceSelected -> renderSelectedAccount(
                    state.source,
                    state.locale
                )

                else -> {}
            }
        })
    }

    /**
     * Records a screen event and a tracking event, then shows the selector dialog.
     */
    private fun openAccountCardSelector(accountCardSelectorVO: AccountCardSelectorVO) {
        viewModel.registerScreenEvent("PagoRecibosCambioMedio")
        // The tracked item type comes from the first list entry. This needs dataList to be
        // non-empty, with its first element an AccountCardSelectorItem, or the cast or index
        // access throws.
        viewModel.trackEvent(
            "seleccion_registro_recibo",
            (accountCardSelectorVO.dataList[0] as AccountCardSelectorItem).itemType
        )
        val title = getString(R.string.pay_receipt_origin_selector_title)
        // A selection in the dialog goes straight to viewModel.showPaymentSource.
        val dialog = AccountCardSelectorDialog(
            title = title,
            accountCardSelectorVO = accountCardSelectorVO,
            onAccountCardSelected = viewModel::showPaymentSource
        )
        // The dialog is shown through childFragmentManager under a fixed tag.
        childFragmentManager.showDialogFragment(dialog, "AccountCardSelectorTAG")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(layoutInflater)
        setupListeners()
        return binding.root
    }

    /**
     * Runs on every start, so the payment-start event is tracked again each time the fragment
     * returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel.trackPaymentStart(
            arguments?.getSerializable("OnBoardingTalreLorActivity.PARAM_SOURCE") as? AccountCardSelectorItem
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
        // The first argument is true only when a source argument exists. The receipt is null when
        // it is missing or of another type. The observer is attached just before this call.
        viewModel.initialize(
            arguments?.getSerializable("OnBoardingTalreLorActivity.PARAM_SOURCE") != null,
            arguments?.getSerializable("OnBoardingTalreLorActivity.PARAM_RECEIPT") as? ListItem
        )
    }
}
