package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import usecases.UseCase3

/**
 * Keeps the read-only mode the server sent at login (READ_ONLY_MODE: the customer may look but not
 * operate) in the current session, as its locked flag.
 */
class SaveReadOnlyModeUseCase(
    private val session: SessionStateStore
) : UseCase3<UseCase3.UseCaseEmpty, SaveReadOnlyModeUseCase.Params>() {

    override suspend fun run(params: Params): Result<UseCase3.UseCaseEmpty> {
        session.setLocked(params.value)
        return Result.Success(UseCase3.UseCaseEmpty())
    }

    class Params(val value: Boolean)
}
