/*
 * Loads a plan's movements page by page, using a cursor returned by each response. At creation it
 * publishes the header locales and the plan detail, then requests the first page. Each success
 * stores the new cursor, appends the mapped movements to one growing list and republishes that
 * list. onLoadMore requests another page only when no request is in flight and the last response
 * returned a cursor. Both loadingMovements and canLoadMore are recomputed at the end of every
 * callback, and Empty or Cached states are posted along the way.
 */
package app.exitaction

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
import app.action.BaseViewModel.UiError
import app.action.BaseViewModel.UiEvent
import app.banking.model.Result
import app.broker.url.FetchDeferredPlanUseCase
import app.concept.InitAdapterVO
import app.concept.MovementModels
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.investments.portfolio.Item
import app.mapping5.ResponseMapper
import app.plan.navigation.ScreenConfigFactory
import ui.errordialog.Event
import java.util.Locale

class PlanMovementsViewModel(
    private val planItemVO: Item.TransferItem,
    private val localeWrapper: LanguageManager,
    private val getMovementsPlanUC: FetchDeferredPlanUseCase,
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase
) : BaseViewModel<PlanMovementsViewModel.PlanMovementsEvent, UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    /**
     * Set true while a request runs, so onLoadMore cannot start an overlapping one.
     */
    private var loadingMovements = false
    /**
     * Null before the first response, which makes the request fetch the first page; afterwards it
     * holds the cursor from the latest success.
     */
    private var nextCursor: String? = null
    private var canLoadMore = false

    private val eventLiveData = MutableLiveData<Event<PlanMovementsState>>()
    val state get() = eventLiveData as LiveData<Event<PlanMovementsState>>

    /**
     * Holds every page received so far; the same list instance is handed to movementsLiveData on
     * each update.
     */
    private val movements = mutableListOf<MovementModels.PlanMovementVO>()
    private val movementsLiveData = MutableLiveData<List<MovementModels.PlanMovementVO>>()
    val movementsState get() = movementsLiveData as LiveData<List<MovementModels.PlanMovementVO>>

    private val headerLiveData = MutableLiveData<InitAdapterVO>()
    val headerState: LiveData<InitAdapterVO> = headerLiveData

    private val planDetailLiveData = MutableLiveData<PlanDetailVO>()
    val planDetailState get() = planDetailLiveData as LiveData<PlanDetailVO>

    init {
        // Assigned directly through value rather than posted, so it is already set before init
        // finishes; this assignment requires the main thread.
        headerLiveData.value = InitAdapterVO(
            localeWrapper.getActualLocale(),
            localeWrapper.getLocale()
        )
        planDetailLiveData.postValue(PlanDetailVO(planItemVO, localeWrapper.getLocale()))
        loadMovements()
    }

    private fun loadMovements() {
        loadingMovements = true

        // Cached is posted only before follow-up pages, never before the first request.
        if (nextCursor != null) {
            eventLiveData.postValue(Event(PlanMovementsState.Cached))
        }

        getMovementsPlanUC(
            viewModelScope,
            FetchDeferredPlanUseCase.Params(
                planItemVO.identifier,
                nextCursor
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // The cursor is overwritten even when the response carries no movements.
                    nextCursor = result.data.sequenceId
                    result.data.movements?.let {
                        movements.addAll(it.map { m -> ResponseMapper.transformDetail(m, localeWrapper.getLocale()) })
                        movementsLiveData.value = movements
                        loadingMovements = false
                        canLoadMore = nextCursor != null
                    } ?: run {
                        // An empty first page posts Empty. The canLoadMore values set in this
                        // block are replaced by the assignment after the when.
                        if (nextCursor == null) {
                            canLoadMore = true
                            eventLiveData.postValue(Event(PlanMovementsState.Empty))
                        } else {
                            canLoadMore = false
                        }
                    }
                }

                is Result.Redirect -> {
                    // A redirect leaves the cursor unchanged, so a later onLoadMore asks for the
                    // same page again.
                    handleError(result.destination)
                }
            }
            loadingMovements = false
            // More pages remain while the response returns a cursor
            canLoadMore = nextCursor != null
        }
    }

    fun onOpenPlanContribution() {
        mutableContentEvents.postValue(Event(PlanMovementsEvent.OpenPlanContribution(planItemVO)))
    }

    fun onLoadMore() {
        // Ignored while a request is in flight or after a response with no cursor.
        if (!loadingMovements && canLoadMore) {
            loadMovements()
        }
    }

    data class PlanDetailVO(val plan: Item.TransferItem, val currencyLocale: Locale)

    sealed class PlanMovementsEvent : UiError() {
        data class OpenPlanContribution(val planItemVO: Item.TransferItem) : PlanMovementsEvent()
    }

    fun logScreen(scr: String) {
        ScreenConfigFactory.createScreenConfig(scr)?.apply {
            registerScreenEvent(
                name, params, AnalyticsMetric.Environment.BUSINESS
            )
        }
    }

    sealed class PlanMovementsState {
        object Empty : PlanMovementsState()
        object Cached : PlanMovementsState()
    }
}
