package app.session.usecase

import app.banking.model.Result
import app.userdata.LastTimeWrapper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

//Resumes the continuation with the last activity time, or null when there is none
internal class RunCallback(private val continuation: CancellableContinuation<Long?>) :
    (Result<LastTimeWrapper>) -> Unit {
    override fun invoke(result: Result<LastTimeWrapper>) {
        handleResult(result)
    }

    private fun handleResult(result: Result<LastTimeWrapper>) {
        // Any non-success result resumes with null, so the suspended caller never receives an
        // exception from a failed lookup.
        val lastTime = (result as? Result.Success<LastTimeWrapper>)?.data?.lastTime
        continuation.resume(lastTime)
    }
}
