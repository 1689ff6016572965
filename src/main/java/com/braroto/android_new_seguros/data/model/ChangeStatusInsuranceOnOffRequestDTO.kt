/*
 * Holds two required strings that serialize under the JSON keys NUC_SEGURO_ONOFF and ACTIVO;
 * neither field accepts null.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ChangeStatusInsuranceOnOffRequestDTO(
  @Json(name = "NUC_SEGURO_ONOFF") public val nuc: String,
  @Json(name = "ACTIVO") public val active: String
)
