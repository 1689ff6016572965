/*
 * Creates a MovementListUseCase with no dependencies; both the scope and the parameters are
 * ignored.
 */
package app.di10

import card.operations.MovementListUseCase
import org.koin.core.scope.Scope

val EmptyDefinition: (Scope, org.koin.core.parameter.DefinitionParameters) -> MovementListUseCase = { _, _ ->
    MovementListUseCase()
}
