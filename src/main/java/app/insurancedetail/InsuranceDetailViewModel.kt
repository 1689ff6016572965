/*
 * Loads one insurance policy by its hash id as soon as the view model is built, stores the policy
 * and its phone-change data, and publishes a mapped detail item followed by a dismiss event. Later
 * actions read that stored policy: toggling a coverage, opening the types-manage sheet, and
 * posting navigation events through the base class's mutableContentEvents. Coverage toggles call
 * an activation use case and post either the new or the unchanged status, paired with the
 * coverage's index, so the view can update that row.
 */
package app.insurancedetail

import alert.coverage.MiniStatus
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO
import app.coverage.CoverageItem
import app.insurance.usecase.GetInsuranceByHashIdUC
import app.insurance.usecase.GetInsuranceByHashIdUC.InsuranceParams
import app.insurance.usecase.SetInsuranceActivation
import app.insurance.usecase.SetInsuranceActivation.SetInsuranceActivationParams
import app.errors.ErrorRetryPolicy
import ui.errordialog.Event
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.date.LanguageManager
import app.mapper3.ProductVOMapper
import app.banking.model.Result
import app.banking.model.ViewState
import app.insurance3.InsurancePages
import app.insurance2.CoverageOnOff
import app.insurance2.PolicyDetail
import app.res3.StringResources
import app.session.AppConfig
import analytics.tracking.AnalyticsMetric.Environment

/**
 * Only the private parameters are kept for later calls. The others are forwarded to BaseViewModel,
 * or used once in init.
 */
class InsuranceDetailViewModel(
    private val insuranceNotifyHashID: String,
    getInsuranceByHashIdUC: GetInsuranceByHashIdUC,
    private val localeWrapper: LanguageManager,
    private val configurationProvider: AppConfig,
    private val coverageOnOffChangeStateUC: SetInsuranceActivation,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<InsuranceDetailViewModel.ViewEvent, BaseViewModel.UiEvent>(
    errorHandler = errorHandler,
    isLoggedUC = isLoggedUC,
    isSessionExpiredUC = isSessionExpiredUC,
    clearCacheSessionUC = clearCacheSessionUC,
    registerActionEvent = registerActionEvent,
    registerScreenEvent = registerScreenEvent
) {
    /**
     * Both lateinit fields are assigned only on a Success result. Calling onCoverageToggled or
     * showTypesManage before that throws UninitializedPropertyAccessException.
     */
    private lateinit var insurance: PolicyDetail
    private lateinit var phoneChangeData: String

    /**
     * Each stream wraps its payload in Event. The view observes the read-only getter, and only
     * this class posts to the mutable field.
     */
    private val mutableDetailStates = MutableLiveData<Event<CoverageItem>>()
    val detailStates: LiveData<Event<CoverageItem>> get() = mutableDetailStates
    private val mutableTypesManageStates = MutableLiveData<Event<TypesManageVO>>()
    val typesManageStates: LiveData<Event<TypesManageVO>> get() = mutableTypesManageStates
    /**
     * The Int is the coverage's position in insurance.onOffCoverages, and the view uses it to find
     * the row to redraw.
     */
    private val mutableCoverageUpdates = MutableLiveData<Event<Pair<MiniStatus, Int>>>()
    val coverageUpdates: LiveData<Event<Pair<MiniStatus, Int>>> get() = mutableCoverageUpdates

    /**
     * These events travel through the base class's content-event stream. That is why they extend
     * UiError and fill BaseViewModel's first type parameter.
     */
    sealed class ViewEvent : UiError() {
        data class FlatRateDetail(val notifyHashID: String) : ViewEvent()
        /**
         * urlRes is a string resource id, not the address itself; the view resolves it.
         */
        data class OpenURL(@StringRes val urlRes: Int) : ViewEvent()
        object DismissEvent : ViewEvent()
    }

    /**
     * Loading starts at construction, so each instance collects the policy flow once.
     */
    init {
        loadInsurance(getInsuranceByHashIdUC)
    }

    private fun loadInsurance(getInsuranceByHashIdUC: GetInsuranceByHashIdUC) {
        viewModelScope.launch {
            // Loading and Failure only change the spinner or hand off the error. Data arrives only
            // in the Success branch.
            getInsuranceByHashIdUC(InsuranceParams(insuranceNotifyHashID, false)).collect {
                when (it) {
                    is app.banking.model.ViewState.Loading -> setLoading(true)
                    is app.banking.model.ViewState.Failure -> handleError(it.cause) { setLoading(false) }
                    is app.banking.model.ViewState.Success -> {
                        // The raw policy is kept as well as the mapped item, because toggles and
                        // the types-manage sheet need its ids and coverage list.
                        insurance = it.data.insurance
                        phoneChangeData = it.data.phoneChange
                        mutableDetailStates.postValue(
                            Event(
                                ProductVOMapper.mapInsuranceDetail(
                                    insurance = insurance,
                                    locale = localeWrapper.actualLocale,
                                    appBankId = configurationProvider.appId
                                )
                            )
                        )
                        // Dismiss is posted after the detail item, so the view receives the
                        // content before it is told to close whatever was showing.
                        mutableContentEvents.postValue(Event(ViewEvent.DismissEvent))
                        setLoading(false)
                    }
                }
            }
        }
    }

    fun openFlatRateDetail() = mutableContentEvents.postValue(Event(ViewEvent.FlatRateDetail(insuranceNotifyHashID)))

    /**
     * If onOffCoverages is null nothing happens. An out-of-range index fails in List.get. Inside
     * run, this is the coverage as stored before the toggle, so apiId is the coverage's id.
     * Example: index 2 and isChecked true send (policy apiId, coverage 2 apiId, true).
     */
    fun onCoverageToggled(coverageIndex: Int, isChecked: Boolean) {
        (insurance.onOffCoverages?.get(coverageIndex))?.run {
            coverageOnOffChangeStateUC(viewModelScope, SetInsuranceActivationParams(insurance.apiId, apiId, isChecked)) {
                // The view gets the server's returned status first. The stored entry is then
                // replaced, so a later toggle at this index starts from the updated coverage.
                // Results that are neither Success nor Failure post nothing.
                if (it is Result.Success<*>) {
                    mutableCoverageUpdates.postValue(Event(ProductVOMapper.mapCoverageStatus(it.data as CoverageOnOff, localeWrapper.actualLocale, configurationProvider.appId) to coverageIndex))
                    (insurance.onOffCoverages as MutableList)[coverageIndex] = it.data as CoverageOnOff
                } else if (it is Result.Failure) {
                    // Re-post the unchanged coverage so the toggle reverts
                    mutableCoverageUpdates.postValue(Event(ProductVOMapper.mapCoverageStatus(this, localeWrapper.actualLocale, configurationProvider.appId) to coverageIndex))
                }
            }
        }
    }

    fun openPrivacyUrl() = mutableContentEvents.postValue(Event(ViewEvent.OpenURL(StringResources.privacyUrl)))

    fun openLegalUrl() = mutableContentEvents.postValue(Event(ViewEvent.OpenURL(StringResources.legalUrl)))

    /**
     * This uses both lateinit fields, so it only works after a successful load.
     */
    fun showTypesManage() = mutableTypesManageStates.postValue(Event(ProductVOMapper.mapTypesManage(insurance, phoneChangeData)))

    /**
     * InsurancePages supplies the screen name and parameters. The event is sent tagged with the
     * BUSINESS environment.
     */
    fun trackInsuranceDetailScreen() {
        InsurancePages.insuranceDetail(InsurancePages.InsuranceDetailType.InsuranceDetail).also {
            registerScreenEvent(it.name, it.params, Environment.BUSINESS)
        }
    }
}
