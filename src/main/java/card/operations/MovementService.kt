package card.operations

import app.banking.model.Result
import app.card.TurnOnOffRequest
import app.repository.CardRepository
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import usecases.UseCase3

/**
 * Turns a card off and gives back the card as the repository returns it (the card handed in),
 * switched off. A success without a card is a redirect without a destination.
 */
class MovementService(
    private val repository: CardRepository
) : UseCase3<CardModel, MovementService.Params>() {

    /** The card to turn off. */
    open class Params(val cardModel: CardModel)

    /** The same parameter under the name the card list uses. */
    class Request(cardModel: CardModel) : Params(cardModel)

    /** The same parameter under the name the card settings use. */
    class TurnOffRequest(cardModel: CardModel) : Params(cardModel)

    override suspend fun run(params: Params): Result<CardModel> =
        when (val result = repository.turnOffCard(TurnOnOffRequest(params.cardModel, false))) {
            is Result.Success -> result.data?.let { params.cardModel.switchOn(false); Result.Success(it) } ?: Result.Redirect()
            is Result.Failure -> result
        }
}
