package app.di5

import analytics.VersionedUseCase
import analytics.tracking.AnalyticsManager
import analytics2.AnalyticsTracker
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object VersionedClientFactory : Lambda<AnalyticsManager>(2),
    Function2<Scope, b10.a, AnalyticsManager> {
    /**
     * The version literal is repeated in AppConfigFactory; changing only one leaves the two out of
     * step.
     */
    override fun invoke(scope: Scope, params: b10.a) =
        AnalyticsTracker(
            p00.b.a(scope),
            scope.get(VersionedUseCase::class, null, null),
            "1.11.1"
        )
}
