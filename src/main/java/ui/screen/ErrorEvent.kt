package ui.screen

import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import ui.errordialog.Event

/**
 * What the generic error screen (GenericErrorActivity) does once its action is handled: to the
 * login, to the start's welcome (time-out) screen, to the overview; any other event only closes it.
 */
abstract class ErrorEvent : BaseViewModel.UiError() {
    open class GoToLogin : ErrorEvent()
    open class ShowWelcome : ErrorEvent()
    open class GoToOverview : ErrorEvent()
}

/**
 * The states ActionViewModel posts for the back end's screen actions, each the screen's event for it:
 * back to the failed screen (the error screen closes), home when still logged in, exit to the login
 * (after the session's cache is cleared), time-out to the welcome screen, as the base screens do.
 */
object ScreenState {
    object Back : ErrorEvent()
    object Home : ErrorEvent.GoToOverview()
    object Exit : ErrorEvent.GoToLogin()
    object Timeout : ErrorEvent.ShowWelcome()
}

/** The content events under the name ActionViewModel posts its states by. */
fun BaseViewModel<ErrorEvent, *>.getStateLiveData(): MutableLiveData<Event<ErrorEvent>> = mutableContentEvents
