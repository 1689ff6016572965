/*
 * Keeps the filter and request state for a virtual card list screen, loads the cards through
 * GetCardConditionsUseCase and reports results through LiveData streams. The filter lives in
 * request, built by loadDefaultFilter and changed by setPeriod, setVirtualFilter and the date
 * setters. loadCards sends requestState.request instead, which setCardId creates and setCardAlias
 * replaces with an EditRequest wrapping the filter. setCardId must run before initialize,
 * openCardSettings or openCardDetail, because they read the lateinit cardId. Dates are held in
 * epoch seconds inside requests and in epoch milliseconds in periodRangeState.
 */
package selrelio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.card.StateFilter
import app.card.VirtualCard
import app.card.VirtualCardListRequest
import app.card.vo.RequestState as RequestStateVO
import app.card.vo.VirtualFilterType
import app.errors.ErrorRetryPolicy
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import card.operations.GetCardConditionsUseCase
import ui.errordialog.Event
import java.util.Calendar

class VirtualCardListViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val getSelreLioListUC: GetCardConditionsUseCase
) : BaseViewModel<VirtualCardListViewModel.Action, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Null until loadDefaultFilter builds it; while null, the setters that use request?.copy leave
     * it null.
     */
    private var request: VirtualCardListRequest? = null
    private var isLoading = false
    private var alias: String? = null
    private var isLoggedIn = false
    /**
     * Reading this before setCardId throws UninitializedPropertyAccessException.
     */
    private lateinit var cardId: String
    /**
     * The request that loadCards sends; while it is null, loadCards makes no call.
     */
    private var requestState: RequestState? = null

    private var isReadyToRequest = true

    private val _cardsState = MutableLiveData<UiState>()
    val cardsState: LiveData<UiState>
        get() = _cardsState

    private val _typeOptions = MutableLiveData<Event<List<RequestStateVO>>>()
    val typeOptions: LiveData<Event<List<RequestStateVO>>>
        get() = _typeOptions

    private val _statusOptions = MutableLiveData<Event<List<StateFilter>>>()
    val statusOptions: LiveData<Event<List<StateFilter>>>
        get() = _statusOptions

    private val _periodRangeState = MutableLiveData<Event<Pair<Long, Long>>>()
    val periodRangeState: LiveData<Event<Pair<Long, Long>>>
        get() = _periodRangeState

    private val _selectedFilter = MutableLiveData<Event<VirtualCardListRequest>>()
    val selectedFilter: LiveData<Event<VirtualCardListRequest>>
        get() = _selectedFilter

    private val _aliasResult = MutableLiveData<Event<String>>()
    val aliasResult: LiveData<Event<String>>
        get() = _aliasResult

    /** Returns (now, [monthsAgo] months earlier) in epoch millis. */
    private fun getPeriodRange(monthsAgo: Int): Pair<Long, Long> {
        // With monthsAgo = 2 and a current time of March 15, first is March 15 and second is
        // January 15, both in milliseconds; callers use second as the start and first as the end.
        val calendar = Calendar.getInstance()
        val currentDate = calendar.timeInMillis

        val calendarMonth = Calendar.getInstance()
        calendarMonth.add(Calendar.MONTH, monthsAgo * -1)
        val monthAgo = calendarMonth.timeInMillis
        return Pair(currentDate, monthAgo)
    }

    fun loadDefaultFilter() {
        val periodRange = getPeriodRange(MONTH_WEEK_AGO)
        request?.let {
            _selectedFilter.value = Event(it)
            // Request dates are in seconds, so an initDate of 1_700_000_000 becomes
            // 1_700_000_000_000 ms; a null date falls back to the computed two-month range.
            _periodRangeState.value = Event(
                Pair(
                    _selectedFilter.value?.peekContent()?.initDate?.times(
                        MILI_SECONDS
                    )
                        ?: periodRange.second,
                    _selectedFilter.value?.peekContent()?.endDate?.times(MILI_SECONDS)
                        ?: periodRange.first
                )
            )
        } ?: run {
            // The first call builds an Active, two-month filter; dividing by 1000 drops the
            // sub-second part, and selectedFilter is not emitted on this path.
            request = VirtualCardListRequest(
                cardId = cardId,
                initDate = periodRange.second.div(MILI_SECONDS),
                endDate = periodRange.first.div(MILI_SECONDS),
                periodData = MONTH_WEEK_AGO,
                stateFilter = StateFilter.Active
            )
            _periodRangeState.value = Event(Pair(periodRange.second, periodRange.first))
        }
    }

    private fun loadTypeOptions() {
        // The four options are emitted in this fixed order.
        _typeOptions.value = Event(
            listOf(
                RequestStateVO.Idle,
                RequestStateVO.Success,
                RequestStateVO.Loading,
                RequestStateVO.Failure
            )
        )
    }

    private fun loadStatusOptions() {
        _statusOptions.value = Event(
            listOf(
                StateFilter.Active,
                StateFilter.Expired,
                StateFilter.Canceled,
                StateFilter.Realized
            )
        )
    }

    fun initialize() {
        // If request is still null, loadDefaultFilter reads cardId, so setCardId must already have
        // run.
        loadTypeOptions()
        loadStatusOptions()
        loadDefaultFilter()
    }

    fun emitReset() {
        // Sent on the content event stream inherited from BaseViewModel.
        mutableContentEvents.value = Event(Action.Reset)
    }

    fun openCardSettings() {
        mutableContentEvents.value = Event(Action.OpenCardSettings(cardId))
    }

    fun setPeriod(monthsAgo: Int) {
        val periodRange = getPeriodRange(monthsAgo)
        // When request is null, only the period range is emitted.
        request = request?.copy(
            initDate = periodRange.second.div(MILI_SECONDS),
            endDate = periodRange.first.div(MILI_SECONDS),
            periodData = monthsAgo
        )
        _periodRangeState.value = Event(Pair(periodRange.second, periodRange.first))
    }

    fun setVirtualFilter(virtualFilterTypeVO: VirtualFilterType) {
        request?.let {
            request = it.copy(
                stateFilter = if (virtualFilterTypeVO.isChecked) virtualFilterTypeVO.type else null
            )
        }
    }

    fun applyCardAlias() {
        // Runs only when no load is in progress and a previous successful load stored an alias.
        // The alias is written into the request inside requestState, changing it in place.
        if (!isLoading && alias != null) {
            requestState?.let {
                it.request.moreData = alias
            }
            loadCards()
        }
    }

    fun navigateToSearch() {
        registerScreenEvent(SCREEN_ID_SEARCH)
    }

    fun navigateToDetail() {
        registerScreenEvent(SCREEN_ID_DETAIL)
    }

    fun openCardDetail(virtualCard: VirtualCard) {
        this.mutableContentEvents.value =
            Event(Action.OpenCardDetail(cardId, virtualCard))
    }

    /**
     * isRefreshing is passed through unchanged as the first element of the Loaded pair.
     */
    fun loadCards(isRefreshing: Boolean = false) {
        isLoading = true
        requestState?.let { requestState ->
            setLoading(true)

            getSelreLioListUC.invokeIn(
                this.viewModelScope,
                GetCardConditionsUseCase.CardConditionsRequest(requestState.request)
            ) { result ->
                this.setLoading(false)
                when (result) {
                    is Result.Success -> {
                        // The moreData of each successful response becomes the alias that
                        // applyCardAlias sends later.
                        this.setAlias(result.data.moreData)
                        // postValue is used because the callback may not run on the main thread.
                        _cardsState.postValue(
                            if (result.data.virtualCardList?.isNotEmpty() == true) {
                                UiState.Loaded(
                                    Pair(
                                        isRefreshing,
                                        result.data.virtualCardList ?: arrayListOf()
                                    )
                                )
                            } else {
                                // For an empty result, the kind of request decides the state: a
                                // CreateRequest gives Created and an EditRequest gives Updated.
                                when (requestState) {
                                    is RequestState.CreateRequest -> UiState.Created
                                    is RequestState.EditRequest -> UiState.Updated
                                }
                            }
                        )
                    }
                    is Result.Redirect -> this.handleError(result.destination)
                    else -> {
                    }
                }
                // Failures other than Redirect fall through to here without emitting any state.
                setLoading(false)
            }
        }
    }

    fun setCardAlias(alias: String) {
        // Without a filter request, no alias is stored, but loadCards still runs with the current
        // requestState.
        request?.let { request ->
            request.cardAlias = alias.takeIf { it.isNotEmpty() }
            // An empty alias is stored as null but emitted as an empty string.
            _aliasResult.value = Event(request.cardAlias ?: "")
            // From now on loadCards sends this filter request instead of the one made by
            // setCardId.
            requestState = RequestState.EditRequest(request)
        }
        loadCards(true)
    }

    fun setCardId(cardId: String) {
        this.cardId = cardId
        // This replaces any EditRequest with a fresh request that has only the card id and the
        // Active filter.
        requestState = RequestState.CreateRequest(
            VirtualCardListRequest(
                cardId,
                stateFilter = StateFilter.Active
            )
        )
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
    }

    fun setAlias(moreData: String?) {
        this.alias = moreData
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun setReady(isReadyToRequest: Boolean) {
        this.isReadyToRequest = isReadyToRequest
    }

    fun getLoggedIn() = this.isLoggedIn

    fun refreshAlias() {
        // Emits an empty string when there is no filter or no alias.
        val alias = request?.cardAlias ?: ""
        _aliasResult.value = Event(alias)
        loadCards(true)
    }

    fun setFromDate(time: Long) {
        // time is in milliseconds; the request keeps seconds.
        request = request?.copy(initDate = time / MILI_SECONDS)
    }

    fun setToDate(time: Long) {
        request = request?.copy(endDate = time / MILI_SECONDS)
    }

    fun getReady() = this.isReadyToRequest

    /**
     * Action is the content event type given to BaseViewModel.
     */
    sealed class Action : BaseViewModel.UiError() {
        object Reset : Action()
        class OpenCardSettings(val cardId: String) : Action()
        /**
         * cardNumber receives the cardId of this view model.
         */
        class OpenCardDetail(val cardNumber: String, val virtualCard: VirtualCard) : Action()
    }

    /**
     * The subclass records whether the request comes from setCardId or from setCardAlias.
     */
    sealed class RequestState(val request: VirtualCardListRequest) {
        class CreateRequest(request: VirtualCardListRequest) : RequestState(request)
        class EditRequest(request: VirtualCardListRequest) : RequestState(request)
    }

    sealed class UiState {
        /**
         * first is the isRefreshing flag from loadCards and second is the non-empty card list.
         */
        class Loaded(val result: Pair<Boolean, List<VirtualCard>>) : UiState()
        object Updated : UiState()
        object Created : UiState()
    }

    companion object {
        /**
         * The default period length in months used by loadDefaultFilter.
         */
        private const val MONTH_WEEK_AGO = 2
        /**
         * Divisor between epoch milliseconds and the epoch seconds kept in requests.
         */
        private const val MILI_SECONDS = 1000L
        /**
         * Screen ids passed to registerScreenEvent by navigateToSearch and navigateToDetail.
         */
        private const val SCREEN_ID_SEARCH = "TJVirtualListadoBusqueda"
        private const val SCREEN_ID_DETAIL = "TJVirtualDetalle"
    }
}
