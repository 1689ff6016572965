/*
 * View model for a file record's detail screen that, on creation, loads the record's documents
 * through the procedure query and tracks the screen, publishing Loading and then Data through a
 * LiveData state. Opening a document downloads it as a PDF through the download use case; on
 * success it emits a one-shot OpenPDF event carrying the returned string. Both flows clear the
 * base class's loading indicator when done and send failures to its error handler. The document
 * list fetched by loadFiles is stored on the shared VO, so openDocumentByNuc only finds entries
 * after a successful load.
 */
package app.documents.detail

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
import app.banking.model.ReportRequest
import app.banking.model.Result
import app.document.FileDocumentDetailVO
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import app.procedure.ProcedureQuery
import app.tracking.mapping.TrackingEventFactory
import document.FileDocument
import ui.errordialog.Event
import usecases.DownloadPdfAndSaveUC

class FileDocumentDetailViewModel(
    private val fileDocumentVO: FileDocumentDetailVO,
    private val getFilesDocumentsUC: ProcedureQuery,
    private val downloadPdfAndSaveUC: DownloadPdfAndSaveUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<FileDocumentDetailViewModel.ViewEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {


    private val state = MutableLiveData<ViewState>()

    init {
        loadFiles()
        trackScreen()
    }

    fun openDocument(doc: FileDocument) {
        setLoading(true, CodeRange(2))
        registerScreenEvent("ExpedienteDocumento")
        downloadPdfAndSaveUC.invokeIn(
            viewModelScope,
            DownloadPdfAndSaveUC.DownloadPdfParams(
                "expediente.pdf",
                ReportRequest.DownloadPdfRequestFileRecord(
                    doc.appId,
                    doc.collectionId,
                    doc.groupId,
                    doc.sequenceId,
                    doc.objectId
                ),
            )
        ) { response ->
            when (response) {
                is Result.Success -> mutableContentEvents.value = Event(ViewEvent.OpenPDF(response.data))
                is Result.Failure -> handleError(response.cause)
            }
            setLoading(false)
        }
    }

    fun getState(): LiveData<ViewState> = state

    fun loadFiles() {
        state.postValue(ViewState.Loading)
        getFilesDocumentsUC.invokeIn(viewModelScope, fileDocumentVO.nuc) { result ->
            when (result) {
                is Result.Success -> {
                    // This writes onto the VO passed into the constructor, so the Data state and
                    // later openDocumentByNuc lookups see the same list.
                    fileDocumentVO.documents = result.data.documents
                    state.postValue(ViewState.Data(fileDocumentVO))
                }
                is Result.Failure -> handleError(result.cause)
            }
            // Runs for both outcomes; loadFiles never sets loading to true itself and signals
            // progress only through the Loading state.
            setLoading(false)
        }
    }

    fun trackScreen() {
        // createEvent may return null, and then no screen event is sent.
        TrackingEventFactory.createEvent("expediente_detalle_expediente","")?.also {metric->
            registerScreenEvent(metric.name, metric.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    fun openDocumentByNuc(nuc:String) {
        // Matches each document's num against the given value; if none matches, nothing is
        // downloaded and no loading is shown.
        fileDocumentVO.documents.find { it.num == nuc }?.also {
            openDocument(it)
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Data(val fileDocumentDetailVO: FileDocumentDetailVO) : ViewState()
    }


    sealed class ViewEvent : UiError() {
        data class OpenPDF(val uriAsString: String) : ViewEvent()
    }
}
