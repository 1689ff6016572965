/*
 * Loads the user's investment holdings into a state LiveData and turns screen actions into broker
 * URLs, deeplinks and analytics events. executeInvestmentsListData collects a flow of ViewState
 * values. Loading toggles the base loader, and Success maps the sections with the current locale
 * and drops holdings whose limit is zero. Failure goes either to base error handling or to an
 * Error state. One-off navigation leaves through mutableContentEvents as InvestmentsListEffect
 * values, and goToMoreInfo needs initMoreInfoUrl to have been called first.
 */
package app.exitaction

import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.banking.model.ActionTarget
import app.banking.model.FlowAction
import app.banking.model.Result
import app.banking.model.ViewState
import app.broker.url.GetUrlBrokerUC
import app.date.LanguageManager
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import app.investment.InvestmentAction
import app.investments.portfolio.Holding
import app.investments.portfolio.Item
import app.mapping5.ResponseMapper
import app.plan.navigation.ScreenConfigFactory
import app.usecase6.LoadUnreadCountUseCase
import ui.errordialog.Event
import com.braroto.core2.deeplinks.DeeplinkUri
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import product.category.ProductType
import analytics.tracking.AnalyticsMetric
import usecases.UseCaseParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale

class InvestmentsListViewModel(
    private val localeWrapper: LanguageManager,
    private val getInvestmentsUC: LoadUnreadCountUseCase,
    private val getUrlBrokerUC: GetUrlBrokerUC,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val deeplinkController: DeeplinkController,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
) : BaseViewModel<InvestmentsListViewModel.InvestmentsListEffect, UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {
    /**
     * Kept private; observers get it read-only through getLiveState.
     */
    private val state = MutableLiveData<InvestmentsListState>()
    /**
     * Reading it before initMoreInfoUrl throws UninitializedPropertyAccessException.
     */
    lateinit var moreInfoUrl: String

    fun executeInvestmentsListData() {
        // Each call, including each refresh, starts a new collection in viewModelScope, which is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            getInvestmentsUC.invoke(UseCaseParams.Empty()).collect { response ->
                when (response) {
                    is app.banking.model.ViewState.Loading -> setLoading(true)
                    is app.banking.model.ViewState.Success -> {
                        setLoading(false)
                        // filterNot drops only limits exactly equal to 0, so negative limits still
                        // reach postItems.
                        postItems(
                            ResponseMapper
                                .transformSections(
                                    response.data,
                                    localeWrapper.locale
                                ).filterNot { it.limit == 0 }
                        )
                    }
                    is app.banking.model.ViewState.Failure -> {
                        setLoading(false)
                        val cause = response.cause
                        // Exit-type causes go to the base handler, while every other cause,
                        // including a null one, becomes an Error state; a cause that is not an
                        // ActionTarget is posted as Error(null).
                        when (cause?.type) {
                            FlowAction.TIMEOUT_EXIT_ACTION, FlowAction.EXIT_ACTION ->
                                handleError(cause)
                            else -> postError(cause as? ActionTarget)
                        }
                    }
                }
            }
        }
    }

    fun loadBrokerUrl(action: InvestmentAction, identifier: String? = null) {
        setLoading(true)
        // invokeIn runs the use case in viewModelScope and delivers the Result to the lambda
        // below.
        getUrlBrokerUC.invokeIn(
            viewModelScope,
            GetUrlBrokerUC.BrokerUrlParams(identifier, action)
        ) { resultUrl ->
            when (resultUrl) {
                is Result.Success ->
                    mutableContentEvents.value =
                        Event(InvestmentsListEffect.GoToWebsite(resultUrl.data))
                is Result.Failure -> handleError(resultUrl.error)
            }
            // Placed after the when so the loader is hidden after both success and failure.
            setLoading(false)
        }
    }

    fun getLiveState(): LiveData<InvestmentsListState> = state

    fun openMarkets() {
        loadBrokerUrl(InvestmentAction.MARKETS)
        trackAction("InversionesBrokerMercados")
    }

    /**
     * Plain and reference items open a broker page for their identifier and log an action.
     * Transfer items navigate inside the app with no broker call or tracking.
     */
    fun onInvestmentClicked(vo: Item) {
        when (vo) {
            is Item.PlainItem -> {
                loadBrokerUrl(InvestmentAction.DETAIL_FUND, vo.identifier)
                trackAction("InversionesBrokerDetalleFondo")
            }
            is Item.TransferItem -> {
                mutableContentEvents.value =
                    Event(InvestmentsListEffect.GoToPlanDetail(vo))
            }
            is Item.ReferenceItem -> {
                loadBrokerUrl(InvestmentAction.DETAIL_STOCKS, vo.identifier)
                trackAction("InversionesBrokerDetalleValor")
            }
        }
    }

    fun openPortfolio() {
        loadBrokerUrl(InvestmentAction.PORTFOLIO)
        trackAction("InversionesBrokerFondos")
    }

    fun openStocks() {
        loadBrokerUrl(InvestmentAction.OP_STOCKS)
        trackAction("InversionesBrokerValores")
    }

    fun goToMoreInfo() {
        mutableContentEvents.value = Event(InvestmentsListEffect.GoToWebsite(moreInfoUrl))
    }

    fun openInvestmentDeeplink() {
        deeplinkBuilder.navigateCatalogs(
            ProductType.INVESTMENT.name) { deepLink ->
            if (deepLink is DeeplinkUri.Deeplink) {
                deepLink.navigate(deeplinkController)
            }
        }
    }

    fun refresh() {
        executeInvestmentsListData()
    }

    fun initMoreInfoUrl(moreInfoUrl: String) { this.moreInfoUrl = moreInfoUrl }

    fun trackScreen(scr: String) {
        // Screens for which the factory returns null record no event.
        ScreenConfigFactory.createScreenConfig(scr)
            ?.let {
                this.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
            }
    }

    @Suppress("SpreadOperator")
    private fun postError(error: ActionTarget?) =
        state.postValue(InvestmentsListState.Error(error))

    private fun postItems(investmentsList: List<Holding>) {
        // Counts positive limits, but Data still gets the whole list. For example, limits [5, -1]
        // give Data with both holdings, while [-1] alone gives EmptyState.
        val itemsFiltered = investmentsList.count { it.limit > 0 }
        val newState = when {
            itemsFiltered == 0 -> InvestmentsListState.EmptyState
            else -> InvestmentsListState.Data(investmentsList, localeWrapper.locale)
        }
        // Assigning value directly, unlike postValue, must happen on the main thread.
        state.value = newState
    }

    sealed class InvestmentsListState {
        data class Data(
            val investmentsDataList: List<Holding>,
            val currencyLocale: Locale,
        ) : InvestmentsListState()

        object EmptyState : InvestmentsListState()

        data class Error(
            val error: ActionTarget?,
        ) : InvestmentsListState()
    }

    /**
     * These navigation effects extend UiError because the base view model's first type parameter
     * is bound to this class.
     */
    sealed class InvestmentsListEffect : UiError() {

        data class GoToWebsite(val url: String) : InvestmentsListEffect()

        data class GoToPlanDetail(val vo: Item.TransferItem) : InvestmentsListEffect()
    }
}
