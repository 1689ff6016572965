/*
 * Screen model for choosing how to add a document. The camera and file options each post a
 * one-shot event wrapping an OptionEvent onto the inherited content-events stream. The detail
 * action instead sends a screen analytics event built from the title, tagged with the business
 * environment. All session, error and tracking collaborators are passed straight through to
 * BaseViewModel.
 */
package uploaddocument

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.document2.UploadStatus
import app.errors.ErrorRetryPolicy
import app.tracking.mapping.DataLayerMapper.UploadData
import ui.errordialog.Event as ErrorEvent

class DocumentOptionsViewModel(
    val title: String,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) :
    BaseViewModel<DocumentOptionsViewModel.OptionEvent, BaseViewModel.UiState>(
        errorHandler,
        isLoggedUC,
        isSessionExpiredUC,
        clearCacheSessionUC,
        registerActionEvent,
        registerScreenEvent
    ) {

    fun openCameraOption() {
        // Camera maps to UploadStatus.Finished and file to UploadStatus.Pending, so observers must
        // read documentOptionVO to tell which option was picked.
        mutableContentEvents.value = ErrorEvent(OptionEvent(UploadStatus.Finished))
    }

    fun openFileOption() {
        mutableContentEvents.value = ErrorEvent(OptionEvent(UploadStatus.Pending))
    }

    fun openDocumentDetail() {
        // The analytics event name and params come from the upload mapping applied to this
        // screen's title.
        UploadData.toEvent(UploadData.DocumentUpload.DocumentAction(title)).let {
            registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    class OptionEvent(val documentOptionVO: UploadStatus) : BaseViewModel.UiError()
}
