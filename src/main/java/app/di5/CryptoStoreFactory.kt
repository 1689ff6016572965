/*
 * Koin definition building an AnalyticsManager from the aliased analytics2.AnalyticsManager class,
 * which shares its simple name with the returned type.
 */
package app.di5

import analytics.tracking.AnalyticsManager
import analytics2.AnalyticsManager as ContextAnalyticsManager
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/**
 * scope.androidApplication requires Koin to have been started with an Android context and throws
 * otherwise.
 */
object CryptoStoreFactory : Lambda<AnalyticsManager>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, AnalyticsManager> {
    /**
     * Another AnalyticsManager; its only input is androidContext(scope), not scope.get.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        ContextAnalyticsManager(scope.androidApplication())
}
