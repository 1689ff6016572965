package card.operations

import app.banking.model.Result
import app.card.CardMovement
import app.repository.CardRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

/**
 * Keeps a movement among the card's cached movements (the one the customer opened, with its
 * pocket name), so the movement screens find it there.
 */
class SaveCardMovementUseCase(
    private val cardRepository: CardRepository
) : UseCase3<UseCaseEmpty, SaveCardMovementUseCase.Params>() {

    class Params(val movement: CardMovement, val cardNumber: String)

    override suspend fun run(params: Params): Result<UseCaseEmpty> {
        cardRepository.saveMovement(params.cardNumber, params.movement)
        return Result.Success(UseCaseEmpty())
    }
}
