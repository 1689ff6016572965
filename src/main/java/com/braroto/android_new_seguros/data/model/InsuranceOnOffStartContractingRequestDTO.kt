/*
 * Moshi request body with one required string sent under the TIPO key.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InsuranceOnOffStartContractingRequestDTO(
    @Json(name = "TIPO") val type: String
)
