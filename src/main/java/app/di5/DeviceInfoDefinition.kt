/*
 * Builds the DeviceInfo object from Android Build fields and the kernel "os.version" system
 * property, which falls back to an empty string when it is absent. It also passes a
 * LoadStringUseCase resolved from the Koin scope as the device UUID provider, and reads the
 * night-mode flag from the Android context through ThemeUtils.
 */
package app.di5

import android.os.Build
import analytics.LoadStringUseCase
import app.banking.model.DeviceInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import app.util2.ThemeUtils

/**
 * Definition of the [DeviceInfo] describing the app build and the device.
 */
val DeviceInfoDefinition: Scope.(DefinitionParameters) -> DeviceInfo = { _ ->
    val osVersion = Build.VERSION.RELEASE
    val kernelVersion = System.getProperty("os.version").orEmpty()
    // The brand is prefixed with the manufacturer unless both are the same
    val brand = run {
        val deviceBrand = Build.BRAND
        // The comparison ignores case, so brand "acme" with manufacturer "Acme" gives "Acme", and
        // brand "Zed" gives "Acme Zed". A null or empty brand also falls back to the manufacturer
        // alone.
        return@run if (deviceBrand.isNullOrEmpty() || deviceBrand.equals(Build.MANUFACTURER, true)) {
            Build.MANUFACTURER
        } else {
            "${Build.MANUFACTURER} $deviceBrand"
        }
    }

    val loadStringUseCase = get<LoadStringUseCase>()
    val model = Build.MODEL
    val isNightMode = ThemeUtils.INSTANCE.getNightMode(androidContext())

    DeviceInfo(
        appVersion = "11.11.1",
        osVersion = osVersion,
        swVersion = kernelVersion,
        vendor = brand,
        buildVersion = "1049674",
        deviceModel = model,
        deviceUuidProvider = loadStringUseCase,
        enabled = isNightMode,
    )
}
