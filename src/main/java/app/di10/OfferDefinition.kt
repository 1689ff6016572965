package app.di10

import card.operations.StatementService
import org.koin.core.scope.Scope
import repository.CardRepository

/**
 * Params are ignored; builds a new StatementService over CardRepository each call.
 */
val OfferDefinition: (Scope, b10.a) -> StatementService = { scope, _ ->
    StatementService(
        cardRepository = scope.get<CardRepository>(),
    )
}
