package com.braroto.login.data.particular.remote.dto

import com.braroto.login.data.common.remote.dto.PermissionStatesDTO
import jy.e
import jy.g_2

/**
 * The four CONSULTA_* values are strings that default to "S". app2appAuthUrl follows them and has
 * no default, so a caller can leave those four out only by passing app2appAuthUrl as a named
 * argument. Positional calls must supply every value in order. Adding a non-null property without
 * a default breaks every existing constructor call. The nullable properties may be passed as null.
 */
@g_2(generateAdapter = true)
data class IdentificationParticularRequestDTO(
    @e(name = "PIN") val pin: String,
    @e(name = "VERSION") val version: String,
    @e(name = "BUILD_VERSION") val buildVersion: String,
    @e(name = "VARIANTE") val variant: String,
    @e(name = "NETCONF") val netConfiguration: String,
    @e(name = "DEVNAME") val devName: String,
    @e(name = "VENDOR") val vendor: String,
    @e(name = "PLATFORM") val platform: String,
    @e(name = "SW_VERSION") val swVersion: String,
    @e(name = "TERMINAL_ID") val terminalId: String,
    @e(name = "ANDROID_DEVICE_OS_VERSION") val androidDeviceOSVersion: String,
    @e(name = "NOTIFICACIONES_HABILITADAS") val notificationAvailable: String,
    @e(name = "FAVORITOS_VERSION") val favoritesVersion: String,
    @e(name = "NOTIFICATION_TOKEN") val notificationToken: String?,
    @e(name = "SOPORTA_CUENTAS_CREDITO") val creditAccountSupport: String,
    @e(name = "NOTIFICATION_APP_ID") val notificationAppId: String,
    @e(name = "SUPPORTED_NOTIFICATIONS") val supportedNotification: List<String>?,
    @e(name = "AUTH_MODE") val authenticationMode: String,
    @e(name = "ACCESSIBILITY_MODE") val accessibilityMode: String?,
    @e(name = "TOKEN") val token: String,
    @e(name = "TALRATIA_PINPOINT_EVENT_SEND") val talratiaPinpointEventSend: String?,
    @e(name = "TALRATIA_PINPOINT_EVENT_ID") val talratiaPinpointEventID: String?,
    @e(name = "TALRATIA_PINPOINT_APP_ID") val talratiaPinpointAppID: String?,
    @e(name = "DEVICE_INFO") val deviceInfo: Map<String, Any>?,
    @e(name = "SUSPICIOUS_LIBRARIES") val suspiciousLibraries: List<String>?,
    @e(name = "ESTADOS_PERMISOS") val permissionStates: PermissionStatesDTO?,
    @e(name = "SOPORTA_SYTEZA") val isSytezaEnable: String,
    @e(name = "MODO_OSCURO") val darkModeValue: String,
    @e(name = "VERSION_POSICION_GLOBAL") val versionPositionGlobal: String,
    @e(name = "CONSULTA_CUENTAS") val queryAccounts: String = "S",
    @e(name = "CONSULTA_TARJETAS") val queryCards: String = "S",
    @e(name = "CONSULTA_FAVORITOS") val queryFavorites: String = "S",
    @e(name = "CONSULTA_PREAUTORIZADOS") val queryPreauthorize: String = "S",
    @e(name = "APP2APP_AUTH_URL") val app2appAuthUrl: String?
)
