package card.operations

import app.banking.model.Result
import app.card.QuaviRaChangeCommission
import app.card.QuaviRaChangePocketRequest
import app.repository.CardRepository
import usecases.UseCase3

/**
 * What moving a card movement to another pocket would cost, before it is moved. A success without
 * the commission is a redirect without a destination.
 */
class ChangePocketCommissionUseCase(
    private val cardRepository: CardRepository
) : UseCase3<QuaviRaChangeCommission, ChangePocketCommissionUseCase.ChangePocketCommissionParams>() {

    class ChangePocketCommissionParams(val request: QuaviRaChangePocketRequest)

    override suspend fun run(params: ChangePocketCommissionParams): Result<QuaviRaChangeCommission> =
        when (val result = cardRepository.quaviRaChangePocketCommission(params.request)) {
            is Result.Success -> result.data?.let { Result.Success(it) } ?: Result.Redirect()
            is Result.Failure -> result
        }
}
