/*
 * Koin definition that satisfies VoidUseCase with a ClearCacheSessionUCImpl built from session
 * state and the cache-clearing use case.
 */
package app.di5

import analytics.VoidUseCase
import app.bridge.ClearCacheSessionUCImpl
import app.session3.SessionStateStore
import app.usecase7.ClearAllCachesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object AnalyticsProviderFactory : Lambda<VoidUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, VoidUseCase> {
    /**
     * The ClearAllCachesUseCase argument is the type AccountRepositoryFactory builds.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) = ClearCacheSessionUCImpl(
        scope.get(SessionStateStore::class, null, null),
        scope.get(ClearAllCachesUseCase::class, null, null)
    )
}
