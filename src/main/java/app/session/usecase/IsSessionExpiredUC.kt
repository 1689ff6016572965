/*
 * Decides whether the session has expired. A user who is not logged in, or whose IsLoggedUC call
 * fails, counts as expired. Otherwise the session has expired when the time since the last
 * activity exceeds timeoutMillis.
 */
package app.session.usecase

import app.banking.model.Result
import app.userdata.LastTimeWrapper
import java.util.Date
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class IsSessionExpiredUC(
    private val isLoggedUC: IsLoggedUC,
    private val lastActivityTimeUC: LastActivityTimeUC,
    private val timeoutMillis: Long,
) : UseCase<Boolean, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<Boolean> {
        val isLogged = when (val p = isLoggedUC.run(UseCaseEmpty())) {
            is Result.Failure -> false
            is Result.Success -> p.data
        }
        if (!isLogged) return Result.Success(true) // sin pin => expirada

        return Result.Success(checkLastActivity())
    }

    private suspend fun checkLastActivity(): Boolean {
        // The comparison is strict, so a difference exactly equal to timeoutMillis is not expired.
        return getTimeDiff() > timeoutMillis
    }

    private suspend fun getTimeDiff(): Long {
        val currentTime = Date().time
        // Reads the time directly through run. A failure or a missing time becomes null, which
        // gives a difference of 0 and so no expiry.
        val lastActivityTime =
            (lastActivityTimeUC.run(UseCaseEmpty()) as? Result.Success<LastTimeWrapper>)?.data?.lastTime
        return lastActivityTime?.let { time ->
            currentTime - time
        } ?: 0L
    }

}
