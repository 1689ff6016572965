package app.fingerprint

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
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
import app.biometric.IsDeviceReadyForFingerprintAuth
import app.biometric.SendReinforcementSelection
import app.biometric.SetFingerprintDialog
import app.errors.ErrorRetryPolicy
import app.mapping.ModeMapper
import app.permission.ReinforcementPermission
import app.permission2.DialogChoice
import app.permission2.PermissionRequest2
import app.permission2.ReinforcementSelection
import ui.errordialog.Event
import usecases.NotificationPermissionUseCase
import usecases.UseCase.UseCaseEmpty

/**
 * Handles the prompt for a single permission request. When reinforcementPermission is null, no
 * selection is sent and onConfigure posts nothing.
 */
class ReinforcementViewModel(
    val fromDeepLink: Boolean,
    private val reinforcementPermission: PermissionRequest2?,
    private val sendReinforcementSelection: SendReinforcementSelection,
    private val isFingerprintConfigured: IsDeviceReadyForFingerprintAuth,
    private val setFingerprintDialog: SetFingerprintDialog,
    private val areNotificationsEnabledUC: NotificationPermissionUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    init {
        // The result of the repeated check is not used
        if (!areNotificationsEnabledUC.isNotificationEnabled(UseCaseEmpty())) {
            areNotificationsEnabledUC.isNotificationEnabled(UseCaseEmpty())
        }
    }

    /**
     * A new LiveData is built on every call, holding the mapped mode at that moment. It is null
     * when there is no request.
     */
    fun getReinforcementUi(): LiveData<ReinforcementPermission?> {
        return MutableLiveData(reinforcementPermission?.let { ModeMapper.toMode(it) })
    }

    private val _result = MutableLiveData<Event<FingerprintOption>>()
    val result: LiveData<Event<FingerprintOption>>
        get() = _result

    /**
     * Completed is posted only when the permission for the current request is already granted.
     * Otherwise no result is posted. StorageRequest checks CAMERA, and LocationRequest checks only
     * coarse location.
     */
    fun checkPermissionGranted(context: Context) {
        isFingerprintConfigured.invokeIn(viewModelScope, UseCaseEmpty()) { flow ->

            val isFingerprintConfigured = when (flow) {
                is Result.Success -> {
                    flow.data
                }

                is Result.Redirect -> {
                    false
                }
            }

            if ((reinforcementPermission is PermissionRequest2.FingerprintRequest && isFingerprintConfigured) ||
                (reinforcementPermission is PermissionRequest2.NotificationsRequest && areNotificationsEnabledUC.isNotificationEnabled(UseCaseEmpty())) ||
                (reinforcementPermission is PermissionRequest2.StorageRequest && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED) ||
                (reinforcementPermission is PermissionRequest2.LocationRequest && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                _result.value = Event(FingerprintOption.Completed)
            }

        }


    }

    /**
     * Completed is posted whether or not the selection is sent or succeeds.
     */
    fun onRemindLater() {
        val dialogChoice = DialogChoice.EN_OTRO_MOMENTO
        reinforcementPermission?.let { safePermission ->
            sendSelection(safePermission, dialogChoice)
        }
        postResult(FingerprintOption.Completed)
    }

    /**
     * postValue can run from any thread. If two posts happen before the main thread handles them,
     * only the last one is delivered.
     */
    private fun postResult(option: FingerprintOption) {
        _result.postValue(Event(option))
    }

    private fun sendSelection(reinforcementPermission: PermissionRequest2, actionResult: DialogChoice) {
        // Selections are reported only when the screen was opened from a deep link. Otherwise the
        // choice is dropped.
        if (fromDeepLink) {
            sendReinforcementSelection.invokeIn(
                viewModelScope,
                SendReinforcementSelection.Params(
                    ReinforcementSelection(actionResult, reinforcementPermission)
                )
            ){ result ->
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Redirect -> {
                        // A Redirect forwards its destination. Success needs no action.
                        this@ReinforcementViewModel.handleError(result.destination)
                    }

                }
            }
        }
    }


    fun onDontShowAgain() {
        val dialogChoice = DialogChoice.NO_MOSTRAR_MAS
        // The fingerprint dialog flag is turned off only for fingerprint requests.
        if (reinforcementPermission is PermissionRequest2.FingerprintRequest) {
            setFingerprintDialog.invokeIn(viewModelScope, SetFingerprintDialog.Params(false))
        }
        reinforcementPermission?.let { safePermission ->
            sendSelection(safePermission, dialogChoice)
        }

        postResult(FingerprintOption.Completed)
    }

    /**
     * Posts the option matching the request type, then sends the selection. A null request posts
     * no result.
     */
    fun onConfigure() {
        val dialogChoice = DialogChoice.CONFIGURAR
        when {
            reinforcementPermission is PermissionRequest2.FingerprintRequest -> postResult(
                FingerprintOption.SetupFingerprint
            )

            reinforcementPermission is PermissionRequest2.StorageRequest -> postResult(
                FingerprintOption.RequestCameraPermission
            )

            reinforcementPermission is PermissionRequest2.NotificationsRequest -> {
                postResult(FingerprintOption.RequestNotificationsPermission)
            }

            reinforcementPermission is PermissionRequest2.LocationRequest -> postResult(
                FingerprintOption.RequestLocationPermission
            )
        }

        reinforcementPermission?.let { safePermission ->
            sendSelection(safePermission, dialogChoice)
        }

    }
}
