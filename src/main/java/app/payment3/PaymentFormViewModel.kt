/*
 * Drives a payment form with two modes: in card mode the input must match Android's email address
 * pattern, and in account mode it must be longer than eight characters. updateInput validates text
 * and sets valid and a SendingState, submit turns accepted text into the selected
 * BeneficiaryLetter, and reset returns to DefaultOption.EMPTY in card mode. The mode switches
 * re-publish selected only when its position code matches the new mode. Updates use setValue, so
 * calls belong on the main thread.
 */
package app.payment3

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.transfer2.BeneficiaryLetter
import app.transfer2.DefaultOption
import app.transfer2.FragmentGate
import app.transfer2.SendingState
import ui.errordialog.Event
import androidx.lifecycle.ViewModel

class PaymentFormViewModel : ViewModel() {

    private val _state = MutableLiveData<Event<SendingState>>()
    val state: LiveData<Event<SendingState>> = _state

    private val _status = MutableLiveData<FragmentGate>()
    val status: LiveData<FragmentGate> = _status

    private val _done = MutableLiveData<Event<Unit>>()
    val done: LiveData<Event<Unit>> = _done

    private val _valid = MutableLiveData(false)
    val valid: LiveData<Boolean> = _valid

    val input = MutableLiveData<String>()

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    private val _cardMode = MutableLiveData(true)
    val cardMode: LiveData<Boolean> = _cardMode

    private val _paymentResult  = MutableLiveData<Event<BeneficiaryLetter?>>()
    val paymentResult : LiveData<Event<BeneficiaryLetter?>> = _paymentResult

    private val _selectedPayment  = MutableLiveData<Event<BeneficiaryLetter?>>()
    val selectedPayment : LiveData<Event<BeneficiaryLetter?>> = _selectedPayment

    var selected: BeneficiaryLetter = DefaultOption.EMPTY

    private val _enabled = MutableLiveData(true)
    val enabled: LiveData<Boolean> = _enabled

    /**
     * Whether a result is published depends on the type of the initial selected value, while the
     * gate is always set to its default.
     */
    init {
        if (selected !is DefaultOption) {
            _paymentResult.value = Event(filterByType(2002))
        }
        _status.value = FragmentGate.DefaultFragmentGate()
    }

    fun updateInput(newValue: String, isValid: Boolean) {
        if (!isValid) {
            _state.value = Event(SendingState.Pending)
            _valid.value = false
            return
        }

        input.value = newValue

        // A null mode counts as card mode, because only an explicit false selects the length rule.
        _valid.value = if (_cardMode.value != false) {
            isEmailValid()
        } else {
            isLongEnough()
        }

        // _valid was assigned synchronously just above, so this read is current; a valid entry
        // equal to the already selected beneficiary, such as re-entering the submitted text,
        // yields Rejected.
        _state.value = if (_valid.value == true) {
            if (selected.beneficiary == newValue) {
                Event(SendingState.Rejected)
            } else {
                Event(SendingState.Confirmed)
            }
        } else {
            Event(SendingState.Pending)
        }
    }

    fun submit() {
        // With no mode set, submit does nothing.
        val mode = _cardMode.value ?: return
        val text = input.value.toString()
        // position code: 2002 while card mode is on, 2001 otherwise
        val position = if (mode) 2002 else 2001

        selected = BeneficiaryLetter(beneficiary = text, indexInList = position)

        _paymentResult.value = Event(selected)
        _selectedPayment.value = Event(selected)

        input.value = ""
        _valid.value = false
    }

    fun markReady() {
        if (selected !is DefaultOption) {
            _state.value = Event(SendingState.Rejected)
        }
    }

    fun reset() {
        selected = DefaultOption.EMPTY
        _paymentResult.value = Event(selected)
        _selectedPayment.value = Event(selected)

        input.value = ""
        _valid.value = false
        _cardMode.value = true
    }

    fun switchToCard() {
        _cardMode.value = true
        _paymentResult.value = Event(filterByType(2002))
        _status.value = FragmentGate.DefaultFragmentGate()
    }

    fun switchToAccount() {
        _cardMode.value = false
        _paymentResult.value = Event(filterByType(2001))
        _status.value = FragmentGate.DefaultFragmentGate()
    }

    fun isEmailValid(): Boolean {
        val input = input.value
        return Patterns.EMAIL_ADDRESS.matcher(input.orEmpty()).matches()
    }

    /**
     * Needs at least nine characters: "12345678" fails and "123456789" passes.
     */
    fun isLongEnough(): Boolean {
        val input = input.value
        return input != null && input.length > 8
    }

    /**
     * After a card-mode submit, selected.indexInList is 2002, so switchToAccount publishes null
     * while switchToCard republishes the selection.
     */
    fun filterByType(targetType: Int): BeneficiaryLetter? {
        return if (selected.indexInList == targetType) selected else null
    }

}
