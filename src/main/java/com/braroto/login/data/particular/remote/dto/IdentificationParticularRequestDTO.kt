/*
 * Holds the JSON body of an identification request that carries the PIN, the token, app version
 * and build data, device and platform details, notification settings, permission states and
 * account query flags. Moshi maps each Kotlin property to the upper-case key in its @Json
 * annotation. Yes/no-style values are sent as strings, not booleans. Nullable fields may be left
 * null by the caller.
 */
package com.braroto.login.data.particular.remote.dto

import com.braroto.login.data.common.remote.dto.PermissionStatesDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds a JsonAdapter for this class at compile time. The four CONSULTA
 * flags default to "S", so callers may omit them and they are still sent; on reading, a missing
 * key also falls back to "S". By default Moshi leaves null properties out when writing unless
 * serializeNulls is set, so for example a null NOTIFICATION_TOKEN is not in the body at all.
 */
@JsonClass(generateAdapter = true)
data class IdentificationParticularRequestDTO(
    @Json(name = "PIN") val pin: String,
    @Json(name = "VERSION") val version: String,
    @Json(name = "BUILD_VERSION") val buildVersion: String,
    @Json(name = "VARIANTE") val variant: String,
    @Json(name = "NETCONF") val netConfiguration: String,
    @Json(name = "DEVNAME") val devName: String,
    @Json(name = "VENDOR") val vendor: String,
    @Json(name = "PLATFORM") val platform: String,
    @Json(name = "SW_VERSION") val swVersion: String,
    @Json(name = "TERMINAL_ID") val terminalId: String,
    @Json(name = "ANDROID_DEVICE_OS_VERSION") val androidDeviceOSVersion: String,
    @Json(name = "NOTIFICACIONES_HABILITADAS") val notificationAvailable: String,
    @Json(name = "FAVORITOS_VERSION") val favoritesVersion: String,
    @Json(name = "NOTIFICATION_TOKEN") val notificationToken: String?,
    @Json(name = "SOPORTA_CUENTAS_CREDITO") val creditAccountSupport: String,
    @Json(name = "NOTIFICATION_APP_ID") val notificationAppId: String,
    @Json(name = "SUPPORTED_NOTIFICATIONS") val supportedNotification: List<String>?,
    @Json(name = "AUTH_MODE") val authenticationMode: String,
    @Json(name = "ACCESSIBILITY_MODE") val accessibilityMode: String?,
    @Json(name = "TOKEN") val token: String,
    @Json(name = "TALRATIA_PINPOINT_EVENT_SEND") val talratiaPinpointEventSend: String?,
    @Json(name = "TALRATIA_PINPOINT_EVENT_ID") val talratiaPinpointEventID: String?,
    @Json(name = "TALRATIA_PINPOINT_APP_ID") val talratiaPinpointAppID: String?,
    @Json(name = "DEVICE_INFO") val deviceInfo: Map<String, Any>?,
    @Json(name = "SUSPICIOUS_LIBRARIES") val suspiciousLibraries: List<String>?,
    @Json(name = "ESTADOS_PERMISOS") val permissionStates: PermissionStatesDTO?,
    @Json(name = "SOPORTA_SYTEZA") val isSytezaEnable: String,
    @Json(name = "MODO_OSCURO") val darkModeValue: String,
    @Json(name = "VERSION_POSICION_GLOBAL") val versionPositionGlobal: String,
    @Json(name = "CONSULTA_CUENTAS") val queryAccounts: String = "S",
    @Json(name = "CONSULTA_TARJETAS") val queryCards: String = "S",
    @Json(name = "CONSULTA_FAVORITOS") val queryFavorites: String = "S",
    @Json(name = "CONSULTA_PREAUTORIZADOS") val queryPreauthorize: String = "S",
    @Json(name = "APP2APP_AUTH_URL") val app2appAuthUrl: String?
)
