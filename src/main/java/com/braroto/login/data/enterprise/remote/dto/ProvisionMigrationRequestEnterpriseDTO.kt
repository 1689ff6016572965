/*
 * Describes the JSON body of a provision-migration request for Moshi. Each Kotlin property is
 * written under the uppercase key named in its @Json annotation, so renaming a property leaves the
 * wire format unchanged.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.Json

/**
 * Only PLATFORM and VARIANTE have defaults, both "ANDROID". Every other field must be supplied by
 * the caller as a non-null String. No generated adapter is requested here.
 */
data class ProvisionMigrationRequestEnterpriseDTO(
    @Json(name = "USUARIO")           val user: String,
    @Json(name = "PIN")               val pin: String,
    @Json(name = "DEVICE_ID")         val deviceId: String,
    @Json(name = "RND")               val rnd: String,
    @Json(name = "VERSION")           val version: String,
    @Json(name = "BUILD_VERSION")     val builVersion: String,
    @Json(name = "TERMINAL_ID")       val terminalId: String,
    @Json(name = "PLATFORM")          val platform: String = "ANDROID",
    @Json(name = "DEVNAME")           val devName: String,
    @Json(name = "VENDOR")            val vendor: String,
    @Json(name = "VARIANTE")          val variant: String = "ANDROID",
    @Json(name = "SW_VERSION")        val swVersion: String,
    @Json(name = "IDIOMA")            val language: String,
    @Json(name = "TOKEN")             val token: String,
)
