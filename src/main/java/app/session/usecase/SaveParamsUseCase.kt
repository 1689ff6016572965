package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import usecases.UseCase3

/**
 * Keeps the session parameters the server sent at login (hidden operations and the like) in the
 * current session.
 */
class SaveParamsUseCase(
    private val session: SessionStateStore
) : UseCase3<UseCase3.UseCaseEmpty, SaveParamsUseCase.Params>() {

    override suspend fun run(params: Params): Result<UseCase3.UseCaseEmpty> {
        session.setParams(params.value)
        return Result.Success(UseCase3.UseCaseEmpty())
    }

    class Params(val value: Map<*, *>)
}
