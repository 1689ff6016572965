/*
 * Carries the six required string fields of a second-factor provisioning request, each under its
 * upper-case JSON key; no property has a default, so every one must be supplied.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticularProvisionSecondFactorRequestDTO(
    @Json(name = "ALIAS")
    val user: String,
    @Json(name = "NACTIVA")
    val nactiva: String,
    @Json(name = "RND")
    val rND: String,
    @Json(name = "VERSION")
    val version: String,
    @Json(name = "TERMINAL_ID")
    val terminalID: String,
    @Json(name = "IDIOMA")
    val language: String,
)
