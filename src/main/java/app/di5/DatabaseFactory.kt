/*
 * Koin definition that answers LookupCache requests with an NLicenciaUseCase built from the
 * scope's GetStoredNumberUseCase.
 */
package app.di5

import app.cache.LookupCache
import app.domain.usecase.GetStoredNumberUseCase
import app.usecase7.NLicenciaUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object DatabaseFactory : Lambda<LookupCache>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, LookupCache> {
    /**
     * LoggerFactory resolves the same GetStoredNumberUseCase for a different adapter.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        NLicenciaUseCase (scope.get(GetStoredNumberUseCase::class, null, null))
}
