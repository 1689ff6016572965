/*
 * Base view model for a direct debit action screen. Subclasses implement execute, which retry
 * simply runs again, and post progress into state, which views read through loadingSteps. Close
 * and a confirmed dismissal go out as one-shot Event values of DirectDebitAction on the base
 * class's content event stream. registerScreenTag sends screen analytics.
 */
package app.receipt2

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import account.format.ScreenRoutes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.callbacks.LoadingStepsVO
import app.directdebit2.IconResources
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event

abstract class DirectDebitActionViewModel(
    private val action: IconResources,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<DirectDebitActionViewModel.DirectDebitAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    // A new holder is created on every access
    val actionInfo: LiveData<IconResources>
        get() = MutableLiveData(action)
    /**
     * Subclasses write here, and views observe loadingSteps (BaseViewModel's loadingState is the
     * loading dialog's).
     */
    val state = MutableLiveData<LoadingStepsVO>()
    val loadingSteps: LiveData<LoadingStepsVO>
        get() = state

    /**
     * Starts the action and posts its progress into state. retry calls it again with no reset of
     * its own, so leftover state from an earlier attempt stays until execute overwrites it.
     */
    abstract fun execute()

    fun retry() {
        execute()
    }

    fun close() {
        mutableContentEvents.postValue(Event(DirectDebitAction.Close))
    }

    /**
     * Only a positive dismissal emits Confirm. False posts nothing, so the screen stays open.
     */
    fun onDismissed(dismissedOK: Boolean) {
        if (dismissedOK)
            mutableContentEvents.postValue(Event(DirectDebitAction.Confirm))
    }

    fun registerScreenTag(tag: String) {
        // The raw tag is passed through ScreenRoutes to build the event name and params, which are
        // logged under the BUSINESS environment.
        val event = ScreenRoutes.INSTANCE.domiciliationScreen(tag)
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * This is the first type argument of BaseViewModel, which is why these objects can be posted
     * on mutableContentEvents.
     */
    sealed class DirectDebitAction : UiError() {
        object Confirm : DirectDebitAction()
        object Close : DirectDebitAction()
    }
}
