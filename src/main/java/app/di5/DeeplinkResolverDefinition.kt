package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.di.core.ParametersHolder
import app.di.core.Scope
import app.di.core.androidContext
import app.overview.StartedTab

/**
 * Definition of the [StartedTab] provided as [DeeplinkHandler].
 */
val DeeplinkResolverDefinition: Scope.(ParametersHolder) -> DeeplinkHandler = { _ ->
    StartedTab(
        androidContext(),
        get(),
        get(),
    )
}
