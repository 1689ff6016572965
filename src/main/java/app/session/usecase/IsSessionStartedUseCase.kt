package app.session.usecase

import analytics.SetEnabledUseCase
import app.banking.model.Result
import app.userdata.LastTimeWrapper
import java.util.Date
import kotlinx.coroutines.runBlocking
import security.KeyManager
import usecases.UseCase
import usecases.UseCase3

/**
 * Whether a session is running, answered at once for the deeplink handlers, which ask on the main thread:
 * the checks of [IsSessionReadyToRun] (last activity in time, logged in, provisioned, with an access token),
 * with the last activity read directly, as [CheckLastActivityOutOfTimeUC]'s callback would wait for the
 * main thread that this call holds.
 */
class IsSessionStartedUseCase(
    private val lastActivityTimeUC: LastActivityTimeUC,
    private val timeoutMillis: Long,
    private val isLoggedUC: IsLoggedUC,
    private val isProvisionedUC: SetEnabledUseCase,
) {
    operator fun invoke(params: UseCase3.None): Boolean = runBlocking {
        val lastTime = (lastActivityTimeUC.run(UseCase.UseCaseEmpty()) as? Result.Success<LastTimeWrapper>)?.data?.lastTime
        val inTime = lastTime == null || Date().time - lastTime <= timeoutMillis
        inTime && isTrue(isLoggedUC.run(UseCase.UseCaseEmpty())) && isTrue(isProvisionedUC.run(UseCase.UseCaseEmpty())) &&
            !KeyManager.getInstance().accessToken.isNullOrEmpty()
    }

    private fun isTrue(result: Result<Boolean>) = (result as? Result.Success<Boolean>)?.data ?: false
}
