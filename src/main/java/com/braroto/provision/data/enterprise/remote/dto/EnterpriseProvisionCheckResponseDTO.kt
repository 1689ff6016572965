/*
 * Holds the reply to an enterprise provision check: seven optional strings mapped from upper-case
 * JSON keys, each defaulting to null, with Moshi asked to generate its adapter.
 */
package com.braroto.provision.data.enterprise.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnterpriseProvisionCheckResponseDTO(
    @Json(name = "RESULTADO")
    val result: String? = null,
    @Json(name = "CAMBIO_PIN_OBLIGATORIO")
    val changePIN: String? = null,
    @Json(name = "MSISDN")
    val MSISDN: String? = null,
    @Json(name = "CGID")
    val cGID: String? = null,
    @Json(name = "NLICENCIA")
    val licence: String? = null,
    @Json(name = "NEW_SHARED")
    val shared: String? = null,
    @Json(name = "AVISO")
    val advice: String? = null
)
