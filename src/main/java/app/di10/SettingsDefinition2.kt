/*
 * Builds a CardHashCheckUseCase around the CardRepository resolved from the Koin scope; parameters
 * are unused.
 */
package app.di10

import app.usecase.CardHashCheckUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

val SettingsDefinition2: (Scope, org.koin.core.parameter.DefinitionParameters) -> CardHashCheckUseCase = { scope, _ ->
    CardHashCheckUseCase(
        cardRepository = scope.get<CardRepository>(),
    )
}
