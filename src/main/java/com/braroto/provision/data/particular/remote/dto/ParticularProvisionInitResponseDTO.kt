/*
 * Holds the reply to a provisioning start call, mapping six upper-case JSON keys onto nullable
 * string properties that fall back to null when a key is absent.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticularProvisionInitResponseDTO(
    @Json(name = "RESULTADO")
    val result: String? = null,
    @Json(name = "CAMBIO_PIN_OBLIGATORIO")
    val changePIN: String? = null,
    @Json(name = "MSISDN")
    val MSISDN: String? = null,
    @Json(name = "CGID")
    val cGID: String? = null,
    @Json(name = "NACTIVA")
    val nActiva: String? = null,
    @Json(name = "CLIENT_ID")
    val clientID: String? = null,
)
