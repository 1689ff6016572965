/*
 * Clears the stored session and reports success with an empty payload.
 */
package app.velrolia

import app.banking.model.Result
import app.datasource.SessionDataSource
import app.usecase2.BaseUseCase
import usecases.UseCase3

class ClearVelroLiaUseCase(
    private val repository: SessionDataSource
) : BaseUseCase() {
    override suspend fun run(request: UseCase3.UseCaseEmpty): Result<UseCase3.UseCaseEmpty> {
        val response = Result.Success(UseCase3.UseCaseEmpty())
        // The Success is built first but is returned only if clearSession returns normally; if it
        // throws, the exception reaches the caller.
        repository.clearSession()
        return response
    }
}
