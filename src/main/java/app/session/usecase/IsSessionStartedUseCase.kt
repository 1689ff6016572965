package app.session.usecase

import app.banking.model.Result
import kotlinx.coroutines.runBlocking
import usecases.UseCase
import usecases.UseCase3

/**
 * Whether a session is running, answered at once for the deeplink handlers: the check of
 * [IsSessionReadyToRun] (last activity in time, logged in, provisioned, with an access token).
 */
class IsSessionStartedUseCase(private val isSessionReadyToRun: IsSessionReadyToRun) {
    operator fun invoke(params: UseCase3.None): Boolean = runBlocking {
        (isSessionReadyToRun.run(UseCase.UseCaseEmpty()) as? Result.Success<Boolean>)?.data ?: false
    }
}
