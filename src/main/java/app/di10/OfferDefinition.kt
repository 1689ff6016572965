/*
 * Builds a StatementService around the scope's CardRepository; any definition parameters passed to
 * it go unused.
 */
package app.di10

import card.operations.StatementService
import org.koin.core.scope.Scope
import repository.CardRepository

val OfferDefinition: (Scope, org.koin.core.parameter.DefinitionParameters) -> StatementService = { scope, _ ->
    StatementService(
        cardRepository = scope.get<CardRepository>(),
    )
}
