/*
 * Drives a step-by-step alert setup wizard: it keeps a fixed list of five alerts, moves an index
 * through them, and posts one WizardEvent per screen to mutableContentEvents. Init chooses the
 * path. With no contract reference it looks up a default account and shows the summary. Otherwise
 * it loads the contract's account, overlays the flow's preconfigured steps onto the list and shows
 * the step at the current index. saveAlertAndContinue records input into the current alert and
 * advances, and after the last step sends the whole list as an UPDATE request.
 * createNewConfiguration sends a NEW request and, on success, restarts through loadAccount.
 */
package alert.setup

import account.Account
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.alerts.Alert
import app.alerts.AlertManagementRequest
import app.alerts.AlertType
import app.alerts.ContractData
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.flow.FlowParams
import app.flow.Outcome
import androidx.lifecycle.viewModelScope
import app.loading.CodeRange
import app.overview.usecase.FetchCardDetailsUseCase
import app.overview.usecase.GetOverviewUseCase
import app.resourceids.StringIds
import app.session.AppConfig
import navigation.ScreenRouter
import ui.errordialog.Event
import java.util.Currency

class AlertSetupViewModel(
    private val alertConfigurationVO: FlowParams,
    private val getAlertManagementUC: FetchCardDetailsUseCase,
    private val configurationProvider: AppConfig,
    private val getAccountForAlertContractUC: GetOverviewUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<AlertSetupViewModel.WizardEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Each event wraps an Outcome. The step events carry the current alert's on flag, and
     * ShowAmountStep also carries the amount bounds and a currency symbol.
     */
    sealed class WizardEvent(val state: Outcome) : BaseViewModel.UiError() {

        object ShowSummary : WizardEvent(Outcome.Skip)
        object ShowConfirmation : WizardEvent(Outcome.Cancel)
        object ShowEmpty : WizardEvent(Outcome.Continue)
        class ShowResult(result: Boolean) : WizardEvent(Outcome.Finish(result))
        class ShowAlertTypeStep(flag: Boolean) : WizardEvent(Outcome.Notice.Warning(flag))
        class ShowAlertDetailStep(flag: Boolean) : WizardEvent(Outcome.Notice.Failure(flag))
        class ShowAmountStep(
            flag: Boolean,
            intPart: Int,
            decPart: Int,
            minDigits: Int,
            maxDigits: Int,
            amountHost: String
        ) : WizardEvent(Outcome.Notice.Amount(flag, intPart, decPart, minDigits, maxDigits, amountHost))

        class ShowValuesStep(flag: Boolean) : WizardEvent(Outcome.Notice.Info(flag))
        class ShowReceiptsStep(flag: Boolean) : WizardEvent(Outcome.Notice.Success(flag))
    }

    /**
     * Account resolved through the overview use case; its currency feeds both the amount step's
     * symbol and the saved alert's currency.
     */
    private var dataContractAccount: Account? = null
    private var currentIndex = 0
    /**
     * List order is the wizard's step order. applyConfiguration only replaces entries by type and
     * never adds or removes, so the size stays five.
     */
    private var alerts = mutableListOf(
        Alert(type = AlertType.INCOME),
        Alert(type = AlertType.DISCOVERED),
        Alert(type = AlertType.OP_CARD),
        Alert(type = AlertType.RETURN_RECEIPT),
        Alert(type = AlertType.OP_VALUES)
    )
    private var currentAlertConfig: ContractData? = null
    /**
     * Set from the last save result; goToPreviousAlert reads it to decide whether the last step
     * may still go back.
     */
    private var updated = false

    init {
        currentAlertConfig = alertConfigurationVO.style
        // Without a contract, or with an empty contract reference, a fresh configuration is started
        if (currentAlertConfig == null || currentAlertConfig?.nucContractAlert?.isEmpty() == true) {
            initDefaultConfig()
        } else {
            loadAccount()
        }
        trackScreen("condiciones_uso_servicio")
        // The screen name depends on dismissible, see getStartScreenName.
        registerScreenEvent(getStartScreenName())
    }

    /**
     * Looks up a screen descriptor for the key; when the router returns null, nothing is
     * registered.
     */
    fun trackScreen(scr:String?)
    {
        ScreenRouter.notificationsScreen(scr)?.run{
            registerScreenEvent(
                this.name,
                this.params,
                AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    /**
     * Overlays the flow's steps onto the default list: each step whose type is already present
     * replaces that entry in place, and steps of other types are dropped. With steps null the
     * defaults stay, and function runs in every case.
     */
    private fun applyConfiguration(function: () -> Unit) {
        alertConfigurationVO.steps
            ?.forEach { stepAlert ->
                alerts.indexOfFirst { it.type == stepAlert.type }
                    .takeIf { it != -1 }
                    ?.apply { alerts[this] = stepAlert }
            }
        function()
    }

    fun showResult(result: Boolean) {
        mutableContentEvents.postValue(Event(WizardEvent.ShowResult(result)))
    }

    /**
     * Resolves the account for the contract's iban, then shows the step at currentIndex; it is
     * also the continuation after createNewConfiguration succeeds.
     */
    private fun loadAccount() {
        dataContractAccount = getAccountForAlertContractUC.findOverviewItem(
            GetOverviewUseCase.Params(
                currentAlertConfig?.iban
            )
        )
        applyConfiguration(function = { showAlertScreen() })
    }


    private val currentAlert get() = alerts[currentIndex]

    /**
     * True at indices 0 to 3 of the five alerts; at index 4, saving sends the request instead of
     * advancing.
     */
    private val hasNextAlert get() = currentIndex < alerts.size - 1

    /**
     * Passes a null iban to get a default account and starts a contract that holds only that
     * account's iban, which may itself be null.
     */
    private fun initDefaultConfig() {
        dataContractAccount = getAccountForAlertContractUC.findOverviewItem(
            GetOverviewUseCase.Params(null)
        )
        currentAlertConfig = ContractData(iban = dataContractAccount?.iban)
        showStartScreen()
    }

    private fun showAlertScreen() {
        // The cast is needed because createStepForType returns a nullable WizardEvent.
        @Suppress("UNCHECKED_CAST")
        mutableContentEvents.postValue(Event(createStepForType(currentAlert.type)) as Event<WizardEvent>)
    }

    private fun showStartScreen() {
        mutableContentEvents.postValue(Event(WizardEvent.ShowSummary))
    }

    private fun showEndScreen() {
        mutableContentEvents.postValue(Event(WizardEvent.ShowConfirmation))
    }

    /**
     * Middle steps go back one. The first step ends with !dismissible. From the last step, going
     * back is allowed only until a save has succeeded; after that it ends with true.
     */
    fun goToPreviousAlert() {
        if (currentIndex > 0 && currentIndex != alerts.size - 1) {
            // Going back posts ShowEmpty, not the step screen for the new index.
            currentIndex--
            showEmptyState()
        } else if (currentIndex == 0) {
            showResult(!alertConfigurationVO.dismissible)
        } else if (currentIndex == alerts.size - 1) {
            if (!updated) {
                currentIndex--
                showEmptyState()
            } else {
                showResult(true)
            }
        }
    }

    private fun showEmptyState() {
        mutableContentEvents.postValue(Event(WizardEvent.ShowEmpty))
    }

    fun saveAlertAndContinue(state: Boolean, limitAmountCents: Long? = null) {
        updateAlertFromInput(state, limitAmountCents)
        // Example: after saving at index 3, the index becomes 4 and that step is shown; saving at
        // index 4 sends all five alerts.
        if (hasNextAlert) {
            currentIndex++
            showAlertScreen()
        } else {
            setLoading(true, CodeRange(1, StringIds.savingAlerts))
            getAlertManagementUC.invokeIn(
                viewModelScope, FetchCardDetailsUseCase.Request(
                    AlertManagementRequest(
                        AlertManagementRequest.AlertManagementType.UPDATE,
                        currentAlertConfig,
                        alerts
                    )
                )
            ) { result ->
                updated = result is Result.Success
                // updated is set only after a successful save, so after a failed save, going back
                // from the last step returns to the previous step.
                when {
                    // cancelable chooses between showing the confirmation screen and finishing
                    // directly with true.
                    result is Result.Success -> {
                        if (alertConfigurationVO.cancelable) {
                            showEndScreen()
                        } else showResult(true)
                        trackScreen("configuracion_completada")
                        registerScreenEvent("AsistenteAlertasFin")
                    }
                    // On a redirect, a dismissible flow finishes with false; otherwise the
                    // destination goes to the base error handling. Other result types only clear
                    // loading.
                    result is Result.Redirect -> {
                        if (alertConfigurationVO.dismissible) {
                            showResult(false)
                        } else handleError(result.destination)
                    }
                }
                setLoading(false)
            }
        }
    }


    /**
     * Requests a new contract from the current configuration with no alerts. The returned
     * contractData replaces currentAlertConfig, so loadAccount resolves the account by that iban
     * and shows the step at currentIndex.
     */
    fun createNewConfiguration() {
        setLoading(true, CodeRange(2))
        getAlertManagementUC.invokeIn(
            viewModelScope, FetchCardDetailsUseCase.Request(
                AlertManagementRequest(
                    AlertManagementRequest.AlertManagementType.NEW,
                    currentAlertConfig,
                    null
                )
            )
        ) { result ->
            when {
                result is Result.Success -> {
                    currentAlertConfig = result.data.contractData
                    loadAccount()
                }
                result is Result.Redirect -> {
                    if (alertConfigurationVO.dismissible) {
                        showResult(false)
                    } else handleError(result.destination)
                }
            }
            setLoading(false)
        }
    }

    private fun getStartScreenName() =
        if (alertConfigurationVO.dismissible) "AsistenteAlertasInicio" else "AsistenteAlertasContratacion"

    /**
     * Maps an alert type to its step event and analytics keys. Both analytics calls run even when
     * no branch matches; stringLocTag stays null for MARKETING and for unmatched types.
     */
    private fun createStepForType(type: AlertType): WizardEvent? {
        var step: WizardEvent? = null
        var stringLocTag: String? = null
        var string: String? = null
        when (type) {
            AlertType.INCOME -> {
                step = WizardEvent.ShowAlertTypeStep(currentAlert.on)
                string = "ingresos_cuenta"
                stringLocTag = "AsistenteAlertasPasoIngresos"
            }
            AlertType.DISCOVERED -> {
                step = WizardEvent.ShowAlertDetailStep(currentAlert.on)
                string = "descubiertos_cuenta"
                stringLocTag = "AsistenteAlertasPasoDescubierto"
            }
            AlertType.RETURN_RECEIPT -> {
                step = WizardEvent.ShowReceiptsStep(currentAlert.on)
                string = "recibos_no_cargados"
                stringLocTag = "AsistenteAlertasPasoRecibos"
            }
            AlertType.OP_CARD -> {
                // Missing limits become 0. Long.toInt keeps only the low 32 bits.
                // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
                // 4217; without an account currency, the configuration's code (its app id) is used.
                step = WizardEvent.ShowAmountStep(
                    currentAlert.on,
                    alertConfigurationVO.kind?.amountMinCents?.toInt() ?: 0,
                    alertConfigurationVO.kind?.amountMaxCents?.toInt() ?: 0,
                    alertConfigurationVO.kind?.amountStepCents?.toInt() ?: 0,
                    alertConfigurationVO.kind?.amountMaxCents?.toInt() ?: 0,
                    dataContractAccount?.currencyHost?.let { cur -> Currency.getInstance(cur).symbol
                    } ?: Currency.getInstance(configurationProvider.getAppId()).symbol
                )
                string = "operaciones_tarjeta"
                stringLocTag = "AsistenteAlertasPasoTarjetas"
            }
            AlertType.OP_VALUES -> {
                step = WizardEvent.ShowValuesStep(currentAlert.on)
                string = "operaciones_valores"
                stringLocTag = "AsistenteAlertasPasoValores"
            }
            AlertType.MARKETING -> {
                step = WizardEvent.ShowValuesStep(currentAlert.on)
                string ="marketing_publicidad"
            }
            else -> {
            }
        }
        trackScreen(string)
        registerScreenEvent(stringLocTag)
        return step
    }

    /**
     * Applies state first, then the amount. Each copy starts from currentAlert, so the amount copy
     * keeps the on value just set. Example: limitAmountCents 12345 stores amountCents 12345 and
     * amount 123, because Long division drops the remainder.
     */
    private fun updateAlertFromInput(state: Boolean? = null, limitAmountCents: Long? = null) {
        state?.let {
            replaceCurrentAlert(currentAlert.copy(on = it))
        }
        limitAmountCents?.apply {
            replaceCurrentAlert(
                currentAlert.copy(
                    amount = (this / 100),
                    amountCents = this,
                    currency = dataContractAccount?.currencyHost
                )
            )
        }
    }

    /**
     * Writes into the slot at currentIndex, so the step order is kept.
     */
    private fun replaceCurrentAlert(newAlert: Alert) {
        alerts[currentIndex] = newAlert
    }
}
