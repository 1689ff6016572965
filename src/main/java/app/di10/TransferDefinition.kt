/*
 * Builds a CardTransferService around the CardRepository resolved from the Koin scope, ignoring
 * definition parameters.
 */
package app.di10

import org.koin.core.scope.Scope
import card.operations.CardTransferService
import repository.CardRepository

val TransferDefinition: (Scope, org.koin.core.parameter.DefinitionParameters) -> CardTransferService = { scope, _ ->
    CardTransferService(
        cardRepository = scope.get<CardRepository>(),
    )
}
