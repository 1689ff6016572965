package app.bridge

import analytics.VersionedUseCase
import app.banking.model.Result
import app.domain.usecase.GetUserIdUC
import com.google.firebase.crashlytics.FirebaseCrashlytics
import usecases.UseCase3.UseCaseEmpty

class ConfigCrashlyticsUC(
        val getUserIdUC: GetUserIdUC,
        val crashlytics: FirebaseCrashlytics
    ) : VersionedUseCase() {

        val TAG = "ANALYTICS"
        override suspend fun run(params: UseCaseParams) =
            params.run {
                // Requires the user id lookup to succeed: any other Result makes the cast below
                // throw ClassCastException.
                val x = getUserIdUC.run(UseCaseEmpty())
                x as Result.Success<String>
                crashlytics.setUserId(x.data)
                Result.Success(UseCaseEmpty())
            }
    }
