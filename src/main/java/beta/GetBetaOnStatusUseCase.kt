package beta

import app.repository2.FundRepository
import usecases.UseCase3

/**
 * Whether the customer turned beta on in this app (the locally kept flag). Read synchronously:
 * the start screen checks it inside another use case's callback.
 */
class GetBetaOnStatusUseCase(
    private val repository: FundRepository
) {
    fun isBetaOn(params: UseCase3.UseCaseEmpty): Boolean = repository.isActive()
}
