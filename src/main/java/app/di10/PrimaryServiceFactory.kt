/*
 * Supplies Koin with a CancelCardUseCase built around the CardRepository held in the scope. Any
 * parameters passed at resolution are ignored.
 */
package app.di10

import card.operations.CancelCardUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

object PrimaryServiceFactory : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CancelCardUseCase> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.DefinitionParameters): CancelCardUseCase =
        CancelCardUseCase(scope.get<CardRepository>())
}
