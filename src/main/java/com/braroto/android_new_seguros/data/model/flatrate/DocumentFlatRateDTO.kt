/*
 * Holds a flat-rate document's URL, NUC and type, each a required string mapped from uppercase
 * JSON keys.
 */
package com.braroto.android_new_seguros.data.model.flatrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DocumentFlatRateDTO(
    @Json(name = "URL_DOCUMENTO") val urlDocument: String,
    @Json(name = "NUC") val nuc: String,
    @Json(name = "TIPO_DOCUMENTO") val type: String
)
