package app.melvolix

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
import app.date.DateFormatter
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.weltanex.domain.DoChallengeUseCase
import app.weltanex.domain.GetInitialRecoveryPinDataUseCase
import app.weltanex.domain.StatusUseCase
import app.weltanex.domain.TransferRequestUseCase
import app.quatador.WeltaNexStep1Request
import app.quatador.WeltaNexStep2Request
import ui.errordialog.Event
import usecases.UseCase3
import java.util.Calendar
import java.util.GregorianCalendar

class WeltaNexViewModel(
    private val executeWeltaNexFirstStepUC: TransferRequestUseCase,
    private val executeWeltaNexSecondStepUC: StatusUseCase,
    private val doChallengeUC: DoChallengeUseCase,
    private val getInitialRecoveryPinDataUC: GetInitialRecoveryPinDataUseCase,
    private val localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<WeltaNexViewModel.NavigationEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    // Estados principales
    private val _aliasValid = MutableLiveData<Boolean>()
    val aliasValid: LiveData<Boolean> = _aliasValid

    private var nif: String? = null

    private val _birthdayValid = MutableLiveData<Boolean>()
    val birthdayValid: LiveData<Boolean> = _birthdayValid

    private val _aliasLoading = MutableLiveData<Boolean>()
    val aliasLoading: LiveData<Boolean> = _aliasLoading

    private val _smsError = MutableLiveData<Unit>()
    val smsError: LiveData<Unit> = _smsError

    private val _smsLoading = MutableLiveData<Boolean>()
    val smsLoading: LiveData<Boolean> = _smsLoading

    // Estados de datos de usuario
    private var alias: String? = null
    private lateinit var birthday: String
    private var surname: String? = null
    private var phoneNumber: String? = null
    private lateinit var sms: String
    private var isLogged: Boolean? = null

    // Estados de UI
    private val _calendarDate = MutableLiveData<Calendar>()
    val calendarDate: LiveData<Calendar> = _calendarDate

    private val _screenState = MutableLiveData<ScreenState>(ScreenState.DefaultState)
    val screenState: LiveData<ScreenState> = _screenState

    init {
        _aliasValid.value = false
        _birthdayValid.value = false
        setVisible(true)
        // On failure nif and isLogged stay null. The flow then uses the typed alias and the
        // not-logged path.
        getInitialRecoveryPinDataUC(viewModelScope, UseCase3.UseCaseEmpty()) {
            when (it) {
                is Result.Success -> {
                    this.isLogged = it.data.isProvisioned
                    this.nif = it.data.alias
                }
                else -> { }
            }
        }
    }

    private fun submitAliasRequest(alias: String?) {
        if (alias == null) return
        // birthday is lateinit, so setBirthday must run before this; reading it earlier throws. A
        // null isLogged is sent as false.
        val request = WeltaNexStep1Request(alias, birthday, surname, isLogged == true)
        _aliasLoading.value = true

        executeWeltaNexFirstStepUC(viewModelScope, TransferRequestUseCase.TransferRequest(request)) {
            // Loading is cleared before branching, so every outcome stops it.
            _aliasLoading.value = false
            when (it) {
                is Result.Success -> {
                    // The surname is replaced by the step-one response, and that value is what
                    // step two sends.
                    this.surname = it.data.nActiva
                    this.phoneNumber = it.data.msisdn

                    mutableContentEvents.value = Event(NavigationEvent.GoToSuccess)
                    setVisible(false)
                }
                is Result.Redirect -> {
                    // Si hay error, resetear alias
                    this.alias = null
                    mutableContentEvents.value = Event(NavigationEvent.GoToError)
                }
            }
        }
    }

    fun checkNifAndProceed() {
        // Lógica de negocio para verificar NIF
        val parameter = nif ?: alias

        // A null isLogged counts as not logged and skips the challenge. It stays null until the
        // initial data call succeeds, or for good if that call fails.
        if (isLogged != true) {
            // Usuario no logueado: solicitar PIN directamente
            submitAliasRequest(parameter)
        } else {
            // Usuario logueado: verificar desafío
            doChallengeUC(viewModelScope, UseCase3.UseCaseEmpty()) {
                when (it) {
                    is Result.Success -> {
                        // Desafío exitoso, continuar
                        submitAliasRequest(parameter)
                    }
                    is Result.Redirect -> {
                        // Pasar el error al manejador común
                        it.destination?.let { error -> handleError(error) }
                    }
                }
            }
        }
    }

    fun onAliasChanged(alias: String) {
        this.alias = alias
        // Only an empty string is invalid; blanks count as valid.
        val isValid = alias.length > 0
        _aliasValid.value = isValid
    }

    fun submitRecovery() {
        val parameter = nif ?: alias
        // Lógica para el paso 2 (SMS/confirmación)
        if (parameter != null) {
            // sms is lateinit, so submitSmsCode must set it before this request is built.
            // Otherwise submitRecovery throws here.
            val request = WeltaNexStep2Request(
                parameter,
                surname,
                sms,
                isLogged == true
            )
            _smsLoading.value = true
            executeWeltaNexSecondStepUC(viewModelScope, StatusUseCase.StatusRequest(request)) {
                _smsLoading.value = false
                when (it) {
                    is Result.Success -> {
                        // Marcar step como completado
                        mutableContentEvents.value = Event(NavigationEvent.GoToConfirmation)
                        setVisible(false)
                    }

                    is Result.Redirect -> {
                        _smsError.value = Unit
                    }
                }
            }
        }

    }

    // Utilidades
    fun getLastDigits(numberDigits: Int): String {
        val phone = phoneNumber ?: return ""
        // Keeps the trailing digits. "600123456" with 4 gives "3456". A number no longer than the
        // count is returned whole, and an unknown number gives "".
        return if (phone.length > numberDigits) {
            phone.substring(phone.length - numberDigits)
        } else phone
    }

    fun setBirthday(day: Int, month: Int, year: Int) {
        // GregorianCalendar months are zero-based and lenient. setBirthday(5, 0, 1990) gives
        // "1990-01-05", and month 12 rolls into the next year. The time is midnight in the default
        // time zone.
        val calendar = GregorianCalendar(year, month, day)
        val time = calendar.timeInMillis
        this.birthday = DateFormatter.formatWithPattern(time, "yyyy-MM-dd")
        // Any date marks the birthday as valid, because no range is checked.
        _birthdayValid.value = true
    }

    fun onNifContinue() {
        checkNifAndProceed()
    }

    fun goToBirthdayFromNif() {
        mutableContentEvents.value = Event(NavigationEvent.GoToBirthdayFromNif(false))
    }

    fun goToDefault() {
        mutableContentEvents.value = Event(NavigationEvent.GoToDefault)
    }

    fun goToHelp(comingBirthday: Boolean) {
        mutableContentEvents.value = if (comingBirthday) {
            Event(NavigationEvent.GoToHelp(false))
        } else {
            Event(NavigationEvent.GoToPrevious)
        }
    }

    fun goToHelpFromSms() {
        mutableContentEvents.value = Event(NavigationEvent.GoToHelpFromSMS(true))
        // The analytics tag is sent after the navigation event is posted.
        registerActionEvent("RecPinNoRecibidoOTP")
    }

    fun goToHelpFromSuccess() {
        mutableContentEvents.value = Event(NavigationEvent.GoToHelpFromSuccess(true))
        registerActionEvent("RecPinNoRecibidoPIN")
    }

    fun goToNifOrBirthday() {
        val nifValido = !nif.isNullOrBlank()

        mutableContentEvents.value = if (nifValido) {
            Event(NavigationEvent.GoToBirthday(false))
        } else {
            Event(NavigationEvent.GoToNifRequired)
        }
    }

    fun goToHelpWithoutBack() {
        mutableContentEvents.value = Event(NavigationEvent.GoToHelp(false))
    }

    fun goToBirthdayOrDefault(comingBirthday: Boolean) {
        if (comingBirthday) {
            // With a loaded nif the flow restarts. Without one it returns to NIF entry.
            val navigateToStart = !nif.isNullOrBlank()

            if (navigateToStart) {
                mutableContentEvents.value = Event(NavigationEvent.GoToStart)
            } else {
                mutableContentEvents.value = Event(NavigationEvent.GoToNifFromError())
            }
        } else {
            mutableContentEvents.value = Event(NavigationEvent.GoToDefault)
        }
    }

    // Eventos de navegación - Extender la clase sellada del padre
    sealed class NavigationEvent : BaseViewModel.UiError() {
        object GoToNifRequired : NavigationEvent()
        data class GoToNifFromError(val clearBackStack: Boolean = false) : NavigationEvent()
        data class GoToBirthday(val clearBackStack: Boolean) : NavigationEvent()
        data class GoToBirthdayFromNif(val clearBackStack: Boolean) : NavigationEvent()
        object GoToStart : NavigationEvent()
        object GoToSuccess : NavigationEvent()
        object GoToConfirmation : NavigationEvent()
        object GoToExit : NavigationEvent()
        object GoToError : NavigationEvent()
        data class GoToHelp(val showBackButton: Boolean) : NavigationEvent()
        data class GoToHelpFromSMS(val showBackButton: Boolean) : NavigationEvent()
        data class GoToHelpFromSuccess(val showBackButton: Boolean) : NavigationEvent()
        object GoToDefault : NavigationEvent()
        object GoToPrevious : NavigationEvent()
    }

    sealed class ScreenState {
        object HelpState : ScreenState()
        object DefaultState : ScreenState()
    }

    fun showHelpState(needHelp: Boolean) {
        // Setting the help state also emits a navigation event, GoToPrevious or GoToExit.
        _screenState.value = WeltaNexViewModel.ScreenState.HelpState
        navigateAfterHelp(needHelp)
    }

    fun showDefaultState(needHelp: Boolean = false) {
        _screenState.value = WeltaNexViewModel.ScreenState.DefaultState
        navigateAfterHelp(needHelp)
    }

    fun updateCalendarNow() {
        val calendar = Calendar.getInstance(localeWrapper.getLocale())

        calendar.timeInMillis = System.currentTimeMillis()
        _calendarDate.value = calendar
    }

    fun submitSmsCode(sms: String) {
        this.sms = sms

        submitRecovery()
    }

    fun navigateAfterHelp(needHelp: Boolean){
        mutableContentEvents.value = if (needHelp) {
            Event(NavigationEvent.GoToPrevious)
        } else {
            Event(NavigationEvent.GoToExit)
        }
    }
}
