/*
 * Holds a client's address as it arrives in remote JSON. Each property is mapped to its upper-case
 * JSON key, is nullable and defaults to null, so any key may be missing from the response.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientAddressDTO(
    @Json(name = "CODIGO_POSTAL")
    val postalCode: String? = null,
    @Json(name = "CODIGO_PAIS")
    val countryCode: String? = null,
    @Json(name = "CODIGO_PROVINCIA")
    val provinceCode: String? = null,
    @Json(name = "CODIGO_MUNICIPIO")
    val municipalyCode: String? = null,
    @Json(name = "CODIGO_TIPO_VIA")
    val roadTypeCode: String? = null,
    @Json(name = "LOCALIDAD")
    val location: String? = null,
    @Json(name = "CALLE")
    val street: String? = null,
    @Json(name = "NUMERO")
    val number: String? = null,
    @Json(name = "LINEAS")
    val lines: String? = null,
    @Json(name = "AMPLIACION")
    val extension: String? = null,
)
