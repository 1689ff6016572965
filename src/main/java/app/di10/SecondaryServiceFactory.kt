/*
 * Supplies Koin with a ChangePocketUseCase wrapping the scope's CardRepository. The explicit type
 * argument on get fixes which binding is looked up.
 */
package app.di10

import card.operations.ChangePocketUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

object SecondaryServiceFactory : Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChangePocketUseCase> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.DefinitionParameters): ChangePocketUseCase =
        ChangePocketUseCase(scope.get<CardRepository>())
}
