/*
 * Builds a FlagCheckUseCase for Koin, taking its CardOperations from the resolving scope and
 * ignoring any definition parameters.
 */
package app.di10

import app.usecase.FlagCheckUseCase
import org.koin.core.scope.Scope
import repository.CardOperations

val AccountDefinition2: (Scope, org.koin.core.parameter.DefinitionParameters) -> FlagCheckUseCase = { scope, _ ->
    FlagCheckUseCase(
        cardOperations = scope.get<CardOperations>(),
    )
}
