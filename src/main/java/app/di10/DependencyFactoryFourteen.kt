/*
 * Wires an UpdateCardUseCase to the CardRepository found in the Koin scope. If the repository has
 * no definition, this invocation throws instead of returning.
 */
package app.di10

import cards.data.CardRepository
import card.operations.UpdateCardUseCase
import org.koin.core.scope.Scope

private object DependencyFactoryFourteen : Function2<Scope, org.koin.core.parameter.DefinitionParameters, UpdateCardUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): UpdateCardUseCase =
        UpdateCardUseCase(
            scope.get<CardRepository>(),
        )
}
