/*
 * Holds a coverage code and description, both required, read from CODIGO_COBERTURA and
 * DESCRIPCION.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CoverageDTO(
        @Json(name = "CODIGO_COBERTURA") val code: String,
        @Json(name = "DESCRIPCION") val description: String
) : Serializable
