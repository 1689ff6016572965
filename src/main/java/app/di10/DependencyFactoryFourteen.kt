package app.di10

import cards.data.CardRepository
import card.operations.UpdateCardUseCase
import org.koin.core.scope.Scope

/**
 * UpdateCardUseCase takes only CardRepository; passed parameters are ignored.
 */
private object DependencyFactoryFourteen : Function2<Scope, b10.a, UpdateCardUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: b10.a,
    ): UpdateCardUseCase =
        UpdateCardUseCase(
            scope.get<CardRepository>(),
        )
}
