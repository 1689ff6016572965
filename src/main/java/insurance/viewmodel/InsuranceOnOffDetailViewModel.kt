/*
 * A view model for an on/off insurance detail screen. On creation it loads the insurance by
 * notifHashID, fetches its coverage details by nuc, and maps them into an OnOffState that it
 * publishes as a DetailState. It keeps an editable in-memory list of beneficiaries with a
 * hasChanges flag and saves that list through SaveBeneficiaries. It switches coverage on or off
 * through SetCoverageActive. One-shot UI actions are posted as Event-wrapped ViewAction values on
 * the base class's mutableContentEvents. The lateinit insurance and insuranceOnOffDetails must be
 * set before the beneficiary, history, toggle and save methods are called.
 */
package insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.ActionTarget
import app.banking.model.Result
import app.banking.model.ViewState
import app.calendar2.OnOffState
import app.calendar2.YearCalendar
import app.date.DateFormatter
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.insurance.action.InsuranceAction
import app.insurance.usecase.CheckTimeZone
import app.insurance.usecase.FetchCoverageList
import app.insurance.usecase.GetInsuranceByHashIdUC
import app.insurance.usecase.SaveBeneficiaries
import app.insurance.usecase.SetCoverageActive
import app.insurance2.ClientType
import app.insurance2.Insurance
import app.insurance2.InsuranceOnOffDetails
import app.insurance3.InsurancePages
import app.mapper3.ProductVOMapper
import app.session.AppConfig
import app.ui.style.ResourceStyle
import analytics.IsEnabledUseCase
import analytics.CheckFlagUseCase
import analytics.VoidUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.tracking.AnalyticsMetric
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.errordialog.Event
import java.util.Calendar

class InsuranceOnOffDetailViewModel(
    private var notifHashID: String,
    private val localeWrapper: LanguageManager,
    private val configurationProvider: AppConfig,
    private val getInsuranceByHashIdUC: GetInsuranceByHashIdUC,
    private val insuranceOnOffChangeStateUC: SetCoverageActive,
    private val getInsuranceOnOffDetailsUC: FetchCoverageList,
    private val checkTimeZoneForInsuranceUC: CheckTimeZone,
    private val changeBeneficiariesInsuranceOnOffUC: SaveBeneficiaries,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<InsuranceOnOffDetailViewModel.ViewAction, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Set once in init from the device clock. updateDetailVO uses them to choose which year and
     * month of the calendar to show first.
     */
    private val currentYear: Int
    private val currentMonth: Int

    /**
     * Filled only by buildBeneficiaryItems, with one mapped YearCalendar for every year in the
     * coverage details.
     */
    private val beneficiariesDataLiveData = MutableLiveData<Event<List<YearCalendar>>>()
    val beneficiariesData: LiveData<Event<List<YearCalendar>>>
        get() = beneficiariesDataLiveData

    private val insuranceVOLiveData = MutableLiveData<Event<OnOffState>>()
    val insuranceVO: LiveData<Event<OnOffState>>
        get() = insuranceVOLiveData

    /**
     * Holds the client type paired with whether any beneficiaries exist. updateOnOffState replaces
     * only the boolean half.
     */
    private val onOffStateLiveData = MutableLiveData<Pair<ClientType, Boolean>>()
    val onOffState: LiveData<Pair<ClientType, Boolean>>
        get() = onOffStateLiveData

    private val insuranceDetailLiveData = MutableLiveData<Event<OnOffState>>()
    val insuranceDetail: LiveData<Event<OnOffState>>
        get() = insuranceDetailLiveData

    private val errorLiveData = MutableLiveData<Event<Pair<String, Int>>>()
    val errorEvent: LiveData<Event<Pair<String, Int>>>
        get() = errorLiveData

    /**
     * Starts Collapsed, so toggleSectionState has a value to flip from the first call.
     */
    private val stateLiveData = MutableLiveData<SectionState>(SectionState.Collapsed)
    val sectionState: LiveData<SectionState>
        get() = stateLiveData

    private val beneficiariesListLiveData = MutableLiveData<List<String>>()
    val beneficiariesList: LiveData<List<String>>
        get() = beneficiariesListLiveData

    /**
     * The working list that addBeneficiary and removeBeneficiary edit and that changeBeneficiaries
     * sends. beneficiariesList is posted this same list object, not a copy of it.
     */
    private var beneficiaries: MutableList<String> = mutableListOf()

    /**
     * Becomes true after any add or remove. It goes back to false in clearBeneficiaries and
     * refreshInsuranceFromCache.
     */
    private val hasChanges = MutableLiveData(false)
    val hasChangesLiveData: LiveData<Boolean>
        get() = hasChanges

    /**
     * Kotlin throws if a lateinit is read before it is assigned. insurance is first assigned in
     * init's Success branch, and the details after the coverage fetch or a cache refresh. The VO
     * is assigned only by updateDetailVO, and changeInsuranceOnOff reads it.
     */
    private lateinit var insurance: Insurance.OnOff
    private lateinit var insuranceOnOffDetails: InsuranceOnOffDetails
    private lateinit var insuranceOnOffDetailVO: OnOffState
    /**
     * Assigned from a successful save and cleared on every cache refresh. emitOperationId posts it
     * only while it is non-null.
     */
    private var operationId: String? = null

    private val navigationLiveData = MutableLiveData<Event<String>>()
    val navigation: LiveData<Event<String>>
        get() = navigationLiveData

    private val detailScreenLiveData = MutableLiveData<DetailState>()
    val detailScreen: LiveData<DetailState>
        get() = detailScreenLiveData

    /**
     * Set by markNeedsRefresh, read by refreshIfNeeded, and cleared at the start of
     * refreshInsuranceFromCache.
     */
    private var shouldRefresh = false

    /**
     * Copies the last posted pair, keeping its client type and replacing the flag with whether the
     * working list is non-empty.
     */
    fun updateOnOffState() {
        onOffStateLiveData.postValue(
            onOffStateLiveData.value?.copy(
                second = beneficiaries.isNotEmpty()
            )
        )
    }

    /**
     * Builds the page descriptor for the given type and records it only as a business screen
     * event. Nothing is posted to the navigation LiveData here.
     */
    fun navigateOnOffInsurance(onOffInsuranceType: InsurancePages.OnOffInsuranceType) {
        InsurancePages.onOffDetail(onOffInsuranceType).also {
            registerScreenEvent(
                /* name = */ it.name,
                /* params = */ it.params,
                /* environment = */ AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    /**
     * Records a click event first, then the manage page as a screen event.
     */
    fun navigateManageOnOff() {
        registerClickEvent("SegurosGestionarOnOff")
        InsurancePages.manageOnOff().also {
            registerScreenEvent(
                /* name = */ it.name,
                /* params = */ it.params,
                /* environment = */ AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    /**
     * The year is the current year if the calendar has it, else the first entry's year. The month
     * falls back in three steps: the current month in the current year, then that year's first
     * month, then the first year's first month. When the current year is absent, calendarYear must
     * be non-empty and its first months non-null, or the indexing and !! throw.
     */
    private fun updateDetailVO(details: InsuranceOnOffDetails) {
        val year = details.calendarYear.find { it.year == currentYear }?.year
            ?: details.calendarYear[0].year
        val month =
            (details.calendarYear.find { it.year == currentYear }?.months?.find {
                it.month == currentMonth
            } ?: details.calendarYear.find { it.year == currentYear }?.months?.get(0))
                ?: details.calendarYear[0].months!![0]
        // The result is kept in a field because changeInsuranceOnOff later merges the toggled
        // insurance into it.
        insuranceOnOffDetailVO = ProductVOMapper.toOnOffState(
            insurance,
            details.type,
            details.beneficiaries,
            year,
            month,
            localeWrapper.actualLocale,
            configurationProvider.getAppId()
        )
        // Posting Data replaces any TitleState shown while loading.
        detailScreenLiveData.postValue(DetailState.Data(insuranceOnOffDetailVO))
    }

    /**
     * Discards unsaved edits, the change flag, any pending refresh and the operation id before
     * reloading, so the screen matches the loaded insurance again.
     */
    private fun refreshInsuranceFromCache() {
        beneficiaries.clear()
        hasChanges.postValue(false)
        shouldRefresh = false
        operationId = null
        viewModelScope.launch {
            val params = GetInsuranceByHashIdUC.InsuranceParams(notifHashID, true)
            getInsuranceByHashIdUC(params).collect {
                // A hard cast, so a result that is not an on/off insurance throws here. If
                // insuranceData has no value, the previously stored details are reused and must
                // already be initialized.
                if (it is app.banking.model.ViewState.Success) {
                    insurance = it.data.insurance as Insurance.OnOff
                    insurance.insuranceData.value?.let { details ->
                        insuranceOnOffDetails = details
                    }
                    updateDetailVO(insuranceOnOffDetails)
                } else if (it is app.banking.model.ViewState.Failure) {
                    handleError(it.cause)
                }
            }
        }
    }

    /**
     * Replaces the working list with a copy of the saved beneficiaries, dropping unsaved edits. It
     * then posts the type with the non-empty flag and signals BeneficiariesLoaded.
     */
    fun loadBeneficiaries() {
        beneficiaries = insuranceOnOffDetails.beneficiaries.toMutableList()
        onOffStateLiveData.postValue(Pair(insuranceOnOffDetails.type, beneficiaries.isNotEmpty()))
        showBeneficiariesLoaded()
    }

    /**
     * Uses setValue rather than postValue, so LiveData requires this call to run on the main
     * thread.
     */
    fun buildBeneficiaryItems() {
        beneficiariesDataLiveData.value = Event(insuranceOnOffDetails.calendarYear.map {
            ProductVOMapper.toYearCalendar(
                it,
                localeWrapper.actualLocale,
                configurationProvider.getAppId()
            )
        })
        showBeneficiaryList()
    }


    /**
     * One-shot screen actions, each emitted wrapped in an Event through mutableContentEvents.
     */
    sealed class ViewAction : BaseViewModel.UiError() {
        data class SpecialScreenDialog(val specialScreenData: ResourceStyle) :
            InsuranceOnOffDetailViewModel.ViewAction()

        data class OpenURL(val urlRes: Int) : InsuranceOnOffDetailViewModel.ViewAction()
        /**
         * showOnOffBottomSheet fills isActive with the inverse of the switch state it receives.
         */
        data class OpenInsuranceDetailOnOffBottomSheet(val isActive: Boolean) :
            InsuranceOnOffDetailViewModel.ViewAction()

        object BeneficiaryAdded : InsuranceOnOffDetailViewModel.ViewAction()
        object ShowBeneficiaryForm : InsuranceOnOffDetailViewModel.ViewAction()
        object ShowBeneficiaryList : InsuranceOnOffDetailViewModel.ViewAction()
        object ShowLoading : InsuranceOnOffDetailViewModel.ViewAction()
        object BeneficiariesLoaded : InsuranceOnOffDetailViewModel.ViewAction()
        object ChangesSaved : InsuranceOnOffDetailViewModel.ViewAction()
        object ShowEmptyList : InsuranceOnOffDetailViewModel.ViewAction()
    }

    /**
     * Appends without any duplicate check, marks changes, republishes the list and emits
     * BeneficiaryAdded.
     */
    fun addBeneficiary(beneficiary: String) {
        beneficiaries.add(beneficiary)
        hasChanges.postValue(true)
        beneficiariesListLiveData.postValue(beneficiaries)
        showBeneficiaryAdded()
    }

    /**
     * Removes by position; an index outside the list throws IndexOutOfBoundsException. Unlike
     * adding, it emits no ViewAction.
     */
    fun removeBeneficiary(beneficiaryRemoved: Int) {
        beneficiaries.removeAt(beneficiaryRemoved)
        hasChanges.postValue(true)
        beneficiariesListLiveData.postValue(beneficiaries)
    }

    /**
     * Needs insurance to be assigned, which init does just before calling this. Loading shows only
     * the title. Success stores the details and builds the VO. Failure goes to handleError.
     */
    private fun executeInsuranceOnOffDetailUC() {
        viewModelScope.launch {
            val params = FetchCoverageList.FetchCoverageListParams(insurance.nuc)
            getInsuranceOnOffDetailsUC.invoke(params).collect {
                if (it is app.banking.model.ViewState.Success) {
                    insuranceOnOffDetails = it.data
                    updateDetailVO(it.data)
                } else if (it is app.banking.model.ViewState.Failure) {
                    handleError(it.cause)
                } else if (it is app.banking.model.ViewState.Loading) {
                    detailScreenLiveData.postValue(DetailState.TitleState(insurance.title))
                }
            }
        }
    }

    /**
     * Starts the reload coroutine, then emits ShowLoading. reloadDetail performs the same two
     * steps.
     */
    fun refreshAll() {
        refreshInsuranceFromCache()
        showDetailLoading()
    }

    /**
     * Refreshes only after markNeedsRefresh has been called; the refresh itself resets the flag.
     */
    fun refreshIfNeeded() {
        if (shouldRefresh) {
            refreshAll()
        }
    }

    fun markNeedsRefresh() {
        shouldRefresh = true
    }

    fun reloadDetail() {
        refreshInsuranceFromCache()
        showDetailLoading()
    }

    /**
     * Shows loading and requests the new coverage state. On success, the returned insurance
     * replaces the field. If the time zone check passes, an account-styled dialog is emitted, and
     * the stored VO merged with the new insurance is posted. On Redirect, a custom target shows
     * the default dialog and the unchanged previous VO is posted. Loading is cleared for every
     * result.
     */
    fun changeInsuranceOnOff(isChecked: Boolean) {
        setLoading(true)
        val params = SetCoverageActive.SetCoverageActiveParams(insurance.nuc, isChecked)
        insuranceOnOffChangeStateUC(viewModelScope, params) { result ->
            if (result is Result.Success<*>) {
                insurance = result.data as Insurance.OnOff
                val checkParams = CheckTimeZone.CheckTimeZoneParams(insurance.nuc)
                if (checkTimeZoneForInsuranceUC.check(checkParams)) {
                    showInsuranceDetail()
                }
                insuranceVOLiveData.postValue(
                    Event(
                        ProductVOMapper.updateVO(
                            insuranceOnOffDetailVO,
                            insurance
                        )
                    )
                )
            } else if (result is Result.Redirect) {
                if (result.destination is ActionTarget.CustomTarget) {
                    showSpecialScreenDialog()
                }
                insuranceVOLiveData.postValue(Event(insuranceOnOffDetailVO))
            }
            setLoading(false)
        }
    }

    /**
     * Sends the working list with the current calendar years. A success result's data is stored as
     * a String operation id for emitOperationId. A Redirect goes to handleError.
     */
    fun changeBeneficiaries() {
        setLoading(true)
        changeBeneficiariesInsuranceOnOffUC(
            viewModelScope,
            SaveBeneficiaries.SaveBeneficiariesParams(
                insurance.nuc,
                beneficiaries,
                insuranceOnOffDetails.calendarYear
            )
        ) { result ->
            if (result is Result.Success<*>) {
                operationId = result.data as String
                showChangesSaved()
            } else if (result is Result.Redirect) {
                handleError(result.destination)
            }
            setLoading(false)
        }
    }

    /**
     * Saves an empty list whatever the working list holds. On success it posts the type with a
     * false flag, then reloads from cache, which also clears the working list and hasChanges, and
     * emits BeneficiaryAdded.
     */
    fun deleteAllBeneficiaries() {
        setLoading(true)
        changeBeneficiariesInsuranceOnOffUC(
            viewModelScope,
            SaveBeneficiaries.SaveBeneficiariesParams(
                insurance.nuc,
                emptyList(),
                insuranceOnOffDetails.calendarYear
            )
        ) { response ->
            if (response is Result.Success<*>) {
                onOffStateLiveData.postValue(
                    Pair(
                        insuranceOnOffDetails.type,
                        false
                    )
                )
                refreshInsuranceFromCache()
                showBeneficiaryAdded()
            } else if (response is Result.Redirect) {
                handleError(response.destination)
            }
            setLoading(false)
        }
    }

    fun emitOperationId() {
        operationId?.let {
            navigationLiveData.postValue(Event(it))
        }
    }

    /**
     * Flips between the two states. The null branch leaves the state untouched.
     */
    fun toggleSectionState() {
        when (stateLiveData.value) {
            SectionState.Collapsed -> stateLiveData.postValue(SectionState.Expanded)
            SectionState.Expanded -> stateLiveData.postValue(SectionState.Collapsed)
            null -> Unit
        }
    }

    /**
     * Empties the working list and resets the change flag without republishing beneficiariesList.
     */
    fun clearBeneficiaries() {
        beneficiaries.clear()
        hasChanges.postValue(false)
    }

    /**
     * The flag comes from the saved details, not the working list, and the type is always CUSTOM.
     * The list, section and empty-state updates happen only when the working list is empty.
     */
    fun updateBeneficiariesOnOff() {
        onOffStateLiveData.postValue(
            Pair(
                ClientType.CUSTOM,
                insuranceOnOffDetails.beneficiaries.isNotEmpty()
            )
        )
        if (beneficiaries.isEmpty()) {
            beneficiariesListLiveData.postValue(beneficiaries)
            stateLiveData.postValue(SectionState.Collapsed)
            showBeneficiaryListEmpty()
        }
    }

    /**
     * The same list, collapse and empty-list steps as updateBeneficiariesOnOff, but with no
     * emptiness check and no onOffState update.
     */
    fun resetBeneficiariesState() {
        beneficiariesListLiveData.postValue(beneficiaries)
        stateLiveData.postValue(SectionState.Collapsed)
        showBeneficiaryListEmpty()
    }

    /**
     * Routes the four known actions. Any action's event name, handled or not, is recorded after
     * its handler runs.
     */
    fun handleAction(type: InsuranceAction) {
        when (type) {
            is InsuranceAction.BeneficiariesAction -> {
                loadBeneficiaries()
            }
            is InsuranceAction.HistoryAction -> {
                buildBeneficiaryItems()
            }
            is InsuranceAction.ActivateInsuranceAction -> {
                changeInsuranceOnOff(true)
            }
            is InsuranceAction.DeactivateInsuranceAction -> {
                changeInsuranceOnOff(false)
            }
            else -> {
                //do nothing
            }
        }
        type.eventName?.let { registerActionEvent(it) }
    }

    fun showBeneficiaryListEmpty() {
        mutableContentEvents.postValue(Event(ViewAction.ShowEmptyList))
    }

    private fun showBeneficiaryAdded() {
        mutableContentEvents.postValue(Event(ViewAction.BeneficiaryAdded))
    }

    fun showBeneficiaryList() {
        mutableContentEvents.postValue(Event(ViewAction.ShowBeneficiaryList))
    }

    fun showDetailLoading() {
        mutableContentEvents.postValue(Event(ViewAction.ShowLoading))
    }

    fun showBeneficiaryForm() {
        mutableContentEvents.postValue(Event(ViewAction.ShowBeneficiaryForm))
    }

    fun openBeneficiaryForm() {
        showBeneficiaryForm()
    }

    private fun showSpecialScreenDialog() {
        mutableContentEvents.postValue(
            Event(
                ViewAction.SpecialScreenDialog(ResourceStyle.DefaultStyle)
            )
        )
    }

    private fun showInsuranceDetail() {
        mutableContentEvents.postValue(
            Event(
                ViewAction.SpecialScreenDialog(
                    ResourceStyle.AccountStyle(insurance.nuc)
                )
            )
        )
    }

    /**
     * Posts the inverse of the given switch state, so a switch reported on opens the sheet with
     * isActive false.
     */
    fun showOnOffBottomSheet(stateSwitch: Boolean) {
        mutableContentEvents.postValue(Event(ViewAction.OpenInsuranceDetailOnOffBottomSheet(!stateSwitch)))
    }

    private fun showChangesSaved() {
        mutableContentEvents.postValue(Event(ViewAction.ChangesSaved))
    }

    fun showBeneficiariesLoaded() {
        mutableContentEvents.postValue(Event(ViewAction.BeneficiariesLoaded))
    }

    /**
     * Kotlin runs initializers in textual order, so every LiveData field above exists before this
     * coroutine posts to it. The year and month are parsed from formatted strings of the current
     * time.
     */
    init {
        val calendar = Calendar.getInstance()
        val timeInMillis = calendar.timeInMillis
        currentYear = DateFormatter.formatWithPattern(timeInMillis, "yyyy").toInt()
        currentMonth = DateFormatter.formatWithPattern(timeInMillis, "MM").toInt()
        viewModelScope.launch {
            val params = GetInsuranceByHashIdUC.InsuranceParams(notifHashID, true)
            getInsuranceByHashIdUC(params).collect {
                // The flow is collected for the view model's lifetime, and every Success starts a
                // fresh coverage fetch. The isInitialized check skips the title on a Loading that
                // arrives before any insurance is known. A Success that is not an on/off insurance
                // is ignored.
                if (it is app.banking.model.ViewState.Failure) {
                    handleError(it.cause)
                } else if (it is app.banking.model.ViewState.Loading && ::insurance.isInitialized) {
                    detailScreenLiveData.postValue(DetailState.TitleState(insurance.title))
                } else if (it is app.banking.model.ViewState.Success) {
                    // Only on/off insurances are handled by this screen
                    (it.data.insurance as? Insurance.OnOff)?.let { onOff ->
                        insurance = onOff
                        executeInsuranceOnOffDetailUC()
                    }
                }
            }
        }
    }

    /**
     * Expanded or collapsed state of the beneficiaries section, flipped by toggleSectionState.
     */
    sealed class SectionState {
        object Collapsed : SectionState()
        object Expanded : SectionState()
    }

    /**
     * Data carries the full VO and takes its title from it. TitleState carries only a title,
     * posted while coverage details load. hasData and hasTitle are fixed by each subclass.
     */
    sealed class DetailState(val hasData: Boolean, val hasTitle: Boolean, val title: String) {
        data class Data(val data: OnOffState) : DetailState(
            hasData = true,
            hasTitle = false,
            title = data.title
        )

        class TitleState(title: String) : DetailState(
            hasData = false,
            hasTitle = true,
            title = title
        )
    }
}
