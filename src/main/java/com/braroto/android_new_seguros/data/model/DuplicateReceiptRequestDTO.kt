/*
 * Wraps a single required string that serializes under the JSON key API_ID.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DuplicateReceiptRequestDTO(
  @Json(name = "API_ID") public val id: String
)
