/*
 * A shared view model drives the first step of a multi-step flow, where the user picks the card
 * the new item is built from. Each time the screen starts, it calls onNewVirtualCardClick. Tapping
 * the account view asks the view model to build the selector items. Those items come back through
 * cardSelectorData and open a dialog, and the picked item is passed to selectCard. The resulting
 * selectedCard value is then drawn by bindCardSummary. That method enables the action button only
 * when a card is present, and the button hands off to navigateToCardSelector.
 */
package com.braroto.drarivan.presentation.fragments.virtual

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import account.selector.AccountCardSelectorDialog
import account.Account
import app.account2.AccountCardStyle
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.action.BaseViewModel
import app.databinding8.AccountBinding
import resources.StringResources
import app.ui.base.BaseFragment2
import app.util2.CurrencyUtils
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.teldelix.widgets.components.iconBank.IconBankView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import payment.model.Choice
import selrelio.viewmodel.SelreLioCreateViewModel
import java.util.Locale

class SelreLioCreateStep1Fragment : BaseFragment2<SelreLioCreateViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the Step2 and Step3 fragments
     * get the same instance and the chosen card, alias and amount survive moving between steps.
     */
    override val viewModel: SelreLioCreateViewModel by sharedViewModel()

    private lateinit var binding: AccountBinding
    override var screenName: String? = "TJVirtualAltaInicio"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AccountBinding.inflate(layoutInflater).apply {
            // Binding to the view lifecycle, not the fragment's, stops binding updates once the
            // view is destroyed while the fragment lives on in the back stack.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, not only on first creation, so the view
        // model is notified again each time this step becomes visible.
        viewModel.onNewVirtualCardClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        binding.apply {
            accountView.setOnClickAction {
                viewModel.buildCardSelectorItems()
            }
            actionButton.setOnClickButton {
                viewModel.navigateToCardSelector()
            }
            labelText.setOnClickListener {
                openHelpPage()
            }
        }
    }

    private fun observeViewModel() {
        // The dialog opens only when getContentIfNotHandled yields non-null content, so
        // re-delivered values to a new observer don't reopen it by themselves.
        viewModel.cardSelectorData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                showCardSelectorDialog(data) { selectedItem ->
                    viewModel.selectCard(selectedItem)
                }
            }
        }

        // The selection destructures into a card and a locale; a null selection leaves the current
        // summary untouched.
        viewModel.selectedCard.observe(viewLifecycleOwner) { selection ->
            selection?.let { (card, locale) -> bindCardSummary(card, locale) }
        }
    }

    private fun showCardSelectorDialog(data: AccountCardSelectorVO, onSelect: (AccountCardSelectorItem) -> Unit) {
        // Showing through childFragmentManager ties the dialog to this fragment rather than to the
        // activity.
        AccountCardSelectorDialog(
            getString(StringResources.card_selector_title),
            data,
            onSelected = onSelect
        ).show(childFragmentManager, "AccountCardSelectorTAG")
    }

    private fun bindCardSummary(card: CardModel?, locale: Locale) {
        if (card != null) {
            // Only Choice.Accept switches to the accepted subtitle; both branches format the same
            // balance, and a missing balance passes null cents to the formatter.
            val balanceMessage = if (card.choice is Choice.Accept)
                getString(StringResources.accepted_card_subtitle, CurrencyUtils.formatAmountWithCurrency(locale, card.balance?.cents, card.currency))
            else getString(StringResources.card_subtitle, CurrencyUtils.formatAmountWithCurrency(locale, card.balance?.cents, card.currency))

            binding.accountView.hideArrows()
            binding.accountView.bindAccount(
                Account(
                    name = card.name,
                    balance = balanceMessage,
                    availableBalance = true,
                    accountCardStyle = AccountCardStyle.Icon(IconBankView.Configuration2.CardConfiguration(card.cardNumber)),
                    id = card.id
                )
            )

            // The button is enabled only here, with a card, and disabled in the else branch, so
            // the user can't continue without a selection.
            binding.actionButton.setMainButtonIsEnable(true)
        } else {
            binding.accountView.hideArrows()
            // The placeholder account has an empty balance, the Empty style and no id.
            binding.accountView.bindAccount(
                Account(
                    name = getString(StringResources.no_card_selected),
                    balance = "",
                    availableBalance = true,
                    accountCardStyle = AccountCardStyle.Empty
                )
            )

            binding.actionButton.setMainButtonIsEnable(false)
        }
    }

    private fun openHelpPage() {
        // The help page is whatever URL the info_url string resource holds, opened through an
        // ACTION_VIEW intent.
        Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringResources.info_url))).let(::startActivity)
    }
}
