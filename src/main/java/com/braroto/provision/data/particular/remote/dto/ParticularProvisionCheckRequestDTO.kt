/*
 * Carries the body of the provisioning check request: fourteen non-null strings covering the
 * alias, the SMSOTP value, and device, build and language details, each written under its
 * uppercase JSON key.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No parameter has a default, so every value must be supplied when the request is built.
 */
@JsonClass(generateAdapter = true)
data class ParticularProvisionCheckRequestDTO(

    @Json(name = "ALIAS")
    val user:String,
    @Json(name = "SMSOTP_VALOR")
    val smsOtpValor:String,
    @Json(name = "NACTIVA")
    val nActiva:String,
    @Json(name = "DEVICE_ID")
    val deviceID:String,
    @Json(name = "RND")
    val rND:String,
    @Json(name = "VERSION")
    val version:String,
    @Json(name = "BUILD_VERSION")
    val buildVersion:String,
    @Json(name = "TERMINAL_ID")
    val terminalID:String,
    @Json(name = "PLATFORM")
    val platform:String,
    @Json(name = "DEVNAME")
    val devName:String,
    @Json(name = "VENDOR")
    val vendor:String,
    @Json(name = "VARIANTE")
    val variant:String,
    @Json(name = "SW_VERSION")
    val softwareVersion:String,
    @Json(name = "IDIOMA")
    val language:String
)
