/*
 * Holds the working list of downloadable items for one multi-document slot and turns it into a
 * view state chosen by how many items there are. Camera results and edit-screen results change
 * that list. They go through addUploadedDocument and onDocumentEdited, and both end in
 * updateViewState. When the list maps to nothing, showEmptyState asks the screen to open the
 * camera. One-off navigation requests go out through the inherited mutableContentEvents, wrapped
 * in Event: edit, camera, back and finish. Items created here get hasChange set, and
 * sendDocumentsToUpload and buildDataToSave select items by that flag.
 */
package uploaddocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.date.LanguageManager
import app.document2.DocumentEvent
import app.document2.DocumentItemEditionWrapper
import app.document2.MultiDocumentItem
import app.document2.MultiDocumentVO
import app.document2.LocalizedUri.Parsed as LocalizedUri
import app.document2.ProductCard
import app.document3.DocumentSubtype
import app.enummap.DocumentMappers
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.mailbox.strings.MailboxStrings
import app.tracking.mapping.DataLayerMapper.UploadData
import com.braroto.android_mailbox.presentation.upload_documents.model.ReturnCameraDocumentVO
import com.braroto.android_mailbox.presentation.upload_documents.model.UploadDocumentFileVO
import ui.errordialog.Event

class DocumentUploadViewModel constructor(
    val document: MultiDocumentVO,
    val analyticsTitle: String,
    val localeWrapper: LanguageManager,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<DocumentUploadViewModel.ViewEvent, BaseViewModel.UiState>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    private val cameraDocument = ProductCard.Multiple(document.title.orEmpty())
    /**
     * Sorted by sequence; only items with a download URL are kept, so placeholder items never
     * reach the list or the count limits.
     */
    private var documents = document.items.sortedWith(DocumentPositionComparator()).filter { it.urlDownload != null }.toMutableList()
    private val viewStateLiveData = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    init {
        // If there are no items, the camera is opened straight away instead of showing a list.
        setLoading(true, CodeRange(4, MailboxStrings.loadingMessage))
        if (documents.isEmpty()) {
            showEmptyState()
        } else {
            updateViewState()
        }
    }

    internal fun onRetry() {
        showEmptyState()
    }

    internal fun addUploadedDocument(uploadDocumentFileVO: UploadDocumentFileVO) {
        // With no items yet, the new entry is copied from the first original item and keeps its
        // sequence. Otherwise it is copied from the last item with the next sequence, so last
        // sequence 3 gives 4.
        val documentItem = if (documents.isEmpty()) {
            document.items.first().copy(urlDownload = uploadDocumentFileVO.uri.toString(),
                                        mimeType = uploadDocumentFileVO.mimeType,
                                        hasChange = true,
                                        size = uploadDocumentFileVO.size)
        } else {
            documents.last().let {
                it.copy(urlDownload = uploadDocumentFileVO.uri.toString(),
                        sequence = it.sequence + 1,
                        mimeType = uploadDocumentFileVO.mimeType,
                        hasChange = true,
                        size = uploadDocumentFileVO.size)
            }
        }
        documents.add(documentItem)
        updateViewState()
    }

    /**
     * Both conditions must hold: with maxItemsUpload 5, a fifth item disables adding, and a
     * non-repeatable slot never allows adding.
     */
    internal fun canAddDocument(): Boolean = documents.size < document.maxItemsUpload && document.isRepeatable

    internal fun onBackPressed() {
        // Assigned synchronously with value rather than postValue, so this must run on the main
        // thread.
        mutableContentEvents.value = Event(ViewEvent.OnBack(buildDataToSave(document)))
    }

    internal fun sendDocumentsToUpload() {
        // Only items added or changed in this session are sent. Untouched items from the original
        // document are left out.
        val filter = documents.filter { it.hasChange }
        mutableContentEvents.postValue(Event(ViewEvent.Finish(filter, document.urlUploadMulti, document.subtype)))
    }

    internal fun buildDataToSave(multiDocumentVO: MultiDocumentVO): MultiDocumentVO? {
        val newDocument: MultiDocumentVO = multiDocumentVO
        // Returns null when nothing was added, changed or deleted, so the back event carries
        // nothing to save. Otherwise it returns a copy of the given document that carries the
        // current list.
        if (documents.any { it.hasChange || it.isDeleted }) {
            return newDocument.run { copy(subtype, title, subtitle, documents, maxItemsUpload, repeatable, urlUploadMulti) }
        }
        return null
    }

    internal fun openEditDocuments() {
        val previewDocuments = DocumentMappers.toPreviewList(documents, document.maxItemsUpload, document.isRepeatable)
        mutableContentEvents.postValue(Event(ViewEvent.EditDocuments(previewDocuments, analyticsTitle)))
    }

    internal fun clearLastDocument() {
        // Only when a single item remains does this leave the screen, with no data to save; with
        // more items it does nothing.
        if (documents.size == 1) {
            mutableContentEvents.value = Event(ViewEvent.OnBack())
        }
    }

    internal fun hideLoading() {
        setLoading(false)
    }

    internal fun registerScreenView() {
        val data = UploadData.toEvent(UploadData.DocumentUpload.ContainerAction(analyticsTitle))
        registerScreenEvent(data.name, data.params, AnalyticsMetric.Environment.BUSINESS)
    }

    internal fun showEmptyState() {
        // The loading state is set before the camera event is posted, and it is cleared later by
        // hideLoading when the camera returns.
        setLoading(true, CodeRange(2))
        mutableContentEvents.postValue(Event(ViewEvent.OpenCamera(cameraDocument, analyticsTitle)))
    }

    internal fun onCameraDocumentReturned(returnCameraDocumentVO: ReturnCameraDocumentVO) {
        when (returnCameraDocumentVO) {
            is ReturnCameraDocumentVO.Success -> addUploadedDocument(returnCameraDocumentVO.uploadDocumentFileVO)
            is ReturnCameraDocumentVO.NotModify -> {
                hideLoading()
                // If the camera was cancelled with nothing usable in the list, the screen is
                // closed through the normal back path.
                if (documents.any { !it.urlDownload.isNullOrEmpty() }) {
                    // do nothing, there are documents
                } else {
                    onBackPressed()
                }
            }
        }
    }

    internal fun onDocumentEdited(documentEditionWrapper: DocumentItemEditionWrapper) {
        // Replaces the whole list with the items of the edit result, ignoring non-item entries,
        // re-sorted by sequence and again dropping items without a URL.
        documents = documentEditionWrapper.items
            .asSequence()
            .filterIsInstance<DocumentEvent.Item>()
            .map { it.documentItem }
            .sortedWith(DocumentOrderComparator())
            .filter { it.urlDownload != null }
            .toMutableList()
        updateViewState()
    }

    private fun updateViewState() {
        val multiDocuments = DocumentMappers.toMultiPreviewItems(documents, localeWrapper.actualLocale)
        // The mapper may return nothing even when the list is not empty; in that case the camera
        // is reopened as if there were no items.
        if (multiDocuments.isEmpty()) {
            setLoading(true, CodeRange(4, MailboxStrings.loadingMessage))
            showEmptyState()
        } else {
            val title = document.title.orEmpty()
            viewStateLiveData.postValue(
                when (multiDocuments.size) {
                    1 -> ViewState.ListState.SingleDocumentState(multiDocuments, canAddDocument(), title)
                    2 -> ViewState.ListState.ListLayoutState.DoubleDocumentState(multiDocuments, canAddDocument(), title)
                    3 -> ViewState.ListState.ListLayoutState.TripleDocumentState(multiDocuments, canAddDocument(), title)
                    else -> ViewState.ListState.ListLayoutState.ManyDocumentsState(if (multiDocuments.size == ViewState.ListState.ListLayoutState.LIST_LIMIT) 0 else (multiDocuments.size - ViewState.ListState.ListLayoutState.LIST_LIMIT), multiDocuments, canAddDocument(), title)
                })
        }
    }

    /**
     * Every concrete state is a ListState, so showSend is true in all of them.
     */
    sealed class ViewState(val title: String, val allowAdd: Boolean, val showSend: Boolean) {

        /**
         * SingleDocumentState derives from this directly rather than from ListLayoutState, so code
         * that matches ListLayoutState only sees two or more items.
         */
        sealed class ListState(val documents: List<LocalizedUri>, allowAdd: Boolean, title: String) : ViewState(title, allowAdd, true) {

            sealed class ListLayoutState(documents: List<LocalizedUri>, allowAdd: Boolean, title: String) : ListState(documents, allowAdd, title) {

                class DoubleDocumentState(documents: List<LocalizedUri>, allowAdd: Boolean, title: String) : ListLayoutState(documents, allowAdd, title)

                class TripleDocumentState(documents: List<LocalizedUri>, allowAdd: Boolean, title: String) : ListLayoutState(documents, allowAdd, title)

                class ManyDocumentsState(val hiddenCount: Int, documents: List<LocalizedUri>, allowAdd: Boolean, title: String) : ListLayoutState(documents, allowAdd, title)

                companion object {
                    /**
                     * The number of items shown in the many-items layout; any items beyond it are
                     * reported as hiddenCount.
                     */
                    const val LIST_LIMIT = 4
                }
            }

            class SingleDocumentState(documents: List<LocalizedUri>, allowAdd: Boolean, title: String) : ListState(documents, allowAdd, title)
        }
    }

    /**
     * Events are sent through the base class's content-event channel, so they are typed as UiError
     * subclasses.
     */
    sealed class ViewEvent : BaseViewModel.UiError() {

        data class Finish(val documentsToUpload: List<MultiDocumentItem>, val uploadUri: String, val documentSubtype: DocumentSubtype) : ViewEvent()

        data class EditDocuments(val documentItemEditionWrapper: DocumentItemEditionWrapper, val analyticsTitle: String) : ViewEvent()

        /**
         * dataToSave is null when there is nothing to keep, as in clearLastDocument or when
         * buildDataToSave finds no changes.
         */
        data class OnBack(val dataToSave: MultiDocumentVO? = null) : ViewEvent()

        data class OpenCamera(val cameraVO: ProductCard, val analyticsTitle: String) : ViewEvent()
    }
}
