/*
 * Request body that names a plan in DAT_PLAN and optionally carries a SECUENCIA_ID value, which
 * defaults to null.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MovementPlanRequestDTO(
    @Json(name = "DAT_PLAN")
    val datPlan: String,
    @Json(name = "SECUENCIA_ID")
    val sequenceId: String? = null,
) : Serializable
