/*
 * Builds a GetCardDetailsUC for Koin from the scope's BankObjectRepository; any definition
 * parameters passed in are ignored.
 */
package app.di10

import app.bank.source.BankObjectRepository
import card.operations.GetCardDetailsUC
import org.koin.core.scope.Scope

val AlertDefinition2: (Scope, org.koin.core.parameter.DefinitionParameters) -> GetCardDetailsUC = { scope, _ ->
    GetCardDetailsUC(
        repository = scope.get<BankObjectRepository>(),
    )
}
