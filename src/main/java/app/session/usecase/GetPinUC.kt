package app.session.usecase

import app.banking.model.Result
import app.session3.SessionStateStore
import usecases.UseCase

/**
 * The PIN of the current session, as SaveSessionPinUseCase stored it. An empty text means no PIN
 * is held, that is, nobody is logged in.
 */
class GetPinUC(
    private val session: SessionStateStore
) : UseCase<String, usecases.UseCaseEmpty>() {

    override suspend fun run(params: usecases.UseCaseEmpty): Result<String> =
        Result.Response(session.getUserId() ?: "")
}
