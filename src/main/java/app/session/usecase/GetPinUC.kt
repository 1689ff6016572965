package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import usecases.UseCase
import usecases.UseCaseEmpty

/**
 * The PIN of the current session, as SaveSessionPinUseCase stored it. An empty text means no PIN
 * is held, that is, nobody is logged in.
 */
class GetPinUC(
    private val session: SessionStateStore
) : UseCase<String, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<String> =
        Result.Response(session.getUserId() ?: "")
}
