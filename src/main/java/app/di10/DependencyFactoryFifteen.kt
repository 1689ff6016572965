package app.di10

import app.usecase.CardStatementUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

/**
 * Ignores passed parameters and builds the statement use case on CardRepository.
 */
private object DependencyFactoryFifteen : Function2<Scope, b10.a, CardStatementUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: b10.a,
    ): CardStatementUseCase =
        CardStatementUseCase(
            scope.get<CardRepository>(),
        )
}
