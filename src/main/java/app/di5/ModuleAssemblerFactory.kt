package app.di5

import analytics.LoadStringUseCase
import analytics.VoidUseCase
import app.banking.model.DeviceInfo
import app.domain.usecase.UpdateSettingsUseCase
import app.preferences2.EncryptedPreferences
import repository.usecase.BaseUseCase
import app.session.usecase.GetPinUC
import app.usecase7.ClearAllCachesUseCase
import app.usecase7.UnprovisionUc

/**
 * DeviceInfo here is app.banking.model.DeviceInfo, not the app.device.DeviceInfo used by
 * LoggerFactory2.
 */
class ModuleAssemblerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> BaseUseCase {

    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): BaseUseCase {
        // The seven dependencies are fetched in the written order on every call. Each call returns
        // a new UnprovisionUc.
        return UnprovisionUc(
            settingsUseCase = receiver.g<UpdateSettingsUseCase>(UpdateSettingsUseCase::class, null, null),
            clearAllCaches = receiver.g<ClearAllCachesUseCase>(ClearAllCachesUseCase::class, null, null),
            appVoidUseCase = receiver.g<VoidUseCase>(VoidUseCase::class, null, null),
            deviceInfo = receiver.g<DeviceInfo>(DeviceInfo::class, null, null),
            appLoadStringUseCase = receiver.g<LoadStringUseCase>(LoadStringUseCase::class, null, null),
            getPinUC = receiver.g<GetPinUC>(GetPinUC::class, null, null),
            encryptedPrefs = receiver.g<EncryptedPreferences>(EncryptedPreferences::class, null, null)
        )
    }

    companion object {
        val instance: ModuleAssemblerFactory = ModuleAssemblerFactory()
    }
}
