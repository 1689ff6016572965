package app.di5

import app.talratia.NetworkIntegration
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [NetworkIntegration].
 */
val ProfileServiceDefinition: Scope.(DefinitionParameters) -> NetworkIntegration = { _ ->
    NetworkIntegration(
        androidContext(),
        get(),
        get(),
        get(),
        get(),
    )
}
