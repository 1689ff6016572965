/*
 * Drives a card settings screen: it maps the card's activation state to a tab state, switches the
 * card on or off through two services, and sends a call-me-back request to extend its limit.
 * Results reach the view through three LiveData streams of Event wrappers, while loading and
 * errors go through the inherited setLoading and handleError. Every request runs in viewModelScope
 * and clears loading in its callback. The two nullable constructor values decide which actions do
 * anything: without the card object the switch is ignored, and without the call-me-back params the
 * extension request is skipped.
 */
package selrelio.viewmodel

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.CallMeBackAction
import app.banking.model.CallMeBackParams
import app.banking.model.CallMeBackRequest
import app.banking.model.Result
import app.banking.model.ServiceType
import selrelio.viewmodel.ExtendCardLimitViewModel.ExtendCardLimitNavigation
import app.card.model.CardExtendLimitVO
import app.card.model.ProductTab
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import card.operations.MovementService
import card.operations.ReceiptService
import usecases.RequestSenderUseCase
import ui.errordialog.Event
import yu.StringResources

class CardSettingsViewModel(
    private var cardExtendLimitVO: CardExtendLimitVO?,
    private var cardErrorCallMeBackParams: CallMeBackParams?,
    private val turnOnCardUC: ReceiptService,
    private val turnOffCardUC: MovementService,
    private val callMeBackUC: RequestSenderUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ExtendCardLimitNavigation, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Tab state for the card, set at construction and after each successful switch request.
     */
    private val _cardStateLiveData = MutableLiveData<Event<ProductTab>>()
    val cardState: LiveData<Event<ProductTab>>
        get() = _cardStateLiveData

    /**
     * Carries a string resource id, emitted only when turning the card on fails.
     */
    private val _switchStateLiveData = MutableLiveData<Event<Int>>()
    val switchState: LiveData<Event<Int>>
        get() = _switchStateLiveData

    /**
     * Emits true once the limit-extension request has finished, whether it succeeded or failed.
     */
    private val _extendLimitLiveData = MutableLiveData<Event<Boolean>>()
    val extendLimitState: LiveData<Event<Boolean>>
        get() = _extendLimitLiveData

    /**
     * Runs at construction, so cardState already holds a value when the view starts observing.
     */
    init {
        initCardState()
    }

    fun extendLimit() {
        setLoading(true, CodeRange(2))
        // The call-me-back request is sent only when its params exist; without them loading is
        // cleared at once.
        cardErrorCallMeBackParams?.let {
            callMeBackUC.invoke(
                viewModelScope,
                RequestSenderUseCase.RequestParams(
                    CallMeBackRequest(
                        product = ServiceType.EXTEND_LIMIT,
                        action = CallMeBackAction.CARD_LIMIT,
                        parameters = it
                    )
                )
            ) {
                // Both branches end in the same true event; the failure branch first hands the
                // error to handleError along with a callback that posts it. postValue is used, so
                // the event may be set from outside the main thread.
                when (it) {
                    is Result.Success -> {
                        _extendLimitLiveData.postValue(Event(true))
                    }
                    is Result.Failure -> {
                        handleError(it.error) {
                            _extendLimitLiveData.postValue(Event(true))
                        }
                    }
                }
                // Runs after either branch, so the loader is turned off once a reply arrives.
                setLoading(false)
            }
        } ?: setLoading(false)
    }

    /**
     * A null card object gives TertiaryTab, isActivated false gives EmptyTab, and true or null
     * gives UnselectedTab, because only an explicit false is matched.
     */
    fun initCardState() {
        cardExtendLimitVO?.let {
            if (it.isActivated == false) {
                _cardStateLiveData.value = Event(ProductTab.EmptyTab)
            } else {
                _cardStateLiveData.value = Event(ProductTab.UnselectedTab)
            }
        } ?: run {
            _cardStateLiveData.value = Event(ProductTab.TertiaryTab)
        }
    }

    fun onSwitchChanged(switch: CompoundButton, turnOn: Boolean) {
        if (cardExtendLimitVO != null) {
            // Acts only while the button is pressed, so checked changes made from code send no
            // request.
            if (switch.isPressed) {
                if (turnOn) {
                    setLoading(true, CodeRange(2, StringResources.turnOn_card_loading))
                    // The !! relies on the null check of the same field above; the card model is
                    // sent to the turn-on service.
                    turnOnCardUC(
                        viewModelScope,
                        ReceiptService.TurnOnRequest(cardModel = cardExtendLimitVO!!.cardModel)
                    ) {
                        when (it) {
                            is Result.Success -> {
                                // Success moves the card to SecondaryTab; value is assigned
                                // directly, so this callback has to run on the main thread.
                                _cardStateLiveData.value = Event(ProductTab.SecondaryTab)
                            }
                            is Result.Failure -> {
                                handleError(it.error)
                                // On failure the generic error message resource is emitted on
                                // switchState after handleError.
                                _switchStateLiveData.value = Event(StringResources.apk_error_something_happened)
                            }
                        }
                        setLoading(false)
                    }
                } else {
                    setLoading(true, CodeRange(2, StringResources.turnOff_card_loading))
                    turnOffCardUC(
                        viewModelScope,
                        MovementService.TurnOffRequest(cardModel = cardExtendLimitVO!!.cardModel)
                    ) {
                        when (it) {
                            is Result.Success -> {
                                _cardStateLiveData.value = Event(ProductTab.UnselectedTab)
                            }
                            is Result.Failure -> {
                                // A failed turn-off only goes to handleError; cardState and
                                // switchState stay unchanged.
                                handleError(it.error)
                            }
                        }
                        setLoading(false)
                    }
                }
            }
        }
    }
}
