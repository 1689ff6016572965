/*
 * Builds a CardByIdUseCase for Koin. It resolves its one CardRepository from the given scope and
 * does not read the definition parameters.
 */
package app.di10

import app.usecase.CardByIdUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryEight : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardByIdUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardByIdUseCase =
        CardByIdUseCase(
            scope.get<CardRepository>(),
        )
}
