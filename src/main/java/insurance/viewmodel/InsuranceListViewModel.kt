/*
 * Turns the client's insurance position into list sections for the insurance tab and turns taps on
 * those rows into navigation events. reloadInsurances collects the refresh flow, keeps the last
 * available position in insurances and publishes loading, empty, content or error through
 * stateData. The policy and on/off handlers and changeCoverageState look items up in that cached
 * position, so they ignore events until a load has succeeded. Navigation goes out as one-shot
 * events through the base class's content events, while bottomSheetData carries single-coverage
 * updates for the open coverages sheet.
 */
package insurance.viewmodel

import alert.coverage.CoverageList
import alert.coverage.MiniStatus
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
import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.Result
import app.benefit.model.Banner
import app.benefit.model.UiEvent as ListEvent
import app.benefit.model.ViewState as ListState
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.insurance.sections.InsuranceSectionBuilder
import app.insurance.usecase.RefreshSubscription
import app.insurance.usecase.SetInsuranceActivation
import app.insurance.usecase.SetInsuranceActivation.SetInsuranceActivationParams
import app.insurance2.CoverageOnOff
import app.insurance2.FlatRateInfo
import app.insurance2.PolicyDetail
import app.insurance3.InsurancePages
import app.mapper3.ProductVOMapper
import app.session.AppConfig
import app.ui.style.SpecialScreenInsuranceOnOffVO
import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO
import com.braroto.android_new_seguros.presentation.model.list.InsuranceItemListVO
import com.braroto.core2.deeplinks.DeeplinkUri
import kotlinx.coroutines.launch
import product.category.ProductType
import ui.errordialog.Event
import usecases.UseCase3

/**
 * The insurance tab of the overview: the client's insurance position (flat rate, offers, policies
 * and on/off insurances) as list sections, and what a tap on each of them opens. Written from its
 * fragment (InsuranceListFragment) and the list's rows, after the loan and investment lists.
 */
class InsuranceListViewModel(
    private val refreshSubscriptionUC: RefreshSubscription,
    private val coverageOnOffChangeStateUC: SetInsuranceActivation,
    private val localeWrapper: LanguageManager,
    private val configurationProvider: AppConfig,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<InsuranceListViewModel.ViewEvent, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Each state is wrapped in Event like every output here, and set with postValue so it can be
     * written from the flow's collecting coroutine on any thread.
     */
    private val mutableStateData = MutableLiveData<Event<State>>()
    val stateData: LiveData<Event<State>> = mutableStateData

    /** A row of the list changed: the new row and its position. */
    private val mutableCoveragesData = MutableLiveData<Event<Pair<ListState, Int>>>()
    val coveragesData: LiveData<Event<Pair<ListState, Int>>> = mutableCoveragesData

    /** A coverage of the open coverages sheet changed: the coverage and its position there. */
    private val mutableBottomSheetData = MutableLiveData<Event<Pair<MiniStatus, Int>>>()
    val bottomSheetData: LiveData<Event<Pair<MiniStatus, Int>>> = mutableBottomSheetData

    /** The last position loaded; null until the first answer. */
    private var insurances: FlatRateInfo.Available? = null

    /**
     * Shows the shimmer before any answer arrives; it is the same Empty state that a Loading
     * emission posts.
     */
    fun onViewReady() {
        mutableStateData.value = Event(State.Empty)
    }

    /**
     * Every emission of the refresh flow maps to one state: Loading to Empty, Success to the built
     * sections, and Failure to either the base class's action handling or an Error state.
     */
    fun reloadInsurances() {
        viewModelScope.launch {
            refreshSubscriptionUC(UseCase3.UseCaseEmpty()).collect { response ->
                when (response) {
                    is app.banking.model.ViewState.Loading -> mutableStateData.postValue(Event(State.Empty))
                    is app.banking.model.ViewState.Success -> postInsurances(response.data)
                    is app.banking.model.ViewState.Failure -> {
                        val cause = response.cause
                        // Exit and timeout-exit causes go to handleAction instead of the error
                        // view; any other failure shows Error, carrying null when the cause is not
                        // an ActionTarget.
                        when (cause?.type) {
                            FlowAction.EXIT_ACTION, FlowAction.TIMEOUT_EXIT_ACTION -> handleAction(cause)
                            else -> mutableStateData.postValue(Event(State.Error(cause as? ActionTarget)))
                        }
                    }
                }
            }
        }
    }

    /**
     * An answer that is not Available sets the cache to null, so later policy lookups find
     * nothing; it and an Available answer that builds no sections both post ShowEmpty.
     */
    private fun postInsurances(info: FlatRateInfo) {
        val available = info as? FlatRateInfo.Available
        insurances = available
        val items = available?.let {
            InsuranceSectionBuilder.INSTANCE.buildSections(it, localeWrapper.actualLocale, configurationProvider.appId)
        }
        mutableStateData.postValue(Event(if (items.isNullOrEmpty()) State.ShowEmpty else State.Content(items)))
        // The waiting deeplink is processed after the state is posted, on both empty and filled
        // answers, so a link into this tab runs once the list has data.
        deeplinkController.processEvent()
    }

    /**
     * Registers the global position screen for analytics in the business environment; it changes
     * no state.
     */
    fun openBusinessSection() {
        InsurancePages.posicionGlobal().also {
            registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    /** The empty list's icon and "more info": the insurance catalogue. */
    fun onInsuranceDetailClicked() {
        // Only a DeeplinkUri.Deeplink answer is navigated; any other kind of uri leaves the screen
        // as it is.
        deeplinkBuilder.navigateCatalogs(ProductType.INSURANCE.name) { uri ->
            if (uri is DeeplinkUri.Deeplink) uri.navigate(deeplinkController)
        }
    }

    /**
     * Routes a row event by the row's type; other row types are ignored. For a PlanDetail left
     * button with minValue null, the banner's button text falls back to the contract-request
     * string, and isEnabled is false while no position is cached.
     */
    fun onItemEvent(item: ListState, event: ListEvent, position: Int) {
        when (item) {
            is ListState.NotificationItem -> onPolicyEvent(item, event)
            is ListState.InsuranceOnOffSection -> onOnOffEvent(item, event)
            is ListState.InsuranceDetail ->
                post(ViewEvent.FlatRateDetailEvent(insurances, null))
            is ListState.State.CarouselState -> {
                // Only a root click on an AutoBanner with a urlAction opens a url; other banners
                // or events do nothing.
                val banner = (event as? ListEvent.RootViewClickEvent)?.item as? Banner.AutoBanner
                banner?.urlAction?.let { post(ViewEvent.OpenUrlEvent(it)) }
            }
            is ListState.State.PlanDetail -> when (event) {
                is ListEvent.LeftButtonClick -> post(
                    ViewEvent.FlatRateBannerEvent(
                        InsuranceItemListVO.Banner.FlatRate(
                            title = item.title,
                            style = item.description,
                            coverage = item.benefits,
                            isEnabled = insurances?.enabled == true,
                            detailBtn = item.minValue ?: app.res3.StringResources.flatRateContractRequest,
                            urlFlatRate = item.urlFlatRate
                        )
                    )
                )
                is ListEvent.RightButtonClick -> post(ViewEvent.OpenUrlEvent(item.urlFlatRate))
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * A root click and the add-to-flat-rate button use the row's notifyHashId directly, while the
     * primary button and NoArgEvent first look the policy up in the cached position and do nothing
     * when it is missing.
     */
    private fun onPolicyEvent(item: ListState.NotificationItem, event: ListEvent) {
        when (event) {
            is ListEvent.RootViewClickEvent -> post(ViewEvent.InsuranceDetailEvent(item.notifyHashId))
            is ListEvent.AddToFlatRateButtonClickEvent ->
                post(ViewEvent.FlatRateDetailEvent(insurances, item.notifyHashId))
            is ListEvent.PrimaryButtonClickEvent -> findPolicy(item.notifyHashId)?.let { policy ->
                post(ViewEvent.ManageBottomSheetEvent(ProductVOMapper.mapTypesManage(policy, insurances?.phone ?: "")))
            }
            is ListEvent.NoArgEvent -> findPolicy(item.notifyHashId)?.let { policy ->
                InsurancePages.coberturasOnOff().also {
                    // The coverages screen is registered for analytics before the sheet event is
                    // posted, and only when the policy was found.
                    registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
                }
                post(ViewEvent.CoveragesBottomSheetEvent(coverageListOf(policy), policy.notifyHashId, policy.apiId))
            }
            else -> Unit
        }
    }

    private fun onOnOffEvent(item: ListState.InsuranceOnOffSection, event: ListEvent) {
        // With no cached position every on/off event is dropped.
        val onOffItems = insurances?.items ?: return
        when (event) {
            is ListEvent.RootViewClickEvent -> (event.item as? Int)?.let { index ->
                onOffItems.getOrNull(index)?.let { post(ViewEvent.InsuranceOnOffDetailEvent(it.notifyHashId)) }
            }
            is ListEvent.SwitchChangeEvent -> onOffItems.getOrNull(event.index)?.let {
                // A switch change does not toggle anything here; like a row tap it opens the
                // on/off insurance's detail, and an index outside the cached items is ignored.
                post(ViewEvent.InsuranceOnOffDetailEvent(it.notifyHashId))
            }
            else -> Unit
        }
    }

    /**
     * A coverage switched in the coverages sheet of the policy [insuranceId] (its notifyHashId);
     * [policyId] is the policy's apiId. The sheet gets the bank's answer, or the unchanged coverage
     * back when the change fails.
     */
    fun changeCoverageState(insuranceId: String, policyId: String, position: Int, coverage: Boolean) {
        // An unknown policy, a policy without on/off coverages or a position outside them returns
        // without calling the bank, so the sheet gets no answer.
        val policy = findPolicy(insuranceId) ?: return
        val onOffCoverages = policy.onOffCoverages ?: return
        val current = onOffCoverages.getOrNull(position) ?: return
        coverageOnOffChangeStateUC(viewModelScope, SetInsuranceActivationParams(policyId, current.apiId, coverage)) {
            // On success the changed coverage replaces the cached one only when the list is a
            // MutableList, so a reopened sheet shows it; on failure the unchanged coverage is
            // posted so the sheet's switch returns to its old value. Other results post nothing.
            if (it is Result.Success<*>) {
                val changed = it.data as CoverageOnOff
                (onOffCoverages as? MutableList)?.set(position, changed)
                mutableBottomSheetData.postValue(Event(ProductVOMapper.mapCoverageStatus(changed, localeWrapper.actualLocale, configurationProvider.appId) to position))
            } else if (it is Result.Failure) {
                mutableBottomSheetData.postValue(Event(ProductVOMapper.mapCoverageStatus(current, localeWrapper.actualLocale, configurationProvider.appId) to position))
            }
        }
    }

    /**
     * A policy with null on/off coverages gives an empty list for the sheet.
     */
    private fun coverageListOf(policy: PolicyDetail) = CoverageList(
        coveragesList = policy.onOffCoverages.orEmpty().map {
            ProductVOMapper.mapCoverageStatus(it, localeWrapper.actualLocale, configurationProvider.appId)
        }
    )

    /**
     * Returns the first policy whose notifyHashId matches, or null while no position is cached.
     */
    private fun findPolicy(notifyHashId: String): PolicyDetail? =
        insurances?.conditions?.find { it.notifyHashId == notifyHashId }

    /**
     * Every navigation event goes through the base class's content events, wrapped in Event and
     * set with postValue.
     */
    private fun post(event: ViewEvent) = mutableContentEvents.postValue(Event(event))

    /**
     * Empty is loading, ShowEmpty the no-insurance view, Content the sections and Error a failed
     * load; the query methods below are what the fragment reads.
     */
    sealed class State {
        /** Loading: the shimmer shows. */
        object Empty : State()

        /** The client has no insurance to show. */
        object ShowEmpty : State()

        data class Content(val items: List<ListState>) : State()

        // The error is null when the failure cause was not an ActionTarget.
        data class Error(val error: ActionTarget?) : State()

        fun isEmptyState() = this is Empty
        // As the list fragment reads them: isShowEmptyState shows the list, isContentState the empty view.
        fun isShowEmptyState() = this is Content
        fun isContentState() = this is ShowEmpty
        fun isErrorState() = this is Error
    }

    /**
     * Subclassing UiError lets these events travel through the base class's content events.
     */
    sealed class ViewEvent : BaseViewModel.UiError() {
        data class FlatRateBannerEvent(val data: InsuranceItemListVO.Banner.FlatRate) : ViewEvent()
        /**
         * insurance is null when opened from the flat rate row, and a policy's notifyHashId when
         * adding that policy to the flat rate.
         */
        data class FlatRateDetailEvent(val flatRate: FlatRateInfo.Available?, val insurance: String?) : ViewEvent()
        data class OpenUrlEvent(val url: String) : ViewEvent()
        data class SpecialScreenEvent(val content: SpecialScreenInsuranceOnOffVO) : ViewEvent()
        data class InsuranceDetailEvent(val insurance: String) : ViewEvent()
        data class InsuranceOnOffDetailEvent(val insurance: String) : ViewEvent()
        /**
         * insuranceId is the policy's notifyHashId and policyId its apiId; the sheet hands both
         * back to changeCoverageState.
         */
        data class CoveragesBottomSheetEvent(
            val coverages: CoverageList,
            val insuranceId: String,
            val policyId: String
        ) : ViewEvent()
        /**
         * Built from the policy with the cached phone, or an empty phone when the position has
         * none.
         */
        data class ManageBottomSheetEvent(val options: TypesManageVO) : ViewEvent()
    }
}
