/*
 * Clears the action data source's cache when run with an empty parameter, then reports success
 * carrying a new empty value.
 */
package app.procedure3

import app.banking.model.Result
import app.datasource.ActionDataSource
import app.usecase.favorite.BaseUseCase
import usecases.UseCase3.UseCaseEmpty

class ProcedureFinishUseCase(private val repository: ActionDataSource) : BaseUseCase() {
    override suspend fun run(params: UseCaseEmpty): Result<UseCaseEmpty> {
        repository.clearCache()
        return Result.Success(UseCaseEmpty())
    }
}
