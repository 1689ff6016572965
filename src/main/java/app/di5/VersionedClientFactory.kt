/*
 * Koin definition building an AnalyticsTracker, returned as AnalyticsManager, from the Android
 * context, the scope's VersionedUseCase and a string literal that AppConfigFactory also passes.
 */
package app.di5

import analytics.VersionedUseCase
import analytics.tracking.AnalyticsManager
import analytics2.AnalyticsTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object VersionedClientFactory : Lambda<AnalyticsManager>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, AnalyticsManager> {
    /**
     * This calls androidContext rather than androidApplication, and it also throws if Koin lacks
     * an Android context.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        AnalyticsTracker(
            scope.androidContext(),
            scope.get(VersionedUseCase::class, null, null),
            "1.11.1"
        )
}
