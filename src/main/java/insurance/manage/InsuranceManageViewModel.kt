/*
 * Backs the insurance manage sheet by publishing the chosen TypesManageVO at creation and running
 * duplicate-receipt and call-me-back requests whose progress goes out as LoadingStepsVO states.
 * Each request posts Loading first, then TextSteps on Success, or hands a lambda that posts Error
 * to handleError on Redirect. Dismiss, close and a successful step sequence all end in
 * notifyClose. Views observe the three LiveData getters, while the info dialog goes through the
 * base content events instead.
 */
package insurance.manage

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import analytics.tracking.AnalyticsMetric
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.CallMeBackAction
import app.banking.model.CallMeBackParams
import app.banking.model.CallMeBackRequest
import app.banking.model.ServiceType
import app.callbacks.LoadingStepsVO
import app.insurance2.CallMeBack
import app.errors.ErrorRetryPolicy
import app.insurance.action.InsuranceAction
import app.insurance3.InsurancePages
import app.insurance.usecase.GetInsurance
import app.res3.StringResources
import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO
import ui.errordialog.Event
import usecases.RequestSenderUseCase

class InsuranceManageViewModel(typeManageVO: TypesManageVO,
                               private val duplicateReceiptUC: GetInsurance,
                               private val callMeBackUC: RequestSenderUseCase,
                               errorHandler: ErrorRetryPolicy,
                               isLoggedUC: IsEnabledUseCase,
                               isSessionExpiredUC: CheckFlagUseCase,
                               clearCacheSessionUC: VoidUseCase,
                               registerActionEvent: SendEventUseCase,
                               registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<InsuranceManageViewModel.ManageAction, BaseViewModel.UiNavigation>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Carries Loading, TextSteps or Error for the request in progress. Both request methods write
     * here, so a second request overwrites the state of the first.
     */
    private val mutableStateData: MutableLiveData<Event<LoadingStepsVO>> = MutableLiveData()
    private val mutableTypesManageData: MutableLiveData<Event<TypesManageVO>> = MutableLiveData()
    private val mutableCloseEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    init {
        // postValue queues the value for the main thread, so observers receive it once dispatched
        // rather than during construction.
        mutableTypesManageData.postValue(Event(typeManageVO))
    }

    fun getStateData(): LiveData<Event<LoadingStepsVO>> {
        return mutableStateData
    }

    fun getTypesManageData(): LiveData<Event<TypesManageVO>> {
        return mutableTypesManageData
    }

    fun getCloseEvent(): LiveData<Event<Unit>> {
        return mutableCloseEvent
    }

    fun requestDuplicateReceipt(apiId: String) {
        mutableStateData.postValue(Event(LoadingStepsVO.Loading(titleRes = StringResources.duplicateReceiptLoading)))

        // Success shows the fixed duplicate-receipt subtitle from string resources. Redirect
        // passes its destination to handleError along with a lambda that posts the Error state.
        duplicateReceiptUC.invokeIn(viewModelScope, apiId) { result ->
            when (result) {
                is app.banking.model.Result.Success -> mutableStateData.postValue(Event(LoadingStepsVO.TextSteps(subtitleRes = StringResources.duplicateReceiptSuccess)))
                is app.banking.model.Result.Redirect -> handleError(result.destination) {
                    mutableStateData.postValue(Event(LoadingStepsVO.Error()))
                }
            }
        }
    }

    fun openManageInfoDialog(typesManageActionsVO: InsuranceAction, phoneNumber: String) {
        mutableContentEvents.postValue(Event(ManageAction.ManageInfoScreenDialog(typesManageActionsVO, phoneNumber)))
    }

    fun requestCallMeBack(callMeBack: CallMeBack, apiId: String) {
        mutableStateData.postValue(Event(LoadingStepsVO.Loading(titleRes = StringResources.callMeBackLoading)))
        // The request names the insurance product and the call-me-back action, with apiId and the
        // code of the chosen CallMeBack as its parameters.
        callMeBackUC.invokeIn(
            viewModelScope,
            RequestSenderUseCase.RequestParams(
                CallMeBackRequest(
                    product = ServiceType.INSURANCE,
                    action = CallMeBackAction.CALL_ME_BACK,
                    parameters = CallMeBackParams(
                        apiId = apiId,
                        codeOperation = callMeBack.code
                    )
                )
            )
        ) {
            // Unlike the duplicate receipt, the success text here comes from the title and
            // subtitle of the response rather than from string resources.
            when (it) {
                is app.banking.model.Result.Success -> mutableStateData.postValue(
                    Event(
                        LoadingStepsVO.TextSteps(
                            title = it.data.title,
                            subtitle = it.data.subtitle
                        )
                    )
                )
                is app.banking.model.Result.Redirect -> handleError(it.destination) {
                    mutableStateData.postValue(Event(LoadingStepsVO.Error()))
                }
            }
        }

    }

    /**
     * Dismiss, close and onStepsSuccess all post the same Unit event, so the view cannot tell
     * which exit happened.
     */
    fun onDismiss() {
        notifyClose()
    }

    fun onClose() {
        notifyClose()
    }

    /**
     * The loading steps of a request ended well: the sheet is done, so it closes like the other
     * exits.
     */
    fun onStepsSuccess() {
        notifyClose()
    }

    fun notifyClose() {
        mutableCloseEvent.postValue(Event(Unit))
    }

    /**
     * Records the screen twice on each resume: once by its plain name and once as the
     * InsuranceManage detail metric in the BUSINESS environment.
     */
    fun onResume() {
        registerScreen("SegurosGestionar")
        val metric = InsurancePages.insuranceDetail(InsurancePages.InsuranceDetailType.InsuranceManage)
        registerScreenEvent(/* screenName = */ metric.name, /* parameters = */ metric.params, /* flow = */ AnalyticsMetric.Environment.BUSINESS)
    }

    fun openManageInsurance() {
    }

    /**
     * Content events for this ViewModel; ManageInfoScreenDialog carries the action and phone
     * number that the info dialog needs.
     */
    sealed class ManageAction : BaseViewModel.UiError() {
        data class ManageInfoScreenDialog(
            val manageInfo: InsuranceAction,
            val phoneNumber: String
        ) : ManageAction()
    }
}
