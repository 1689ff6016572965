package app.bridge

import analytics.VersionedUseCase
import app.banking.model.Result
import app.domain.usecase.GetUserIdUC
import com.google.firebase.crashlytics.FirebaseCrashlytics
// VersionedUseCase (analytics) takes its version as VersionParams and gives UseCase's empty value.
import analytics.VersionedUseCase.VersionParams as UseCaseParams
import usecases.UseCase.UseCaseEmpty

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
