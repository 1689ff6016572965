/*
 * Builds a ClearCacheUseCase from the scope's CardOperations, the same dependency
 * AccountDefinition2 injects into FlagCheckUseCase.
 */
package app.di10

import app.usecase.ClearCacheUseCase
import org.koin.core.scope.Scope
import repository.CardOperations

val LoanDefinition: (Scope, org.koin.core.parameter.DefinitionParameters) -> ClearCacheUseCase = { scope, _ ->
    ClearCacheUseCase(
        cardOperations = scope.get<CardOperations>(),
    )
}
