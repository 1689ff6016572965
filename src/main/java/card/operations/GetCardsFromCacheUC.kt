/*
 * Turns the repository's settings flow into a flow of card lists ready for display. For each
 * success, it gives every card the favorites whose notifyHashId matches its hashId. It sets the
 * card's operations and deeplink operations from its hidden flag and the session's
 * hidden-operations list, and adds the money-send operation when the card allows it. A success
 * without cards emits an empty list, and failures are re-emitted unchanged. Other states emit
 * nothing, and cards are mutated in place before emission.
 */
package card.operations

import app.bank.source.BankObjectRepository
import app.banking.model.ViewState
import app.card.screens.DeeplinkNavigator
import app.offer.Operations
import app.session3.SessionStateStore
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.braroto.android_gp_manager.domain.model.bankobjects.favorite.Favorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import usecases.FlowUseCase
import usecases.UseCaseEmpty

class GetCardsFromCacheUC(
    private val globalPositionRepository: BankObjectRepository,
    private val sessionInterface: SessionStateStore
): FlowUseCase<List<CardModel>, UseCaseEmpty>(){


    override suspend fun run(params: UseCaseEmpty): Flow<ViewState<List<CardModel>>> = flow  {

            globalPositionRepository.fetchSettings().collect {
                if (it is ViewState.Success){
                    val favorites = (it as ViewState.Success).data.favorites
                    (it as ViewState.Success).data.cards?.let {
                        // Read on each success; a missing or non-list value means no operations
                        // are hidden.
                        val hiddenOperations = sessionInterface.getParams()?.get("OPERACIONES_OCULTAS") as? List<String>
                            ?: emptyList()


                        emit(ViewState.Success(it.map { card ->
                            val cardFavorites = arrayListOf<Favorite>()
                            favorites.forEach { fav->
                                if (fav.notifyHashId == card.hashId) {
                                    cardFavorites.add(fav)
                                }
                            }
                            // Replaces any earlier favorites, so a card with no matching favorite
                            // ends up with an empty list.
                            card.favorites = cardFavorites

                            val deeplinkNavigator = DeeplinkNavigator
                            card.operations = deeplinkNavigator.availableOperations(card.hidden, hiddenOperations)
                            card.deeplinkOperations = deeplinkNavigator.availableDeeplinkOperations(card.hidden, hiddenOperations)
                            // Cards with a companion also offer the companion operation
                            if(card.canSendMoney()) {
                                // Appended after the computed operations, so it comes last in the
                                // list.
                                card.operations = card.operations.plus(Operations.PaymentOperation.moneySendName)
                            }
                            card
                        }))
                    } ?:kotlin.run {
                        emit(ViewState.Success(emptyList()))
                    }
                }else if (it is ViewState.Failure){
                    emit((it))
                }



            }
    }
}
