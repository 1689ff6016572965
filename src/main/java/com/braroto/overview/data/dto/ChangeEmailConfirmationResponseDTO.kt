/*
 * Response to the confirmation call, holding two optional string flags, VALIDADO and REPETIDO,
 * each null by default.
 */
package com.braroto.overview.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailConfirmationResponseDTO(

    @Json(name = "VALIDADO")
    val isValid: String? = null,

    @Json(name = "REPETIDO")
    val isDuplicated: String? = null
)
