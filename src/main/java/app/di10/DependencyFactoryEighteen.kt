/*
 * Creates an AmountUseCase whose only dependency, a CardRepository, is looked up in the Koin scope
 * on each invocation. The definition parameters are not read.
 */
package app.di10

import app.usecase.AmountUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryEighteen : Function2<Scope, org.koin.core.parameter.DefinitionParameters, AmountUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): AmountUseCase =
        AmountUseCase(
            scope.get<CardRepository>(),
        )
}
