/*
 * Builds a RemoveCardMovementsUseCase for Koin around the CardRepository resolved from the scope;
 * definition parameters are ignored.
 */
package app.di10

import card.operations.RemoveCardMovementsUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

val ProfileDefinition2: (Scope, org.koin.core.parameter.DefinitionParameters) -> RemoveCardMovementsUseCase = { scope, _ ->
    RemoveCardMovementsUseCase(
        cardRepository = scope.get<CardRepository>(),
    )
}
