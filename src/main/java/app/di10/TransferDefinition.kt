package app.di10

import org.koin.core.scope.Scope
import card.operations.CardTransferService
import repository.CardRepository

/**
 * Params are ignored; each call wraps CardRepository in a new CardTransferService.
 */
val TransferDefinition: (Scope, b10.a) -> CardTransferService = { scope, _ ->
    CardTransferService(
        cardRepository = scope.get<CardRepository>(),
    )
}
