/*
 * Fetches a flag from a remote config source and maps true to StepState.Completed and false to
 * StepState.Pending. It saves that state as the stored global position version and returns it as
 * Result.Success. A failed or cancelled load is logged and returns Result.Failure without touching
 * preferences.
 */
package app.data.firebase

import android.util.Log
import app.banking.model.Result
import app.banking.model.StepState
import app.preferences2.AbstractAppPreferences
import auth.state.OperationState
import domain.repository.RemoteResultSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FirebaseConfigRepositoryImpl(
    private val firebaseConfigDataSource: DocumentLoader,
    private val corePreferencesInterface: AbstractAppPreferences
) : RemoteResultSource {

    /**
     * [RemoteResultSource] in its compiled Java form (the fetch takes the caller's continuation):
     * it runs [fetchFBGlobalPositionVersion] and answers its result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchResult(continuation: Continuation<in Result<StepState>>): Any? {
        // Wrapping the call in a suspend lambda lets it start directly on the caller's
        // continuation. The return value is either the finished result or COROUTINE_SUSPENDED, in
        // which case the continuation is resumed later.
        val fetch: suspend () -> Result<StepState> = { fetchFBGlobalPositionVersion() }
        return fetch.startCoroutineUninterceptedOrReturn(continuation as Continuation<Result<StepState>>)
    }

    suspend fun fetchFBGlobalPositionVersion(): Result<StepState> {
        return when (val result = firebaseConfigDataSource.loadResult()) {
            is OperationState.Complete -> {
                result.data.toState().run {
                    // The preference is written before Success is returned, so it is already
                    // updated when the caller gets the result.
                    corePreferencesInterface.globalPositionVersion = this
                    Log.d(result.prefix, result.message.plus(this.code))
                    Result.Success(data = this)
                }
            }

            OperationState.Failure, OperationState.Canceled -> {
                Log.d(result.prefix, result.message)
                Result.Failure()
            }
        }

    }

    private fun Boolean.toState() = when (this) {
        true -> StepState.Completed
        false -> StepState.Pending
    }
}
