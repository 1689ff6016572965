/*
 * Exposes four LiveData streams for a transfer amount screen: transfer type, amount, commission
 * and immediate amount. Each private MutableLiveData backs a read-only public getter, and every
 * value is wrapped in Event. Callers set immediate and then call updateTransferType, which maps
 * the flag to a completed or pending instant-transfer state.
 */
package transfer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy
import app.transfer3.InstantTransferState
import ui.errordialog.Event

class AmountViewModel(
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) :
    BaseViewModel<BaseViewModel.DefaultState, BaseViewModel.DefaultEvent>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent
    ) {
    val transferType: LiveData<Event<InstantTransferState>>
        get() = _transferType

    private val _transferType = MutableLiveData<Event<InstantTransferState>>()

    val amount: LiveData<Event<String>>
        get() = _amount

    private val _amount = MutableLiveData<Event<String>>()

    val commission: LiveData<Event<String>>
        get() = _commission

    private val _commission = MutableLiveData<Event<String>>()

    val immediateAmount: LiveData<Event<String>>
        get() = _immediateAmount

    private val _immediateAmount = MutableLiveData<Event<String>>()

    /**
     * Read only when updateTransferType runs; changing it on its own posts nothing.
     */
    var immediate = false

    fun updateTransferType() {
        val state = if (immediate) InstantTransferState.CompletedState else InstantTransferState.PendingState
        // postValue may be called from any thread but delivers later, unlike the post methods
        // below, which set value directly and so must run on the main thread.
        _transferType.postValue(Event<InstantTransferState>(state))
    }

    fun postAmount(message: String) {
        _amount.value = Event(message)
    }

    fun postCommission(message: String) {
        _commission.value = Event(message)
    }

    fun postImmediateAmount(message: String) {
        _immediateAmount.value = Event(message)
    }

    /**
     * Null arguments are skipped: updateAmounts("10", null, null) updates only amount, and the
     * other streams keep their previous events.
     */
    fun updateAmounts(amount: String?, commission: String?, immediateAmount: String?) {
        amount?.let { postAmount(it) }
        commission?.let { postCommission(it) }
        immediateAmount?.let { postImmediateAmount(it) }
    }
}
