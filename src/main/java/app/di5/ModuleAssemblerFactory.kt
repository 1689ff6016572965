/*
 * Assembles the BaseUseCase as an UnprovisionUCImpl from seven scope dependencies, which cover
 * settings updates, cache clearing, device identity, the PIN and encrypted preferences. The
 * arguments are named, and some parameter names differ from the types they receive: unprovisionUC
 * takes an UpdateSettingsUseCase, and getDeviceUUID takes a LoadStringUseCase.
 */
package app.di5

import analytics.LoadStringUseCase
import analytics.VoidUseCase
import app.banking.model.DeviceInfo
import app.domain.usecase.UpdateSettingsUseCase
import app.preferences2.EncryptedPreferences
import repository.usecase.BaseUseCase
import app.session.usecase.GetPinUC
import app.usecase7.ClearAllCachesUseCase
import app.usecase7.UnprovisionUCImpl

class ModuleAssemblerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> BaseUseCase {

    /**
     * If any of the seven has no definition, Koin throws during its lookup, before
     * UnprovisionUCImpl is constructed.
     */
    override fun invoke(receiver: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): BaseUseCase {
        // The seven dependencies are fetched in the written order on every call. Each call returns
        // a new UnprovisionUCImpl.
        return UnprovisionUCImpl(
            unprovisionUC = receiver.get<UpdateSettingsUseCase>(UpdateSettingsUseCase::class, null, null),
            clearCache = receiver.get<ClearAllCachesUseCase>(ClearAllCachesUseCase::class, null, null),
            clearCacheSessionUC = receiver.get<VoidUseCase>(VoidUseCase::class, null, null),
            deviceInfo = receiver.get<DeviceInfo>(DeviceInfo::class, null, null),
            getDeviceUUID = receiver.get<LoadStringUseCase>(LoadStringUseCase::class, null, null),
            getPinUc = receiver.get<GetPinUC>(GetPinUC::class, null, null),
            encryptedPreferences = receiver.get<EncryptedPreferences>(EncryptedPreferences::class, null, null)
        )
    }

    companion object {
        val instance: ModuleAssemblerFactory = ModuleAssemblerFactory()
    }
}
