package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request de segundo factor enterprise.
 */
@JsonClass(generateAdapter = true)
data class EnterpriseProvisionSecondFactorRequestDTO(
    @Json(name = "NACTIVA") val user: String,
    @Json(name = "CGID") val cGID: String = user,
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
    @Json(name = "IDIOMA") val language: String
)
