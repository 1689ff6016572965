package app.di5

import device.DeviceInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of the [DeviceInfo] singleton instance.
 */
val DeviceInstanceDefinition: Scope.(DefinitionParameters) -> DeviceInfo = { _ ->
    DeviceInfo.INSTANCE
}
