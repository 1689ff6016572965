/*
 * Exposes a contact card built from the injected phone and office URL, and turns the three message
 * styles into one-shot navigation events: place a call, open a given URL, or open a URL fetched
 * through the payment use case. Each action is posted as an Event on the base class's
 * mutableContentEvents, which the screen observes. The fetched path also drives the loading
 * indicator from the flow's emissions, and showHelp only records a screen analytics event.
 */
package app.needmoney

import analytics.tracking.AnalyticsMetric as AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accounts.summary.ContactInfo as ContactInfoVO
import app.accounts.summary.MessageStyle
import app.action.BaseViewModel
import app.banking.model.ViewState
import app.domain.usecase2.FetchPaymentUseCase
import app.errors.ErrorHandler
import app.loan.LoanScreens
import kotlinx.coroutines.launch
import ui.errordialog.Event
import usecase.ClearCacheSessionUC
import usecase.IsLoggedUC
import usecase.IsSessionExpiredUC
import usecase.RegisterActionEvent
import usecase.RegisterScreenEvent

class NeedMoneyViewModel(
    private val consultOfficeAppointmentUC: FetchPaymentUseCase,
    phone: String,
    urlOffices: String,
    errorHandler: ErrorHandler,
    isLoggedUC: IsLoggedUC,
    isSessionExpiredUC: IsSessionExpiredUC,
    clearCacheSessionUC: ClearCacheSessionUC,
    registerActionEvent: RegisterActionEvent,
    registerScreenEvent: RegisterScreenEvent
) : BaseViewModel<NeedMoneyViewModel.NeedMoneyAction, BaseViewModel.UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    /**
     * Holds the contact card, which is set once in init and never changed afterwards in this
     * class.
     */
    private val state = MutableLiveData<ContactInfoVO>()
    fun getState(): LiveData<ContactInfoVO> = state

    init {
        // postValue delivers later on the main thread, so getState().value can still be null right
        // after construction, while an observer still receives the card once it arrives.
        state.postValue(ContactInfoVO(phone, urlOffices))
    }

    fun onNeedMoreMoneyAction(needMoreMoneyVO: MessageStyle) {
        // Secondary ignores its text and fetches the URL remotely; Primary and Tertiary use their
        // own text directly as the phone number or the URL.
        when (needMoreMoneyVO) {
            is MessageStyle.Secondary -> executeAppointment()
            is MessageStyle.Primary -> openPhone(needMoreMoneyVO.text)
            is MessageStyle.Tertiary -> openUrl(needMoreMoneyVO.text)
        }
    }

    fun executeAppointment() {
        viewModelScope.launch {
            // Emissions are handled in order: Loading shows the spinner, Success posts the
            // returned data as the URL to open and then hides the spinner, and Failure passes the
            // cause to handleError with a callback that hides it.
            consultOfficeAppointmentUC.fetchPayment("PREAUTORIZADO_CUENTA").collect {
                when (it) {
                    is app.banking.model.ViewState.Success -> {
                        mutableContentEvents.postValue(Event(NeedMoneyAction.OpenURL(it.data)))
                        setLoading(false)
                    }
                    is app.banking.model.ViewState.Failure -> handleError(it.cause) { setLoading(false) }
                    is app.banking.model.ViewState.Loading -> setLoading(true)
                }
            }
        }
    }

    fun openPhone(phone: String) {
        mutableContentEvents.postValue(Event(NeedMoneyAction.CallPhone(phone)))
    }

    fun openUrl(urlOffices: String) {
        mutableContentEvents.postValue(Event(NeedMoneyAction.OpenURL(urlOffices)))
    }

    fun showHelp() {
        val event = LoanScreens.getEvent(LoanScreens.Screen.MORE_MONEY)
        registerScreenEvent(event.name, event.params, AnalyticsEvent.Environment.BUSINESS)
    }

    sealed class NeedMoneyAction : BaseViewModel.UiError() {
        data class CallPhone(val phone: String): NeedMoneyAction()
        data class OpenURL(val url: String): NeedMoneyAction()
        object Dismiss: NeedMoneyAction()
    }
}
