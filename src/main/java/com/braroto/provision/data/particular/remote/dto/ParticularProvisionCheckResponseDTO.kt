/*
 * Holds the decoded check response as ten optional strings, each bound by @Json to an upper-case
 * key such as RESULTADO or BETA_PERMITIDO.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ParticularProvisionCheckResponseDTO(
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
    val advice: String? = null,
    @Json(name = "NOMBRE_PILA")
    val firstName: String? = null,
    @Json(name = "BETA_APUNTADO")
    val betaOn: String? = null,
    @Json(name = "BETA_PERMITIDO")
    val betaAllowed: String? = null,
)
