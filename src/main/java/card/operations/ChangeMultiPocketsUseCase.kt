package card.operations

import app.bank.source.BankObjectRepository
import app.banking.model.Result
import app.offer.QuaviRaRequest
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import usecases.UseCase3

/**
 * Reloads the pockets of one multi-pocket (QuaviRa) card after a change: asks the bank for the
 * card's pockets, keeps them on the cached card and gives back the card as it is now cached. A
 * card that is not cached, or a failed pocket fetch, is a failure, as the bank answered it.
 */
class ChangeMultiPocketsUseCase(
    private val bankObjectRepository: BankObjectRepository
) : UseCase3<CardModel, ChangeMultiPocketsUseCase.ChangeMultiPocketsParams>() {

    /** The number of the card whose pockets changed. */
    class ChangeMultiPocketsParams(val cardNumber: String)

    override suspend fun run(params: ChangeMultiPocketsParams): Result<CardModel> {
        val cards = bankObjectRepository.getCards()
        val card = cards.find { it.cardNumber == params.cardNumber } ?: return Result.Redirect()
        return when (val pockets = bankObjectRepository.fetchMovements(QuaviRaRequest(params.cardNumber))) {
            is Result.Success -> {
                val updated = card.copy(multiCardPocketList = pockets.data.toList())
                // The other cards are saved back unchanged, in their order.
                bankObjectRepository.saveCards(cards.map { if (it.cardNumber == params.cardNumber) updated else it })
                Result.Success(updated)
            }
            is Result.Failure -> pockets
        }
    }
}
