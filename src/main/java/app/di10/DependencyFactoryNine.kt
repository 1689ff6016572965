package app.di10

import card.operations.CardLimitsUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

/**
 * Passed parameters are ignored; CardLimitsUseCase takes only the scope's CardRepository.
 */
private object DependencyFactoryNine : Function2<Scope, b10.a, CardLimitsUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: b10.a,
    ): CardLimitsUseCase =
        CardLimitsUseCase(
            scope.get<CardRepository>(),
        )
}
