/*
 * Keeps one document item under edit and tells the view how to show it: http or https addresses
 * become a download command, and anything else becomes a localized preview. When the view has
 * loaded a remote bitmap, onPicassoBitmapLoaded saves it to a local file so later steps work on a
 * file URI. Camera results and rotation also replace or mark the item. onBackPressed writes a
 * rotated copy only if the angle is nonzero, then returns the item. Preview commands go out
 * through previewCommands, and navigation results go through mutableContentEvents.
 */
package uploaddocument

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import app.document2.DocumentItemHolder
import app.document2.LocalizedUri
import app.document2.MultiDocumentItem
import app.errors.ErrorRetryPolicy
import event.Event
import app.image.ImageProcessor
import app.loading.LoadingConfig
import app.date.LanguageManager
import app.enummap.DocumentMappers.toEditionPreviewItem
import app.banking.model.FileType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadDocumentEditionViewModel(
    analyticsTitle: String,
    _documentItem: MultiDocumentItem,
    private val localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<UploadDocumentEditionViewModel.EditionEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Cumulative rotation in degrees, stepping 0, -90, -180, -270 and back to 0. A nonzero value
     * means the saved image does not yet include the rotation.
     */
    private var rotationAngle = 0f
    private var analyticsTitle: String = analyticsTitle
    private var documentItem = _documentItem
    private val _previewCommands = MutableLiveData<PreviewCommand>()
    val previewCommands: LiveData<PreviewCommand>
        get() = _previewCommands

    init {
        // The loading indicator stays on until updateMimeType, onCameraDocumentReturned or the end
        // of onBackPressed turns it off.
        setLoading(showLoading = true, LoadingConfig(2))
    }

    fun openCamera() {
        setLoading(showLoading = true, LoadingConfig(2))
        mutableContentEvents.postValue(Event(EditionEvent.OpenCamera(analyticsTitle)))
    }

    fun showDocument() {
        // Only http and https addresses are downloaded. Local or other URIs go straight to the
        // preview.
        if (URLUtil.isHttpUrl(documentItem.urlDownload) || URLUtil.isHttpsUrl(documentItem.urlDownload)) {
            showRemoteImage()
        } else {
            showPreview()
        }
    }

    private fun showRemoteImage() {
        // This uses setValue, so it must run on the main thread. If urlDownload is null, no
        // command is sent.
        documentItem.urlDownload
            ?.let { Uri.parse(it) }
            ?.let { _previewCommands.value = PreviewCommand.DownloadURLImage(it) }
    }

    fun onCameraDocumentReturned(returnCameraDocumentVO: ReturnCameraDocumentVO) {
        setLoading(showLoading = false)
        // A result that is not a Success only hides the loading indicator and leaves the item
        // unchanged.
        if (returnCameraDocumentVO is ReturnCameraDocumentVO.Success) {
            val data = returnCameraDocumentVO.uploadDocumentFileVO
            documentItem = documentItem.copy(urlDownload = data.uri.toString(),
                mimeType = data.mimeType,
                size = data.size,
                hasChange = true)
            // The preview is rebuilt from the copied item, so it shows the new URI and mime type.
            showPreview()
        }
    }

    private fun showPreview() {
        _previewCommands.postValue(PreviewCommand.ShowDocument(
            toEditionPreviewItem(documentItem, localeWrapper.getActualLocale())))
    }

    fun onRotateClicked() = rotateBy90Deg()

    private fun rotateBy90Deg() {
        rotationAngle -= 90f
        // After four clicks the angle reaches -360, which is reset to 0 so that onBackPressed
        // skips rewriting the file.
        if (rotationAngle == -360f) rotationAngle = 0f
        _previewCommands.postValue(PreviewCommand.RotateImage(rotationAngle))
    }

    fun onBackPressed(bitmap: Bitmap, outputDirectory: File) {
        setLoading(showLoading = true, LoadingConfig(2))
        viewModelScope.launch(Dispatchers.Default) {
            if (rotationAngle != 0f) {
                val rotatedBitmap = ImageProcessor.instance.rotateBitmapCopy(bitmap, rotationAngle)
                // This runs on Dispatchers.Default. updateDocumentFile replaces the item with the
                // file URI and hasChange true before the item is returned.
                updateDocumentFile(saveBitmapAsFile(outputDirectory, rotatedBitmap), true)
            }
            withContext(Dispatchers.Main) {
                setLoading(showLoading = false)
                // The back path wraps the item as Deselected, while returnDocument wraps it as
                // Selected.
                mutableContentEvents.postValue(Event(EditionEvent.ReturnDocument(
                    DocumentItemHolder.Deselected(documentItem))))
            }
        }
    }

    fun returnDocument() {
        mutableContentEvents.postValue(Event(EditionEvent.ReturnDocument(
            DocumentItemHolder.Selected(documentItem))))
    }

    fun updateMimeType(imageMimeType: FileType?) {
        // A null mime type is stored as given. This call also ends the loading started in init or
        // openCamera.
        documentItem = documentItem.copy(mimeType = imageMimeType)
        setLoading(showLoading = false)
    }

    fun onPicassoBitmapLoaded(outputDirectory: File, loadedBitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.Default) {
            val file = saveBitmapAsFile(outputDirectory, loadedBitmap)
            // Update from main thread
            withContext(Dispatchers.Main) {
                // The local copy keeps hasChange false, so a downloaded image alone is not marked
                // as changed, unlike the rotated save.
                updateDocumentFile(file, false)
            }
        }
    }

    private fun updateDocumentFile(file: File, hasChanged: Boolean) {
        documentItem = documentItem.copy(
            urlDownload = Uri.fromFile(file).toString(),
            hasChange = hasChanged
        )
        showPreview()
    }

    /**
     * Creates a file named from a timestamp pattern in the current locale. The bitmap is
     * PNG-encoded into memory and then written in one call. The work runs in viewModelScope on
     * Dispatchers.Default and the caller suspends until the file exists.
     */
    suspend fun saveBitmapAsFile(outputDirectory: File, bitmap: Bitmap): File =
        viewModelScope.async(Dispatchers.Default) {
            // Create output file
            val photoFile = ImageProcessor.instance.createTimestampedFile(
                outputDirectory,
                "yyyy-MM-dd-HH-mm-ss-SSS",
                ".jpg",
                localeWrapper.getActualLocale())

            // Get bitmap bytes as PNG
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()

            // Create and write bytes to file
            FileOutputStream(photoFile).apply {
                write(byteArray)
                flush()
                close()
            }
            photoFile
        }.await()

    sealed class PreviewCommand {
        data class ShowDocument(val editionPreviewItemVO: LocalizedUri.Plain) : PreviewCommand()
        // The default of -90 equals a single rotation step.
        data class RotateImage(val rotationAngle: Float = -90f) : PreviewCommand()
        data class DownloadURLImage(val uri: Uri) : PreviewCommand()
    }

    /**
     * These events extend UiError and are posted wrapped in Event through mutableContentEvents.
     */
    sealed class EditionEvent : BaseViewModel.UiError() {
        data class ReturnDocument(val editionResultVO: DocumentItemHolder) : EditionEvent()
        data class OpenCamera(val analyticsTitle: String) : EditionEvent()
    }
}
