/*
 * Builds a GetCardPurchase use case around the CardRepository resolved from the Koin scope,
 * ignoring parameters.
 */
package app.di10

import app.usecase.GetCardPurchase
import org.koin.core.scope.Scope
import repository.CardRepository

val NotificationDefinition2: (Scope, org.koin.core.parameter.DefinitionParameters) -> GetCardPurchase = { scope, _ ->
    GetCardPurchase(
        cardRepository = scope.get<CardRepository>(),
    )
}
