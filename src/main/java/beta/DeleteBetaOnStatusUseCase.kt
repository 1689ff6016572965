package beta

import app.banking.model.Result
import app.repository2.FundRepository
import usecases.UseCase3

/**
 * Clears the locally kept "beta on" flag; it never fails.
 */
class DeleteBetaOnStatusUseCase(
    private val repository: FundRepository
) : UseCase3<UseCase3.UseCaseEmpty, UseCase3.UseCaseEmpty>() {

    override suspend fun run(params: UseCase3.UseCaseEmpty): Result<UseCase3.UseCaseEmpty> {
        repository.clearCache()
        return Result.Success(UseCase3.UseCaseEmpty())
    }
}
