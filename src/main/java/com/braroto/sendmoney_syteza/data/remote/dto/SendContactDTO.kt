/*
 * Holds a beneficiary's phone and name read from the SYTEZA_ JSON keys; both are optional and
 * default to null.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendContactDTO(
    @Json(name = "SYTEZA_MOVIL_BENEFICIARIO") val phone: String? = null,
    @Json(name = "SYTEZA_NOMBRE_BENEFICIARIO") val name: String? = null
)
