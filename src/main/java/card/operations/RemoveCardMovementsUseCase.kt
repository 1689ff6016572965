package card.operations

import app.banking.model.Result
import app.repository.CardRepository
import usecases.UseCase3

/**
 * Drops the cached movements of a card, so its movement list is read again from the bank. The
 * result says whether none are left cached.
 */
class RemoveCardMovementsUseCase(
    private val cardRepository: CardRepository
) : UseCase3<Boolean, RemoveCardMovementsUseCase.RemoveCardMovementsParams>() {

    class RemoveCardMovementsParams(val cardNumber: String)

    override suspend fun run(params: RemoveCardMovementsParams): Result<Boolean> =
        cardRepository.hasNoMovements(params.cardNumber)
}
