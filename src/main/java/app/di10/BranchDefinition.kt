package app.di10

import app.bank.source.BankObjectRepository
import app.session3.SessionStateStore
import card.operations.GetCardsFromCacheUC
import org.koin.core.scope.Scope

/**
 * Needs both BankObjectRepository and SessionStateStore resolvable in the scope; params are
 * ignored.
 */
val BranchDefinition: (Scope, b10.a) -> GetCardsFromCacheUC = { scope, _ ->
    GetCardsFromCacheUC(
        bankObjectRepository = scope.get<BankObjectRepository>(),
        preferencesRepository = scope.get<SessionStateStore>(),
    )
}
