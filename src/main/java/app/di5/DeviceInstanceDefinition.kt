package app.di5

import app.di.core.ParametersHolder
import app.di.core.Scope
import device.DeviceInfo

/**
 * Definition of the [DeviceInfo] singleton instance.
 */
val DeviceInstanceDefinition: Scope.(ParametersHolder) -> DeviceInfo = { _ ->
    DeviceInfo.INSTANCE
}
