package app.di10

import card.operations.CardService
import org.koin.core.scope.Scope
import repository.CardRepository

/**
 * Params are ignored; each call builds a new CardService over CardRepository.
 */
val ContactDefinition: (Scope, b10.a) -> CardService = { scope, _ ->
    CardService(
        cardRepository = scope.get<CardRepository>(),
    )
}
