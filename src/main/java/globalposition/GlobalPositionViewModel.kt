package globalposition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.auth.LoadSessionUseCase
import app.auth.SaveSessionUseCase
import app.banking.model.Result
import app.banking.model.StepState as StatusPresentation
import app.errors.ErrorRetryPolicy
import app.result.BaseState
import ui.errordialog.Event
import usecases.UseCase3

class GlobalPositionViewModel(
    private val getGlobalPositionVersionUC: LoadSessionUseCase,
    private val setGlobalPositionVersionUC: SaveSessionUseCase,
    private val refreshGlobalPositionUC: BaseState,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    private val globalPositionLiveData = MutableLiveData<Event<GlobalPositionVersion>>()

    /**
     * Loads the stored global position version and publishes it to observers.
     */
    fun refreshGlobalPosition() {
        setLoading(true)
        getGlobalPositionVersionUC.invokeIn(
            viewModelScope,
            usecases.UseCase.UseCaseEmpty()
        ) { result: Result<StatusPresentation> ->
            when (result) {
                is Result.Redirect -> {

                }
                is Result.Success -> {
                    // postValue may be called from any thread; observers receive the value on the
                    // main thread.
                    globalPositionLiveData.postValue(Event(result.data.toDomain()))
                }
            }
            // Runs for both outcomes, so a Redirect hides the loader without publishing anything.
            setLoading(false)
        }
    }

    /**
     * Stores the chosen version, then refreshes the global position.
     */
    fun setGlobalPosition(globalPositionVO: GlobalPositionVersion) {
        setLoading(true)
        // The loader stays visible across both chained calls.
        setGlobalPositionVersionUC.invokeIn(
            viewModelScope,
            globalPositionVO.toPresentation()
        ) {
            // Once the version is stored, reload the global position before hiding the loader
            refreshGlobalPositionUC.invokeIn(
                viewModelScope,
                BaseState.Flags(true)
            ) {
                setLoading(false)
            }
        }
    }

    /**
     * Exposed as read-only LiveData so observers cannot post values.
     */
    fun getGlobalPositionLiveData(): LiveData<Event<GlobalPositionVersion>> {
        return globalPositionLiveData
    }
}
