package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are required. Each CONTACTOS entry is a SytezaContactQueryRequestDTO and needs
 * TELEFONO.
 */
@JsonClass(generateAdapter = true)
data class SytezaContactListQueryResponseDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "CONTACTOS") val contactListResponse: List<SytezaContactQueryRequestDTO>
)
