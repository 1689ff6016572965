/*
 * Request body carrying a single required ID_PREAUTORIZADO string, held as product.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthorizeNotRequestDTO(

    @Json(name = "ID_PREAUTORIZADO")
    val product: String
)
