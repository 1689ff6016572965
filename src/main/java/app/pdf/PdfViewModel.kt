/*
 * Opens a PDF either from a given uri or by downloading it from a url, and reports the outcome as
 * one-shot content events. loadInitial chooses the source. downloadDocument runs the use case in
 * viewModelScope and maps its result to an event. retry repeats the download with the url saved by
 * loadInitial.
 */
package app.pdf

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import usecases.DownloadSaveAttachedDocumentUC

class PdfViewModel(
    private val title: String,
    private val uri: String?,
    private val url: String?,
    private val downloadUseCase: DownloadSaveAttachedDocumentUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PdfViewModel.PdfViewState, BaseViewModel.UiEvent>(
    errorHandler = errorHandler,
    isLoggedUC = isLoggedUC,
    isSessionExpiredUC = isSessionExpiredUC,
    clearCacheSessionUC = clearCacheSessionUC,
    registerActionEvent = registerActionEvent,
    registerScreenEvent = registerScreenEvent,
) {

    /**
     * Loading is cleared after every result. Success emits OpenPDF with the returned uri, Redirect
     * emits the shared Error instance, and any other result emits nothing.
     */
    fun downloadDocument(url: String) {
        setLoading(true)
        downloadUseCase(viewModelScope, DownloadSaveAttachedDocumentUC.DownloadAttachedParams(title, url)) {
            when (it) {
                is Result.Success -> {
                    loadedUri = it.data
                    mutableContentEvents.value = Event(PdfViewState.OpenPDF(it.data))
                }
                is Result.Redirect -> {
                    mutableContentEvents.postValue(Event(PdfViewState.Error.instance))
                }
                else -> {}
            }
            setLoading(false)
        }
    }

    // A local uri is opened directly; otherwise the document is downloaded from the url.
    fun loadInitial() {
        // The let block ends in an assignment and so yields Unit, which means the elvis branch
        // runs only when uri is null. If both uri and url are null, nothing is emitted.
        uri?.let {
            mutableContentEvents.value = Event(PdfViewState.OpenPDF(it))
        } ?: url?.let {
            fallbackUrl = it
            downloadDocument(it)
        }
    }

    fun retry() {
        fallbackUrl?.let(::downloadDocument)
    }

    private var loadedUri: String? = null
    /**
     * This is set only on the url path of loadInitial, so retry does nothing after a uri open or
     * before loadInitial has run.
     */
    private var fallbackUrl: String? = null

    sealed class PdfViewState : BaseViewModel.UiError() {
        data class OpenPDF(val uri: String) : PdfViewState()

        class Error private constructor() : PdfViewState() {
            companion object {
                @JvmField
                val instance = Error()
            }
        }
    }
}
