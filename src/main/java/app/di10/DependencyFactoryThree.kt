/*
 * Creates a GetCardConditionsUseCase on demand. Its CardRepository comes from the Koin scope on
 * each invocation, and a lookup failure propagates out of invoke.
 */
package app.di10

import cards.data.CardRepository
import card.operations.GetCardConditionsUseCase
import org.koin.core.scope.Scope

private object DependencyFactoryThree : Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetCardConditionsUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): GetCardConditionsUseCase =
        GetCardConditionsUseCase(
            scope.get<CardRepository>(),
        )
}
