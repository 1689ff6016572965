/*
 * Wraps the product list that sits under the JSON key PRODUCTOS in a catalog list response.
 */
package com.braroto.android_new_catalogos.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetCatalogListResponseDTO(
    @Json(name = "PRODUCTOS")
    val products: List<ProductDTO>
)
