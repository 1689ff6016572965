/*
 * Drives a document preview screen that shows either a document already hosted on the server or a
 * photo taken with the camera, and uploads the local image when the user continues. The view calls
 * onScreenLoaded first, which either asks for the camera or publishes a preview state. Camera
 * output comes back through onCameraResult, and the detected file type comes back through
 * onMimeTypeLoaded. Screen states go out through stateLiveData, while one-off requests go through
 * the inherited mutableContentEvents wrapped in Event. localUri, mimeType and flag are shared by
 * all these paths and decide whether continuing uploads a file or forwards the existing document.
 */
package uploaddocument

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.banking.model.FileType
import app.banking.model.MultipartRequest
import app.banking.model.Result
import app.date.LanguageManager
import app.document2.DocumentItemVO
import app.document2.DocumentSubmission
import app.document2.ProductCard
import app.enummap.getExtensionFromMimeType
import app.enummap.mimeTypeFromString
import app.enummap.toAttachment
import app.enummap.toCameraPreview
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.mailbox.strings.MailboxStrings
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import app.tracking.mapping.DataLayerMapper
import app.tracking.mapping.DataLayerMapper.UploadData
import ui.errordialog.Event
import usecases.DownloadSaveAttachedDocumentUC
import usecases.UploadImagesUseCase
import java.util.Locale
import java.util.UUID

/**
 * The six parameters after downloadSaveAttachedDocumentUC are passed unchanged to BaseViewModel,
 * and PreviewEvent is the type posted to mutableContentEvents.
 */
class DocumentPreviewViewModel(
    documentItemVO: DocumentItemVO,
    private val analyticsTitle: String,
    private val uploadMultipartFileUC: UploadImagesUseCase,
    private val localeWrapper: LanguageManager,
    private val downloadSaveAttachedDocumentUC: DownloadSaveAttachedDocumentUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<DocumentPreviewViewModel.PreviewEvent, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC,
    clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {
    private val documentItem: DocumentItemVO = documentItemVO
    private val stateLiveData = MutableLiveData<PreviewState>()
    /**
     * Built once from the item and reused as the card for the camera event and for the Error and
     * ImageLoaded states.
     */
    private val previewVO = documentItemVO.toCameraPreview()
    /**
     * Set by a successful camera capture or by a finished PDF download; when non-null it takes
     * precedence over urlDownload in loadPreview.
     */
    private var localUri: Uri? = null
    /**
     * Set only in onMimeTypeLoaded; it is the first choice of mime type when uploading.
     */
    private var mimeType: FileType? = null

    // True once the local image has already been uploaded
    private var flag = false

    fun getStateLiveData(): LiveData<PreviewState> = stateLiveData

    /**
     * With neither a remote URL nor a local image there is nothing to preview, so the camera opens
     * straight away.
     */
    fun onScreenLoaded() {
        if (documentItem.urlDownload == null && localUri == null) {
            openCamera()
        } else {
            loadPreview()
        }
    }

    fun onEditClicked() {
        // Confirm is posted only when a local image exists; otherwise Idle is posted.
        mutableContentEvents.postValue(Event(if (localUri != null) PreviewEvent.Confirm else PreviewEvent.Idle))
    }

    fun onContinueClicked() {
        val uri = localUri
        // A local image that is not yet uploaded gets uploaded. After that upload (flag true), or
        // for a remote document, the default selection is forwarded. With no local uri, no
        // urlDownload and flag false, nothing is posted.
        if (uri != null && !flag) {
            uploadDocument(uri)
        } else if (documentItem.urlDownload != null || flag) {
            mutableContentEvents.postValue(
                Event(
                    PreviewEvent.OnContinue(
                        DocumentSubmission.DocumentSelection.DefaultDocumentSelection(
                            documentItem = documentItem
                        )
                    )
                )
            )
        }
    }

    fun onDismiss() {
        mutableContentEvents.postValue(Event(PreviewEvent.Idle))
    }

    fun uploadDocument(uri: Uri) {
        // The loading overlay uses code 4 with the uploading text, and it is cleared after either
        // result.
        setLoading(true, CodeRange(4, MailboxStrings.uploading_document))
        // The mime type falls back in order: the value from onMimeTypeLoaded, then the item's
        // declared type, then image/jpeg.
        val mimeTypeToUpload = this.mimeType?.mimeType
            ?: documentItem.mimeType
            ?: "image/jpeg"

        // A single multipart part is sent, and the target URL prefers urlUploadMultiple over
        // urlUpload.
        uploadMultipartFileUC.invokeIn(
            viewModelScope,
            UploadImagesUseCase.UploadParams(
                fileRequests = listOf(
                    MultipartRequest(
                        uri,
                        createFileName(mimeTypeToUpload),
                        mimeTypeToUpload
                    )
                ),
                uploadUri = documentItem.urlUploadMultiple ?: documentItem.urlUpload
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // This is set before the event is posted so that a repeated continue forwards
                    // the selection instead of uploading again.
                    flag = true
                    // Only the first returned item is read, because exactly one file was sent.
                    val uploadedResult = result.data.first()
                    mutableContentEvents.postValue(
                        Event(
                            PreviewEvent.OnContinue(
                                DocumentSubmission.DocumentSelection.UploadedDocumentSelection(
                                    uploadDocument = documentItem.toAttachment(
                                        uploadedResult.id,
                                        uploadedResult.name
                                    )
                                )
                            )
                        )
                    )
                }

                is Result.Failure -> {
                    // The block passed to handleError reposts ImageLoaded for the same uri with a
                    // null mime type.
                    handleError(result.error) {
                        stateLiveData.postValue(
                            PreviewState.ImageLoaded(
                                previewVO,
                                uri,
                                null,
                                localeWrapper.actualLocale
                            )
                        )
                    }
                }
            }
            // This runs after both the success and the failure branch.
            setLoading(false)
        }
    }

    /**
     * The name is a random UUID followed directly by the extension string, with nothing inserted
     * between them.
     */
    fun createFileName(mimeType: String): String {
        val uuid = UUID.randomUUID().toString()
        val extension = mimeType.getExtensionFromMimeType()
        return "$uuid$extension"
    }

    fun onCameraRetry() {
        openCamera()
    }

    fun showError() {
        stateLiveData.postValue(PreviewState.Error(previewVO))
    }

    /**
     * localUri is checked before urlDownload; if both are null, no state is posted.
     */
    fun loadPreview() {
        when {
            localUri != null -> {
                stateLiveData.postValue(
                    PreviewState.Skeleton(
                        uriImageDownload = localUri!!,
                        locale = localeWrapper.actualLocale
                    )
                )
            }

            documentItem.urlDownload != null -> {
                val url = documentItem.urlDownload!!
                val isPdfType = documentItem.mimeType?.mimeTypeFromString() is FileType.PdfFileType

                // PDFs are downloaded to a local file before they can be previewed
                if (isPdfType) {
                    // PreviewLoading shows only the skeleton. When the download succeeds it sets
                    // localUri and calls loadPreview again, which then takes the first branch.
                    stateLiveData.postValue(PreviewState.PreviewLoading())
                    downloadDocument(url)
                } else {
                    stateLiveData.postValue(
                        PreviewState.Skeleton(
                            uriImageDownload = Uri.parse(url),
                            locale = localeWrapper.actualLocale,
                            mimeType = documentItem.mimeType?.mimeTypeFromString()
                        )
                    )
                }
            }
        }
    }

    /**
     * The screen event is built from analyticsTitle and always uses the BUSINESS environment.
     */
    fun trackAnalytics() {
        val event = DataLayerMapper.toEvent(
            UploadData.DocumentUpload.ContainerAction(
                analyticsTitle
            )
        )
        this.registerScreenEvent(
            event = event.name,
            params = event.params,
            enviroment = AnalyticsMetric.Environment.BUSINESS
        )
    }

    /**
     * The type is remembered for a later upload and published with the current localUri, which is
     * null when a remote image is being shown.
     */
    fun onMimeTypeLoaded(mimeType: FileType) {
        this.mimeType = mimeType
        stateLiveData.postValue(
            PreviewState.ImageLoaded(
                previewVO,
                localUri,
                mimeType,
                localeWrapper.actualLocale
            )
        )
    }

    fun openCamera() {
        // Loading code 2 stays on until onCameraResult calls setLoading(false).
        setLoading(true, CodeRange(2))
        mutableContentEvents.postValue(Event(PreviewEvent.OpenCamera(previewVO, analyticsTitle)))
    }

    fun downloadDocument(pdfUri: String) {
        // Every download uses the same fixed file name.
        downloadSaveAttachedDocumentUC.invokeIn(viewModelScope, DownloadSaveAttachedDocumentUC.DownloadAttachedParams("temp_document_preview.pdf",  pdfUri.toString())) { result ->
            if (result is Result.Success) {
                // The result string is parsed as the local uri. Setting flag makes continue
                // forward the default selection rather than upload the downloaded PDF.
                localUri = Uri.parse(result.data)
                flag = true
                loadPreview()
            } else if (result is Result.Failure) {
                showError()
            }
        }
    }

    fun onCameraResult(returnCameraDocumentVO: ReturnCameraDocumentVO) {
        // Loading is cleared first, whatever the camera returned.
        setLoading(false)
        when (returnCameraDocumentVO) {
            is ReturnCameraDocumentVO.Success -> {
                // A new capture has not been uploaded yet, so the next continue uploads it.
                flag = false
                returnCameraDocumentVO.uploadDocumentFileVO.let { resultData ->
                    stateLiveData.postValue(
                        PreviewState.Skeleton(
                            uriImageDownload = resultData.uri,
                            locale = localeWrapper.actualLocale,
                            mimeType = resultData.mimeType
                        )
                    )
                    localUri = resultData.uri
                }
            }

            is ReturnCameraDocumentVO.NotModify -> {
                // If the camera returns without a change and there is nothing to show, Idle is
                // posted; otherwise the previous preview stays.
                if (localUri ==  null && documentItem.urlDownload == null) {
                    mutableContentEvents.postValue(Event(PreviewEvent.Idle))
                }
            }

            else -> {}
        }
    }

    /**
     * The four flags map to views as follows: PreviewLoading and Skeleton show only the skeleton,
     * Error shows content, actions and error, and ImageLoaded shows content and actions.
     * isShowEmptyState returns showContent.
     */
    abstract class PreviewState(
        private val showContent: Boolean,
        private val showActions: Boolean,
        private val showSkeleton: Boolean,
        private val showError: Boolean
    ) {
        val isShowEmptyState: Boolean
            get() = showContent

        val isShowActions: Boolean
            get() = showActions

        val isShowError: Boolean
            get() = showError

        val isShowSkeleton: Boolean
            get() = showSkeleton

        /**
         * Carries no data, so it is a plain class rather than a data class.
         */
        class PreviewLoading :
            PreviewState(false, false, true, false)

        data class Error(
            val previewVO: ProductCard.ProductDetailCard
        ) : PreviewState(true, true, false, true)

        data class ImageLoaded(
            val previewVO: ProductCard.ProductDetailCard,
            val uriImageLocal: Uri?,
            val mimeType: FileType?,
            val locale: Locale
        ) : PreviewState(true, true, false, false)

        /**
         * Holds the uri the view loads; mimeType is null when the type has not been resolved yet.
         */
        data class Skeleton(
            val uriImageDownload: Uri,
            val locale: Locale,
            val mimeType: FileType? = null
        ) : PreviewState(false, false, true, false)
    }

    /**
     * Posted through mutableContentEvents, each one wrapped in Event.
     */
    sealed class PreviewEvent : BaseViewModel.UiError() {
        data class OpenCamera(
            val cameraVO: ProductCard.ProductDetailCard,
            val analyticsTitle: String
        ) : PreviewEvent()

        data class OnContinue(
            val eventContinueVO: DocumentSubmission.DocumentSelection
        ) : PreviewEvent()

        /**
         * Posted by onEditClicked when a local image exists.
         */
        object Confirm : PreviewEvent()

        /**
         * Posted by onDismiss, by onEditClicked without a local image, and when a camera return
         * leaves nothing to show.
         */
        object Idle : PreviewEvent()

    }

}
