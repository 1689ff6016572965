package beta

import app.banking.model.Result
import app.repository2.FundRepository
import usecases.UseCase3

/**
 * Fetches the URL of the beta landing page the beta screen opens.
 */
class LimitMapper(
    private val repository: FundRepository
) : UseCase3<String, UseCase3.UseCaseEmpty>() {

    override suspend fun run(params: UseCase3.UseCaseEmpty): Result<String> =
        repository.fetchLandingURL()
}
