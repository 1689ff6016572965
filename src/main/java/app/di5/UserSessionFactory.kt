/*
 * Koin definition that answers ReadStringUseCase requests with an NActivaAdapter over the scope's
 * GetSecondTokenUseCase.
 */
package app.di5

import analytics.ReadStringUseCase
import app.bridge.NActivaAdapter
import app.domain.usecase.GetSecondTokenUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object UserSessionFactory : Lambda<ReadStringUseCase>(2),
    Function2<Scope, org.koin.core.parameter.DefinitionParameters, ReadStringUseCase> {
    /**
     * Parameters are unused, and a missing GetSecondTokenUseCase definition makes this lookup
     * throw.
     */
    override fun invoke(scope: Scope, params: org.koin.core.parameter.DefinitionParameters) =
        NActivaAdapter (
            scope.get(GetSecondTokenUseCase::class, null, null)
        )
}
