/*
 * Builds a CardSettingsUseCase around the scope's CardRepository. This is a different type from
 * the CardSettingsViewModel built by ParameterizedDependencyFactoryThree.
 */
package app.di10

import card.operations.CardSettingsUseCase
import cards.data.CardRepository
import org.koin.core.scope.Scope

private object DependencyFactoryTwelve : Function2<Scope, org.koin.core.parameter.DefinitionParameters, CardSettingsUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): CardSettingsUseCase =
        CardSettingsUseCase(
            scope.get<CardRepository>(),
        )
}
