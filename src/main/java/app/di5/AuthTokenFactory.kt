/*
 * Koin definition that satisfies StoreTokenUseCase with a NetworkSharedAdapter over the scope's
 * GetSharedNetworkUseCase, ignoring definition parameters.
 */
package app.di5

import analytics.StoreTokenUseCase
import app.bridge.NetworkSharedAdapter
import app.domain.usecase.GetSharedNetworkUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object AuthTokenFactory : Lambda<StoreTokenUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, StoreTokenUseCase> {
    /**
     * A missing GetSharedNetworkUseCase definition makes this lookup throw.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        NetworkSharedAdapter (
            scope.get(GetSharedNetworkUseCase::class, null, null)
        )
}
