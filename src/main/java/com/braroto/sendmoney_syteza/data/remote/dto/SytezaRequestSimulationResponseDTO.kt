package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * SYTEZA_DEUDORES may be missing from the response; recipients then stays null.
 */
@JsonClass(generateAdapter = true)
class SytezaRequestSimulationResponseDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "SYTEZA_DEUDORES") val recipients: List<SytezaRequestRecipientResponseDTO>? = null
)
