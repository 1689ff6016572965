package app.di10

import app.usecase.DateRangeUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

/**
 * DateRangeUseCase gets only the CardRepository; any passed parameters are ignored here.
 */
private object DependencyFactoryTen : Function2<Scope, b10.a, DateRangeUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: b10.a,
    ): DateRangeUseCase =
        DateRangeUseCase(
            scope.get<CardRepository>(),
        )
}
