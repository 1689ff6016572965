/*
 * Holds an optional page layout for the screen before upload and signals when the user continues.
 * The layout is published once at construction. continueUpload posts a ContinueEvent wrapped in
 * Event.
 */
package uploaddocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.document2.DocumentSubmission
import app.document2.PageLayout
import app.errors.ErrorRetryPolicy
import event.Event

class UploadDocumentInfoViewModel(
    uploadDocumentInfoVO: PageLayout?,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<UploadDocumentInfoViewModel.ContinueEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    private val _uploadDocumentInfo = MutableLiveData<PageLayout>()
    val uploadDocumentInfo: LiveData<PageLayout>
        get() = _uploadDocumentInfo

    init {
        // A null layout leaves the LiveData without a value. postValue delivers a non-null layout
        // to observers on the main thread.
        uploadDocumentInfoVO?.let { _uploadDocumentInfo.postValue(it) }
    }

    fun continueUpload() {
        mutableContentEvents.postValue(Event(ContinueEvent()))
    }

    /**
     * continueUpload never passes an argument, so every event carries EmptyDocumentSelection.
     */
    class ContinueEvent(
        val eventContinue: DocumentSubmission = DocumentSubmission.DocumentSelection.EmptyDocumentSelection
    ) : BaseViewModel.UiError()
}
