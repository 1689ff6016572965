/*
 * Koin definition that answers FetchTokenUseCase requests with a LicenseAdapter over the scope's
 * GetStoredNumberUseCase.
 */
package app.di5

import analytics.FetchTokenUseCase
import app.bridge.LicenseAdapter
import app.domain.usecase.GetStoredNumberUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object LoggerFactory : Lambda<FetchTokenUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, FetchTokenUseCase> {
    /**
     * DatabaseFactory resolves the same dependency type; params are unused.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        LicenseAdapter (
            scope.get(GetStoredNumberUseCase::class, null, null)
        )
}
