/*
 * Moshi model for a single day entry, read from the required DIA string.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CalendarDayDTO(
    @Json(name = "DIA") val day: String
) : Serializable
