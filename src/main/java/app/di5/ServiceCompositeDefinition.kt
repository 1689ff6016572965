package app.di5

import app.deeplink.ui.DeeplinkHandler
import app.overview.DeeplinkSessionDependenceResolverImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [DeeplinkSessionDependenceResolver] provided as [DeeplinkHandler].
 */
val ServiceCompositeDefinition: Scope.(DefinitionParameters) -> DeeplinkHandler = { _ ->
    DeeplinkSessionDependenceResolverImpl(
        androidContext(),
        get(),
        get(),
        get(),
    )
}
