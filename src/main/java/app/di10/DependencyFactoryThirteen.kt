package app.di10

import app.usecase.CollectionUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

/**
 * CollectionUseCase needs only CardRepository; values passed by the caller are ignored.
 */
private object DependencyFactoryThirteen : Function2<Scope, b10.a, CollectionUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: b10.a,
    ): CollectionUseCase =
        CollectionUseCase(
            scope.get<CardRepository>(),
        )
}
