/*
 * Works out which fingerprint state the device is in and publishes it, paired with the provision
 * details, for the screen to observe. The provision details are built once at construction from
 * the session settings and are also posted at once on their own LiveData. checkFingerprintStatus
 * runs two use cases one after the other, the configuration check and then the readiness check,
 * and folds both answers into a single FingerprintStatus. Each call emits one state pair.
 */
package provision

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.banking.model.Result
import app.biometric.IsDeviceConfiguredForFingerprint
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.errors.ErrorRetryPolicy
import app.locale.SettingItem.LinkItem
import app.pin3.ChangePinNavigator
import app.session.SessionSettings
import repository.usecase.BaseUseCase
import usecases.UseCase3.UseCaseEmpty

/** Fingerprint Setup View Model */
class FingerprintSetupViewModel(
    private val provisionProvider: SessionSettings,
    private val isDeviceConfiguredForFingerprintUC: IsDeviceConfiguredForFingerprint,
    private val isDeviceReadyForFingerprintAuth: IsDeviceReadyForFingerprintAuth,
    isLoggedUC: IsEnabledUseCase,
    clearCacheSessionUC: VoidUseCase,
    errorHandler: ErrorRetryPolicy,
    isSessionExpiredUC: CheckFlagUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    unprovisionUC: BaseUseCase,
    private val overviewIntentProvider: ChangePinNavigator
) : BaseViewModel<UiError, UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC,
    registerActionEvent, registerScreenEvent
) {

    /**
     * The label joins app version and URL with one space, and all values are read only at
     * construction, so every emitted pair carries the same details.
     */
    private var provisionInfo: LinkItem = LinkItem(
        "${provisionProvider.appVersion} ${provisionProvider.url}", provisionProvider.deviceId,
        provisionProvider.token
    )
    private val stateLiveData = MutableLiveData<Pair<FingerprintStatus, LinkItem>>()
    private val provisionInfoLiveData = MutableLiveData<LinkItem>()

    init {
        provisionInfoLiveData.postValue(provisionInfo)
    }

    /** Accessors */
    fun getProvisionInfoLiveData(): LiveData<LinkItem> = provisionInfoLiveData
    fun getStateLiveData(): LiveData<Pair<FingerprintStatus, LinkItem>> = stateLiveData

    fun checkFingerprintStatus() {
        // Versions up to LOLLIPOP_MR1 (API 22) skip both use cases and get NOT_ALLOWED straight
        // away.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The readiness check starts only inside this callback, so both answers are known when
            // the state is set; a non-Success result from either check counts as false.
            isDeviceConfiguredForFingerprintUC.invokeIn(viewModelScope, UseCaseEmpty()) { resultConf ->
                val configured = (resultConf as? Result.Success)?.data ?: false
                isDeviceReadyForFingerprintAuth.invokeIn(viewModelScope, UseCaseEmpty()) { resultReady ->
                    val ready = (resultReady as? Result.Success)?.data ?: false
                    // Readiness wins: ready gives READY whatever configured says, ready false with
                    // configured true gives CONFIGURED, and both false gives NOT_CONFIGURED.
                    stateLiveData.value =
                        if (ready) {
                            Pair(FingerprintStatus.READY, provisionInfo)
                        } else {
                            if (configured) {
                                Pair(FingerprintStatus.CONFIGURED, provisionInfo)
                            } else {
                                Pair(FingerprintStatus.NOT_CONFIGURED, provisionInfo)
                            }
                        }
                }
            }
        } else {
            // postValue delivers the pair on the main thread later rather than setting it at once.
            stateLiveData.postValue(Pair(FingerprintStatus.NOT_ALLOWED, provisionInfo))
        }
    }

    /**
     * Fingerprint status
     */
    enum class FingerprintStatus {
        CONFIGURED, READY, NOT_CONFIGURED, NOT_ALLOWED
    }
}
