/*
 * Response that holds an optional validation identifier under the key IDENTIFICADOR_VALIDACION.
 */
package com.braroto.overview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailResponseDTO(

    @Json(name = "IDENTIFICADOR_VALIDACION")
    val id: String?
)
