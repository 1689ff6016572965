package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import app.userdata.LastTimeWrapper
import usecases.UseCase

/**
 * When the user last did something in the session. Before any activity has been recorded the
 * result is a Failure, which the session checks read as "no recorded activity".
 */
class LastActivityTimeUC(
    private val session: SessionStateStore
) : UseCase<LastTimeWrapper, usecases.UseCaseEmpty>() {

    override suspend fun run(params: usecases.UseCaseEmpty): Result<LastTimeWrapper> =
        session.getConfig()?.let { Result.Success(it) } ?: Result.Failure()
}
