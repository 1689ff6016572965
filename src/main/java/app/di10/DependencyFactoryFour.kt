/*
 * Koin factory for CardExpiryUseCase. It resolves CardRepository from the calling scope and passes
 * it straight to the constructor, with no runtime parameters.
 */
package app.di10

import card.operations.CardExpiryUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryFour : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardExpiryUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardExpiryUseCase =
        CardExpiryUseCase(
            scope.get<CardRepository>(),
        )
}
