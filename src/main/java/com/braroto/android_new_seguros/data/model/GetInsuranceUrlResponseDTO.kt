/*
 * Holds one required string read from the JSON key URL_AUTENTICADA.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetInsuranceUrlResponseDTO(
  @Json(name = "URL_AUTENTICADA") val url: String
)
