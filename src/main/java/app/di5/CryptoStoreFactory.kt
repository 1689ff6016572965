package app.di5

import analytics.tracking.AnalyticsManager
import analytics2.ContextAnalyticsManager
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object CryptoStoreFactory : Lambda<AnalyticsManager>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, AnalyticsManager> {
    /**
     * Another AnalyticsManager; its only input is p00.b.a(scope), not scope.get.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        ContextAnalyticsManager(p00.b.a(scope))
}
