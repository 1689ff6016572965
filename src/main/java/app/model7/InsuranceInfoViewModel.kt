/*
 * Downloads a document as a PDF for the fragment. downloadDocument turns loading on, runs the
 * download-and-save use case in viewModelScope, and then either posts the result string wrapped in
 * an Event or passes the redirect to handleError. getDocumentUrls exposes that stream read-only,
 * and the fragment observes it to open the content.
 */
package app.model7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.banking.model.Result
import app.documents2.Document
import app.errors.ErrorRetryPolicy
import app.loading.CodeRange
import usecases.DownloadSaveAttachedDocumentUC
import ui.errordialog.Event

class InsuranceInfoViewModel(
    private val downloadSaveAttachedDocumentUC: DownloadSaveAttachedDocumentUC,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase) : BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
    errorHandler = errorHandler,
    isLoggedUC = isLoggedUC,isSessionExpiredUC = isSessionExpiredUC ,
    clearCacheSessionUC = clearCacheSessionUC, registerActionEvent = registerActionEvent,
    registerScreenEvent = registerScreenEvent
) {

    private val documentUrlLiveData = MutableLiveData<Event<String>>()

    fun downloadDocument(document: Document){
        // Loading is turned off again in onResult after either the Success or the Redirect branch.
        setLoading(true, CodeRange(2))
        downloadSaveAttachedDocumentUC.invokeIn(scope = viewModelScope,
            params = DownloadSaveAttachedDocumentUC.DownloadAttachedParams(
                fileName = "${document.title}.pdf".replace(" ", "_"),
                url = document.url
            ), onResult = {
            when(it){
                is Result.Success -> documentUrlLiveData.postValue(Event(it.data))
                is Result.Redirect -> handleError(it.destination)
            }
            setLoading(false)
        })
    }

    fun getDocumentUrls() : LiveData<Event<String>> = documentUrlLiveData


}
