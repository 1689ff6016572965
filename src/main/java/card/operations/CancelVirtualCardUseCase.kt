package card.operations

import app.banking.model.Result
import app.card.CancelCardRequest
import app.repository.CardRepository
import usecases.UseCase3
import usecases.UseCase3.UseCaseEmpty

/**
 * Cancels a virtual card. (The use case named CancelCardUseCase changes the instalments of a
 * movement; the virtual card detail screen calls this one under that name.)
 */
class CancelVirtualCardUseCase(
    private val cardRepository: CardRepository
) : UseCase3<UseCaseEmpty, CancelVirtualCardUseCase.Params>() {

    class Params(val request: CancelCardRequest)

    override suspend fun run(params: Params): Result<UseCaseEmpty> =
        cardRepository.cancelVirtualCard(params.request)
}
