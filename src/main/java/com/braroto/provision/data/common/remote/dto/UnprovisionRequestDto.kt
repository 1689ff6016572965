package com.braroto.provision.data.common.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request DTO for unenrollment/unprovision operations.
 */
@JsonClass(generateAdapter = true)
data class UnprovisionRequestDto(
    @Json(name = "PIN") val pin: String,
    @Json(name = "TERMINAL_ID") val terminalUuid: String,
    @Json(name = "PLATFORM") val platform: String,
    @Json(name = "VARIANTE") val variant: String,
    @Json(name = "NOTIFICATION_APP_ID") val notificationAppId: String?,
    @Json(name = "NOTIFICATION_TOKEN") val notificationToken: String?
)
