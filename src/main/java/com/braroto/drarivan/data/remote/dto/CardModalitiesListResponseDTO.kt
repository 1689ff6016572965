/*
 * A Moshi model that wraps an optional list of PayModalityDTO entries read from the JSON key
 * FORMAS_DE_PAGO.
 */
package com.braroto.drarivan.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.card.PayModalityDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardModalitiesListResponseDTO(
    @Json(name = "FORMAS_DE_PAGO") val modalities: List<PayModalityDTO>?,
)
