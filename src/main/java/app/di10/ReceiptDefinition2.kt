/*
 * Builds a GetCardByHashUC from the scope's CardLookup, its only dependency; parameters are
 * ignored.
 */
package app.di10

import card.operations.GetCardByHashUC
import org.koin.core.scope.Scope
import app.bank.source.CardLookup

val ReceiptDefinition2: (Scope, org.koin.core.parameter.DefinitionParameters) -> GetCardByHashUC = { scope, _ ->
    GetCardByHashUC(
        cardLookup = scope.get<CardLookup>(),
    )
}
