package alert.setup

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.alerts.Alert
import app.alerts.AlertManagementRequest
import app.alerts.AlertType
import app.alerts.BasicData
import app.errors.ErrorRetryPolicy
import app.flow.FlowParams
import app.overview.usecase.FetchCardDetailsUseCase
import app.session.AppConfig
import ui.errordialog.Event
import usecases.NotificationPermissionUseCase
import usecases.UseCase3.UseCaseEmpty
import java.util.Currency

/**
 * Alerts are read from and written back into alertConfigurationVO.alertsList; that list is the
 * only local copy of alert state.
 */
class AlertManagementViewModel(
    val alertConfigurationVO: FlowParams,
    val getAlertManagementUC: FetchCardDetailsUseCase,
    val configurationProvider: AppConfig,
    val areNotificationsEnabledUC: NotificationPermissionUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase

) : BaseViewModel<AlertManagementViewModel.AlertScreenState, BaseViewModel.Navigation>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private val alertsLiveData =
        MutableLiveData<Event<Pair<List<Alert>, Boolean>>>()
    private val notificationsEnabledLiveData =
        MutableLiveData<Event<Boolean>>()
    private val amountLiveData = MutableLiveData<Pair<Long?, String>>()
    private val alertUpdateLiveData =
        MutableLiveData<Pair<AlertType, Boolean>>()


    /**
     * Null when the list holds no MARKETING alert.
     */
    fun getMarketingEnabled() = returnAlertType(AlertType.MARKETING)?.on

    init {
        loadInitialState()
    }

    fun onAmountChanged(amountCents: Long) {
        amountLiveData.value =
            amountCents / 100 to Currency.getInstance(
                returnAlertType(AlertType.OP_CARD)?.currency
                    ?: configurationProvider.defaultCurrency
            ).symbol

        // The OP_CARD alert is always saved as on when the amount changes.
        saveAlerts(
            listOf(
                Alert(
                    type = AlertType.OP_CARD,
                    on = true,
                    amount = amountCents / 100,
                    amountCents = amountCents
                )
            )
        )
    }

    fun loadAmount() {
        // A stored amount of 0 or less counts as unset, so 0 falls back to basicData.amountMin;
        // the result is null if that is absent too.
        val amount: Long? =
            returnAlertType(AlertType.OP_CARD)?.amount.takeIf { it?.let { it > 0 } == true }
                ?: alertConfigurationVO.basicData?.amountMin

        amountLiveData.value = amount to Currency.getInstance(
            returnAlertType(AlertType.OP_CARD)?.currency
                ?: configurationProvider.defaultCurrency
        ).symbol
    }


    /**
     * Handles the toggling of an alert based on the specified type and checked state.
     *
     * @param type     The type of alert being toggled. This is represented by the [AlertType] enum.
     * @param isChecked A boolean indicating whether the alert should be turned on (true) or off (false).
     */
    fun onAlertToggled(type: AlertType, isChecked: Boolean) {
        val alert = returnAlertType(type)

        // Absent alerts, and toggles to the state they already have, send no request.
        if (alert != null && alert.on != isChecked) {
            // The current amounts and currency are kept; only the checked state changes.
            val amount = alert.amount
            val amountCents = alert.amountCents
            val currency = alert.currency

            saveAlerts(
                listOf(
                    Alert(
                        type = type,
                        on = isChecked,
                        amount = amount,
                        amountCents = amountCents,
                        currency = currency
                    )
                )
            )
        }
    }


    /**
     * Mutates the Alert inside alertsList in place, so later returnAlertType calls see the new
     * values. 2550 cents gives amount 25; a null amount clears both amount fields.
     */
    fun updateAlert(it: Alert?, value: Boolean, amount: Long?) {
        it?.apply {
            this.on = value
            this.amountCents = amount
            this.amount = amount?.div(100)
            alertUpdateLiveData.value = this.type to this.on
        }
    }

    fun areNotificationsEnabled(): Boolean {
        return areNotificationsEnabledUC(UseCaseEmpty())
    }

    fun buildUpdateRequest(listAlert: List<Alert>): AlertManagementRequest {
        return AlertManagementRequest(
            AlertManagementRequest.AlertManagementType.UPDATE,
            alertConfigurationVO.contractData,
            listAlert
        )
    }

    fun emitNotificationsDisabled() {
        notificationsEnabledLiveData.value =
            Event(false)
    }

    fun emitNotificationsEnabled() {
        notificationsEnabledLiveData.value =
            Event(true)
    }

    fun getAmountLiveData(): LiveData<Pair<Long?, String>> {
        return amountLiveData
    }

    fun getAlertUpdateLiveData(): LiveData<Pair<AlertType, Boolean>> = alertUpdateLiveData


    fun getNotificationsEnabledLiveData(): LiveData<Event<Boolean>> {
        return notificationsEnabledLiveData
    }

    fun getAlertsLiveData(): LiveData<Event<Pair<List<Alert>, Boolean>>> =
        alertsLiveData

    /**
     * Order: amount first, then permission state, then the alert list.
     */
    fun loadInitialState() {
        loadAmount()

        if (!areNotificationsEnabled()) emitNotificationsDisabled() else emitNotificationsEnabled()

        loadAlerts()
    }

    fun loadAlerts() {
        // Posts null when alertsList is null; the Boolean is always true here.
        alertsLiveData.value = alertConfigurationVO.alertsList?.let { Event(it to true) }
    }

    fun showNoAlerts() {
        mutableContentEvents.value = Event(AlertScreenState.ShowIdleState)
    }


    fun showAmountSheet() {
        // No sheet is shown without basicData.
        val basicData = alertConfigurationVO.basicData ?: return

        // The cents value is passed as currency and the symbol string as amountHost. A missing
        // amount becomes 0, and Long.toInt keeps only the low 32 bits.
        mutableContentEvents.value = Event(
            AlertScreenState.AmountBottomSheet(
                basicData,
                (returnAlertType(AlertType.OP_CARD)?.amountCents
                    ?: alertConfigurationVO.basicData?.amountMinCents)?.toInt() ?: 0,
                returnAlertType(AlertType.OP_CARD)?.currency
                    ?: Currency.getInstance(configurationProvider.defaultCurrency).symbol
            )
        )
    }

    fun returnAlertType(alertType: AlertType): Alert? {
        // First match wins; null when the list is null or has no alert of that type.
        return alertConfigurationVO.alertsList?.firstOrNull { it.type == alertType }
    }

    fun setAllAlertsChecked(checked: Boolean) {
        // One request covers INCOME, DISCOVERED and OP_CARD only; other types keep their state.
        // OP_CARD keeps its current amounts and currency; only the checked state changes.
        saveAlerts(
            listOf(
                Alert(
                    AlertType.INCOME,
                    on = checked
                ),
                Alert(
                    AlertType.DISCOVERED,
                    on = checked
                ),
                Alert(
                    AlertType.OP_CARD,
                    on = checked,
                    amount = returnAlertType(AlertType.OP_CARD)?.amount,
                    amountCents = returnAlertType(AlertType.OP_CARD)?.amountCents,
                    currency = returnAlertType(AlertType.OP_CARD)?.currency
                )
            )
        )
    }

    fun saveAlerts(listAlert: List<Alert>) {
        // The request is not awaited and its result is not checked; local state is updated right
        // after, whatever the outcome.
        getAlertManagementUC.invokeIn(
            viewModelScope,
            FetchCardDetailsUseCase.Request(buildUpdateRequest(listAlert))
        )

        // Only types already present in alertsList are updated locally.
        listAlert.forEach { alert ->
            updateAlert(
                returnAlertType(alert.type),
                alert.on,
                alert.amountCents
            )
        }
    }

    fun setMarketingAlert(checked: Boolean) {
        saveAlerts(
            listOf(
                Alert(
                    type = AlertType.MARKETING,
                    on = checked
                )
            )
        )
    }

    /**
     * Toggles both the `RETURN_RECEIPT` and `OP_VALUES` alert types.
     *
     * @param checked The new toggle state from the user.
     */
    fun setReturnReceiptAlerts(checked: Boolean) {
        saveAlerts(
            listOf(
                Alert(
                    AlertType.RETURN_RECEIPT,
                    on = checked
                ),
                Alert(
                    AlertType.OP_VALUES,
                    on = checked
                )
            )
        )
    }


    sealed class AlertScreenState : UiError() {

        object ShowIdleState : AlertScreenState()

        data class AmountBottomSheet(
            val basicData: BasicData,
            val currency: Int,
            val amountHost: String
        ) : AlertScreenState()

    }

}
