/*
 * Confirms a secure payment transaction and then tells the view where to go. setToken stores the
 * transaction and the closeApp choice, marks the PSD2 token as not valid and posts the transaction
 * to tokenState. valmeRex then shows loading and sends the computeHash result, the confirmation
 * flag and the transaction's operation id through the execute use case. In its callback it emits
 * the navigation effect and hides loading.
 */
package valmerex

import analytics.CheckFlagUseCase
import analytics.ClearTokenUseCase
import analytics.FetchTokenUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import androidx.lifecycle.viewModelScope
import app.payment.SecurePayRequest
import app.pin.token.PinHashGenerator
import app.psd2.TokenPsd2Controller
import app.session.LoginNavigator
import securepay.ExecutePaySecureUseCase
import payment.transaction.Transaction
import ui.errordialog.Event
import usecases.UseCase3
import java.util.Date

class ValmeRexViewModel(
    private val executeValmeRexUC: ExecutePaySecureUseCase,
    private val getNLicenciaUC: FetchTokenUseCase,
    private val getPinTokenUC: ClearTokenUseCase,
    private val tokenPSD2Controller: TokenPsd2Controller,
    private val navigationProvider: LoginNavigator,
    val localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<ValmeRexViewModel.Effect, BaseViewModel.UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    sealed class Effect : BaseViewModel.UiError() {
        class NavigateEffect(val provider: LoginNavigator) : Effect()
        class CloseAppEffect(val provider: LoginNavigator) : Effect()
    }

    /**
     * Must be set through setToken before valmeRex or computeHash runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: Transaction
    /**
     * Defaults to true, so if setToken has not run, the navigation effect is CloseAppEffect.
     */
    var closeApp: Boolean = true
    val tokenState = MutableLiveData<Event<Transaction>>()

    fun valmeRex(confirmation: Boolean) {
        setLoading(true)
        
        executeValmeRexUC(viewModelScope, ExecutePaySecureUseCase.Params(SecurePayRequest(computeHash(), confirmation,
                token.getOperationId()
        ))) {
            // Runs inside the use case callback, so navigation is emitted only when that callback
            // fires, and loading is turned off after the effect is set.
            emitNavigation()
            setLoading(false)
        }
    }



    fun emitNavigation() {
        // closeApp true emits CloseAppEffect and false emits NavigateEffect; both carry the same
        // navigator.
        mutableContentEvents.value = Event(
            if (closeApp) Effect.CloseAppEffect(navigationProvider) else Effect.NavigateEffect(navigationProvider)
        )
    }

    // Hash built from the stored PIN token, the challenge and the licence number; empty when there is no PIN
    fun computeHash(): String {

        // A null result becomes an empty string, so PinHashGenerator always receives non-null
        // inputs; the same holds for the licence number below.
        val uuidPin: String = getPinTokenUC.execute(usecases.UseCase.UseCaseEmpty()) ?: ""

        val nLicencia: String = getNLicenciaUC.execute(usecases.UseCase.UseCaseEmpty()) ?: ""

        val hashGenerator = PinHashGenerator.create(
            uuidPin,
            token.getChallenge(),
            nLicencia
        )

        return if (hashGenerator.hasPin) hashGenerator.generateToken(100) else ""
    }

    fun setToken(token: Transaction, closeApp: Boolean) {
        this.token = token
        this.closeApp = closeApp
        // Marked not valid for every new transaction, before observers of tokenState receive it.
        tokenPSD2Controller.setTokenValid(false)
        // Set with value rather than postValue, so this must run on the main thread, and active
        // observers receive the event during this call.
        tokenState.value = Event(token)
    }

    fun parseDate(dateString: String): Date? = tokenPSD2Controller.parseDate(dateString)


}
