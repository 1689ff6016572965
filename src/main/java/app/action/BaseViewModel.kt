package app.action

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banking.model.ActionBase
import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import org.koin.core.context.KoinContextHandler
import ui.errordialog.Event
import usecases.UseCase.UseCaseEmpty

/**
 * Base for screens, where T types content events and E types error events. Updates use postValue,
 * so they may come from any thread and only the latest pending value is delivered.
 */
open class BaseViewModel<T : BaseViewModel.UiError, E : BaseViewModel.UiEvent> constructor(
    // The parameters carry the names the subclasses pass them by (errorHandler = ...,
    // isLoggedUC = ...); the use cases are kept under their long names below.
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : ViewModel() {
    /**
     * The form the Hilt-annotated view models (ui.screen.ActionViewModel, viewmodel.EmptyViewModel)
     * call, with null for all six, which Hilt injected into the base: here they come from the
     * application's Koin.
     */
    constructor(
        handle: Nothing?, errorMap: Nothing?, actualHelper: Nothing?,
        imageMapper: Nothing?, callsMapper: Nothing?, isDetailCall: Nothing?,
    ) : this(
        KoinContextHandler.get().get<ErrorRetryPolicy>(), KoinContextHandler.get().get<IsEnabledUseCase>(),
        KoinContextHandler.get().get<CheckFlagUseCase>(), KoinContextHandler.get().get<VoidUseCase>(),
        KoinContextHandler.get().get<SendEventUseCase>(), KoinContextHandler.get().get<SendScreenUseCase>(),
    )

    private val errorHandler: ErrorRetryPolicy = errorHandler
    private val isLoggedUseCase: IsEnabledUseCase = isLoggedUC
    private val isSessionExpiredUseCase: CheckFlagUseCase = isSessionExpiredUC
    private val clearCacheSessionUseCase: VoidUseCase = clearCacheSessionUC
    private val registerActionEventUseCase: SendEventUseCase = registerActionEvent
    private val registerScreenEventUseCase: SendScreenUseCase = registerScreenEvent

    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    private val titleLiveData: MutableLiveData<String> = MutableLiveData()
    private val fullScreenLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var booleanEvents: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * A state the base screens can post. Named apart from the typed `uiState` that several
     * subclasses (loans, account detail, instalments) declare for their own screens.
     */
    open val baseUiState: MutableLiveData<UiState> = MutableLiveData()

    /**
     * The mutable sources are public next to their read-only views, so subclasses and other code
     * can post to them directly.
     */
    val mutableNavigationEvents = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvents: LiveData<Event<NavigationEvent>> get() = mutableNavigationEvents

    val mutableLogoutEvents = MutableLiveData<Event<UiState>>()
    val logoutEvents: LiveData<Event<UiState>> get() = mutableLogoutEvents

    val mutableErrorEvents = MutableLiveData<Event<E>>()


    val title2: LiveData<String> get() = titleLiveData

    val errorEvents: LiveData<Event<E>> get() = mutableErrorEvents
    val fullScreen: LiveData<Boolean> get() = fullScreenLiveData

    /**
     * This getter reads mutableContentEvents, declared below. A getter is resolved at call time,
     * so the declaration order does not matter.
     */
    val contentEvents: LiveData<Event<T>>
        get() = mutableContentEvents
    val mutableContentEvents = MutableLiveData<Event<T>>()

    /** The content events' source under the name some view models call it by. */
    fun contentUiState(): MutableLiveData<Event<T>> = mutableContentEvents

    val visible: LiveData<Boolean> get() = visibleLiveData

    /**
     * Exposes the private loading flag as mutable; setLoading posts to loadingState, not here.
     */
    val mutableLoading: MutableLiveData<Boolean> get() = loadingLiveData

    data class LoadingState(
        val showLoading: Boolean? = null,
        val loadingParams: CodeRange? = null
    ) {
        /**
         * The loader parameters under the name the screens read them by: non-null means the
         * loader is rebuilt with them before showLoading is applied.
         */
        val isShowEmptyState: CodeRange? get() = loadingParams
    }

    /**
     * A state can also be sent where an event is expected: several view models pass UiState as
     * their event type.
     */
    open class UiState : UiEvent() {
        object IdleState : UiState()
    }

    /**
     * error holds the action that caused the navigation. EmptyEvent has none, and ExitEvent and
     * TimeoutEvent may hold null.
     */
    sealed class NavigationEvent(open val error: ActionTarget?) {

        class PreviousScreenEvent(override val error: ActionTarget) : NavigationEvent(error)

        class BaseScreenEvent(val showing: Boolean, override val error: ActionTarget) :
            NavigationEvent(error) {
            /**
             * showing is true when the user was still logged in: the screen then broadcasts the
             * logout popup instead of restarting from the start screen.
             */
            val includeLogoutPopupInBroadcast: Boolean get() = showing
        }

        object EmptyEvent : NavigationEvent(null)

        class BusinessEvent(override val error: ActionTarget) : NavigationEvent(error)

        class ExitEvent(override val error: ActionTarget?) : NavigationEvent(error)

        class TimeoutEvent(override val error: ActionTarget?) : NavigationEvent(error)
    }

    open class UiEvent {
        /** The events of the card payment modality change (its amount, percentage and result screens). */
        open class ChangePayModalityUiEvent : UiEvent()
    }

    /** Events that only move the user to another screen. */
    open class UiNavigation : UiEvent()

    /**
     * An error is also an event: a screen may post its navigation states (UiError subclasses such
     * as Navigation) through either stream.
     */
    open class UiError : UiEvent()

    fun setFullScreen(fullScreen: Boolean) {
        fullScreenLiveData.postValue(fullScreen)
    }


    /**
     * Replaces the whole LoadingState; loadingParams resets to null when omitted.
     */
    fun setLoading(showLoading: Boolean, loadingParams: CodeRange? = null) {
        loadingState.postValue(LoadingState(showLoading, loadingParams))
    }

    fun setVisible(visible: Boolean) {
        visibleLiveData.postValue(visible)
    }

    fun setTitle(title: String) {
        titleLiveData.postValue(title)
    }

    fun checkSessionExpired() {
        // A failed check counts as expired: an expired session and any non-success result both
        // post TimeoutEvent without an action.
        isSessionExpiredUseCase(viewModelScope, UseCaseEmpty()) {
            when (it) {
                is Result.Success -> {
                    if (it.data) {
                        mutableNavigationEvents.postValue(Event(NavigationEvent.TimeoutEvent(null)))
                    }
                }

                else -> mutableNavigationEvents.postValue(
                    Event(
                        NavigationEvent.TimeoutEvent(
                            null
                        )
                    )
                )
            }
        }
    }

    fun logout() {
        // The logout event is posted from the use case callback, so it follows the cache clear.
        clearCacheSessionUseCase(viewModelScope, UseCaseEmpty()) {
            mutableLogoutEvents.postValue(Event(UiState.IdleState))
        }
    }

    open fun registerActionEvent(
        event: String,
        params: Map<String, String>? = null,
        enviroment: AnalyticsMetric.Environment = AnalyticsMetric.Environment.TECHNICAL
    ) {
        registerActionEventUseCase(
            viewModelScope,
            SendEventUseCase.EventParams(event, params, enviroment)
        )
    }

    open fun registerScreenEvent(
        event: String?,
        params: Map<String, String>? = null,
        enviroment: AnalyticsMetric.Environment = AnalyticsMetric.Environment.TECHNICAL
    ) {
        // A null screen name sends nothing.
        event?.run {
            registerScreenEventUseCase(
                viewModelScope,
                SendScreenUseCase.ScreenParams(this, params, enviroment)
            )
        }
    }

    /** Records a screen view: [registerScreenEvent] with no parameters. */
    fun registerScreen(name: String) {
        registerScreenEvent(name)
    }

    /** Records a tap: [registerActionEvent] with no parameters. */
    fun registerClickEvent(name: String) {
        registerActionEvent(name)
    }

    /** Records a user action: [registerActionEvent] with no parameters. */
    fun trackAction(name: String) {
        registerActionEvent(name)
    }

    /** Records an analytics event with its parameters: [registerActionEvent] in the given environment. */
    fun trackEvent(name: String, params: Map<String, String>?, environment: AnalyticsMetric.Environment) {
        registerActionEvent(name, params, environment)
    }

    /** Records an analytics metric's event (a route's name and parameters): [registerActionEvent] in the given environment. */
    fun registerMetricEvent(name: String, params: Map<String, String>?, environment: AnalyticsMetric.Environment) {
        registerActionEvent(name, params, environment)
    }

    /** Records an event with its parameters: [registerActionEvent]. */
    fun registerEvent(name: String, params: Map<String, String>? = null) {
        registerActionEvent(name, params)
    }

    /** The content events under the name the screens that post their own events use. */
    val editContentEvent: MutableLiveData<Event<T>> get() = mutableContentEvents

    /** Shows or hides the screen's loader, as [setLoading] without loader parameters. */
    fun showLoading(loading: Boolean = true) {
        setLoading(loading)
    }

    /**
     * Acts on an action the back end sent with a result (exit, timeout, previous screen...): it
     * becomes the matching navigation event, as [handleError] does; a business action that no
     * screen handles is dropped.
     */
    fun handleAction(action: ActionBase?) {
        handleError(action)
    }

    /** The preauthorised loan's view models send the bank's or their own action under this name: [handleAction]. */
    fun postEvent(action: ActionBase?) {
        handleAction(action)
    }

    // Handled errors become navigation events by their action type; the rest go to the caller.
    fun handleError(
        e: ActionBase?,
        onFailureToHandle: (actionBase: ActionBase) -> Unit = {}
    ) {
        // Loading is hidden before any branch runs, including those that hand off to
        // onFailureToHandle.
        setLoading(false)

        // A null error still produces a navigation event, through EmptyEvent.
        if (e == null) {
            mutableNavigationEvents.postValue(Event(NavigationEvent.EmptyEvent))
        } else if (errorHandler.isRetryable(e) && e is ActionTarget) {
            when (e.type) {
                FlowAction.EXIT_ACTION -> mutableNavigationEvents.postValue(
                    Event(
                        NavigationEvent.ExitEvent(
                            e
                        )
                    )
                )
                FlowAction.PREVIOUS_SCREEN_ACTION -> mutableNavigationEvents.postValue(
                    Event(
                        NavigationEvent.PreviousScreenEvent(
                            e
                        )
                    )
                )
                FlowAction.BASE_SCREEN_ACTION -> {
                    // Login state is checked asynchronously. showing is true only for a successful
                    // true result and false otherwise, including on failure.
                    isLoggedUseCase(viewModelScope, UseCaseEmpty()) {
                        if (it is Result.Success && it.data) {
                            mutableNavigationEvents.postValue(
                                Event(
                                    NavigationEvent.BaseScreenEvent(
                                        true,
                                        e
                                    )
                                )
                            )
                        } else {
                            mutableNavigationEvents.postValue(
                                Event(
                                    NavigationEvent.BaseScreenEvent(
                                        false,
                                        e
                                    )
                                )
                            )
                        }
                    }
                }
                FlowAction.TIMEOUT_EXIT_ACTION -> mutableNavigationEvents.postValue(
                    Event(
                        NavigationEvent.TimeoutEvent(
                            e
                        )
                    )
                )
                // BUSINESS_ACTION is handed back to the caller, while any other unlisted type
                // becomes a BusinessEvent.
                FlowAction.BUSINESS_ACTION -> onFailureToHandle(e)
                else -> mutableNavigationEvents.postValue(Event(NavigationEvent.BusinessEvent(e)))
            }

        } else {
            onFailureToHandle(e)
        }
    }

    /** [handleError] under the name the internal transfer screens call it by. */
    fun showErrorDialogFor(e: ActionBase?, onFailureToHandle: (actionBase: ActionBase) -> Unit = {}) {
        handleError(e, onFailureToHandle)
    }

    // region: forms the transfer screens use (transfers)

    /**
     * Base of the navigation states a screen's view model posts as its content events; being a
     * UiError, a subclass can stand as the content type T.
     */
    open class Navigation : UiError()

    /** The plain content and event types of view models that post nothing of their own. */
    open class DefaultState : UiError()

    open class DefaultEvent : UiEvent()

    /** The state and one-off effect types of view models that post through their own live data. */
    open class ViewState : UiError()

    open class ViewEffect : UiEvent()

    /** The event type under the name the upload view model gives it. */
    open class Effect : UiEvent()

    /** The content events under the name the navigation-posting screens use. */
    fun getNavigation(): MutableLiveData<Event<T>> = mutableContentEvents

    private val screenBlockedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /** True while the screen must not take input (a confirmation or a send is under way). */
    val screenBlocked: LiveData<Boolean> get() = screenBlockedLiveData

    fun setScreenBlocked(blocked: Boolean) {
        screenBlockedLiveData.postValue(blocked)
    }

    // endregion
}
