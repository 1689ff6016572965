/*
 * Lets the user pick the card whose purchases will be deferred, then continue to the movements
 * step. onCreateView binds the layout and subscribes to three streams from the shared view model:
 * view state, the list of cards to choose from, and the selected card with its locale. A card
 * shows its name, balance and icon and enables Continue. A null card shows a placeholder and
 * disables Continue. Tapping the account row asks the view model for cards, and the view model
 * answers through the card-list stream, which opens a selector dialog. Each start also reports a
 * tag and requests the Dashboard destination.
 */
package com.braroto.drarivan.presentation.fragments.renratra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import account.Account
import app.account2.AccountCardStyle
import app.accountselector.AccountCardSelectorVO
import databinding.FragmentDeferPurchasesSelectCardBinding
import app.renratra.RenraTraViewModel
import resources.R as DR
import resources.R as SR
import app.deeplink.ui.BaseFragment
import app.action.BaseViewModel
import dialog.showDialogFragment
import app.util2.CurrencyUtils
import account.selector.AccountCardSelectorDialog
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.teldelix.widgets.components.iconBank.IconBankView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import payment.model.Choice
import ui.errordialog.Event
import java.util.Locale

class RenraTraSelectCardFragment : BaseFragment<RenraTraViewModel, RenraTraViewModel.Navigation, BaseViewModel.UiEvent>(){
    /**
     * Activity-scoped through Koin, so the card chosen here is still available to the confirmation
     * step.
     */
    override val viewModel by sharedViewModel<RenraTraViewModel>()
    override val screenName: String
        get() = "ComprasAplazadasAltaOrigen"

    private lateinit var binding: FragmentDeferPurchasesSelectCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentDeferPurchasesSelectCardBinding.inflate(inflater).also {
        binding = it
        observeState()
    }.root

    /**
     * A non-null card takes the first branch and enables Continue. A null card falls through the
     * elvis to the placeholder branch and disables Continue. Both branches make the account view
     * visible.
     */
    private fun bindCardSummary(card: CardModel?, locale: Locale) {
        card?.let {
            binding.simpleAccountView.apply {
                firstLineText = getString(SR.string.renratra_from)
                hideArrows()
                // The balance is passed in cents, together with the card's currency symbol and the
                // given locale.
                val balance = CurrencyUtils.formatAmountWithCurrency(
                    locale = locale,
                    amount = it.balance?.cents,
                    currencySymbol = it.currency,
                )
                // A cardType of Choice.Accept picks the credit label; every other value, including
                // null, picks the debit label. Both labels wrap the same formatted balance.
                val balanceText = card.cardType
                    .run {
                        when (this) {
                            is Choice.Accept -> getString(
                                SR.string.card_detail_previous_quotes_credit_label,
                                balance
                            )
                            else -> getString(
                                SR.string.card_detail_previous_quotes_debit_label,
                                balance
                            )
                        }
                    }
                bindAccount(
                    Account(
                        name = it.name,
                        description = balanceText,
                        isSelected = true,
                        cardStyle =
                        AccountCardStyle.Icon(
                            icon = IconBankView.Configuration2.CardConfiguration(it.cardIdentifier)
                        ),
                        alias = it.alias
                    )
                )
                isVisible = true
            }
            binding.btnContinue.isEnabled = true
        }?: run {
            binding.simpleAccountView.apply {
                firstLineText = getString(SR.string.renratra_empty_first_line)
                hideArrows()
                bindAccount(
                    Account(
                        name = getString(SR.string.renratra_place_holder_card),
                        description = "",
                        isSelected = true,
                        cardStyle = AccountCardStyle.Plain,
                    )
                )
                isVisible = true
            }
            binding.btnContinue.isEnabled = false
        }
    }

    /**
     * Used only on the first state with a card already known. The selector row disappears, but
     * Continue still becomes usable.
     */
    private fun hideAccountView() {
        binding.simpleAccountView.isVisible = false
        binding.btnContinue.isEnabled = true
    }
    /**
     * Events whose getContent returns null are skipped, so an event that yields no content causes
     * no redraw and no repeated dialog.
     */
    private fun observeState() {
        viewModel.getViewState().observe(viewLifecycleOwner) { event ->
            handleCardEvent(event)
        }
        viewModel.getCardList().observe(viewLifecycleOwner) { event ->
            event.getContent()?.let { showCardSelector(it) }
        }
        viewModel.getSelectedCardWithLocaleLiveData().observe(viewLifecycleOwner) { event ->
            val (card, locale) = event.getContent() ?: return@observe
            bindCardSummary(card, locale)
        }
    }

    private fun setupButtons() {
        binding.btnContinue.setOnClickListener {
           viewModel.onMovementsClicked()
        }
        // LiveData delivers to these observers only once the view lifecycle is started, which
        // happens after onViewCreated. So Continue begins disabled, and a later bindCardSummary
        // decides its state.
        binding.btnContinue.isEnabled = false
        binding.simpleAccountView.setOnClickAction {
           viewModel.onSelectCardClicked()
        }
        binding.helpButton.setOnClickListener {
           viewModel.openUrl()
        }
    }

    /**
     * On the first state, a known card hides the row, while a null card shows the placeholder with
     * Continue disabled. On every later state, the card or the placeholder is drawn. Idle and any
     * other state change nothing.
     */
    private fun handleCardEvent(event: Event<out RenraTraViewModel.ViewState>) {
        val content = event.getContent() ?: return
        when (content) {
            is RenraTraViewModel.ViewState.SelectCardViewState -> {
                if(content.isFirstTime){
                    if(content.cardModel != null){
                        hideAccountView()
                    }else{
                        bindCardSummary(content.cardModel, content.locale)
                    }
                }else{
                    bindCardSummary(content.cardModel, content.locale)
                }

            }
            RenraTraViewModel.ViewState.Idle -> {

            }
            else -> {
            }
        }
    }


    private fun setupToolbar() {
        binding.toolbarLayout.toolbar.apply {
            setNavigationOnClickListener {
                lifecycleActivity?.onBackPressed()
            }
            navigationIcon = ContextCompat.getDrawable(requireContext(),DR.drawable.ic_arrow_back_toolbar)
        }
    }

    /**
     * The fixed tag identifies the dialog in the child fragment manager. The chosen item goes
     * straight to onCardSelected on the view model.
     */
    private fun showCardSelector(accountCardSelectorVO: AccountCardSelectorVO) {
        showDialogFragment(
            fragmentManager = childFragmentManager,
            dialog = AccountCardSelectorDialog(
                title = getString(SR.string.create_init_select_card_subtitle),
                accountCardSelectorVO = accountCardSelectorVO,
                onSelected = viewModel::onCardSelected
            ),
            tag = "AccountCardSelectorTAG"
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.onTagSelected("ayuda_compras_aplazadas")
        // Sent on every start, including when the user returns from a later step, not only on
        // first entry.
        viewModel.navigate(RenraTraViewModel.Navigation.Destination.Dashboard)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupToolbar()
    }
}
