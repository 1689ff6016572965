/*
 * Builds a CardNumberStatementUseCase, the type CardPresenterFactory looks up, around the scope's
 * CardRepository; parameters are ignored.
 */
package app.di10

import app.usecase.CardNumberStatementUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

val StatementDefinition2: (Scope, org.koin.core.parameter.DefinitionParameters) -> CardNumberStatementUseCase = { scope, _ ->
    CardNumberStatementUseCase(
        cardRepository = scope.get<CardRepository>(),
    )
}
