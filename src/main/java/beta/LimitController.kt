package beta

import app.banking.model.Result
import app.repository2.FundRepository
import usecases.UseCase3

/**
 * Saves the "beta on" status: turns the locally kept flag on (the beta screen runs it when the
 * customer switches beta on). It never fails.
 */
class LimitController(
    private val repository: FundRepository
) : UseCase3<UseCase3.UseCaseEmpty, UseCase3.UseCaseEmpty>() {

    override suspend fun run(params: UseCase3.UseCaseEmpty): Result<UseCase3.UseCaseEmpty> {
        repository.disconnect()
        return Result.Success(UseCase3.UseCaseEmpty())
    }
}
