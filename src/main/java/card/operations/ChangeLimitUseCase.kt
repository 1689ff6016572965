/*
 * Passes a virtual card's limit change request to the card repository as given and returns the
 * repository's result unchanged, with no mapping or check of its own.
 */
package card.operations

import app.banking.model.Result
import app.card.ChangeLimitRequest
import app.repository.CardRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

/**
 * Changes the limit of a virtual card.
 */
class ChangeLimitUseCase(
    private val cardRepository: CardRepository
) : UseCase3<UseCaseEmpty, ChangeLimitUseCase.Params>() {

    class Params(val request: ChangeLimitRequest)

    override suspend fun run(params: Params): Result<UseCaseEmpty> =
        cardRepository.changeLimitVirtualCard(params.request)
}
