/*
 * Backs the provision overview screen by exposing a title and the provision details, both built
 * from the session settings and posted once at construction. It turns user taps into back, close
 * and provision events on the base class event stream. It also runs the unprovision use case and
 * reports its progress on a separate LiveData of LoadingStepsVO wrapped in Event: a progress step
 * first, then a text step on success or a simple step on redirect.
 */
package provision

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.banking.model.Result
import app.callbacks.LoadingStepsVO
import app.errors.ErrorRetryPolicy
import app.locale.SettingItem.LinkItem
import app.pin3.ChangePinNavigator
import app.resourceids2.ResString
import app.session.SessionSettings
import repository.usecase.BaseUseCase
import ui.errordialog.Event
import usecases.UseCase3.UseCaseEmpty

/** Provision Overview View Model */
class ProvisionOverviewViewModel(
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,

    private val provisionProvider: SessionSettings,
    private val unprovisionUC: BaseUseCase,
    private val overviewIntentProvider: ChangePinNavigator
) : BaseViewModel<ProvisionOverviewViewModel.ProvisionOverviewState, UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC,
    registerActionEvent, registerScreenEvent
) {

    /**
     * Holds the same "version url" string that forms the first part of provisionInfo.
     */
    private val titleLiveData = MutableLiveData<String>()
    private var provisionInfo: LinkItem = LinkItem(
        "${provisionProvider.appVersion} ${provisionProvider.url}",
        provisionProvider.deviceId,
        provisionProvider.token
    )
    private val provisionInfoLiveData = MutableLiveData<LinkItem>()
    private val responseLiveData = MutableLiveData<Event<LoadingStepsVO>>()

    init {
        titleLiveData.postValue("${provisionProvider.appVersion} ${provisionProvider.url}")
        provisionInfoLiveData.postValue(provisionInfo)
    }

    fun observeResponse(): LiveData<Event<LoadingStepsVO>> {
        return responseLiveData
    }

    /** Accessors */
    fun getProvisionInfoLiveData(): LiveData<LinkItem> = provisionInfoLiveData
    fun getTitleLiveData(): LiveData<String> = titleLiveData

    /** Go Back command */
    fun emitBackEvent() {
        // Setting value directly must happen on the main thread, and the same holds for all three
        // emit methods.
        mutableContentEvents.value = Event(ProvisionOverviewState.Back)
    }

    fun emitCloseEvent() {
        mutableContentEvents.value = Event(ProvisionOverviewState.Close)
    }

    fun emitProvisionEvent() {
        // The navigator passed to the constructor travels inside the event to whoever observes the
        // event stream.
        mutableContentEvents.value = Event(ProvisionOverviewState.Provision(overviewIntentProvider))
    }

    fun unprovision() {
        // The analytics action is logged before anything else, so it is recorded whatever the use
        // case returns.
        registerActionEvent("OpcionesDesvincular")

        // The progress step is posted before the use case starts, so the screen shows loading
        // while it runs.
        responseLiveData.postValue(Event(LoadingStepsVO.ProgressSteps(subtitleRes = ResString.unprovisionLoading)))
        // Only Success and Redirect post a new step; any other result posts nothing here, leaving
        // the progress step as the last value.
        unprovisionUC.invokeIn(viewModelScope, UseCaseEmpty()) { response ->
            when (response) {
                is Result.Success -> {
                    responseLiveData.postValue(
                        Event(LoadingStepsVO.TextSteps(titleRes = ResString.unprovisionSuccessTitle, subtitleRes = ResString.unprovisionSuccessMessage))
                    )
                }
                is Result.Redirect -> {
                    responseLiveData.postValue(
                        Event(LoadingStepsVO.SimpleSteps())
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Extends UiError so it fits the error type slot of BaseViewModel; Back and Close are
     * singletons and Provision carries the navigator.
     */
    sealed class ProvisionOverviewState : UiError() {
        object Back : ProvisionOverviewState()
        object Close : ProvisionOverviewState()
        data class Provision(val provider: ChangePinNavigator) : ProvisionOverviewState()
    }
}
