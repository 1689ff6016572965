/*
 * Describes a receiver where only NOMBRE is required; the other four JSON fields default to null
 * when absent.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiverDTO(
    @Json(name = "NOMBRE") val name: String,
    @Json(name = "DOCUMENTO") val document: String? = null,
    @Json(name = "DIRECCION") val address: String? = null,
    @Json(name = "LOCALIDAD") val location: String? = null,
    @Json(name = "CODIGO_POSTAL") val postalCode: String? = null
)
