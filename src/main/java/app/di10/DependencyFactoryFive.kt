/*
 * Supplies CardsUseCase instances to Koin. The single constructor argument is the scope's
 * CardRepository, so how that repository is shared follows its own definition.
 */
package app.di10

import card.operations.CardsUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryFive : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardsUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardsUseCase =
        CardsUseCase(
            scope.get<CardRepository>(),
        )
}
