/*
 * Unprovisions the device by fetching the stored PIN and sending it with the device variant,
 * platform and terminal UUID to the unprovision use case. On success it clears the encrypted
 * preferences, all caches and the session cache, in that order.
 */
package app.usecase7

import analytics.LoadStringUseCase
import analytics.VoidUseCase
import app.banking.model.DeviceInfo
import app.banking.model.Result
import app.banking.model.Result.Failure
import app.banking.model.Result.Response
import app.base.PinRequest
import app.domain.usecase.UpdateSettingsUseCase
import app.preferences2.EncryptedPreferences
import app.session.usecase.GetPinUC
import repository.usecase.BaseUseCase
import usecases.UseCaseEmpty

class UnprovisionUCImpl(
    private val unprovisionUC: UpdateSettingsUseCase,
    private val clearCache: ClearAllCachesUseCase,
    private val deviceInfo: DeviceInfo,
    private val getDeviceUUID: LoadStringUseCase,
    private val getPinUc: GetPinUC,
    private val clearCacheSessionUC: VoidUseCase,
    private val encryptedPreferences: EncryptedPreferences
) : BaseUseCase() {
    override suspend fun run(request: UseCaseEmpty): Result<UseCaseEmpty> {
        val pin = getPinUc.run(UseCaseEmpty())
        // A failed PIN lookup is returned unchanged, before any network call or clearing happens.
        if (pin is Failure) return pin

        val response = pin as Response<String>
        val variant = deviceInfo.variant
        val platform = deviceInfo.platform
        val terminalUuid = getDeviceUUID.execute(usecases.UseCase.UseCaseEmpty())
        val result =  unprovisionUC.execute(PinRequest(pin = response.data, variant = variant, platform = platform, terminalUuid = terminalUuid))
        // Any non-Response result returns a bare Failure with no error detail, and the preferences
        // and caches are left untouched.
        if (result is Response) {
            encryptedPreferences.clear()
        } else return Failure()

        // This call's result is ignored; only a failure from clearing the session cache reaches
        // the caller.
        clearCache(UseCaseEmpty())
        // A session-clearing Failure is returned as is; any other outcome becomes an empty
        // Response.
        return when (val cleared = clearCacheSessionUC.run(usecases.UseCase.UseCaseEmpty())) {
            is Failure -> cleared
            else -> Response(UseCaseEmpty())
        }
    }
}
