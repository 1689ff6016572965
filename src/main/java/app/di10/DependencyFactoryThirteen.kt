/*
 * Supplies a CollectionUseCase for Koin by resolving the CardRepository from the invoking scope.
 * No definition parameters are consumed, so callers need pass none.
 */
package app.di10

import app.usecase.CollectionUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryThirteen : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CollectionUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CollectionUseCase =
        CollectionUseCase(
            scope.get<CardRepository>(),
        )
}
