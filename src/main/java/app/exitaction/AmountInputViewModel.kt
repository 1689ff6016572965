/*
 * Drives a dialog for typing an amount by hand. At creation it formats the allowed minimum and
 * maximum once and posts them as Init. It then classifies each typed amount against those bounds,
 * posting InRange or OutOfRange through amountState. onAmountChanged keeps the latest amount so
 * that onConfirm can return it inside an OnDismiss event. onDismiss sends the same event with no
 * amount, which marks that no value was chosen. Both exits go through the base class's
 * content-event stream, not through amountState.
 */
package app.exitaction

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.util2.CurrencyUtils
import ui.errordialog.Event

class AmountInputViewModel(
    private val minAmountCents: Long,
    private val maxAmountCents: Long,
    hostCoin: String,
    localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<AmountInputViewModel.AmountInputEvent, UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    /**
     * Last amount given to onAmountChanged; if the user confirms before typing anything, onConfirm
     * returns 0.
     */
    private var currentAmountCents: Long = 0L

    private val amountStateLiveData = MutableLiveData<Event<AmountInputState>>()
    val amountState get() = amountStateLiveData as LiveData<Event<AmountInputState>>

    sealed class AmountInputState {
        data class Init(val minAmount: String, val maxAmount: String) : AmountInputState()
        object InRange : AmountInputState()
        object OutOfRange : AmountInputState()
    }

    sealed class AmountInputEvent : UiError() {
        /**
         * A null amount marks a plain dismissal; only onConfirm fills it, with the last typed
         * amount.
         */
        data class OnDismiss(val amountCents: Long? = null) : AmountInputEvent()
    }

    init {
        this.registerScreenEvent("PlanPensionesAportacionImporte")
        amountStateLiveData.postValue(
            Event(
                AmountInputState.Init(
                    minAmount = CurrencyUtils.formatAmountWholeUnits(localeWrapper.getLocale(), minAmountCents, hostCoin),
                    maxAmount = CurrencyUtils.formatAmountWholeUnits(localeWrapper.getLocale(), maxAmountCents, hostCoin)
                )
            )
        )
    }

    fun onAmountChanged(amountCents: Long) {
        currentAmountCents = amountCents
        amountStateLiveData.postValue(
            Event(
                when {
                    // Both bounds are inclusive. For example, with min 1000 and max 500000, 1000
                    // and 500000 give InRange, while 999 and 500001 give OutOfRange.
                    minAmountCents > amountCents || maxAmountCents < amountCents -> AmountInputState.OutOfRange
                    else -> AmountInputState.InRange
                }
            )
        )
    }

    fun onDismiss() {
        mutableContentEvents.postValue(Event(AmountInputEvent.OnDismiss()))
    }

    fun onConfirm() {
        mutableContentEvents.postValue(Event(AmountInputEvent.OnDismiss(currentAmountCents)))
    }
}
