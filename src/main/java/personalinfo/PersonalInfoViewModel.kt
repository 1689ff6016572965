/*
 * Screen state holder for the client's personal data and profile photo. It publishes both through
 * read-only LiveData. onPersonalInfoInit collects the load flow: Loading toggles the loader,
 * Success publishes the mapped info together with the current photo URI, and Failure goes to
 * handleError. The photo URI is read once at construction and replaced only by a successful
 * non-empty save. The email actions build their event from whatever info was last published. If
 * they run before a successful load, they fall back to a null email and a default OTP
 * configuration.
 */
package personalinfo

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.auth.LoadDataUseCase
import app.auth.LoadIdentifierUseCase
import app.auth.ValidateTokenUseCase
import app.banking.model.ViewState as DataState
import app.banking.model.Result
import app.clientinfo.ClientPersonalInfo
import app.email.ChangeEmailState
import app.email.OtpConfig
import app.errors.ErrorRetryPolicy
import app.masking.transformToVO
import app.resourceids2.ResString
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.screens.TrackingScreens
import analytics.tracking.AnalyticsMetric
import app.loading.CodeRange
import kotlinx.coroutines.launch
import ui.errordialog.Event
import usecases.UseCase

class PersonalInfoViewModel(
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val getClientPersonalInfoUC: LoadDataUseCase,
    private val saveClientImageProfileUC: ValidateTokenUseCase,
    getClientImageProfileUC: LoadIdentifierUseCase
) : BaseViewModel<PersonalInfoViewModel.ViewState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Written only on Success. postEmailChange reads it synchronously through value, which may lag
     * a postValue still pending.
     */
    private val stateData: MutableLiveData<ClientPersonalInfo> = MutableLiveData()
    private val imageUriData: MutableLiveData<Uri?> = MutableLiveData()
    /**
     * Latest known photo URI. Observers see it only when a load succeeds or a save succeeds.
     */
    private var imageUri: Uri? = null

    init {
        // A null result leaves imageUri null. Nothing is posted here, so the stored photo first
        // reaches observers with the first Success.
        val persistedImageUri = getClientImageProfileUC.load(UseCase.UseCaseEmpty())
        persistedImageUri?.let { imageUri = Uri.parse(it) }
    }

    fun getState(): LiveData<ClientPersonalInfo> = stateData

    fun getImageUriLiveData(): LiveData<Uri?> = imageUriData

    fun onPersonalInfoInit() {
        viewModelScope.launch {
            getClientPersonalInfoUC.invoke(UseCase.UseCaseEmpty()).collect {
                when (it) {
                    is DataState.Loading -> setLoading(
                        it.visible,
                        if (it.visible) CodeRange(4, ResString.loading_message) else null
                    )

                    is DataState.Success -> {
                        stateData.postValue(it.data.transformToVO())
                        // The photo is re-posted after every successful load, so a newer saved URI
                        // survives a reload.
                        imageUriData.postValue(imageUri)
                    }

                    is DataState.Failure -> handleError(it.cause)
                }
            }
        }
    }

    fun onChangePhotoClicked() {
        registerActionEvent("PerfilCambioFoto")
        registerScreenEvent("PerfilCambioFoto")
        val photoEditMetric = TrackingScreens.INSTANCE.photoEditConfig()
        registerScreenEvent(photoEditMetric.name, photoEditMetric.params, AnalyticsMetric.Environment.BUSINESS)
        // Posts Idle as a one-time content event after the analytics calls.
        mutableContentEvents.postValue(Event(ViewState.Idle))
    }


    fun navigateToBusinessLanding() {
        val personalDataMetric = TrackingScreens.INSTANCE.personalDataConfig()
        registerScreenEvent(personalDataMetric.name, personalDataMetric.params, AnalyticsMetric.Environment.BUSINESS)
    }

    fun onChangeEmailClicked() {
        registerActionEvent("PerfilCambioEmail")
        postEmailChange(false)
    }

    fun onValidateEmailClicked() {
        registerActionEvent("PerfilValidarEmail")
        postEmailChange(true)
    }

    /**
     * With goToValidate true and info loaded, the event carries the loaded email. With false it
     * always carries null, even when info is loaded.
     */
    fun postEmailChange(goToValidate: Boolean) {
        val value = stateData.value
        // A missing configurationOTP, or no loaded info, yields null, which is later replaced by
        // OtpConfig().
        val config: OtpConfig? = value?.configurationOTP?.let {
            OtpConfig(
                it.lengthCode,
                it.numberCode
            )
        }
        val email: String? = when {
            goToValidate && value != null -> value.email
            else -> null
        }
        val vo = ChangeEmailState(
            emailToValidate = email,
            goToValidate = goToValidate,
            otpConfig = config ?: OtpConfig()
        )
        mutableContentEvents.postValue(Event(ViewState.ChangeEmail(vo)))
    }

    fun saveImageProfile(uri: String?) {
        // A null uri does nothing and never calls the save use case.
        uri?.let {
            saveClientImageProfileUC.execute(viewModelScope, uri) { state ->
                when (state) {
                    is Result.Success -> {
                        state.data?.let {
                            // A null or empty saved value keeps the previous URI. For example, ""
                            // leaves the old photo showing and posts nothing.
                            if (it.isNotEmpty()) {
                                imageUri = Uri.parse(state.data)
                                imageUriData.postValue(imageUri)
                            }
                        }
                    }

                    is Result.Redirect -> { } //No aplica
                }
            }
        }

    }

    /**
     * Content events posted to the screen: ChangeEmail carries the email-change setup, and Idle
     * carries no data.
     */
    sealed class ViewState : BaseViewModel.UiError() {
        data class ChangeEmail(val vo: app.email.ChangeEmailState) : ViewState()
        object Idle : ViewState()
    }
}
