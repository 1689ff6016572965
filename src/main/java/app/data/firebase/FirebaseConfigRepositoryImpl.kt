package app.data.firebase

import android.util.Log
import app.banking.model.Result
import app.banking.model.StepState
import app.preferences2.AbstractAppPreferences
import auth.state.OperationState
import domain.repository.RemoteResultSource

class FirebaseConfigRepositoryImpl(
    private val firebaseConfigDataSource: DocumentLoader,
    private val corePreferencesInterface: AbstractAppPreferences
) : RemoteResultSource {

    override suspend fun fetchFBGlobalPositionVersion(): Result<StepState> {
        return when (val result = firebaseConfigDataSource.loadResult()) {
            is OperationState.Complete -> {
                // true maps to Completed and false to Pending. The state is saved to preferences
                // before it is returned, and the log appends its code.
                result.success.toState().run {
                    corePreferencesInterface.globalPositionVersion = this
                    Log.d(result.prefix, result.message.plus(this.code))
                    Result.Success(success = this)
                }
            }

            // Both outcomes give an empty Failure and leave the stored version unchanged.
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
