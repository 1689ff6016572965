/*
 * Passes transfer details and the user's consent decision to observers through LiveData, with each
 * value wrapped in Event. publishDetails posts the amount every time, but posts the address and
 * location only when they are non-null, so a null leaves the previous value in place.
 * confirmAddress and cancel post the final ConsentDecision to result. Every update uses postValue,
 * so callers may be on any thread, and when several posts arrive before the main thread runs, only
 * the last is delivered.
 */
package app.payment3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase

import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy
import app.transfer2.ConsentDecision
import ui.errordialog.Event

class TransferViewModel(
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private val _location = MutableLiveData<Event<String>>()
    private val _amount = MutableLiveData<Event<String>>()
    private val _address = MutableLiveData<Event<String>>()
    private val _result  = MutableLiveData<Event<ConsentDecision>>()

    /**
     * These three are exposed with their mutable type, so observers can also write to them.
     */
    val location: MutableLiveData<Event<String>> = _location
    val amount: MutableLiveData<Event<String>> = _amount
    val address: MutableLiveData<Event<String>> = _address
    val result: LiveData<Event<ConsentDecision>> = _result


    fun publishDetails(addressStr: String?, locationStr: String?, amountStr: String) {
        _amount.postValue(Event(amountStr))
        addressStr?.let { _address.postValue(Event(it)) }
        locationStr?.let { _location.postValue(Event(it)) }
    }

    fun confirmAddress(location: String, address: String) {
        _result.postValue(Event(ConsentDecision.Accept(location, address)))
    }


    fun cancel() {
        // Reject is sent as the single INSTANCE object and carries no location or address.
        _result.postValue(Event(ConsentDecision.Reject.INSTANCE))
    }

}
