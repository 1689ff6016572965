package app.banking.model

import analytics.LoadStringUseCase
import usecases.UseCase

/**
 * variant and platform default to "ANDROID"; enabled is nullable, so unknown is distinct from
 * false.
 */
class DeviceInfo(
    val appVersion: String,
    val swVersion: String,
    val osVersion: String,
    val vendor: String,
    val variant: String = "ANDROID",
    val buildVersion: String,
    val platform: String = "ANDROID",
    val deviceModel: String,
    private val deviceUuidProvider: LoadStringUseCase,
    val enabled: Boolean?
) {

    // Resolved on every access through the injected use case
    val deviceUuid: String
        get() = deviceUuidProvider.execute(UseCase.UseCaseEmpty())

    /*
     * The names the enterprise mapper (EnterpriseDtoMapper) reads these fields by; each stands in
     * the request slot whose field the DTO names (PLATFORM, SW_VERSION, VARIANTE, DEVNAME).
     */
    val osName: String get() = platform
    val screenResolution: String get() = swVersion
    val timezone: String get() = variant
    val deviceName: String get() = deviceModel

    /*
     * The names the particular provisioning mappers (quametec.QuameTec) read these fields by, in
     * the request slots the DTOs name: DEVICE_ID and TERMINAL_ID, PLATFORM, DEVNAME and VENDOR
     * (one name for both), VARIANTE and SW_VERSION.
     */
    val deviceId: String get() = deviceUuid
    val deviceType: String get() = platform
    val operatingSystem: String get() = deviceModel
    val location: String get() = variant
    val osBuild: String get() = swVersion
}
