/*
 * Keeps the documentation for a multi-document upload screen and turns user actions into one-shot
 * events on the base class's content event stream. setDocumentation and updateCollection publish
 * the documents as sections through documentList. updateCollection also writes uploaded items back
 * into the matching document and emits a save event. openEdit, openPreview and handleOption emit
 * navigation events, and registerScreenView sends a screen analytics event named from
 * analyticsTitle. Documents are matched by subtype, so the first document with a given subtype is
 * the one used.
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
import app.presentation.DocumentOptionVO
import app.document2.DocumentVO
import app.document2.MultiDocumentVO
import app.document3.SyriRexDocumentation
import app.document3.Document
import app.enummap.toDomainItem
import app.enummap.toMultiUpload
import app.enummap.toSections
import app.errors.ErrorRetryPolicy
import app.tracking.mapping.DataLayerMapper
import ui.errordialog.Event

class MultiDocumentViewModel(
    apiID: String,
    documentation: SyriRexDocumentation,
    private val analyticsTitle: String,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<MultiDocumentViewModel.ViewAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Exposed to Java as a plain public field; updateCollection and setDocumentation reassign it,
     * so callers reading it later see the latest copy.
     */
    @JvmField
    var documentation = documentation

    sealed class ViewAction : BaseViewModel.UiError() {
        data class OpenEdit(val document: Document) : ViewAction()
        data class GoToMultiplePreview(
            val document: MultiDocumentVO,
            val analyticsTitle: String
        ) : ViewAction()

        data class SaveMultiDocument(
            val documentation: SyriRexDocumentation
        ) : ViewAction()

        /**
         * Emitted for Dismiss so observers still receive an event that carries no navigation.
         */
        object Idle : ViewAction()
    }

    private val _documentList = MutableLiveData<List<DocumentVO>>()
    val documentList: LiveData<List<DocumentVO>>
        get() = _documentList

    // Replaces the matching document with the uploaded items and marks it as saved
    fun updateCollection(multiDocumentVO: MultiDocumentVO) {
        // If no document shares the subtype, the update is dropped: no event is emitted and the
        // list is not republished.
        val document = documentation.documents.firstOrNull {
            it.subtype == multiDocumentVO.subtype
        } ?: return

        val newItems = multiDocumentVO.items.map { it.toDomainItem() }

        val newMulti = document.copy(
            items = newItems,
            isSaved = true
        )

        // indexOf finds the first element equal to document, which is the one firstOrNull matched,
        // so the copy keeps its position; a match at index 2 of 4 is removed and the copy inserted
        // back at index 2.
        val documentIndex = documentation.documents.indexOf(document)
        val newDocumentList = documentation.documents.toMutableList().apply {
            removeAt(documentIndex)
            add(documentIndex, newMulti)
        }

        // copy is called with positional arguments, so their order must follow the constructor's
        // parameter order; only the subtype and the document list take new values.
        documentation = documentation.run {
            copy(icon, urlIcon, title, subtitle, editable, startDate, endDate, documentType,
                multiDocumentVO.subtype, documentState, urlUploadMultiple, maxFileSize, maxTotalUpload, documentVersion, newDocumentList)
        }

        mutableContentEvents.value = Event(
            ViewAction.SaveMultiDocument(
                documentation = documentation
            )
        )

        _documentList.value = documentation.toSections()
    }

    fun openEdit(documentVO: DocumentVO) {
        // first throws NoSuchElementException when no subtype matches, unlike the lookup in
        // updateCollection.
        val document = documentation.documents.first {
            it.subtype == documentVO.subtype
        }

        mutableContentEvents.value = Event(ViewAction.OpenEdit(document))
    }

    fun openPreview(documentVO: DocumentVO) {
        val document = documentation.documents.first {
            it.subtype == documentVO.subtype
        }

        // A missing upload URL is passed on as an empty string.
        val documentToPreview = document.toMultiUpload(
            documentation.urlUploadMultiple.orEmpty()
        )

        mutableContentEvents.value = Event(
            ViewAction.GoToMultiplePreview(documentToPreview, analyticsTitle)
        )
    }

    fun handleOption(documentOptionVO: DocumentOptionVO, document: Document) {
        // The when has no else branch, so it must cover every DocumentOptionVO subtype to compile.
        val action = when (documentOptionVO) {
            DocumentOptionVO.Dismiss -> { ViewAction.Idle }
            DocumentOptionVO.Preview -> {
                ViewAction.GoToMultiplePreview(
                    document.toMultiUpload(documentation.urlUploadMultiple.orEmpty()),
                    analyticsTitle
                )
            }
        }
        mutableContentEvents.value = Event(action)
    }

    fun registerScreenView() {
        val event = DataLayerMapper.toEvent(
            DataLayerMapper.UploadData.DocumentUpload.DocumentType(analyticsTitle)
        )
        registerScreenEvent(event.name, event.params, AnalyticsMetric.Environment.BUSINESS)
    }

    /**
     * Called with null, it keeps the current documentation and only republishes its sections.
     */
    fun setDocumentation(newDocumentation: SyriRexDocumentation? = null) {
        newDocumentation?.let {
            documentation = newDocumentation
        }
        _documentList.value = documentation.toSections()
    }
}
