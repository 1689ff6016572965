/*
 * Loads the alert status once on creation and turns the result into a navigation event. It posts a
 * new-configuration event when the carousel type is anything other than CarouselNo, and an update
 * event when it is CarouselNo and a contract exists. Redirect results go to the base error
 * handling. Other results, and CarouselNo without a contract, post nothing.
 */
package alert.setup

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.alerts.BasicData
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.flow.FlowParams
import app.overview.usecase.FetchCardListUseCase
import app.transfer.mapping2.toDisplayModel
import ui.errordialog.Event
import usecases.UseCase3

class AlertStatusViewModel(
    private val getAlertStatusUC: FetchCardListUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<AlertStatusViewModel.AlertEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Both events carry FlowParams built by toDisplayModel from the status result.
     */
    sealed class AlertEvent : BaseViewModel.UiError() {
        data class NewConfiguration(val alertConfigurationVO: FlowParams) : AlertEvent()

        data class UpdateConfiguration(val alertConfigurationVO: FlowParams) : AlertEvent()
    }

    init {
        loadAlertStatus()
    }

    private fun loadAlertStatus() {
        setLoading(true)
        getAlertStatusUC.invokeIn(
            viewModelScope,
            UseCase3.UseCaseEmpty()
        ) { result ->
            setLoading(false)
            // Loading is cleared before the branches, so it is cleared for every result type.
            when {
                result is Result.Redirect -> {
                    handleError(result.destination)
                }
                result is Result.Success ->
                {
                    // A null basicData or type also differs from CarouselNo, so it leads to
                    // NewConfiguration.
                    if(result.data.basicData?.type!= BasicData.CarouselType.CarouselNo)
                    {
                        // toDisplayModel is called with true here, and with its default in the
                        // update branch.
                        mutableContentEvents.postValue(Event(AlertEvent.NewConfiguration(toDisplayModel(result.data,true))))
                    }else
                    {
                        if(result.data.contractData!=null)
                        {
                            // setValue delivers at once and must run on the main thread, unlike
                            // postValue in the other branch.
                            mutableContentEvents.setValue(Event(AlertEvent.UpdateConfiguration(toDisplayModel(result.data))))
                        }
                    }
                }
                else -> {

                }
            }
        }
    }
}
