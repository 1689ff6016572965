/*
 * Builds NavigationIntents from a DeviceInfo, the Android Application and a TokenPsd2Controller,
 * passed by position in that order. This DeviceInfo is a different type from the app.banking.model
 * one that ModuleAssemblerFactory resolves, so the two need separate scope definitions.
 */
package app.di5

import device.DeviceInfo
import app.psd2.TokenPsd2Controller
import app.talratia.NavigationIntents
import org.koin.android.ext.koin.androidApplication

class LoggerFactory2 : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> NavigationIntents {

    /**
     * DeviceInfo is device.DeviceInfo. appContext comes from androidApplication, as in
     * ContextHolderFactory.
     */
    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): NavigationIntents =
        NavigationIntents(
            receiver.get<DeviceInfo>(DeviceInfo::class, null, null),
            receiver.androidApplication(),
            receiver.get<TokenPsd2Controller>(TokenPsd2Controller::class, null, null)
        )

    companion object {
        val instance: LoggerFactory2 = LoggerFactory2()
    }
}
