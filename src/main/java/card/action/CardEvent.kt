/*
 * Defines the closed set of card events, all extending BaseViewModel.UiError. They range from a
 * singleton Idle to card selection, activation, movement detail, filtering, operations and loaded
 * favorites. Most carry values fixed at construction. MovementFilter instead holds mutable,
 * nullable search text and range, which start null and are set afterwards.
 */
package card.action

import android.view.View
import app.action.BaseViewModel
import app.concept.MovementModels
import app.date.LanguageManager
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import payment.model.Choice

sealed class CardEvent : BaseViewModel.UiError() {
    object Idle : CardEvent()
    class CardSelected(val card: CardModel) : CardEvent()
    class CardNumberSelected(val cardNum: String) : CardEvent()
    data class CardActivation(val card: CardModel) : CardEvent()
    /**
     * [sharedView], when present, is the shared element of the activity transition.
     */
    data class CardMovementDetail(
        val movementVOPair: Pair<MovementModels.CardMovementVO, LanguageManager>,
        val sharedView: Pair<View, String>?
    ) : CardEvent()

    class MovementFilter : CardEvent() {
        var searchText : String? = null
        var filterRange: Choice? = null
    }

    class FilterMovements(val filterMovementsVo: app.card.vo.FilterMovementsVO) : CardEvent()
    class CardOperations(val card: CardModel, val operations: List<String>) : CardEvent()
    class FavoritesLoaded(val favorites: List<Favorite>) : CardEvent()
}
