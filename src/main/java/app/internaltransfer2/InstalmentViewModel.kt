/*
 * Drives the instalment step of an internal transfer, where the user splits the amount over a
 * number of months or pays at once. Selecting an instalment writes its month count into the shared
 * transferState and publishes a per-month fee. Clearing the selection empties that count.
 * Confirming then either executes the transfer directly (when cleared) or asks the commission use
 * case for a simulation, whose result is posted through the inherited contentUiState as an event
 * for the screen. Incoming transfer data replaces transferState and republishes the source
 * account's payment modality.
 */
package app.internaltransfer2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.actions.InternalTransferViewModel
import app.banking.model.Result
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.obvanix.TransferRequest
import app.offer.Instalment
import app.transfer.mapper.toCommissionVO
import app.transfer.mapper.toDomainTransfer
import app.transfer2.Modality
import app.usecase4.ClientContractUseCase
import app.usecase4.InternalTransferUseCase
import app.util2.formatAmountWithCurrency
import ui.errordialog.Event

class InstalmentViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    checkInternalTransferCommissionUC: InternalTransferUseCase,
    localeWrapper: LanguageManager,
    executeInternalTransferUC: ClientContractUseCase,
    registerScreenEvent: SendScreenUseCase
) : InternalTransferViewModel<InternalTransferViewModel.InternalTransferEvent, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, localeWrapper,
    executeInternalTransferUC, checkInternalTransferCommissionUC, registerActionEvent, registerScreenEvent
) {
    /**
     * Screen states: Selected after a choice is confirmed, Cleared when paying without
     * instalments, MonthFee carrying the formatted per-month amount.
     */
    sealed class UiState {
        object Selected : UiState()
        object Cleared : UiState()
        class MonthFee(val monthFee: String) : UiState()
    }

    private val uiState        = MutableLiveData<UiState>()
    /**
     * Wrapped in Event so the modality is delivered once per publish rather than on every
     * re-observation.
     */
    private val instalmentData = MutableLiveData<Event<Modality>>()

    val uiState_: LiveData<UiState>                  get() = uiState
    val instalmentData_: LiveData<Event<Modality>>   get() = instalmentData

    /**
     * Remembered so confirmSelection can restore the month count into transferState.
     */
    private var selectedInstalment: Instalment? = null

    /**
     * Divides the transfer's cents by the month count and formats it with the current locale and
     * the transfer currency; for example, 120000 cents over 12 months publishes 10000 cents.
     * Nothing is published when the amount has no cents.
     */
    fun publishMonthlyFee(months: Int) {
        transferState.amount.cents?.let {
            val cents = it
            // Zero or negative month counts fall back to 1, so the whole amount is shown and
            // division by zero is avoided.
            val modulo = if (months > 0) months else 1

            uiState.value = UiState.MonthFee(
                formatAmountWithCurrency(
                    locale   = localeWrapper.getLocale(),
                    cents    = cents / modulo,
                    currency = transferState.amount.code
                )
            )
        }
    }

    /**
     * Loading is switched on before either branch so the screen waits on the execution or the
     * simulation result.
     */
    fun onConfirmClicked() {
        setLoading(true)
        // Cleared means no instalments, so the month count is nulled and the transfer runs without
        // a simulation; any other state, including no state yet, goes through requestSimulation
        // without showing the commission.
        if (uiState.value == UiState.Cleared) {
            transferState.originPocketMonths = null
            executeInternalTransfer()
        } else {
            requestSimulation(false)
        }
    }

    /**
     * Re-applies the remembered instalment because resetSelection may have nulled the month count
     * since it was chosen.
     */
    fun confirmSelection() {
        selectedInstalment?.apply {
            transferState.originPocketMonths = value.toString()
        }

        uiState.value = UiState.Selected
    }

    /**
     * Stores the months both in transferState and locally, then publishes that month count's fee.
     */
    fun selectInstalment(instalmentVO: Instalment) {
        transferState.originPocketMonths = instalmentVO.value.toString()
        selectedInstalment = instalmentVO
        publishMonthlyFee(instalmentVO.value)
    }

    fun resetSelection() {
        transferState.originPocketMonths = null
        uiState.value = UiState.Cleared
    }

    /**
     * Uses postValue, so it can run off the main thread; it publishes only when the source account
     * has a payment modality.
     */
    fun publishDetails() {
        transferState.sourceAccountVO?.paymentModality?.let {
            instalmentData.postValue(Event(it))
        }
    }

    /**
     * A null form keeps the current transferState, but details are still republished from it.
     */
    fun onTransferChanged(internalTransfer: TransferRequest.Form?) {
        internalTransfer?.let {
            transferState = it
        }

        publishDetails()
    }

    /**
     * With showCommission true the result is shown as a commission event; otherwise the commission
     * is stored on transferState, and that same form is sent on as the next-step event.
     */
    fun requestSimulation(showCommission: Boolean) {
        checkInternalTransferCommissionUC.invokeIn(
            viewModelScope,
            InternalTransferUseCase.Params(transferState.toDomainTransfer())
        ) { result ->
            when (result) {
                is Result.Success  -> {
                    val commissionVO = result.data.toCommissionVO()

                    // A missing or non-numeric month count counts as one fee.
                    commissionVO.feeNumber =
                        transferState.originPocketMonths?.toIntOrNull() ?: 1

                    contentUiState().postValue(
                        Event(
                            if (showCommission) InternalTransferEvent.ShowObvaNixCommission(commissionVO)
                            else InternalTransferEvent.ShowTransferableAlt(
                                transferState.apply { obvaNixCommissionVO = commissionVO }
                            )
                        )
                    )
                }
                is Result.Redirect -> handleError(result.destination, IgnoreErrorAction)
            }
        }
    }
}
