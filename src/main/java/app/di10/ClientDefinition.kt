/*
 * Builds a GetCardHistoryUseCase for Koin around the scope's CardRepository, ignoring any
 * definition parameters passed.
 */
package app.di10

import card.operations.GetCardHistoryUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

val ClientDefinition: (Scope, org.koin.core.parameter.DefinitionParameters) -> GetCardHistoryUseCase = { scope, _ ->
    GetCardHistoryUseCase(
        cardRepository = scope.get<CardRepository>(),
    )
}
