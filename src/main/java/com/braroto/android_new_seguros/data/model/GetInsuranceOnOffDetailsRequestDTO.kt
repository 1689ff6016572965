/*
 * Holds one non-null string that Moshi maps to the JSON key NUC_SEGURO_ONOFF.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetInsuranceOnOffDetailsRequestDTO(
  @Json(name = "NUC_SEGURO_ONOFF") val nuc: String
)
