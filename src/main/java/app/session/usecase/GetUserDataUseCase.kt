package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import app.userdata.UserDataWrapper
import usecases.UseCase

/**
 * The client's data kept in the session at login (name, last access, postal address). A session
 * without it gives a Failure.
 */
class GetUserDataUseCase(
    private val session: SessionStateStore
) : UseCase<UserDataWrapper, usecases.UseCaseEmpty>() {

    override suspend fun run(params: usecases.UseCaseEmpty): Result<UserDataWrapper> =
        session.getState()?.let { Result.Success(it) } ?: Result.Failure()
}
