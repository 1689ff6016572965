/*
 * Builds a CardService around the CardRepository resolved from the Koin scope; definition
 * parameters are unused.
 */
package app.di10

import card.operations.CardService
import org.koin.core.scope.Scope
import repository.CardRepository

val ContactDefinition: (Scope, org.koin.core.parameter.DefinitionParameters) -> CardService = { scope, _ ->
    CardService(
        cardRepository = scope.get<CardRepository>(),
    )
}
