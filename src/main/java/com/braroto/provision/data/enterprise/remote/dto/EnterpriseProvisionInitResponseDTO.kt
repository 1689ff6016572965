/*
 * Maps the five upper-case JSON keys of the provisioning init reply onto Kotlin properties.
 */
package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so absent keys parse without error.
 */
@JsonClass(generateAdapter = true)
data class EnterpriseProvisionInitResponseDTO(
    @Json(name = "RESULTADO") val result: String? = null,
    @Json(name = "CAMBIO_PIN_OBLIGATORIO") val changePIN: String? = null,
    @Json(name = "MSISDN") val MSISDN: String? = null,
    @Json(name = "CGID") val cGID: String? = null,
    @Json(name = "NACTIVA") val nActiva: String? = null,
)
