/*
 * Produces a CardStatementUseCase for a Koin definition. It takes the CardRepository from the
 * scope it is invoked on and does not read the definition parameters.
 */
package app.di10

import app.usecase.CardStatementUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryFifteen : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardStatementUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardStatementUseCase =
        CardStatementUseCase(
            scope.get<CardRepository>(),
        )
}
