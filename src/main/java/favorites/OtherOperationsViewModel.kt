/*
 * Fills the other-operations screen from a shared OtherOperationsVO: a suggestion list of
 * operation commands, up to three favorites, and deeplink navigation, all published as Events
 * paired with the VO's hasNavigationComponent flag. loadAll runs suggestions before favorites, so
 * the command that addSuggestion appends is already present when filterFavorites drops favorites
 * whose command is not in the operations list. Both steps write their lists back into the VO, so
 * later clicks and openAllFavorites read the adjusted lists. Operation clicks ask
 * DeeplinkNavigator for a deeplink and publish only results that are DeeplinkUri.Deeplink.
 */
package favorites

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.CheckFlagUseCase
import analytics.IsEnabledUseCase
import analytics.SendEventUseCase
import analytics.SendScreenUseCase
import analytics.VoidUseCase
import app.action.BaseViewModel
import app.deeplink.ui.DeeplinkNavigator
import app.errors.ErrorRetryPolicy
import app.offer.Operations
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.presentation.model.OtherOperationsActionView
import com.braroto.core2.deeplinks.DeeplinkUri
import operations.OtherOperationsVO
import ui.errordialog.Event

class OtherOperationsViewModel(
    errorHandler: ErrorRetryPolicy,
    isLoggedUC: IsEnabledUseCase,
    isSessionExpiredUC: CheckFlagUseCase,
    clearCacheSessionUC: VoidUseCase,
    registerActionEvent: SendEventUseCase,
    registerScreenEvent: SendScreenUseCase,
    private val deeplinkBuilder: DeeplinkNavigator,
    private val otherOperationsVO: OtherOperationsVO
) : BaseViewModel<BaseViewModel.ViewState, BaseViewModel.ViewEffect>(
    errorHandler,
    isLoggedUC,
    isSessionExpiredUC,
    clearCacheSessionUC,
    registerActionEvent,
    registerScreenEvent
) {

    /**
     * All three holders are written with setValue, so every writer, navigator callbacks included,
     * has to run on the main thread.
     */
    private val favoritesLiveData = MutableLiveData<Event<List<Favorite>>>()
    private val suggestionsLiveData = MutableLiveData<Event<List<String>>>()
    private val operationLiveData = MutableLiveData<Event<Pair<OtherOperationsActionView, Boolean>>>()

    fun getFavoritesLiveData(): LiveData<Event<List<Favorite>>> {
        return favoritesLiveData
    }

    fun getSuggestionsLiveData(): LiveData<Event<List<String>>> {
        return suggestionsLiveData
    }

    fun getOperationSelected(): LiveData<Event<Pair<OtherOperationsActionView, Boolean>>> {
        return operationLiveData
    }

    /**
     * Asks the navigator for one destination using otherOperationsVO.hashId; any result other than
     * DeeplinkUri.Deeplink is ignored and nothing is published for it.
     */
    fun openPrimaryDeeplink() {
        deeplinkBuilder.navigateCardActivation(
            otherOperationsVO.hashId,
            /* onSuccess = */ { deeplink ->
                if (deeplink is DeeplinkUri.Deeplink) {
                    operationLiveData.value = Event(
                        Pair(
                            OtherOperationsActionView.OperationSelected(
                                deeplink
                            ),
                            otherOperationsVO.hasNavigationComponent
                        )
                    )
                }
            }
        )
    }

    /**
     * Same flow as openPrimaryDeeplink; only the navigator method called differs.
     */
    fun openSecondaryDeeplink() {
        deeplinkBuilder.navigateSelreLio(
            otherOperationsVO.hashId,
            /* onSuccess = */ { deeplink ->
                if (deeplink is DeeplinkUri.Deeplink) {
                    operationLiveData.value = Event(
                        Pair(
                            OtherOperationsActionView.OperationSelected(
                                deeplink
                            ),
                            otherOperationsVO.hasNavigationComponent
                        )
                    )
                }
            }
        )
    }

    fun openTertiaryDeeplink() {
        deeplinkBuilder.navigateDirectDebits(
            otherOperationsVO.hashId,
            /* onSuccess = */ { deeplink ->
                if (deeplink is DeeplinkUri.Deeplink) {
                    operationLiveData.value = Event(
                        Pair(
                            OtherOperationsActionView.OperationSelected(
                                deeplink
                            ),
                            otherOperationsVO.hasNavigationComponent
                        )
                    )
                }
            }
        )
    }

    fun openQuaternaryDeeplink() {
        deeplinkBuilder.navigateReceiptPayment(
            otherOperationsVO.hashId,
            /* onSuccess = */ { deeplink ->
                if (deeplink is DeeplinkUri.Deeplink) {
                    operationLiveData.value = Event(
                        Pair(
                            OtherOperationsActionView.OperationSelected(
                                deeplink
                            ),
                            otherOperationsVO.hasNavigationComponent
                        )
                    )
                }
            }
        )
    }

    fun openQuinaryDeeplink() {
        deeplinkBuilder.navigateSendMoney(
            otherOperationsVO.hashId,
            /* onSuccess = */ { deeplink ->
                if (deeplink is DeeplinkUri.Deeplink) {
                    operationLiveData.value = Event(
                        Pair(
                            OtherOperationsActionView.OperationSelected(
                                deeplink
                            ),
                            otherOperationsVO.hasNavigationComponent
                        )
                    )
                }
            }
        )
    }

    fun openSenaryDeeplink() {
        deeplinkBuilder.navigateSpecialBuy(
            otherOperationsVO.hashId,
            /* onSuccess = */ { deeplink ->
                if (deeplink is DeeplinkUri.Deeplink) {
                    operationLiveData.value = Event(
                        Pair(
                            OtherOperationsActionView.OperationSelected(
                                deeplink
                            ),
                            otherOperationsVO.hasNavigationComponent
                        )
                    )
                }
            }
        )
    }

    /**
     * filterFavorites runs first so the cap counts only matching favorites, e.g. five matches show
     * positions 0 to 2 and two matches show both; subList is a view of the VO's list, not a copy.
     */
    fun loadFavorites() {
        filterFavorites()
        // Shows at most the first three favorites
        favoritesLiveData.value = Event(
            if (otherOperationsVO.favoritesList.size >= 3)
                otherOperationsVO.favoritesList
                    .subList(0, 3)
            else
                otherOperationsVO.favoritesList
        )
    }

    /**
     * The operations list is published after addSuggestion may have extended it.
     */
    fun loadSuggestions() {
        addSuggestion()
        suggestionsLiveData.value = Event(
            otherOperationsVO.operationsList
        )
    }

    fun onFavoriteClicked(position: Int) {
        // The position indexes the VO's full list; the shown favorites are its first three in
        // order, so positions 0 to 2 line up. The URI gets favoriteId the same way
        // FavoritesViewModel.buildFavoriteUri builds it.
        val operationSelected = otherOperationsVO.favoritesList[position]
        val deeplink = Uri.parse(operationSelected.deeplink).buildUpon()
            .appendQueryParameter("favoriteId", operationSelected.id).build()
        operationLiveData.value = Event(
            Pair(
                OtherOperationsActionView.FavoriteSelected(deeplink),
                otherOperationsVO.hasNavigationComponent
            )
        )
    }

    fun onOperationClicked(operation: ItemCardBottomSheetVo) {
        // Matches the item's commandName against known command strings; both bill payment names
        // lead to openQuaternaryDeeplink, and a commandName matching no branch does nothing.
        when (operation.commandName) {
            Operations.PaymentOperation.COMPANION2.command -> openQuinaryDeeplink()
            Operations.CardOperation.ActivateCardOperation.name -> openPrimaryDeeplink()
            Operations.CardOperation.VirtualCardListOperation.name -> openSecondaryDeeplink()
            Operations.ContractOperation.DirectDebitQueryContract.name -> openTertiaryDeeplink()
            Operations.ContractOperation.BillPaymentContract.name,
            Operations.CardOperation.BillPaymentOperation.name -> openQuaternaryDeeplink()
            Operations.CardOperation.SpecialPurchasesOperation.name -> openSenaryDeeplink()
        }
    }

    fun loadAll() {
        // Swapping these two calls would filter favorites before the COMPANION2 command is added,
        // dropping favorites that carry that command.
        loadSuggestions()
        loadFavorites()
    }

    /**
     * Passes the VO's whole favorites list, which is filtered only if loadFavorites or
     * filterFavorites ran before.
     */
    fun openAllFavorites() {
        operationLiveData.value = Event(
            Pair(
                OtherOperationsActionView.OpenAllFavorites(otherOperationsVO.favoritesList),
                otherOperationsVO.hasNavigationComponent
            )
        )
    }

    // Keeps only the favorites whose command is among the available operations
    fun filterFavorites() {
        val filteredList = otherOperationsVO.favoritesList.toMutableList()
        // E.g. operations [A, B] and favorite commands [A, C, B] keep the favorites for A and B;
        // an empty operations list removes every favorite.
        filteredList.removeAll { !otherOperationsVO.operationsList.contains(it.commandName) }
        // The filtered copy replaces the VO's list, so the change persists for later calls.
        otherOperationsVO.favoritesList = filteredList
    }

    fun addSuggestion() {
        // Appends COMPANION2's command when any operation appears in its commands collection, e.g.
        // [X, c] with c in commands becomes [X, c, command]; otherwise the list is left as it is.
        if (otherOperationsVO.operationsList.any {
                Operations.PaymentOperation.COMPANION2.commands.contains(it)
            }) {
            val filteredList = otherOperationsVO.operationsList.toMutableList()
            filteredList.add(Operations.PaymentOperation.COMPANION2.command)
            // Written back to the VO so that filterFavorites and later reads see the added
            // command.
            otherOperationsVO.operationsList = filteredList
        }
    }
}
