/*
 * Holds a required code and description plus an optional icon URL, read from CODIGO, DESCRIPCION
 * and URL_ICONO through CallMeBackDTOJsonAdapter.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CallMeBackDTO(
        @Json(name = "CODIGO") val code: String,
        @Json(name = "DESCRIPCION") val description: String,
        @Json(name = "URL_ICONO") val urlIcon: String?
) : Serializable
