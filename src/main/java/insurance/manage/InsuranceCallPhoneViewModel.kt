/*
 * Backs the insurance call-phone screen by turning a phone-number tap into an OpenCallPhone
 * content event and recording analytics when a claim or clarify action is opened. Error handling,
 * session checks and analytics plumbing all come from BaseViewModel through the constructor.
 */
package insurance.manage

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import app.action.BaseViewModel
import app.errors.ErrorRetryPolicy
import app.insurance.action.InsuranceAction
import app.insurance3.InsurancePages
import ui.errordialog.Event

class InsuranceCallPhoneViewModel(errorHandler: ErrorRetryPolicy,
                                  isLoggedUC: IsEnabledUseCase,
                                  isSessionExpiredUC: CheckFlagUseCase,
                                  clearCacheSessionUC: VoidUseCase,
                                  registerActionEvent: SendEventUseCase,
                                  registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<InsuranceCallPhoneViewModel.CallAction, BaseViewModel.UiNavigation>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    fun openCallPhone(phoneNumber: String) {
        // postValue lets this be called from any thread, and the number travels inside the action
        // so the view can start the call.
        mutableContentEvents.postValue(Event(CallAction.OpenCallPhone(phoneNumber)))
    }

    fun openClaimOrClarify(typesManageActionsVO: InsuranceAction) {
        // Only an IconAction counts as an accident notification, and every other InsuranceAction
        // takes the clarify-data branch. Either way two screens are recorded: the plain screen
        // name here and the matching detail metric below.
        val detailType = if (typesManageActionsVO is InsuranceAction.IconAction) {
            registerScreen("SegurosGestionSiniestro")
            InsurancePages.InsuranceDetailType.AccidentNotification
        } else {
            registerScreen("SegurosGestionAclararDatos")
            InsurancePages.InsuranceDetailType.ClarifyInsuranceData
        }
        val metric = InsurancePages.insuranceDetail(detailType)
        registerScreenEvent(/* screenName = */ metric.name, /* parameters = */ metric.params, /* flow = */ AnalyticsMetric.Environment.BUSINESS)
    }

    sealed class CallAction : BaseViewModel.UiError() {
        data class OpenCallPhone(val phoneNumber: String) : CallAction()
    }
}
