/*
 * Walks the user through denied permissions one at a time and reports the outcome as effects. On
 * creation, and after each response that still has denials, the first denied permission is logged
 * as an analytics event and posted to permissionLiveData. A response with no denials posts
 * OnFinish instead. resetState arms the pending flag and posts ResetPermission, so the next
 * checkPermission call posts one CheckPermission effect with the stored response and disarms the
 * flag.
 */
package app.fingerprint

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.OtherAnalyticsUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy
import app.permission.PermissionDenialDescriptor
import app.permission.PermissionDenialKeys
import permission.MultiplePermissionResponse
import ui.errordialog.Event

class PermissionViewModel(
        private var multiplePermissionResponse: MultiplePermissionResponse,
        private val registerOtherEvent: OtherAnalyticsUseCase,
        errorHandler: ErrorRetryPolicy,
        isLoggedUC: IsEnabledUseCase,
        isSessionExpiredUC: CheckFlagUseCase,
        clearCacheSessionUC: VoidUseCase,
        registerActionEvent: SendEventUseCase,
        registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PermissionViewModel.Effect, BaseViewModel.UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    sealed class Effect: BaseViewModel.UiError() {
        data class CheckPermission(val multiplePermissionResponse: MultiplePermissionResponse) : Effect()
        object ResetPermission : Effect()
        data class OnFinish(val multiplePermissionResponse: MultiplePermissionResponse) : Effect()
    }

    val permissionLiveData = MutableLiveData<Event<PermissionDenialDescriptor>>()
    /**
     * Only resetState sets this, and checkPermission clears it, so repeated checkPermission calls
     * after one reset post a single CheckPermission.
     */
    var pending = false

    init {
        // Runs with the constructor's response, so denials that are already present are shown and
        // logged at once.
        loadFirstPermission()
    }

    fun checkPermission() {
        if (pending) {
            pending = false
            mutableContentEvents.postValue(Event(Effect.CheckPermission(multiplePermissionResponse)))
        }
    }

    fun showPermissionDenied() {
        mutableContentEvents.postValue(Event(Effect.OnFinish(multiplePermissionResponse)))
    }

    fun resetState() {
        pending = true
        mutableContentEvents.postValue(Event(Effect.ResetPermission))
    }

    fun handleResponse(multiplePermissionResponse: MultiplePermissionResponse) {
        if (multiplePermissionResponse.denied.isNotEmpty()) {
            // Stored so that later CheckPermission and showPermissionDenied effects carry this
            // latest response; the no-denial branch below does not store it.
            this.multiplePermissionResponse = multiplePermissionResponse
            loadFirstPermission()
        } else {
            mutableContentEvents.postValue(Event(Effect.OnFinish(multiplePermissionResponse)))
        }
    }

    fun registerDeniedEvent(permissionVO: PermissionDenialDescriptor) {
        // Permissions without a key are not logged; otherwise the event name is the fixed prefix
        // followed by the key.
        PermissionDenialKeys.keyOf(permissionVO)?.let {key ->
            registerOtherEvent(viewModelScope, OtherAnalyticsUseCase.OtherEvent("PermisoDenegado$key"))
        }
    }

    fun loadFirstPermission() {

        if (multiplePermissionResponse.denied.isNotEmpty())
            // Only index 0 is used, and a null first entry posts and logs nothing.
            multiplePermissionResponse.denied[0]?.let { permissionVO ->
                registerDeniedEvent(permissionVO)
                permissionLiveData.postValue(Event(permissionVO))
            }

    }
}
