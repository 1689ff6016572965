/*
 * Makes a GetCardByNumberUseCase from the CardRepository held by the Koin scope. Each invoke call
 * constructs a new use case around whatever that lookup returns.
 */
package app.di10

import card.operations.GetCardByNumberUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactorySeventeen : Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetCardByNumberUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): GetCardByNumberUseCase =
        GetCardByNumberUseCase(
            scope.get<CardRepository>(),
        )
}
