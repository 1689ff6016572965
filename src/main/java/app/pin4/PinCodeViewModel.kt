package app.pin4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.banking.model.Result
import app.changepin.domain.ChangePinOrchestrator
import app.changepin.domain.UpdateLocalPin
import requirement.RequirementLevel
import app.errors.ErrorRetryPolicy
import app.intents.NavigationDefaults
import app.pin.ChangePinRequest
import app.ui.util.joinPin
import selrelio.viewmodel.showError
import app.usecase.base.StringParamUseCase
import usecases.CounterUseCase
import usecases.UseCase3
import ui.errordialog.Event

class PinCodeViewModel(
    private val checkTalratiaAndChangePinUC: ChangePinOrchestrator,
    private val getPinLengthUC: CounterUseCase,
    private val changePinConfigProvider: NavigationDefaults,
    private val getSessionPin: StringParamUseCase,
    private val updateLocalPinUC: UpdateLocalPin,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PinCodeViewModel.PinCodeState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Compared against the count returned by getPinLengthUC. The value is read from retryLimit of
     * the provider.
     */
    val requiredPinLength: Int get() = changePinConfigProvider.retryLimit
    private var oldPinMode = false
    /**
     * Holds the latest entry while unverified. After the session check or setOldPin, it holds the
     * current PIN.
     */
    private var firstPin = listOf<Int>()
    /**
     * Empty means the next complete entry is the new PIN. Non-empty means the next one is its
     * confirmation.
     */
    private var confirmPin = mutableListOf<Int>()
    private val pinLengthLiveData = MutableLiveData<Int>()

    sealed class PinCodeState : UiError() {
        object SamePin : PinCodeState()
        object PinSuccess : PinCodeState()
        object ChangeOptional : PinCodeState()
        object ChangeRequired : PinCodeState()
        object ConfirmMismatch : PinCodeState()
        object ConfirmPinRequested : PinCodeState()
        object PinVerified : PinCodeState()
        object SessionPinMismatch : PinCodeState()
        object OldPinMismatch : PinCodeState()

    }

    fun getPinLength(): LiveData<Int> = pinLengthLiveData

    /**
     * Loading stays on after success and is cleared only when updateLocalPin finishes, so the
     * spinner covers both calls.
     */
    private fun checkAndChangePin() {
        setLoading(true)
        val changePinInput = ChangePinOrchestrator.ChangePinInput(
            ChangePinRequest(
                firstPin.joinPin(),
                confirmPin.joinPin()
            )
        )
        checkTalratiaAndChangePinUC.invokeIn(viewModelScope, changePinInput) { result ->
            when (result) {
                is Result.Success -> updateLocalPin()
                is Result.Failure -> {
                    setLoading(false)
                    // A failure without an error clears loading and shows nothing.
                    result.error?.let {
                        showError(it)
                    }
                }
            }
        }
    }

    fun emitPinChanged() {
        mutableContentEvents.value = Event(PinCodeState.PinVerified)
    }

    fun loadPinLength() {
        // Only success updates the LiveData. On failure, observers receive no value.
        getPinLengthUC.invokeIn(viewModelScope, UseCase3.UseCaseEmpty()) { result ->
            when (result) {
                is Result.Success -> pinLengthLiveData.value = result.data
                else -> {}
            }
        }
    }

    /**
     * FORCED skips the session check and goes straight to the length check. If oldPin is null,
     * oldPinMode and firstPin stay as they were.
     */
    fun startPinChange(changePinMode: RequirementLevel, oldPin: List<Int>?) {
        if (changePinMode == RequirementLevel.FORCED) {
            oldPin?.let {
                setOldPin(oldPin)
            }
            // A failed count lookup emits no state.
            getPinLengthUC.invokeIn(viewModelScope, UseCase3.UseCaseEmpty()) { result ->
                when (result) {
                    is Result.Success -> {
                        if (result.data == requiredPinLength) {
                            mutableContentEvents.value = Event(PinCodeState.PinVerified)
                        } else {
                            mutableContentEvents.value = Event(PinCodeState.OldPinMismatch)
                        }
                    }
                    else -> {}
                }
            }
        } else if (changePinMode == RequirementLevel.OPTIONAL) {
            mutableContentEvents.value = Event(PinCodeState.ChangeOptional)
        } else {
            mutableContentEvents.value = Event(PinCodeState.ChangeRequired)
        }
    }

    fun setOldPin(oldPin: List<Int>) {
        setOldPinMode(true)
        firstPin = oldPin
    }

    fun setOldPinMode(value: Boolean) {
        oldPinMode = value
    }

    /**
     * The local copy is written only after the orchestrator accepted the change, so the two cannot
     * diverge on remote failure.
     */
    private fun updateLocalPin() {
        updateLocalPinUC.invokeIn(
            viewModelScope,
            UpdateLocalPin.Params(confirmPin.joinPin())
        ) { result ->
            when (result) {
                is Result.Success -> {
                    setLoading(false)
                    mutableContentEvents.value = Event(PinCodeState.PinSuccess)
                }
                is Result.Failure -> {
                    setLoading(false)
                    result.error?.let {
                        showError(it)
                    }
                }
            }
        }
    }

    private fun verifySessionPin() {
        getSessionPin.invokeIn(viewModelScope, UseCase3.UseCaseEmpty()) { result ->
            when (result) {
                is Result.Success -> {
                    // The stored session PIN is compared with the joined digits of the latest
                    // entry.
                    if (result.data == firstPin.joinPin()) {
                        // Set before the length check, so the next complete entry counts as the
                        // new PIN even if OldPinMismatch follows.
                        setOldPinMode(true)
                        getPinLengthUC.invokeIn(viewModelScope, UseCase3.UseCaseEmpty()) { result ->
                            when (result) {
                                is Result.Success -> {
                                    if (result.data == requiredPinLength) {
                                        mutableContentEvents.value =
                                            Event(PinCodeState.PinVerified)
                                    } else {
                                        mutableContentEvents.value =
                                            Event(PinCodeState.OldPinMismatch)
                                    }
                                }
                                else -> {}
                            }
                        }
                    } else {
                        // Staying out of old-PIN mode means the next entry overwrites firstPin and
                        // is checked again.
                        setOldPinMode(false)
                        mutableContentEvents.value =
                            Event(PinCodeState.SessionPinMismatch)
                    }
                }
                is Result.Failure -> {
                    result.error?.let {
                        showError(it)
                    }
                }
            }
        }
    }

    // The current PIN is checked against the session first; afterwards the new PIN is entered and confirmed.
    fun onPinEntered(incomingPin: MutableList<Int>, isComplete: Boolean) {
        if (oldPinMode) {
            if (isComplete) {
                // The first complete entry here is the new PIN. It must differ from the current
                // PIN held in firstPin.
                if (confirmPin.isEmpty()) {
                    if (incomingPin != firstPin) {
                        // Keeps the caller's list itself, so clear() below also empties that list.
                        confirmPin = incomingPin
                        mutableContentEvents.value = Event(PinCodeState.ConfirmPinRequested)
                    } else {
                        mutableContentEvents.value = Event(PinCodeState.SamePin)
                    }
                } else {
                    if (incomingPin == confirmPin) {
                        checkAndChangePin()
                    } else {
                        // Back to the new-PIN step. The next complete entry becomes the new PIN
                        // again, not a confirmation.
                        confirmPin.clear()
                        mutableContentEvents.value = Event(PinCodeState.ConfirmMismatch)
                    }
                }
            }
        } else {
            // Partial entries also overwrite firstPin, so it always mirrors the latest input. Only
            // a complete one triggers the session check.
            firstPin = incomingPin
            if (isComplete) {
                verifySessionPin()
            }
        }
    }
}
