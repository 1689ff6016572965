/*
 * Reports whether the time since the last recorded activity exceeds timeoutMillis. getTimeDiff
 * wraps the callback-based lastActivityTimeUC in a suspend call, and run compares the resulting
 * difference with the limit.
 */
package app.session.usecase

import app.banking.model.Result
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine
import usecases.UseCase
import usecases.UseCase.UseCaseEmpty

class CheckLastActivityOutOfTimeUC(
    private val lastActivityTimeUC: LastActivityTimeUC,
    private val timeoutMillis: Long, // Max Milis
) : UseCase<Boolean, UseCaseEmpty>() {

    override suspend fun run(params: UseCaseEmpty): Result<Boolean> {
        //Check last active time and return true if has expired
        val currentTime = Date().time
        val timeDifference = getTimeDiff()
        val lastActivityTime: Long? = suspendCancellableCoroutine { continuation ->
            lastActivityTimeUC(UseCaseEmpty(), RunCallback(continuation))
        }
        val message = " [CurrentTime: $currentTime] [LastActivityTime: $lastActivityTime ] Diff: $timeDifference"
        return Result.Success(timeDifference > timeoutMillis)
    }

    private suspend fun getTimeDiff(): Long {
        val currentTime = Date().time
        // Suspends until TimeDiffCallback resumes the continuation with the stored time, or with
        // null.
        val lastActivityTime: Long? = suspendCancellableCoroutine { continuation ->
            lastActivityTimeUC(UseCaseEmpty(), TimeDiffCallback(continuation))
        }
        // With no stored time the difference is 0, so run reports not expired. For example, now
        // 10000 and last 4000 give 6000, which is above a 5000 limit, so run returns true.
        return lastActivityTime?.let { time ->
            currentTime - time
        } ?: 0L

    }

}
