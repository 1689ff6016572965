/*
 * Holds one contact phone number and an optional verification value that defaults to null.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaContactQueryRequestDTO(
    @Json(name = "TELEFONO") val phone: String,
    @Json(name = "VERIFICADO") val verified: String? = null
)
