/*
 * Backs a preauthorized-credit screen, where the user picks an amount and a term, sees the monthly
 * instalment, chooses an account and an insurance option, and then sends a simulation request. The
 * init block runs in a fixed order: it loads the accounts, selects the first one, sets the
 * insurance state, and then builds the editor state from the largest offered amount and the
 * longest term. The two recalculate methods replace that editor state with modified copies.
 * preauthorize reads the editor state, the selected account and the insurance state together to
 * build the request, and it posts a summary effect when the request succeeds.
 */
package app.needmoney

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
import app.accountselector.AccountCardSelectorVO
import app.accounts.summary.InsuranceEditorVO
import app.accounts.summary.PreauthorizeDetailArgs
import app.accounts.summary.Product
import app.accounts.summary.SelectedAccountVO
import app.accounts.summary.ViewConfig
import app.action.BaseViewModel
import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.Result
import app.date.LanguageManager
import app.domain.usecase2.FetchDetailsUseCase
import app.domain.usecase2.GetActiveItemsUseCase
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.loan.LoanScreens
import app.preauthorize.PreauthorizeAccountSimulationRequest
import app.preauthorize.PreauthorizeAccountSimulationResponse
import app.session.AppConfig
import app.summary.SummaryMapper
import app.util2.CurrencyUtils
import mappers.AccountItemMapper
import ui.errordialog.Event
import usecases.UseCase3
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Exposes read-only LiveData views of private MutableLiveData fields, and sends one-off effects
 * through the base class's mutableContentEvents wrapped in Event.
 */
@Suppress("LongParameterList")
class PreauthorizeViewModel(private val args: PreauthorizeDetailArgs,
                            private val simulationUC: FetchDetailsUseCase,
                            private val getAccountsUC: GetActiveItemsUseCase,
                            errorHandler: ErrorRetryPolicy,
                            isLoggedUC: IsEnabledUseCase,
                            isSessionExpiredUC: CheckFlagUseCase,
                            clearCacheSessionUC: VoidUseCase,
                            registerActionEvent: SendEventUseCase,
                            registerScreenEvent: SendScreenUseCase,
                            val localeWrapper: LanguageManager,
                            val configurationProvider: AppConfig) :
  BaseViewModel<PreauthorizeViewModel.PreauthorizeEffect, BaseViewModel.UiEvent>(errorHandler, isLoggedUC,
      isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

  /**
   * Has no initializer because the init block assigns it before anything else reads it.
   */
  private var accounts: List<Account>
  /**
   * Stays null when there are no accounts, so preauthorize then sends an empty account number.
   */
  private var selectedAccount: AccountCardSelectorItem? = null

  /**
   * Starts as Idle, and in this class only resetScreenState changes it, to Ready.
   */
  private val screenState = MutableLiveData<PreauthorizeStatus>(PreauthorizeStatus.Idle)
  private val accountSummary = MutableLiveData<SelectedAccountVO>()
  private val insuranceCheckState = MutableLiveData<ViewConfig>()
  private val preauthorizeState = MutableLiveData<InsuranceEditorVO>()
  /**
   * Is set in init only after calculateMonthlyPayment has passed its tin check. The recalculate
   * methods run that same check before they format with the symbol, so they never reach it while
   * it is unset.
   */
  private lateinit var currencySymbol: String
  val screenStateLiveData: LiveData<PreauthorizeStatus> get() = screenState
  val accountSummaryLiveData: LiveData<SelectedAccountVO> get() = accountSummary
  val insuranceCheckStateLiveData: LiveData<ViewConfig> get() = insuranceCheckState
  val preauthorizeStateLiveData: LiveData<InsuranceEditorVO> get() = preauthorizeState

  init {
    accounts = loadAccounts()
    initSelectedAccount()
    initInsuranceState()

    // Despite its name, this holds the maximum amount in euros, so the screen opens on the largest
    // amount over numMonthMax months.
    val minAmount = args.amountMax?.euros?.toInt() ?: 0
    try {

      val monthlyPayment = calculateMonthlyPayment(amount = minAmount, months = args.numMonthMax)
      // Uses the currency code of amountMax when present, and otherwise falls back to the currency
      // found for the current locale and appId.
      currencySymbol = args.amountMax?.code ?: CurrencyUtils.findCurrency(locale =
      localeWrapper.actualLocale, currencyCode = configurationProvider.appId).currencyCode

      preauthorizeState.value =
        InsuranceEditorVO(
          amountMin = args.amountMin?.euros?.toInt() ?: 0,
          amountMax = args.amountMax?.euros?.toInt() ?: 0,
          monthsMax = args.numMonthMax,
          monthsMin = max(calculateMaxInstallments(amount = minAmount.toDouble()).toInt(),
              args.numMonthMin),
          monthsSelected = args.numMonthMax,
          monthlyFee = monthlyPayment,
          monthlyFeeFormatted = String.format("%.2f %s", monthlyPayment, currencySymbol),
          amountSelected = minAmount,
          locale = localeWrapper.locale,
          currencySymbol = currencySymbol)

    } catch (IAException: IllegalArgumentException) {
      // A null tin or maxQuota throws IllegalArgumentException, and the screen is sent back
      // instead of being shown with incomplete data.
      postEvent(ActionTarget.PlainTarget(FlowAction.PREVIOUS_SCREEN_ACTION))
    }
  }

  // Smallest number of months whose instalment stays within the maximum quota
  private fun calculateMaxInstallments(amount: Double): Double {

    // Both arguments come from args, so a missing value ends the whole calculation with a back
    // navigation in the caller.
    val tin = args.tin ?: throw IllegalArgumentException("TIN is null")

    // Only a null value throws here; a zero quota passes this check.
    val maxQuota = args.maxQuota?.amount
      ?: throw IllegalArgumentException("MaxQuota is null or zero")

    val i = tin / 1200 // monthly interest rate from the annual TIN percentage

    val divNumFormula = 1 + i
    // The discount factor 1/(1+i), whose log is negative, gives a positive month count when
    // divided into the negative log of logNum.
    val divNum = 1 / divNumFormula

    // Solves the annuity formula for n, where (1+i)^-n = 1 - A·i/Q. For example, A=1200, i=0.01
    // and Q=110 give 1-0.10909=0.89091.
    val logNum = 1 - (amount * i / maxQuota)
    // Continuing the example, ln(0.89091)≈-0.11551 and ln(1/1.01)≈-0.00995, which give 11.61,
    // rounded up to 12 months.
    val logDen = ln(divNum)

    // If amount·i is greater than the quota, the log argument is negative, so ln returns NaN.
    // NaN.toInt() is 0, and the caller's max then picks numMonthMin.
    return ceil(ln(logNum) / logDen)
  }

  private fun calculateMonthlyPayment(amount: Int, months: Int): Double {
    val tin = args.tin ?: throw IllegalArgumentException("TIN is null")
    val i = tin / 1200 // monthly interest rate from the annual TIN percentage

    // Annuity instalment A·i/(1-(1+i)^-n). For example, 1200 at a TIN of 12 (i=0.01) over 12
    // months: 1-0.88745=0.11255, and 12/0.11255≈106.62.
    return (amount * i) / (1 - (1 / (1 + i)).pow(months))
  }

  private fun preauthorize() {
    // Shows the loading state, which the result callback clears again.
    setLoading(true, CodeRange(4, args.loadingTitle))
    // The limit and the maximum quota are sent in cents as strings.
    val amount = args.amountMax?.cents ?: 0L
    val limitMax = amount.toString()
    val shareMax = args.maxQuota?.cents.toString()
    // Converts the euro fee to whole cents, so 106.62 becomes 10662.
    val shareAprox = preauthorizeState.value?.let { it.monthlyFee.times(100).roundToInt() }.toString()

    simulationUC.invokeIn(viewModelScope, PreauthorizeAccountSimulationRequest(args.idProduct,
        selectedAccount?.accountNumber.orEmpty(),
        preauthorizeState.value?.let { it.amountSelected.times(100) }.toString(),
        preauthorizeState.value?.monthsSelected.toString(),
        insuranceCheckState.value?.enabled ?: false,
        limitMax, shareMax, shareAprox)) { result ->
      when (result) {
        is Result.Success<*> -> {
          // Maps the response into a Product and posts it as a summary effect. postValue can be
          // called from any thread.
          mutableContentEvents.postValue(Event(PreauthorizeEffect.PreauthorizeAccountSummary(SummaryMapper
              .toPresentationModel(result.data as PreauthorizeAccountSimulationResponse, args.offerInsurance,
                  selectedAccount?.accountCustomizedColor,
                  "$amount", "$shareMax", shareAprox,
                  localeWrapper.actualLocale, configurationProvider.appId))))
        }

        is Result.Redirect -> postEvent(result.destination)

        else -> {}
      }
      // Runs after every result branch, so loading is cleared even when the result is ignored.
      setLoading(false)
    }
  }

  private fun loadAccounts(): List<Account> {
    return getAccountsUC.execute(UseCase3.UseCaseEmpty())
  }

  /**
   * Sets the amount back to numMonthMax months and recomputes the shortest allowed term for the
   * new amount, because a larger amount needs more months to stay within the maximum quota.
   */
  fun recalculateForAmount(amount: Int) {
    try {

      val monthlyFee = calculateMonthlyPayment( amount = amount, months = args.numMonthMax)

      val currentState = preauthorizeState.value
      if (currentState == null) {
        // With no prior state, observers receive null and nothing is recomputed.
        preauthorizeState.value = null
        return
      }

      preauthorizeState.value = currentState.copy(amountMin = args.amountMin?.euros?.toInt() ?: 0,
          monthsMax = args.numMonthMax,
          monthsMin = max(calculateMaxInstallments(amount.toDouble()).toInt(), args.numMonthMin),
          amountSelected = amount,
          monthsSelected = args.numMonthMax, monthlyFee = monthlyFee,
          monthlyFeeFormatted = String.format("%.2f %s", monthlyFee, currencySymbol))

    } catch (IAException: IllegalArgumentException) {
      postEvent(ActionTarget.PlainTarget(FlowAction.PREVIOUS_SCREEN_ACTION))
    }
  }

  /**
   * Keeps the selected amount and changes only the term and the fee. It falls back to an amount of
   * 0 when there is no state.
   */
  fun recalculateForMonths(months: Int) {
    val selectedAmount = preauthorizeState.value?.amountSelected

    try {

      val monthlyPayment = calculateMonthlyPayment(amount = selectedAmount ?: 0, months = months)
      val currentState = preauthorizeState.value

      if (currentState == null) {
        preauthorizeState.value = null
        return
      }

      preauthorizeState.value = currentState.copy(monthlyFee = monthlyPayment,
          monthlyFeeFormatted = String.format("%.2f %s", monthlyPayment, currencySymbol),
          monthsSelected = months)

    } catch (IAException: IllegalArgumentException) {
      postEvent(ActionTarget.PlainTarget(FlowAction.PREVIOUS_SCREEN_ACTION))
    }
  }

  fun selectAccount(account: AccountCardSelectorItem) {

    // preauthorize reads this account's number, so a new selection changes the next request.
    this.selectedAccount = account

    this.accountSummary.value = SelectedAccountVO(CurrencyUtils.formatAmountWithCurrency(localeWrapper
        .actualLocale, account.balance, account.hostCoin), account.alias)

  }

  fun onPreauthorizeClicked() {
    preauthorize()
  }

  fun resetScreenState() {
    screenState.value = PreauthorizeStatus.Ready
  }

  fun showInsuranceInfo() {
    // Uses setValue rather than postValue, so this call must come from the main thread.
    mutableContentEvents.value = Event(PreauthorizeEffect.ShowInsuranceMoreInfo(args.moreInfoUrl))
  }

  fun showNeedMoreMoney() {
    mutableContentEvents.postValue(Event(PreauthorizeEffect.OpenBottomSheetNeedMoreMoney(args.mobile, args.url)))
  }

  fun showAccountSelector() {
    mutableContentEvents.postValue(Event(PreauthorizeEffect.OpenBottomSheetSelectAccount(
        accountCardSelectorVO = AccountCardSelectorVO(
        dataList = accounts.map { AccountItemMapper.toSelectorItem(account = it) },
        preSelectedItem = selectedAccount))))
  }

  /**
   * Uses the same checked-to-config mapping as initInsuranceState. Because postValue is
   * asynchronous, a request started right after this call may still read the old enabled flag.
   */
  fun onInsuranceChecked(checked: Boolean) {
    if (checked) {
      insuranceCheckState.postValue(ViewConfig.DefaultConfig())
    } else {
      insuranceCheckState.postValue(ViewConfig.AltConfig())
    }
  }

  fun openLoanDetail() {
    val loanDetailScreen = LoanScreens.actionScreen(LoanScreens.LoanAction.LOAN_DETAIL)
    // Only records a screen analytics event in the BUSINESS environment.
    registerScreenEvent(loanDetailScreen.name, loanDetailScreen.params, AnalyticsMetric.Environment.BUSINESS)
  }

  private fun initInsuranceState() {
    if (!args.offerInsurance) {
      // EmptyConfig marks that insurance is not offered at all.
      insuranceCheckState.value = ViewConfig.EmptyConfig()
    } else {
      if (args.offerInsuranceChecked) {
        insuranceCheckState.value = ViewConfig.DefaultConfig()
      } else {
        insuranceCheckState.value = ViewConfig.AltConfig()
      }
    }
  }

  private fun initSelectedAccount() {
    // Selects the first account by default and fills its balance and alias summary. When the list
    // is empty, it leaves both unset.
    this.selectedAccount = accounts.firstOrNull()?.let { AccountItemMapper.toSelectorItem(account = it) }
    this.selectedAccount?.let { accountItem ->
      this.accountSummary.value = SelectedAccountVO(CurrencyUtils.formatAmountWithCurrency(localeWrapper
          .actualLocale, accountItem.balance, accountItem.hostCoin), accountItem.alias)
    }
  }

  /**
   * Effects are sent through the base class's error channel, because this sealed class extends
   * UiError.
   */
  sealed class PreauthorizeEffect : BaseViewModel.UiError() {
    data class PreauthorizeAccountSummary(val preauthorize: Product) : PreauthorizeEffect()
    data class ShowInsuranceMoreInfo(val url: Int) : PreauthorizeEffect()
    data class OpenBottomSheetNeedMoreMoney(val phone: String, val url: String) : PreauthorizeEffect()
    data class OpenBottomSheetSelectAccount(val accountCardSelectorVO: AccountCardSelectorVO) : PreauthorizeEffect()
  }

  sealed class PreauthorizeStatus {
    object Idle : PreauthorizeStatus()
    object Ready : PreauthorizeStatus()
  }

}
