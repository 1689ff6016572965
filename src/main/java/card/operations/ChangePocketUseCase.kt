package card.operations

import app.banking.model.Result
import app.card.QuaviRaChangePocketRequest
import app.repository.CardRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

/**
 * Moves a card movement to another pocket (payment method) of a multi-pocket card.
 */
class ChangePocketUseCase(
    private val cardRepository: CardRepository
) : UseCase3<UseCaseEmpty, ChangePocketUseCase.ChangePocketParams>() {

    class ChangePocketParams(val request: QuaviRaChangePocketRequest)

    override suspend fun run(params: ChangePocketParams): Result<UseCaseEmpty> =
        cardRepository.quaviRaChangePocket(params.request)
}
