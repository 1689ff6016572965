/*
 * Holds a required URL and an optional banner type, mapped to the JSON keys URL and TIPO_BANNER.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetInsuranceUrlRequestDTO(
  @Json(name = "URL") val actionURL: String,
  @Json(name = "TIPO_BANNER") val bannerType: String?
)
