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
                // Sets the user id only when the lookup succeeds: any other Result leaves it
                // unset.
                val x = getUserIdUC.run(UseCaseEmpty())
                (x as? Result.Success<String>)?.let { crashlytics.setUserId(it.data) }
                Result.Success(UseCaseEmpty())
            }
    }
