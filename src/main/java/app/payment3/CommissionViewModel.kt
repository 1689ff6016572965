/*
 * Holds a commission screen's status plus two display strings, amount and commission, each wrapped
 * in Event inside LiveData for the view to observe. The three emit methods post a fixed
 * ValidationResult (Pending, Confirmed, Cancelled) with postValue, so they may be called from any
 * thread. The setters assign value directly and must run on the main thread.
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
import app.transfer2.ValidationResult
import ui.errordialog.Event

class CommissionViewModel(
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

    private val _amount = MutableLiveData<Event<String?>>()
    private val _commission = MutableLiveData<Event<String?>>()
    private val _status = MutableLiveData<Event<ValidationResult>>()

    val status: LiveData<Event<ValidationResult>> = _status

    val amount: LiveData<Event<String?>> = _amount

    val commission: LiveData<Event<String?>> = _commission

    fun emitFirstState() {
        _status.postValue(
            Event(ValidationResult.Pending)
        )
    }

    fun emitSecondState() {
        _status.postValue(
            Event(ValidationResult.Confirmed)
        )
    }

    fun emitThirdState() {
        _status.postValue(
            Event(ValidationResult.Cancelled)
        )
    }

    /**
     * A null argument is skipped rather than published, so updateValues("10", null) changes amount
     * only and commission keeps its last value; calling setCommission(null) directly would publish
     * a null.
     */
    fun updateValues(amountStr: String?, commissionStr: String?) {
        amountStr?.let { setAmount(it) }
        commissionStr?.let { setCommission(it) }
    }

    fun setAmount(amountStr: String?) {
        _amount.value = Event(amountStr)
    }

    fun setCommission(commissionStr: String?) {
        _commission.value = Event(commissionStr)
    }
}
