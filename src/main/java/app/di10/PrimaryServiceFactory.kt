package app.di10

import card.operations.CancelCardUseCase
import org.koin.core.scope.Scope
import repository.CardRepository

object PrimaryServiceFactory : Function2<Scope, b10.a, CancelCardUseCase> {
    /**
     * Builds a new use case on every call; the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: b10.a): CancelCardUseCase =
        CancelCardUseCase(scope.get<CardRepository>())
}
