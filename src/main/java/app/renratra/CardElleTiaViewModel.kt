/*
 * Drives a card's ElleTia screen for one card hash. Construction reads the card from cache
 * synchronously and posts EmptyDeferState when none is found. Navigation requests (amortize,
 * RenraTra, special buy detail) go out as one-shot Event values on the base class's
 * contentUiState. The purchase list goes through the separate stateLiveData, fed by collecting
 * queryUseCase's flow. reloadRenraTra works only after loadCard has found a card, because it needs
 * that card's number.
 */
package app.renratra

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
import app.banking.model.ViewState
import app.card.screens.CardScreenMapper
import app.card.vo.ElleTiaListItemVO as DeferredPurchaseItem
import app.color.mapping.toListItemVO
import app.date.LanguageManager
import app.errors.ErrorRetryPolicy
import app.session.AppConfig
import app.usecase.CardHashCheckUseCase
import app.usecase.DateRangeUseCase
import app.usecase.GetCardPurchase
import card.operations.GetCardByHashUC
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import kotlinx.coroutines.launch
import statement.ElleTia
import statement.RenraTraQueryResponse
import ui.errordialog.Event

/**
 * The first six dependencies go straight to BaseViewModel, which supplies contentUiState,
 * handleError and registerScreenEvent; the rest are kept in the fields below.
 */
class CardElleTiaViewModel(cardHashId: String,
                                 errorHandler: ErrorRetryPolicy,
                                 isLoggedUC: IsEnabledUseCase,
                                 isSessionExpiredUC: CheckFlagUseCase,
                                 clearCacheSessionUC: VoidUseCase,
                                 registerActionEvent: SendEventUseCase,
                                 registerScreenEvent: SendScreenUseCase,
                                 localeWrapper: LanguageManager,
                                 configurationProvider: AppConfig,
                                 getDeferlPurchasesQueryUC: DateRangeUseCase,
                                 getCardFromCacheByHashIdUC: GetCardByHashUC,
                                 getCardElleTiaFromCacheByIdUC: GetCardPurchase,
                                 removeCardRenraTraUC: CardHashCheckUseCase) : BaseViewModel<CardElleTiaViewModel.CardDeferState, BaseViewModel.UiEvent>(
    errorHandler, isLoggedUC, isSessionExpiredUC, clearCacheSessionUC, registerActionEvent, registerScreenEvent
) {

    val cardHashId: String = cardHashId
    val localeWrapper: LanguageManager = localeWrapper
    val configurationProvider: AppConfig = configurationProvider
    val queryUseCase: DateRangeUseCase = getDeferlPurchasesQueryUC
    private val getCardFromCacheUseCase: GetCardByHashUC = getCardFromCacheByHashIdUC
    private val getElleTiaFromCacheUseCase: GetCardPurchase = getCardElleTiaFromCacheByIdUC
    private val removeRenraTraUseCase: CardHashCheckUseCase = removeCardRenraTraUC

    /**
     * Holds list state apart from contentUiState; since it is not wrapped in Event, LiveData's
     * retained last value is redelivered to each new observer.
     */
    private val stateLiveData: MutableLiveData<DeferListState> = MutableLiveData()
    val stateObservable: LiveData<DeferListState> get() = stateLiveData

    /**
     * Stays null when the cache has no card for cardHashId; reloadRenraTra then does nothing and
     * showRenraTra passes the null on.
     */
    private var card: CardModel? = null
    /**
     * Assigned only by a Success emission in loadElleTiaList; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var elleTiaList: List<ElleTia>

    /**
     * loadCard must run first, since the null check below reads the card it fills.
     */
    init {
        loadCard()

        // No cached card for this hash: show the empty state
        if (card == null) {
            contentUiState().postValue(Event(CardDeferState.EmptyDeferState))
        }
    }

    fun removeRenraTra() {
        removeRenraTraUseCase.invokeIn(viewModelScope, CardHashCheckUseCase.Params(cardHashId))
    }

    /**
     * Synchronous cache read that overwrites card, possibly with null; calling it again does not
     * repost the empty state.
     */
    fun loadCard() {
        card = getCardFromCacheUseCase.run(GetCardByHashUC.Params(cardHashId))
    }

    /**
     * The cache lookup needs both the card hash and the purchase id; when it returns null no state
     * is posted and the screen stays as it was.
     */
    fun showAmortize(specialPurchaseId: String) {
        val elleTia: ElleTia? = getElleTiaFromCacheUseCase.execute(GetCardPurchase.Params(cardHashId, specialPurchaseId))

        if (elleTia != null) {
            val state = CardDeferState.Amortize(cardHashId, elleTia)
            contentUiState().postValue(Event(state))
        }
    }

    fun showRenraTra() {
        contentUiState().postValue(Event(CardDeferState.RenraTra(card)))
    }

    fun showSpecialBuyDetail(itemVO: DeferredPurchaseItem) {
        val state = CardDeferState.SpecialBuyDetail(itemVO)
        contentUiState().postValue(Event(state))
    }

    /**
     * Takes the card number from the cached card; with no card, no query is started.
     */
    fun reloadRenraTra() {
        card?.let {
            loadElleTiaList(it.cardNumber)
        }
    }

    /**
     * mapDeferredDetail returns null for tags it does not map, and then no screen event is sent.
     */
    fun sendTrackingEvent(metricTag: String) {
        val metric = CardScreenMapper.mapDeferredDetail(metricTag)
        metric?.let {
            registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    /**
     * Each call launches a new collector in viewModelScope. Loading posts NoDeferListState,
     * Success replaces elleTiaList and posts it as list items formatted with the current locale
     * and app id, and Failure goes to handleError; other states are ignored.
     */
    fun loadElleTiaList(cardNumber: String) {
        var params = DateRangeUseCase.Params(cardHashId, cardNumber, null, null)

        viewModelScope.launch {
            queryUseCase.invoke(params).collect { viewState ->
                if (viewState is app.banking.model.ViewState.Success<*>) {
                    // The cast assumes Success carries a RenraTraQueryResponse; any other payload
                    // throws ClassCastException inside the coroutine.
                    val elleTiaQueryResponse: RenraTraQueryResponse = viewState.data as RenraTraQueryResponse
                    elleTiaList = elleTiaQueryResponse.renraTra

                    stateLiveData.postValue(DeferListState.Data(elleTiaList.map {
                        it.toListItemVO(localeWrapper.locale, configurationProvider.appId)
                    }))
                } else if (viewState is app.banking.model.ViewState.Failure) {
                    handleError(viewState.cause)
                } else if (viewState is app.banking.model.ViewState.Loading) {
                    stateLiveData.postValue(DeferListState.NoDeferListState)
                }
            }
        }
    }

    /**
     * Subclasses UiError so these states fit BaseViewModel's first type parameter and travel
     * through contentUiState.
     */
    sealed class CardDeferState : BaseViewModel.UiError() {
        object EmptyDeferState : CardDeferState()
        data class Amortize(val cardHashId: String, val elleTia: ElleTia) : CardDeferState()
        data class RenraTra(val card: CardModel?) : CardDeferState()
        data class SpecialBuyDetail(val buyDetailItemVO: DeferredPurchaseItem) : CardDeferState()
    }

    sealed class DeferListState {
        data class Data(val list: List<DeferredPurchaseItem>) : DeferListState()
        object NoDeferListState : DeferListState()
    }
}
