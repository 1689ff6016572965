package app.di10

import card.operations.GetCardByNumberUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

/**
 * Ignores passed parameters; GetCardByNumberUseCase needs only the scope's CardRepository.
 */
private object DependencyFactorySeventeen : Function2<Scope, b10.a, GetCardByNumberUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: b10.a,
    ): GetCardByNumberUseCase =
        GetCardByNumberUseCase(
            scope.get<CardRepository>(),
        )
}
