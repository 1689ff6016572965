package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request DTO sent to validate enterprise OTP provisioning.
 */
@JsonClass(generateAdapter = true)
data class EnterpriseProvisionCheckRequestDTO(
    @Json(name = "USUARIO") val user: String,
    @Json(name = "SMSOTP_VALOR") val smsOTP: String,
    @Json(name = "RND") val rND: String,
    @Json(name = "DEVICE_ID") val deviceID: String,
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
