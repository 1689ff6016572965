/*
 * Holds the document list given at construction and publishes it once as Event-wrapped LiveData.
 * downloadDocument turns a document into a file name, runs the download use case in viewModelScope
 * with loading shown, then publishes the resulting string or passes a redirect to handleError.
 * Observers read both streams through the two getters.
 */
package documents

import analytics.IsEnabledUseCase
import analytics.CheckFlagUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.documents2.Document
import app.errors.ErrorRetryPolicy
import app.loading.LoadingRequest
import app2app.model.DocumentList
import ui.errordialog.Event
import usecases.DownloadSaveAttachedDocumentUC

class DocumentBoxViewModel(
    documentBoxVO: DocumentList,
    private val downloadSaveAttachedDocumentUC: DownloadSaveAttachedDocumentUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<BaseViewModel.DefaultState, BaseViewModel.UiEvent>(errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent) {

    private val documentBox: DocumentList = documentBoxVO
    /**
     * Values are wrapped in Event, so each one can be handled once by an observer.
     */
    private val documentBoxData = MutableLiveData<Event<DocumentList>>()
    private val fileNameData = MutableLiveData<Event<String>>()

    init {
        // postValue is delivered later on the main thread, and LiveData keeps the last value, so
        // observers attached after construction still receive the list.
        documentBoxData.postValue(Event(documentBoxVO))
    }

    fun downloadDocument(document: Document) {
        setLoading(true, LoadingRequest(2))

        downloadSaveAttachedDocumentUC.execute(viewModelScope, DownloadSaveAttachedDocumentUC.DownloadAttachedParams(
                "${document.title}.pdf".replace(" ", "_"),
                document.url
        )) {
            when (it) {
                is Result.Success -> {
                    fileNameData.postValue(Event(it.data))
                }
                is Result.Redirect -> {
                    handleError(it.destination)
                }
            }

            // Loading is cleared after every result, including Redirect and any result type the
            // when above does not match.
            setLoading(false)
        }

    }

    fun getFileNameData(): LiveData<Event<String>> = fileNameData

    /**
     * The mutable type is returned, so callers can also post values into this stream.
     */
    fun getDocumentBoxData(): MutableLiveData<Event<DocumentList>> = documentBoxData
}
