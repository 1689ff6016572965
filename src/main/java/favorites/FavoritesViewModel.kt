/*
 * Keeps a private mutable copy of the favorites from AllFavoriteVO, lets the view swap, delete and
 * open entries, and publishes each outcome as an Event on LiveData. Saving takes two saveOrder
 * calls: the first moves screenState from Idle to Loading, and the second sends the current id
 * order if anything moved, then returns to Idle. A successful save replaces the local copy with
 * the server's list.
 */
package favorites

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.banking.model.Result
import app.errors.ErrorRetryPolicy
import app.favorite.api.OrderFavoriteResponse
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVO
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.AllFavoriteVOActionView
import domain.usecases.favorite.DeleteFavoriteUC
import domain.usecases.favorite.OrderFavoritesUC
import java.util.Collections
import ui.errordialog.Event

class FavoritesViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val deleteFavoriteUC: DeleteFavoriteUC,
    private val orderFavoritesUC: OrderFavoritesUC,
    private val allFavoriteVO: AllFavoriteVO
) : BaseViewModel<BaseViewModel.ViewState, BaseViewModel.ViewEffect>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    private var favorites: MutableList<Favorite> = mutableListOf()
    /**
     * Set by every swap and cleared only by loadAllFavorites; saveOrder sends nothing while it is
     * false.
     */
    private var orderChanged = false

    private val removedFavorite = MutableLiveData<Event<Pair<Favorite, Int>>>()
    private val screenState: MutableLiveData<Event<ScreenState>> = MutableLiveData(Event(ScreenState.Idle))
    private val favoritesLiveData = MutableLiveData<Event<List<Favorite>>>()
    private val messageLiveData = MutableLiveData<Event<String>>()
    private val actionLiveData = MutableLiveData<Event<Pair<AllFavoriteVOActionView, Boolean>>>()

    fun loadAllFavorites() {
        updateFavorites(allFavoriteVO.favoriteList)
        messageLiveData.postValue(Event(allFavoriteVO.title))
        orderChanged = false
    }

    fun updateFavorites(favoritesList: List<Favorite>) {
        favorites = favoritesList.toMutableList()
        // Emits the caller's list, not the copy, so later swaps do not show up in it; setValue
        // requires the main thread.
        favoritesLiveData.value = Event(favoritesList)
    }

    /**
     * Adds the item's id to its deeplink as a favoriteId query parameter; a position outside the
     * list throws IndexOutOfBoundsException.
     */
    fun buildFavoriteUri(position: Int): Uri {
        val favoriteItem = favorites[position]
        return Uri.parse(favoriteItem.deeplink).buildUpon()
            .appendQueryParameter("favoriteId", favoriteItem.id).build()
    }

    fun moveFavorite(fromPosition: Int, toPosition: Int) {
        // Swaps two entries instead of shifting the ones between them, e.g. [A,B,C] with 0 and 2
        // becomes [C,B,A].
        Collections.swap(favorites, fromPosition, toPosition)
        orderChanged = true
    }

    fun removeFavorite(position: Int) {
        val favoriteToDelete: Favorite = favorites[position]
        // Favorites without an id are skipped entirely. The delete request is not awaited, and the
        // item is removed locally at once whatever the request's outcome.
        favoriteToDelete.id?.let { id ->
            deleteFavoriteUC.invokeIn(
                viewModelScope,
                DeleteFavoriteUC.Params(id)
            )

            val removedFavoriteItem: Favorite = favorites.removeAt(position)
            removedFavorite.postValue(Event(Pair(removedFavoriteItem, position)))
        }
    }

    fun onItemSelected(itemSelected: Int) {
        postAction(AllFavoriteVOActionView.OnSelectedItem(buildFavoriteUri(itemSelected)))
    }

    fun postAction(allFavoriteVOActionView: AllFavoriteVOActionView) {
        actionLiveData.postValue(Event(Pair(allFavoriteVOActionView, allFavoriteVO.hasNavigationComponent)))
    }

    fun saveOrder() {
        // From Idle only Loading is entered; from Loading the order is saved. postValue lands
        // later on the main thread, so a call made before then still sees the old state.
        when (screenState.value?.content) {
            is ScreenState.Loading -> {
                // Only sends the new order when the list was actually reordered and is not empty
                if (orderChanged && favorites.isNotEmpty()) {
                    // The loading indicator is hidden again in onResult whether the request
                    // succeeds or not.
                    postAction(AllFavoriteVOActionView.OnLoading(true))
                    // The first favorite's notifyHashId is sent for the whole list and null ids
                    // are dropped, e.g. ids [1, null, 3] send [1, 3].
                    orderFavoritesUC.invokeIn(
                        scope = viewModelScope,
                        params = OrderFavoritesUC.Params(
                            notifHashId = favorites.first().notifyHashId,
                            favorites = favorites.mapNotNull { it.id }
                        ),
                        onResult = { result: Result<OrderFavoriteResponse> ->
                            if (result is Result.Success) {
                                // On failure the local order is kept; orderChanged stays true in
                                // both cases.
                                favorites = result.data.favorites.toMutableList()
                                favoritesLiveData.postValue(Event(favorites))
                            }
                            postAction(AllFavoriteVOActionView.OnLoading(false))
                            screenState.postValue(Event(ScreenState.Idle))
                        }
                    )
                } else {
                    screenState.postValue(Event(ScreenState.Idle))
                }
            }
            is ScreenState.Idle -> {
                screenState.postValue(Event(ScreenState.Loading))
            }
            // Kotlin 1.7+ wants the null case named on a sealed subject.
            null -> Unit
        }
    }

    /**
     * These getters hand out the holders as read-only LiveData.
     */
    fun getRemovedFavorite(): LiveData<Event<Pair<Favorite, Int>>> {
        return removedFavorite
    }

    fun getScreenState(): LiveData<Event<ScreenState>> {
        return screenState
    }

    fun getFavoritesLive(): LiveData<Event<List<Favorite>>> {
        return favoritesLiveData
    }

    fun getMessage(): LiveData<Event<String>> {
        return messageLiveData
    }

    fun getActions(): LiveData<Event<Pair<AllFavoriteVOActionView, Boolean>>> {
        return actionLiveData
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }
}
