package card.operations

import app.banking.model.Result
import app.card.CreateVirtualCardRequest
import app.card.CreateVirtualCardResponse
import app.repository.CardRepository
import usecases.UseCase3

/**
 * Creates a virtual card. A success without an answer is a redirect without a destination.
 */
class ConfigService(
    private val cardRepository: CardRepository
) : UseCase3<CreateVirtualCardResponse, ConfigService.Params>() {

    class Params(val request: CreateVirtualCardRequest)

    override suspend fun run(params: Params): Result<CreateVirtualCardResponse> =
        when (val result = cardRepository.createVirtualCard(params.request)) {
            is Result.Success -> result.data?.let { Result.Success(it) } ?: Result.Redirect()
            is Result.Failure -> result
        }
}
