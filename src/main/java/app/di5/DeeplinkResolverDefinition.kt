package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.overview.StartedTab
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [StartedTab] provided as [DeeplinkHandler].
 */
val DeeplinkResolverDefinition: Scope.(DefinitionParameters) -> DeeplinkHandler = { _ ->
    StartedTab(
        androidContext(),
        get(),
        get(),
    )
}
