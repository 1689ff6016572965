/*
 * Keeps the card list taken from a cached flow, turns screen actions into one-shot content events
 * or deeplink navigation, and switches a card on or off through two services. observeCards fills
 * cardsLiveData, and onCardSelected, showCardDetail, onCardOperation and toggleCard read the
 * latest posted list by position. Until a Success has been posted, those four do nothing.
 * Favorites, other operations and catalog callbacks all end at deeplinkController.
 */
package selrelio.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.BaseViewModel
import app.banking.model.Result
import app.banking.model.ViewState
import app.deeplink.ui.DeeplinkController
import app.deeplink.ui.DeeplinkNavigator
import app.deeplink.ui.navigate
import app.errors.ErrorRetryPolicy
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.card.screens.DeeplinkNavigator as CardDeeplinks
import card.operations.GetCardsFromCacheUC
import card.operations.MovementService
import card.operations.ReceiptService
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.OtherOperationsActionView
import com.braroto.core2.deeplinks.DeeplinkUri
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import product.category.ProductType
import ui.errordialog.Event
import usecases.UseCaseParams.UseCaseEmpty

/**
 * The first six constructor arguments go only to BaseViewModel; the remaining five are kept for
 * card loading, switching and navigation.
 */
class CardsViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val getCardsFromCacheUC: GetCardsFromCacheUC,
    private val turnOnCardUC: ReceiptService,
    private val turnOffCardUC: MovementService,
    private val deeplinkController: DeeplinkController,
    private val deeplinkBuilder: DeeplinkNavigator
) : BaseViewModel<CardsViewModel.CardsState, BaseViewModel.UiEvent>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * Holds the last list posted by observeCards; the index arguments of the other methods are
     * positions in this list.
     */
    private val cardsLiveData = MutableLiveData<List<CardModel>>()
    private val selectedCardLiveData = MutableLiveData<Event<CardModel>>()
    private val favoritesLiveData = MutableLiveData<Event<List<Favorite>>>()
    /**
     * Kept so that the next observeCards call can cancel the collection it replaces.
     */
    private var observeCardsJob: Job? = null

    val cards: LiveData<List<CardModel>>
        get() = cardsLiveData

    val favorites: LiveData<Event<List<Favorite>>>
        get() = favoritesLiveData

    val selectedCard: LiveData<Event<CardModel>>
        get() = selectedCardLiveData

    /**
     * Dismissing the all-favorites view restarts card collection, so the list is read again from
     * the cache.
     */
    fun handleAllFavoriteAction(allFavoriteVOActionView: AllFavoriteVOActionView) {
        when (allFavoriteVOActionView) {
            is AllFavoriteVOActionView.OnSelectedItem -> {
                openDeeplink(allFavoriteVOActionView.favoriteUri)
            }
            is AllFavoriteVOActionView.OnLoading ->
                setLoading(allFavoriteVOActionView.showLoading)
            is AllFavoriteVOActionView.OnDismiss -> { observeCards() }
        }
    }

    fun openDeeplink(uri: Uri) {
        deeplinkController.handleUri(uri)
    }

    fun observeCards() {
        observeCardsJob?.cancel()
        observeCardsJob = viewModelScope.launch {
            // Each call replaces any earlier collection; the new one runs until the next call or until viewModelScope is cancelled.
            // OnDismiss calls this again.
            getCardsFromCacheUC.invoke(UseCaseEmpty()).collect {
                // Only Success and Failure are acted on; any other ViewState is ignored and the
                // list keeps its last value.
                when (it) {
                    is app.banking.model.ViewState.Success -> cardsLiveData.postValue(it.data)
                    is app.banking.model.ViewState.Failure -> showError(it.cause)
                    else -> {}
                }
            }
        }
    }

    /**
     * The index is not range-checked here; it travels with the whole list in CardDetail, so the
     * receiver picks the card.
     */
    fun onCardSelected(index: Int) {
        cards?.value?.let {
            mutableContentEvents.value = Event(CardsState.CardDetail(it, index))
        }
    }

    sealed class CardsState : BaseViewModel.UiError() {

        data class CardDetail(val cardList: List<CardModel>, val cardIndexSelected: Int) :
            CardsState()

        data class Operations(val card: CardModel) : CardsState()
    }

    /**
     * Asks for the catalog of the CARD product type; a result that is not a DeeplinkUri.Deeplink
     * is dropped without navigation.
     */
    fun registerDeeplinkCallback() {
        deeplinkBuilder.navigateCatalogs(ProductType.CARD.name) {
            if (it is DeeplinkUri.Deeplink) {
                it.navigate(deeplinkController)
            }
        }
    }

    /**
     * cardIndex must lie within the current list, because List indexing outside its range throws.
     * With the list [A, B], index 1 opens the operation deeplink for B.
     */
    fun onCardOperation(cardIndex: Int, operation: String) {
        cardsLiveData.value?.let { cardList ->
            cardList[cardIndex]?.let {
                CardDeeplinks.openCardDeeplink(deeplinkBuilder, operation, it) { deep ->
                    if (deep is DeeplinkUri.Deeplink) {
                        deep.navigate(deeplinkController)
                    }
                }
            }
        }
    }

    fun showCardDetail(index: Int) {
        // The value is null only when no list has been posted yet; an out-of-range index throws
        // instead of giving null.
        val card: CardModel? = cards?.value?.get(index)
        card?.let { mutableContentEvents.value = Event(CardsState.Operations(it)) }
    }

    fun handleDeeplink(deeplink: DeeplinkUri.Deeplink) {
        deeplink.navigate(deeplinkController)
    }

    /**
     * Two actions navigate at once, while OpenAllFavorites only posts the favorites as an event
     * for the screen to show.
     */
    fun handleOtherOperationAction(actionView: OtherOperationsActionView) {
        when(actionView) {
            is OtherOperationsActionView.OperationSelected -> handleDeeplink(actionView.deepLink)
            is OtherOperationsActionView.FavoriteSelected -> openDeeplink(actionView.uri)
            is OtherOperationsActionView.OpenAllFavorites -> favoritesLiveData.postValue(Event(actionView.favorites))
        }
    }

    /**
     * turnOn picks ReceiptService and otherwise MovementService, both run in viewModelScope. For
     * example, toggleCard(1, false) with the list [A, B] sends MovementService.Request(B). On
     * success the card from the result is posted to selectedCard, and cardsLiveData is left as it
     * was.
     */
    fun toggleCard(index: Int, turnOn: Boolean) {
        cards.value?.also { cards ->
            if(turnOn) {
                turnOnCardUC.execute(viewModelScope, ReceiptService.Request((cards[index]))) {
                    when (it) {
                        is Result.Success -> selectedCardLiveData.postValue(Event(it.data))
                        is Result.Failure -> showError(it.error)
                    }
                }
            } else {
                turnOffCardUC.execute(viewModelScope, MovementService.Request(cards[index])) {
                    when (it) {
                        is Result.Success -> selectedCardLiveData.postValue(Event(it.data))
                        is Result.Failure -> showError(it.error)
                    }
                }
            }
        }
    }
}
