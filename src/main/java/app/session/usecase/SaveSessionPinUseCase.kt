package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import usecases.UseCase

/**
 * Keeps the PIN the user logged in with (or just changed to) in the current session, where
 * GetPinUC reads it.
 */
class SaveSessionPinUseCase(
    private val session: SessionStateStore
) : UseCase<UseCase.UseCaseEmpty, String>() {

    override suspend fun run(params: String): Result<UseCase.UseCaseEmpty> {
        session.setToken(params)
        return Result.Success(UseCase.UseCaseEmpty())
    }
}
