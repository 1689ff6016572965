/*
 * Request body that names an insurance and one of its coverages by API ID, with ACTIVO sent as a
 * String value.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeStatusCoverageOnOffRequestDTO (
    @Json(name = "API_ID_SEGURO")
    val insuranceApiID: String,
    @Json(name = "API_ID_COBERTURA")
    val coverageApiID: String,
    @Json(name = "ACTIVO")
    val active: String,
)
