/*
 * Carries an identification request, with each property bound to its uppercase JSON key through
 * @Json. Callers must supply every non-null property. swVersion, variant, the notification fields,
 * the pinpoint fields and suspiciousLibraries may be null.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.Json

/**
 * talratiaPinpointEventSend and talratiaPinpointEventID are var, so they can be changed after
 * construction. deviceInfo accepts values of any type.
 */
data class IdentificationRequestEnterpriseDTO(
    @Json(name = "PIN") val pin: String,
    @Json(name = "CGID") val cgid: String,
    @Json(name = "DEVICE_ID") val deviceId: String,
    @Json(name = "VENDOR_DEVICE_ID") val vendorDeviceId: String,
    @Json(name = "PLATFORM") val platform: String,
    @Json(name = "APP_VERSION") val appVersion: String,
    @Json(name = "SW_VERSION") val swVersion: String?,
    @Json(name = "VARIANTE") val variant: String?,
    @Json(name = "NOTIFICATION_APP_ID") val notificationAppId: String?,
    @Json(name = "NOTIFICATION_TOKEN") val notificationToken: String?,
    @Json(name = "SUPPORTED_NOTIFICATIONS") val supportedNotifications: List<String>?,
    @Json(name = "TALRATIA_PINPOINT_EVENT_SEND") var talratiaPinpointEventSend: String?,
    @Json(name = "TALRATIA_PINPOINT_EVENT_ID") var talratiaPinpointEventID: String?,
    @Json(name = "DEVNAME") val devName: String,
    @Json(name = "DEVICE_INFO") val deviceInfo: Map<String, Any>,
    @Json(name = "AUTH_MODE") val authenticationMode: String,
    @Json(name = "TAM_PANTALLA") val screenSize: String,
    @Json(name = "ANDROID_DEVICE_DENSITY") val deviceDensity: String,
    @Json(name = "SUSPICIOUS_LIBRARIES") val suspiciousLibraries: List<String>?,
)
