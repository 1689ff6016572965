/*
 * Drives a document camera screen that starts in SetupView with a loading overlay, settles camera
 * permission, and moves to SetupCamera once access is granted. The screen reports permission
 * status through onCameraPermissionChanged or onPermissionResult and capture outcomes through
 * onTakePhotoResult. A successful capture is kept in returnDocument and signalled with a one-shot
 * Done event, so the caller reads getReturnDocument after Done arrives. Gallery picking, retry and
 * a help analytics event are further entry points.
 */
package uploaddocument

import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.BaseViewModel
import app.documentpicker.model.ActionSet
import app.errors.ErrorHandler
import app.loading.LoadingConfig
import app.mailbox.strings.MailboxStrings
import app.tracking.mapping.DataLayerMapper
import app.document2.ProductCard as DocumentCardVO
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import com.braroto.android_mailbox.presentation.upload_documents.views.UploadDocumentCameraView.CaptureResult
import locale.LocaleWrapper
import permission.PermissionManager
import ui.errordialog.Event
import usecase.ClearCacheSessionUC
import usecase.IsLoggedUC
import usecase.IsSessionExpiredUC
import usecase.RegisterActionEvent
import usecase.RegisterScreenEvent
import java.util.Locale

class UploadCameraViewModel(
    private val cameraPreviewVO: DocumentCardVO,
    private val analyticsTitle: String,
    private val permissionManager: PermissionManager,
    private val localeWrapper: LocaleWrapper,
    errorHandler: ErrorHandler,
    isLoggedUC: IsLoggedUC,
    isSessionExpiredUC: IsSessionExpiredUC,
    clearCacheSessionUC: ClearCacheSessionUC,
    registerActionEvent: RegisterActionEvent,
    registerScreenEvent: RegisterScreenEvent
) : BaseViewModel<UploadCameraViewModel.CameraAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Only SetupCamera sets loading to true; every other state keeps the default false.
     */
    sealed class ViewState(val loading: Boolean = false) {
        data class SetupView(val cameraPreviewVO: DocumentCardVO) : ViewState()
        object Idle : ViewState()
        data class RequestCameraPermission(val permissionManager: PermissionManager) : ViewState()
        data class CameraError(val message: String?) : ViewState()
        object PermissionDenied : ViewState()
        data class SetupCamera(val locale: Locale) : ViewState(loading = true)
    }

    private val state = MutableLiveData<ViewState>()
    /**
     * Stays NotModify until a successful capture, so a caller that leaves before any photo gets
     * NotModify.
     */
    private var returnDocument: ReturnCameraDocumentVO =
        ReturnCameraDocumentVO.NotModify

    // The permission is requested only once; a later refusal shows the denied state.
    private var permissionRequested: Boolean = false

    fun getReturnDocument(): ReturnCameraDocumentVO = returnDocument
    fun getState(): LiveData<ViewState> = state

    init {
        // state.value is set synchronously, so the first state is readable immediately; this write
        // and every later state.value write must run on the main thread.
        state.value = ViewState.SetupView(cameraPreviewVO)
        setLoading(true, LoadingConfig(2, MailboxStrings.loadingCamera))
    }

    fun onTakePhotoResult(takePhotoCallback: CaptureResult) {
        when (takePhotoCallback) {
            is CaptureResult.Success -> {
                returnDocument = ReturnCameraDocumentVO.Success(takePhotoCallback.uploadDocumentReturnVO)
                // The document is stored before Done is posted, so an observer of Done that reads
                // getReturnDocument sees the new capture.
                mutableContentEvents.postValue(Event(CameraAction.Done))
            }
            is CaptureResult.Error -> {
                // An error only changes the view state, and returnDocument keeps its previous
                // value.
                state.value = ViewState.CameraError(takePhotoCallback.message)
            }
            is CaptureResult.Loading -> {
                setLoading(true, LoadingConfig(2))
            }
        }
    }

    fun openMediaPicker() {
        mutableContentEvents.postValue(
            Event(
                CameraAction.OpenExternalMedia(
                    pickerSet = cameraPreviewVO.pockets,
                    locale = localeWrapper.actualLocale
                )
            )
        )
    }

    fun onRetry() {
        setLoading(true, LoadingConfig(2, MailboxStrings.loadingCamera))
        // The overlay switched on here stays visible until onCameraPermissionChanged calls
        // setLoading(false), the only place this class hides it.
        state.value = ViewState.Idle
    }

    sealed class CameraAction : BaseViewModel.UiError() {
        data class OpenExternalMedia(val pickerSet: Set<ActionSet>, val locale: Locale) : CameraAction()
        object Done : CameraAction()
    }

    fun requestCameraPermission() {
        state.value = ViewState.RequestCameraPermission(permissionManager)
    }

    fun onPermissionResult(result: Boolean) {
        // A refusal here shows PermissionDenied without changing permissionRequested or the
        // loading state.
        state.value = if (result) {
            ViewState.SetupCamera(
                locale = localeWrapper.actualLocale
            )
        } else {
            ViewState.PermissionDenied
        }
    }

    fun showHelp() {
        val event = DataLayerMapper.toEvent(
            DataLayerMapper.UploadData.DocumentUpload.PhotoAction(
                analyticsTitle
            )
        )
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    fun onCameraPermissionChanged(cameraPermissionIsGranted: Boolean) {
        setLoading(false)
        // Example: a first call with false shows RequestCameraPermission and sets the flag, a
        // second call with false shows PermissionDenied, and any call with true shows SetupCamera.
        when {
            cameraPermissionIsGranted -> {
                state.value = ViewState.SetupCamera(
                    locale = localeWrapper.actualLocale
                )
            }

            permissionRequested -> {
                state.value = ViewState.PermissionDenied
            }

            else -> {
                state.value = ViewState.RequestCameraPermission(permissionManager)
                // The flag is never reset here, so only the first refusal during this view model's
                // life leads to a permission request.
                permissionRequested = true
            }
        }
    }
}
