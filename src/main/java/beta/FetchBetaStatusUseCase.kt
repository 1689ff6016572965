package beta

import app.banking.model.Result
import app.beta.BetaStatus
import app.repository2.FundRepository
import usecases.UseCase3

/**
 * Asks the bank whether the customer has beta on and whether beta is allowed for them.
 */
class FetchBetaStatusUseCase(
    private val repository: FundRepository
) : UseCase3<BetaStatus, UseCase3.UseCaseEmpty>() {

    override suspend fun run(params: UseCase3.UseCaseEmpty): Result<BetaStatus> =
        repository.fetchBetaStatus()
}
