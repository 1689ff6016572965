/*
 * Builds a GetCardsFromCacheUC from two scope lookups, a BankObjectRepository and a
 * SessionStateStore, and passes the SessionStateStore as its preferencesRepository. Definition
 * parameters are ignored.
 */
package app.di10

import app.bank.source.BankObjectRepository
import app.session3.SessionStateStore
import card.operations.GetCardsFromCacheUC
import org.koin.core.scope.Scope

val BranchDefinition: (Scope, org.koin.core.parameter.DefinitionParameters) -> GetCardsFromCacheUC = { scope, _ ->
    GetCardsFromCacheUC(
        bankObjectRepository = scope.get<BankObjectRepository>(),
        preferencesRepository = scope.get<SessionStateStore>(),
    )
}
