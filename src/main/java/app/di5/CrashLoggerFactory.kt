/*
 * Builds the VersionedUseCase as a ConfigCrashlyticsUC from GetUserIdUC and FirebaseCrashlytics,
 * passed as named arguments, so they do not depend on the constructor's parameter order.
 */
package app.di5

import analytics.VersionedUseCase
import app.bridge.ConfigCrashlyticsUC
import app.domain.usecase.GetUserIdUC
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashLoggerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> VersionedUseCase {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): VersionedUseCase {
        return ConfigCrashlyticsUC(
            getUserIdUC = receiver.get<GetUserIdUC>(GetUserIdUC::class, null, null),
            crashlytics = receiver.get<FirebaseCrashlytics>(FirebaseCrashlytics::class, null, null)
        )
    }

    companion object {
        val instance: CrashLoggerFactory = CrashLoggerFactory()
    }
}
