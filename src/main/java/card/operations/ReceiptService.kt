package card.operations

import app.banking.model.Result
import app.card.TurnOnOffRequest
import app.repository.CardRepository
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import usecases.UseCase3

/**
 * Turns a card on and gives back the card as the repository returns it; the card handed in is
 * switched on too, as the screens that hold it read it after the answer. A success without a card
 * is a redirect without a destination.
 */
class ReceiptService(
    private val cardRepository: CardRepository
) : UseCase3<CardModel, ReceiptService.Params>() {

    /** The card to turn on. */
    open class Params(val cardModel: CardModel)

    /** The same parameter under the name the card list uses. */
    class Request(cardModel: CardModel) : Params(cardModel)

    /** The same parameter under the name the card settings use. */
    class TurnOnRequest(cardModel: CardModel) : Params(cardModel)

    override suspend fun run(params: Params): Result<CardModel> =
        when (val result = cardRepository.turnOnCard(TurnOnOffRequest(params.cardModel, true))) {
            is Result.Success -> result.data?.let { params.cardModel.switchOn(true); Result.Success(it) } ?: Result.Redirect()
            is Result.Failure -> result
        }
}
