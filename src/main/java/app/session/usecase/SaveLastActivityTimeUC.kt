package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import app.userdata.LastTimeWrapper
import usecases.UseCase3

/**
 * Records the time of the user's latest activity in the session; each network command stamps it.
 */
class SaveLastActivityTimeUC(
    private val session: SessionStateStore
) : UseCase3<UseCase3.UseCaseEmpty, LastTimeWrapper>() {

    override suspend fun run(params: LastTimeWrapper): Result<UseCase3.UseCaseEmpty> {
        session.setSessionConfig(params)
        return Result.Success(UseCase3.UseCaseEmpty())
    }
}
