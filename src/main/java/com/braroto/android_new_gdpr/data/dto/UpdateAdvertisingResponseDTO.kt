package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response to the request to update advertising consents.
 *
 * @constructor Creates a new instance of [UpdateAdvertisingResponseDTO] with the specified values.
 * @property title Title of the popup message.
 * @property text Text of the popup message.
 */
@JsonClass(
  generateAdapter = true
)
/**
 * Both fields default to null, so a missing key and an explicit null give the same result.
 */
class UpdateAdvertisingResponseDTO(
  @Json(name = "POPUP_TITULO") val title: String? = null,
  @Json(name = "POPUP_TEXTO") val text: String? = null
)
