package app.di5

import app.di.core.ParametersHolder
import app.di.core.Scope
import app.di.core.androidContext
import app.talratia.NetworkIntegration

/**
 * Definition of the [NetworkIntegration].
 */
val ProfileServiceDefinition: Scope.(ParametersHolder) -> NetworkIntegration = { _ ->
    NetworkIntegration(
        androidContext(),
        get(),
        get(),
        get(),
        get(),
    )
}
