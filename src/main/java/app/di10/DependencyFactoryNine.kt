/*
 * Builds a CardLimitsUseCase from the scope's CardRepository. The CardDetailViewModel factory in
 * this package asks the scope for this same type.
 */
package app.di10

import card.operations.CardLimitsUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryNine : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardLimitsUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardLimitsUseCase =
        CardLimitsUseCase(
            scope.get<CardRepository>(),
        )
}
