/*
 * Provides a DeeplinkManager by building the concrete CardDeeplinkHandler from an ActivityTracker,
 * a GetCardDetailsUC and a CounterStateHolder, all taken from the Koin scope.
 */
package app.di10

import app.cards.deeplink.CardDeeplinkHandler
import app.deeplink.ui.CounterStateHolder
import app.deeplink.ui.DeeplinkManager
import app.session.ActivityTracker
import card.operations.GetCardDetailsUC
import org.koin.core.scope.Scope

/**
 * The declared return type is the interface, so lookups for DeeplinkManager receive this handler.
 */
private object DependencyFactorySeven : Function2<Scope, org.koin.core.parameter.DefinitionParameters, DeeplinkManager> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.DefinitionParameters,
    ): DeeplinkManager =
        CardDeeplinkHandler(
            scope.get<ActivityTracker>(),
            scope.get<GetCardDetailsUC>(),
            scope.get<CounterStateHolder>(),
        )
}
