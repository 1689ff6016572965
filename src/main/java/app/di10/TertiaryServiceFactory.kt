/*
 * Supplies Koin with a ChangePocketCommissionUseCase over the scope's CardRepository, in the same
 * shape as the other service factories. Its definition parameters go unused.
 */
package app.di10

import card.operations.ChangePocketCommissionUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

object TertiaryServiceFactory : Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChangePocketCommissionUseCase> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.DefinitionParameters): ChangePocketCommissionUseCase =
        ChangePocketCommissionUseCase(scope.get<CardRepository>())
}
