package app.di10

import card.operations.CardsUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

/**
 * Ignores passed parameters; CardsUseCase needs only the CardRepository from scope.
 */
private object DependencyFactoryFive : Function2<Scope, b10.a, CardsUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: b10.a,
    ): CardsUseCase =
        CardsUseCase(
            scope.get<CardRepository>(),
        )
}
