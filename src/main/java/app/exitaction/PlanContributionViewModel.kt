/*
 * Runs a contribution form for a plan. It builds the contribution from the plan item and
 * preselects the listed account whose iban matches the plan's account. It then tracks the chosen
 * account and the amount, which arrives from a percent control or from manual entry. Each change
 * assigns a fresh copy to planContribution, posts a state, and derives a priority by comparing the
 * amount with the plan's current and previous amounts. refreshEnabled recomputes whether
 * submission is allowed. onSubmit sends the request in viewModelScope, shows loading around it,
 * and on success posts a summary; a redirect navigates back.
 */
package app.exitaction

import account.Account
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorMapper
import app.accountselector.AccountCardSelectorVO
import app.action.BaseViewModel
import app.action.BaseViewModel.NavigationEvent
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.Result
import app.broker.url.RunDeferredRequestUseCase
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.filter.TransactionFilterUseCase
import app.investments.portfolio.AccountSelectedVO
import app.investments.portfolio.Item
import app.investments.portfolio.PlanContributionVO
import app.investments.portfolio.Priority
import app.mapping5.ResponseMapper
import app.offer.Operations
import app.plan.navigation.ScreenConfigFactory
import app.success.OperationVO
import app.util.AmountConverter
import ui.errordialog.Event
import java.util.Locale

class PlanContributionViewModel(
    planItemVO: Item.TransferItem,
    getAccountListUC: TransactionFilterUseCase,
    private val executePlanContributionUC: RunDeferredRequestUseCase,
    private val localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PlanContributionViewModel.PlanContributionEvent, UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    /**
     * Reassigned from copy() on every change; the posted states and the submit request read
     * whatever value is current at that moment.
     */
    var planContribution: PlanContributionVO
    /**
     * Accounts allowed for the contribution contract, fetched once in init; both selectAccount and
     * updateAccounts read this same list.
     */
    private val accountList: List<Account>

    /**
     * Built in init with a Loaded value already set, so observers receive the first state as soon
     * as they subscribe.
     */
    private val stateLiveData: MutableLiveData<Event<PlanContributionState>>
    val state get() = stateLiveData as LiveData<Event<PlanContributionState>>

    private val accountPlanLiveData = MutableLiveData<AccountSelectedVO>()
    val accountPlanState get() = accountPlanLiveData as LiveData<AccountSelectedVO>

    private val accountsLiveData = MutableLiveData<AccountCardSelectorVO>()
    val accountsState get() = accountsLiveData as LiveData<AccountCardSelectorVO>

    private val enabledLiveData = MutableLiveData<Event<Boolean>>()
    val enabledState get() = enabledLiveData as LiveData<Event<Boolean>>

    /**
     * Set by selectAccount during init or by onAccountSelected; while it stays null, submission
     * remains disabled.
     */
    var selectedAccount: AccountCardSelectorItem? = null
    /**
     * Last priority posted; it starts at Low. If the first derived priority is also Low, nothing
     * is posted.
     */
    var contributionState : Priority = Priority.Low
    private val contributionStateLiveData: MutableLiveData<Event<Priority>> = MutableLiveData()
    val contributionStateState get() = contributionStateLiveData as LiveData<Event<Priority>>

    sealed class PlanContributionState(val planContribution: PlanContributionVO, val locale: Locale) {
        class Loaded(planContributionVO: PlanContributionVO, locale: Locale) : PlanContributionState(
            planContributionVO,
            locale
        )
        class PercentChanged(planContributionVO: PlanContributionVO, locale: Locale) : PlanContributionState(planContributionVO, locale)
        class AmountChanged(planContributionVO: PlanContributionVO, locale: Locale) : PlanContributionState(planContributionVO, locale)
    }

    init {
        // Order matters here: planContribution must exist before stateLiveData and refreshEnabled
        // read it, and accountList must exist before selectAccount searches it.
        val planAmountVO = ResponseMapper.toAmountModel(planItemVO)
        planContribution = planAmountVO

        accountList = getAccountListUC.filterByParams(
            Operations.ContractOperation.PlanContributionContract
        )

        stateLiveData = MutableLiveData<Event<PlanContributionState>>(
            Event(PlanContributionState.Loaded(planContribution, localeWrapper.getLocale()))
        )

        // selectAccount already calls refreshEnabled, so the later call posts the enabled flag a
        // second time, with the same value.
        val accountItemVO = selectAccount(planItemVO.account, accountList)

        accountItemVO?.let {
            accountPlanLiveData.postValue(accountItemVO)
        }

        refreshEnabled()
        this.registerScreenEvent("PlanPensionesAportacion")
    }

    /**
     * Submission needs both an account and a positive amount; for example, an account with amount
     * 0 gives false.
     */
    private fun refreshEnabled() {
        enabledLiveData.postValue(
            Event(
                selectedAccount != null && planContribution.amountCents > 0
            )
        )
    }

    private fun executePlanContribution() {
        // Loading is switched off after either result branch, once the callback finishes.
        setLoading(true)
        executePlanContributionUC(viewModelScope, ResponseMapper.toRequest(planContribution)) { result ->
            when (result) {
                is Result.Success -> {
                    // The summary is built from the contribution and the account as they stand
                    // when the result arrives.
                    mutableContentEvents.postValue(
                        Event(
                            PlanContributionEvent.Success(
                                ResponseMapper.transformToSuccess(
                                    planContribution, selectedAccount, localeWrapper.getLocale()
                                )
                            )
                        )
                    )
                    registerScreenEvent("PlanPensionesAportacionFin")
                }

                is Result.Redirect -> {
                    // The block passed to handleError posts a back navigation. It carries the
                    // destination's popup and data when the destination is an ActionTarget, and
                    // nulls otherwise.
                    logScreen("error_aportacion_plan_pensiones")
                    handleError(result.destination) {
                        val action = (result.destination as? ActionTarget)
                        mutableNavigationEvents.postValue(
                            Event(
                                NavigationEvent.PreviousScreenEvent(
                                    ActionTarget.PlainTarget(
                                        FlowAction.PREVIOUS_SCREEN_ACTION, action?.popup, action?.data
                                    )
                                )
                            )
                        )
                    }
                }
            }

            setLoading(false)
        }
    }

    /**
     * Takes the first account whose iban equals the plan's account number. If there is no match,
     * or the mapper returns null, selectedAccount keeps its old value and null is returned, so
     * init posts no account.
     */
    private fun selectAccount(accountNumber: String, accountList: List<Account>): AccountSelectedVO? {
        val account = accountList.firstOrNull { it?.iban == accountNumber }
        var accountSelected: AccountSelectedVO? = null

        account?.let {
            val selectedAccount = AccountCardSelectorMapper.toCardSelectorItem(account)

            selectedAccount?.let {
                this.selectedAccount = selectedAccount
                accountSelected = AccountSelectedVO(selectedAccount, localeWrapper.getLocale())
            }
        }

        refreshEnabled()

        return accountSelected
    }

    fun onAccountSelected(accountItem: AccountCardSelectorItem) {
        selectedAccount = accountItem
        // The new iban is set on the copy's plan item, and a null account iban becomes an empty
        // string. Submission eligibility is then recomputed.
        planContribution = planContribution.copy().also {
            it.planItemVO.iban = accountItem.iban ?: ""
        }
        accountPlanLiveData.postValue(AccountSelectedVO(accountItem, localeWrapper.getLocale()))
        refreshEnabled()
    }

    fun onPercentChanged(amountCents: Int) {
        // The stored amount comes from ResponseMapper.toCents, while the raw Int value is what
        // gets compared against the plan amounts.
        planContribution = planContribution.copy(amountCents = ResponseMapper.toCents(amountCents))

        stateLiveData.postValue(Event(PlanContributionState.PercentChanged(planContribution, localeWrapper.getLocale())))
        updateContributionState(amountCents)
    }

    fun onAmountChanged(amountCents: Long) {
        // The exact Long amount is stored, but the priority check uses the value from
        // ResponseMapper.toRoundedAmount.
        planContribution = planContribution.copy(amountCents = amountCents)
        stateLiveData.postValue(Event(PlanContributionState.AmountChanged(planContribution, localeWrapper.getLocale())))
        updateContributionState(ResponseMapper.toRoundedAmount(amountCents))
    }

    fun updateAccounts() {
        // Maps every permitted account and passes the current selection along, so the selector can
        // show which one is chosen.
        val accountsItem = accountList.map {
            AccountCardSelectorMapper.toCardSelectorItem(it)
        }
        accountsLiveData.postValue(
            AccountCardSelectorVO(accountsItem, selectedAccount)
        )
    }

    fun onSubmit() {
        executePlanContribution()
    }

    fun showManualAmount() {
        mutableContentEvents.postValue(Event(PlanContributionEvent.ShowManualAmount(planContribution.planItemVO)))
    }

    fun logScreen(scr: String) {
        ScreenConfigFactory.createScreenConfig(scr)?.apply {
            registerScreenEvent(
                name, params, AnalyticsMetric.Environment.BUSINESS
            )
        }

    }

    sealed class PlanContributionEvent : UiError() {
        data class Success(val summarySuccess: OperationVO) : PlanContributionEvent()
        data class ShowManualAmount(val planItemVO: Item.TransferItem) : PlanContributionEvent()
    }

    @JvmName("postContributionState") // the property contributionState has setContributionState
    private fun setContributionState(
        state: Priority
    ) {
        // Posts only when the priority actually changes, so a run of amounts with the same
        // priority emits nothing.
        if (contributionState != state) {
            contributionState = state

            contributionStateLiveData.postValue(
                Event(state)
            )
        }
    }

    // Matching the plan's current or previous amount selects the corresponding priority
    private fun updateContributionState(amount: Int) {
        // The plan's current and previous amounts, converted to int cents; either one defaults to
        // 0 when it is missing.
        val minAmount = planContribution.planItemVO.current?.amount?.let { AmountConverter.toIntCents(it) } ?: 0
        val maxAmount = planContribution.planItemVO.previous?.amount?.let { AmountConverter.toIntCents(it) } ?: 0

        // The first match wins. For example, with current 10000 and previous 20000, amount 20000
        // gives Medium and 15000 gives High. If both equal 5000, amount 5000 gives Low.
        when {
            amount == minAmount -> setContributionState(Priority.Low)
            amount == maxAmount -> setContributionState(Priority.Medium)
            else -> setContributionState(Priority.High)
        }
    }
}
