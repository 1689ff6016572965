/*
 * Holds the values sent as one JSON object, with each property mapped by @Json to an upper-case
 * key. Every field is a required string except SUSPICIOUS_LIBRARIES, a nullable list, and SMS,
 * which is nullable and defaults to "SI".
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter pairs this class with ParticularProvisionInitRequestDTOJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ParticularProvisionInitRequestDTO(
 @Json(name = "ALIAS") val alias: String,
 @Json(name = "PIN") val PIN: String,
 @Json(name = "DEVICE_ID") val deviceID: String,
 @Json(name = "RND") val rND: String,
 @Json(name = "VERSION") val version: String,
 @Json(name = "BUILD_VERSION") val buildVersion: String,
 @Json(name = "TERMINAL_ID") val terminalID: String,
 @Json(name = "PLATFORM") val platform: String,
 @Json(name = "DEVNAME") val devName: String,
 @Json(name = "VENDOR") val vendor: String,
 @Json(name = "VARIANTE") val variant: String,
 @Json(name = "SW_VERSION") val softwareVersion: String,
 @Json(name = "IDIOMA") val language: String,
 @Json(name = "SUSPICIOUS_LIBRARIES") val suspiciousLib: List<String>?,
 @Json(name = "SMS") val SMS: String? = "SI",
)
