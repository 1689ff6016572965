package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required, and a missing or null one fails parsing.
 */
@JsonClass(generateAdapter = true)
data class InsuranceDataDTO(
    @Json(name = "TITULO") val title: String,
    @Json(name = "IMAGEN_PORTADA") val image: ImageDTO,
    @Json(name = "LISTA_DE_ITEMS") val items: List<String>,
)
