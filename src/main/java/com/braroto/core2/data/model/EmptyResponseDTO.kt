package com.braroto.core2.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param result the response for the request
 */
@JsonClass(generateAdapter = true)
data class EmptyResponseDTO(@Json(name = "RESULTADO") val result: String? = null)
