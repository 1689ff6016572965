/*
 * Drives a card lock screen around one shared, mutable LockCardVO. Construction clears loading and
 * fetches user data into a four-item address array. loadCardData then seeds the observable lock
 * flag, reason and duplicate event from the VO and the given card type. The switch and
 * setLockReason write straight into the VO, so lockCard sends whatever they last set; on success
 * it flips isLocked, recomputes screenState and emits Close. clearCardsCache follows the same
 * loading pattern and emits CardsReady with the IntentFactory.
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
import app.banking.model.Result
import app.color.mapping.MovementMappers
import app.card.model.CardLockReason
import app.card.model.LockCardVO
import app.card.vo.DateRangeOption
import app.errors.ErrorRetryPolicy
import app.intent.IntentFactory
import app.loading.CodeRange
import app.resources.StringResources
import app.session.usecase.GetUserDataUseCase
import card.operations.RepositoryService
import card.operations.UpdateCardUseCase
import payment.model.Choice
import ui.errordialog.Event
import usecases.UseCaseEmpty

class LockCardViewModel(
    private val lockCardUseCase: UpdateCardUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val clearCardsCacheUseCase: RepositoryService,
    val cardsProvider: IntentFactory,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    val lockCardVO: LockCardVO,
    private val cardType: Choice?
) : BaseViewModel<LockCardState, BaseViewModel.UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    /**
     * Null until loadCardData runs. Every check uses == true, so null counts as unlocked.
     */
    private val _isLocked = MutableLiveData<Boolean>()
    val isLocked: LiveData<Boolean> get() = _isLocked
    private val _lockCardLive = MutableLiveData<LockCardVO>()
    val lockCardLive: LiveData<LockCardVO> get() = _lockCardLive
    private val _screenState = MutableLiveData<DateRangeOption>()
    val screenState: LiveData<DateRangeOption> get() = _screenState
    private val _cardInfo = MutableLiveData<Array<String>>()
    val cardInfo: LiveData<Array<String>> get() = _cardInfo
    private val _lockReason = MutableLiveData<CardLockReason>()
    val lockReason: LiveData<CardLockReason> get() = _lockReason
    private val _cardTypeEvent = MutableLiveData<Event<CardMovementsViewModel.OperationState>>()
    val cardTypeEvent: LiveData<Event<CardMovementsViewModel.OperationState>> get() = _cardTypeEvent

    /**
     * Runs after the LiveData fields above are initialised, because Kotlin runs initialisers and
     * init blocks in declaration order, and the user-data callback writes _cardInfo.
     */
    init {
        setLoading(false)
        loadUserData()
    }

    /**
     * The duplicate flag takes precedence: duplicate and locked gives Next, duplicate and unlocked
     * gives Current. Otherwise locked gives Upcoming and unlocked gives Previous.
     */
    private fun updateState() {
        when {
            lockCardVO.duplicate -> {
                _screenState.value = if (_isLocked.value == true) DateRangeOption.Next else DateRangeOption.Current
            }
            _isLocked.value == true -> _screenState.value = DateRangeOption.Upcoming
            else -> _screenState.value = DateRangeOption.Previous
        }
    }

    /**
     * The message follows the lock state read at call time. lockCard calls this with false before
     * it flips the state, so both calls for one request pick the same message.
     */
    private fun toggleLock(value: Boolean) {
        if (_isLocked.value == true) {
            setLoading(value, CodeRange(1, StringResources.locked_card_loading))
        } else {
            setLoading(value, CodeRange(1, StringResources.unlocked_card_loading))
        }
    }

    /**
     * The VO is mapped when the request is made, so it carries the latest duplicate flag and
     * reason.
     */
    private fun lockCard() {
        toggleLock(true)
        lockCardUseCase(
            viewModelScope,
            UpdateCardUseCase.CardUpdateRequest(MovementMappers.toPurchaseVO(lockCardVO))
        ) { result ->
            toggleLock(false)
            when (result) {
                is Result.Success -> {
                    // Toggles the local flag rather than reading it from the response: true
                    // becomes false, and false or null becomes true.
                    _isLocked.value = _isLocked.value != true
                    updateState()
                    // Screen state is updated before Close is emitted.
                    mutableContentEvents.value = Event(LockCardState.Close)
                }

                is Result.Redirect -> handleError(result.destination)
            }
        }
    }

    fun showLockDoubt() {
        registerActionEvent("BloqueoTarjetaDudaTarjetaBloqueada")
    }

    /**
     * Emits Loading as a content event; unlike toggleLock, it does not call setLoading.
     */
    fun showLoading() {
        mutableContentEvents.value = Event(LockCardState.Loading)
    }

    fun loadCardData() {
        _lockCardLive.value = lockCardVO
        // Locked only when the given card type is Choice.Dismissed; a null card type counts as
        // unlocked.
        _isLocked.value = cardType == Choice.Dismissed
        _lockReason.value = lockCardVO.reason
        // InProgress for a duplicate card, Completed otherwise; onSwitchChanged sends the same
        // pair.
        if (lockCardVO.duplicate) _cardTypeEvent.value =
            Event(CardMovementsViewModel.OperationState.InProgress)
        else _cardTypeEvent.value = Event(CardMovementsViewModel.OperationState.Completed)
    }

    /**
     * The loading message comes from toggleLock, so it depends on the lock state even though no
     * lock change is made here.
     */
    fun clearCardsCache() {
        toggleLock(true)
        clearCardsCacheUseCase(viewModelScope, UseCaseEmpty()) { result ->
            toggleLock(false)
            when (result) {
                is Result.Success -> mutableContentEvents.value =
                    Event(LockCardState.CardsReady(cardsProvider))

                is Result.Redirect -> handleError(result.destination)
            }
        }
    }

    fun onLockClicked() {
        lockCard()
    }

    fun setLockReason(reason: CardLockReason) {
        // Written into the shared VO so the next lockCard request carries it, and mirrored to the
        // observable reason.
        lockCardVO.reason = reason
        _lockReason.value = reason
    }

    fun onSwitchChanged(switch: CompoundButton, turnOn: Boolean) {
        // Ignored until loadCardData has published the VO. isPressed filters out changes not made
        // by touch, such as a setChecked call while the view is not pressed.
        lockCardLive.value?.let {
            if (switch.isPressed) {
                if (turnOn) {
                    lockCardVO.duplicate = true
                    _cardTypeEvent.value =
                        Event(CardMovementsViewModel.OperationState.InProgress)
                } else {
                    lockCardVO.duplicate = false
                    _cardTypeEvent.value =
                        Event(CardMovementsViewModel.OperationState.Completed)
                }
            }
        }
    }

    private fun loadUserData() {
        // Shown with code 2 while fetching; the callback clears it for any result.
        setLoading(true, CodeRange(2))
        getUserDataUseCase(viewModelScope, UseCaseEmpty()) { result ->
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // Array positions are fixed: 0 address, 1 postal code, 2 city, 3 state.
                    _cardInfo.value = result.data.run {
                        arrayOf(
                            address,
                            postalCode,
                            city,
                            state
                        )
                    }
                }
                is Result.Redirect -> handleError(result.destination)
            }
        }
    }
}
