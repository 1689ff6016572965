/*
 * Carries the old and new PIN for a change request, sent under the JSON keys PIN and NEW_PIN.
 */
package com.braroto.changepin.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePinRequestDto(
    @Json(name = "PIN")
    val oldPin: String,
    @Json(name = "NEW_PIN")
    val newPin: String
)
