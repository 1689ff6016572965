/*
 * Shows an account card for the source a payment is taken from, plus a commission title and
 * subtitle, all fed by a TalreLorViewModel that Koin's sharedViewModel scopes to the host
 * activity, so other fragments see the same state. LiveData from the view model is bound into the
 * views by bindSource and bindCommission. Tapping the card calls loadAccounts. The resulting
 * origins event opens a selector dialog, and its choice goes back through changeOrigin. The button
 * hands control to submitPayment. The binding is set in onCreateView and must exist before
 * onViewCreated wires the observers and listeners.
 */
package com.braroto.android_pagos_recibos.presentation.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import accountview.Account
import accountview.AccountCardStyle
import app.action.BaseViewModel
import app.ui.base.BaseFragment2
import app.util2.CurrencyUtils
import app.view.binding.AccountCardBinding
import app.ui.util.showDialogFragment
import app.payment.model.TalreLorSource
import app.payment.model.StatusMessage
import account.selector.AccountCardSelectorDialog
import com.teldelix.widgets.components.iconBank.IconBankView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import payment.model.Choice
import resources.R
import app.dornefen.TalreLorViewModel
import java.util.Locale

class TalreLorCommissionFragment :
    BaseFragment2<TalreLorViewModel, TalreLorViewModel.NavigationState, BaseViewModel.UiEvent>() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountCardBinding
    override val viewModel: TalreLorViewModel by sharedViewModel()
    override val screenName: String = "PagoRecibosComision"

    /**
     * With a source, the card's title is its alias, its subtitle the formatted balance, and its
     * bank icon is keyed by the item's number. With null, a default-style card shows the
     * empty-origin text with a blank subtitle. Arrows are hidden in both cases.
     */
    private fun bindSource(talreLorSourceVO: TalreLorSource?, locale: Locale) {
        if (talreLorSourceVO != null) {
            binding.accountView.run {
                hideArrows()
                val accountName = talreLorSourceVO.cardSelectorItem?.alias
                val accountBalance: String =
                    if (talreLorSourceVO.cardSelectorItem?.cardType is Choice.Accept) {
                        getString(
                            R.string.pay_receipt_commission_origin_balance_accept,
                            CurrencyUtils.formatAmountWithCurrency(
                                locale,
                                talreLorSourceVO.cardSelectorItem?.balance,
                                talreLorSourceVO.cardSelectorItem?.hostCoin
                            )
                        )
                    } else {
                        getString(
                            R.string.pay_receipt_commission_origin_balance,
                            CurrencyUtils.formatAmountWithCurrency(
                                locale,
                                talreLorSourceVO.cardSelectorItem?.balance,
                                talreLorSourceVO.cardSelectorItem?.hostCoin
                            )
                        )
                    }.let {
                        String.format(it)
                    }
                val accountIban: String? = talreLorSourceVO.cardSelectorItem?.number
                val accountNotif: String? = talreLorSourceVO.cardSelectorItem?.notifHashId

                bindAccount(
                    Account(
                        title = accountName,
                        subtitle = accountBalance,
                        hasConfirmation = true,
                        style = AccountCardStyle.BankIcon(IconBankView.Icon.Bank(accountIban)),
                        notificationHashId = accountNotif
                    )
                )
            }
        } else {
            binding.accountView.run {
                hideArrows()
                bindAccount(
                    Account(
                        title = getString(R.string.pay_receipt_commission_origin_empty),
                        subtitle = "",
                        hasConfirmation = true,
                        style = AccountCardStyle.Default
                    )
                )
            }
        }
    }

    /**
     * The title is the string resource whose id is the message's code, with its message as the
     * format argument; the subtitle is a fixed resource.
     */
    private fun bindCommission(commissionVO: StatusMessage) {
        binding.run {
            tvCommissionTitle.text = getString(commissionVO.code, commissionVO.message)
            tvCommissionSubtitle.text = getString(R.string.pay_receipt_commission_subtitle)
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            getOriginLabel().observe(viewLifecycleOwner) {
                // When lifecycleActivity is null the update is dropped rather than bound.
                lifecycleActivity?.runOnUiThread {
                    bindCommission(it)
                }
            }
            // The event's content is taken only while it is not yet handled, so a value
            // redelivered to a recreated view does not reopen the selector.
            getOriginsEvent().observe(viewLifecycleOwner) { accountCardSelectorEvent ->
                accountCardSelectorEvent.getContentIfNotHandled()?.let { accountCardSelectorVO ->
                    showAccountSelector(accountCardSelectorVO) { originSelected ->
                        viewModel.changeOrigin(originSelected)
                    }
                }
            }
            // Each emission pairs the source, possibly null, with the locale used to format its
            // balance.
            getSourceWithLocale().observe(viewLifecycleOwner) {
                lifecycleActivity?.runOnUiThread {
                    bindSource(it.first, it.second)
                }
            }
        }
    }

    private fun setListeners() {
        binding.run {
            // Tapping the card requests the account list; the answer comes back through
            // getOriginsEvent.
            accountView.setOnClickAction {
                viewModel.loadAccounts()
            }
            button.setOnClickListener {
                viewModel.submitPayment()
            }
        }
    }

    /**
     * Opens the selector as a child dialog under a fixed tag and forwards the picked item to
     * onItemSelected.
     */
    private fun showAccountSelector(
        accountCardSelectorVO: AccountCardSelectorVO,
        onItemSelected: (AccountCardSelectorItem) -> Unit
    ) {
        childFragmentManager.showDialogFragment(
            AccountCardSelectorDialog(
                title = getString(R.string.pay_receipt_commission_origin_selector_title),
                accountCardSelectorVO = accountCardSelectorVO,
                onAccountCardSelected = onItemSelected
            ),
            "AccountCardSelectorTAG"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AccountCardBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onStart() {
        // The view model is told before the base class's own onStart runs.
        viewModel.onStart()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation is requested before the observers attach; LiveData still delivers the latest
        // values once they do.
        viewModel.navigateToCurrent()
        observeViewModel()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/* The commission card's texts under the names this screen gives them (AccountCardBinding, by order). */
private val AccountCardBinding.tvCommissionTitle get() = titleText
private val AccountCardBinding.tvCommissionSubtitle get() = subtitleText
