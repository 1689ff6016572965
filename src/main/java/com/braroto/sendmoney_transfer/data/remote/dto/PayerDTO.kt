/*
 * Maps a JSON object with keys API_ID, NOMBRE and RELACION to three required strings.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PayerDTO(
    @Json(name = "API_ID") val apiId: String,
    @Json(name = "NOMBRE") val name: String,
    @Json(name = "RELACION") val relation: String
)
