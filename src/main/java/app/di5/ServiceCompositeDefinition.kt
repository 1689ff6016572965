package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.di.core.ParametersHolder
import app.di.core.Scope
import app.di.core.androidContext
import app.overview.DeeplinkSessionDependenceResolverImpl

/**
 * Definition of the [DeeplinkSessionDependenceResolver] provided as [DeeplinkHandler].
 */
val ServiceCompositeDefinition: Scope.(ParametersHolder) -> DeeplinkHandler = { _ ->
    DeeplinkSessionDependenceResolverImpl(
        androidContext(),
        get(),
        get(),
        get(),
    )
}
