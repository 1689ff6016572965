package app.di10

import card.operations.ChangePocketCommissionUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

object TertiaryServiceFactory : Function2<Scope, b10.a, ChangePocketCommissionUseCase> {
    /**
     * The parameters go unused; only CardRepository has to be resolvable from the scope.
     */
    override fun invoke(scope: Scope, parameters: b10.a): ChangePocketCommissionUseCase =
        ChangePocketCommissionUseCase(scope.get<CardRepository>())
}
