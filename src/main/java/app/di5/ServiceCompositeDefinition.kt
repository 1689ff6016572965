package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.di.core.ParametersHolder
import app.di.core.Scope
import app.di.core.androidContext
import app.overview.DeeplinkSessionDependenceResolver

/**
 * Definition of the [DeeplinkSessionDependenceResolver] provided as [DeeplinkHandler].
 */
val ServiceCompositeDefinition: Scope.(ParametersHolder) -> DeeplinkHandler = { _ ->
    DeeplinkSessionDependenceResolver(
        context = androidContext(),
        isSessionStarted = get(),
        tracker = get(),
        loginNavigator = get(),
    )
}
