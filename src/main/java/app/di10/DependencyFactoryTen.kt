/*
 * Builds a DateRangeUseCase over the scope's CardRepository. The CardElleTiaViewModel factory in
 * this package resolves this same type.
 */
package app.di10

import app.usecase.DateRangeUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryTen : Function2<Scope, org.koin.core.parameter.DefinitionParameters, DateRangeUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): DateRangeUseCase =
        DateRangeUseCase(
            scope.get<CardRepository>(),
        )
}
