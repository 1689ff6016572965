/*
 * Lets the user choose an amount to pay into a pension plan and submit it. The plan comes from the
 * "BUNDLE_KEY_PLAN" argument and is passed to PlanContributionViewModel. The fragment only renders
 * LiveData emissions and forwards input back to the view model: slider moves, the manual-amount
 * dialog, account choice and the submit button. A Loaded state builds the circular slider and
 * wires the listeners. PercentChanged and AmountChanged redraw the amount, and a Success event
 * opens the success screen and closes the host activity. Observers are registered from
 * onViewCreated on viewLifecycleOwner, so the binding exists before any emission reaches them.
 */
package com.braroto.android_inversiones.presentation.fragment

import account.selector.AccountCardSelectorDialog
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import accountview.Account
import accountview.AccountCardStyle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.investments.portfolio.Item
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.components.progressBar.CircleSeekBar
import databinding.FragmentPlanContributionBinding
import app.ui.util.showDialogFragment
import app.util2.SpanFormatter
import app.util2.formatAmountWithCurrency
import app.ixsavo.IxsaVoDialog
import app.success.OperationVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.StringIds
import app.resources4.SuccessIntents
import app.ui.base.BaseFragment2 as BaseViewModelFragment
import app.exitaction.PlanContributionViewModel
import java.util.Locale
import kotlin.math.roundToInt

class PlanContributionFragment : BaseViewModelFragment<PlanContributionViewModel, PlanContributionViewModel.PlanContributionEvent, BaseViewModel.UiEvent>() {

    /**
     * Set in onCreateView. Every render method assumes it has already been assigned.
     */
    private lateinit var binding: FragmentPlanContributionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the superclass is ignored, and the binding's root is used instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPlanContributionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The plan must be present as an Item.TransferItem in the arguments. The non-nullable cast
     * fails when the view model is first created otherwise.
     */
    override val viewModel: PlanContributionViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable("BUNDLE_KEY_PLAN") as Item.TransferItem
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.logScreen("inicio_aportacion_plan_pensiones")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun showSummarySuccess(summarySuccess: OperationVO) {
        viewModel.logScreen("aportacion_plan_pensiones_completado")
        startActivity(
            SuccessIntents.createIntent(
                requireContext(),
                summarySuccess
            )
        )
    }

    /**
     * The dialog opens only when both amounts and the currency code are present. In any other case
     * the tap on the action button does nothing. Both limits are passed in cents.
     */
    private fun renderPlan(planItemVO: Item.TransferItem) {
        val currentAmount = planItemVO.current?.cents
        val minimumContribution = planItemVO.previous?.cents
        val currencyCode = planItemVO.current?.code
        when (currentAmount != null && minimumContribution != null && currencyCode != null) {
            true -> childFragmentManager.showDialogFragment(
                // The plan carries its minimum input as current and its input limit as previous
                // (ResponseMapper.transformCard): the dialog's minimum and maximum, in that order.
                IxsaVoDialog(
                    minAmount = currentAmount.toLong(),
                    maxAmount = minimumContribution.toLong(),
                    hostCoin = currencyCode
                ) {
                    // Each amount confirmed in the dialog goes back to the view model. The view
                    // model's reply arrives through state as AmountChanged.
                    viewModel.onAmountChanged(it)
                },
                "IxsaVoBottomSheet"
            )
            false -> Unit
        }
    }

    /**
     * Divides by 100.0 and rounds to the nearest integer, with halves rounded up. For example,
     * 12345 cents becomes 123.45 and then 123, while 12350 becomes 123.5 and then 124.
     */
    private fun Long.toPercentInt(): Int {
        return this.div(100.0).roundToInt()
    }

    /**
     * A null amount yields 0, so a missing value gives a zero slider bound instead of an error.
     * For example, 2.6 becomes 3.
     */
    private fun Double?.toIntOrZero() = this?.roundToInt() ?: 0

    /**
     * Fills the card with the account alias and its balance, formatted for the given locale and
     * the account's currency. The icon is tinted with the account's custom colour.
     */
    private fun renderSelectedAccount(source: AccountCardSelectorItem, locale: Locale) {
        binding.accountView.bindAccount(
            Account(
                name = source.alias,
                balance = formatAmountWithCurrency(
                    locale,
                    source.balance,
                    source.hostCoin
                ),
                cardStyle = AccountCardStyle.Icon(
                    IconBankView.Configuration2.AccountConfiguration(
                        color = source.accountCustomizedColor
                    )
                )
            )
        )
    }

    /**
     * Runs on every Loaded state. Each call sets the click action again, so the tap always
     * refreshes the account list through updateAccounts.
     */
    private fun setupAccountCard() {
        binding.accountView.apply {
            hideArrows()
            setOnClickAction {
                viewModel.updateAccounts()
            }
        }
    }

    private fun observeAccount(viewModel: PlanContributionViewModel) {
        viewModel.accountPlanState.observe(viewLifecycleOwner, Observer { accountPlanVO ->
            renderSelectedAccount(accountPlanVO.accountCardSelectorItem, accountPlanVO.locale)
        })
    }

    /**
     * Runs on every Loaded state. setOnClickListener replaces the previous listener rather than
     * adding another. The manual-amount request returns as a ShowManualAmount event, and the
     * submit result returns as Success.
     */
    private fun setupListeners() {
        binding.actionButton.setOnClickListener {
            viewModel.showManualAmount()
        }
        binding.mainButton.setOnClickButton {
            viewModel.onSubmit()
        }
    }

    private fun observeButtonState(viewModel: PlanContributionViewModel) {
        viewModel.enabledState.observe(viewLifecycleOwner, Observer {
            // Emissions with null content are skipped, leaving the button in its previous state.
            val isEnable = it.content ?: return@Observer
            binding.mainButton.setMainButtonIsEnable(isEnable)
        })
    }

    private fun observeEvents(viewModel: PlanContributionViewModel) {
        viewModel.contentEvents.observe(viewLifecycleOwner, Observer { event ->
            when (val content = event.content) {
                is PlanContributionViewModel.PlanContributionEvent.ShowManualAmount -> renderPlan(
                    content.planItemVO
                )
                is PlanContributionViewModel.PlanContributionEvent.Success -> {
                    // The success screen is started first, and then the host activity finishes.
                    // Pressing back from the success screen therefore does not return to this
                    // form.
                    showSummarySuccess(content.summarySuccess)
                    lifecycleActivity?.finish()
                }
                else -> Unit
            }
        })
    }

    private fun observeViewModel() {
        observeUiEvents()
        viewModel.apply {
            observeEvents(this)
            observeViewStates(this)
            // Tapping the account card calls updateAccounts. The accounts emitted here open the
            // selector, and the choice goes back through onAccountSelected to accountPlanState.
            accountsState.observe(viewLifecycleOwner, Observer { accounts ->
                showAccountCardSelector(accounts)
            })
            observeAccount(this)
            observeButtonState(this)
            observeTitle(this)
        }
    }

    private fun observeTitle(viewModel: PlanContributionViewModel) {
        // title.value is a string resource id, resolved here with getString.
        viewModel.contributionStateState.observe(viewLifecycleOwner, Observer {
            val title = it.content ?: return@Observer
            binding.tvTitleContribution.text = getString(title.value)
        })
    }

    /**
     * The slider's progress comes from the plan's previous amount. Its max, key position and
     * single tick come from the current amount, each rounded to an Int. For example, current
     * 1500.4 and previous 300.6 give max 1500, a tick at 1500 and progress 301. When the current
     * amount is null, max becomes 0 and the tick list is empty.
     */
    private fun renderViewState(viewState: PlanContributionViewModel.PlanContributionState) {
        renderAmountText(viewState)
        binding.progressBar.apply {
            setConfigurationList(
                configuration = CircleSeekBar.Configuration(
                    progress = viewState.planContribution.planItemVO.previous?.amount.toIntOrZero(),
                    max = viewState.planContribution.planItemVO.current?.amount.toIntOrZero(),
                    keyPosition = viewState.planContribution.planItemVO.current?.amount.toIntOrZero(),
                    shouldAnimate = true,
                    canChangeProgress = true,
                    lineRanges = CircleSeekBar.Defaults.ranges(),
                    ticksRange = listOfNotNull(
                        viewState.planContribution.planItemVO.current?.amount?.let {
                            it.roundToInt()
                        }
                    )
                )
            )
            // Each slider change is passed to the view model as amountCents. The view model
            // answers with a PercentChanged state.
            setOnChangedValue {
                viewModel.onPercentChanged(amountCents = it)
            }
        }
        // The buttons only respond after the first Loaded state, because their listeners are
        // attached here.
        setupListeners()
        setupAccountCard()
    }

    private fun observeViewStates(viewModel: PlanContributionViewModel) {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Null content is skipped, and only the three listed state types trigger any
            // rendering.
            val state = it.content ?: return@Observer
            when (state) {
                is PlanContributionViewModel.PlanContributionState.Loaded -> {
                    renderViewState(viewState = state)
                }
                is PlanContributionViewModel.PlanContributionState.PercentChanged -> {
                    updateSliderValue(
                        planContributionViewState = state
                    )
                }
                is PlanContributionViewModel.PlanContributionState.AmountChanged -> {
                    // A manually entered amount redraws only the text and leaves the slider where
                    // it was.
                    renderAmountText(
                        planContributionViewState = state
                    )
                }
                else -> Unit
            }
        })
    }

    /**
     * The chosen card goes to onAccountSelected, and the refreshed account is then drawn through
     * accountPlanState.
     */
    private fun showAccountCardSelector(accountCardSelectorVO: AccountCardSelectorVO) {
        val title = getString(StringIds.plan_contribution_my_accounts)
        childFragmentManager.showDialogFragment(
            AccountCardSelectorDialog(
                title,
                accountCardSelectorVO,
                onSelected = {
                    viewModel.onAccountSelected(it)
                }),
            "AccountCardSelectorTAG"
        )
    }

    private fun updateSliderValue(planContributionViewState: PlanContributionViewModel.PlanContributionState) {
        renderAmountText(planContributionViewState)
        binding.progressBar.apply {
            // amountCents is scaled down by 100 before it is given to the slider.
            setCurrentValue(planContributionViewState.planContribution.amountCents.toPercentInt())
        }
    }

    /**
     * amountCents is formatted with the state's locale and the plan's current currency code. The
     * result goes to SpanFormatter along with ',' and the same locale.
     */
    private fun renderAmountText(planContributionViewState: PlanContributionViewModel.PlanContributionState) {
        binding.tvAmountContribution.text = SpanFormatter.formatWithSizes(
            requireContext(),
            formatAmountWithCurrency(
                planContributionViewState.locale,
                planContributionViewState.planContribution.amountCents,
                planContributionViewState.planContribution.planItemVO.current?.code
            ),
            ',',
            planContributionViewState.locale
        )
    }
}
