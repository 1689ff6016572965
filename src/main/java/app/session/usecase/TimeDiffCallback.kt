/*
 * Callback that resumes a suspended coroutine with the last activity time taken from a
 * LastTimeWrapper result.
 */
package app.session.usecase

import app.banking.model.Result
import app.userdata.LastTimeWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TimeDiffCallback(private val continuation: CancellableContinuation<Long?>) :
    (Result<LastTimeWrapper>) -> Unit {
    override fun invoke(result: Result<LastTimeWrapper>) {
        handleResult(result)
    }

    private fun handleResult(result: Result<LastTimeWrapper>) {
        // A failure or a missing lastTime resumes with null, which getTimeDiff turns into a
        // difference of 0.
        val lastTime = (result as? Result.Success<LastTimeWrapper>)?.data?.lastTime
        continuation.resume(lastTime)
    }
}
