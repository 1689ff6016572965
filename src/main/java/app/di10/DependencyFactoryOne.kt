/*
 * Creates a GetCardSettingsUC backed by the scope's SessionStateStore rather than a card
 * repository. The create view model's factory resolves this same type.
 */
package app.di10

import app.session3.SessionStateStore
import card.operations.GetCardSettingsUC
import org.koin.core.scope.Scope

private object DependencyFactoryOne : Function2<Scope, org.koin.core.parameter.DefinitionParameters, GetCardSettingsUC> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): GetCardSettingsUC =
        GetCardSettingsUC(
            scope.get<SessionStateStore>(),
        )
}
