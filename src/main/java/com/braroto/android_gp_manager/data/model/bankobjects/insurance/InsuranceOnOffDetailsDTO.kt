/*
 * Data class bound by Moshi to the keys TIPO_BENEFICIARIOS, BENEFICIARIOS and CALENDARIOS: a
 * string, a string list, and string-keyed CalendarMonthDTO lists.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceOnOffDetailsDTO(
    @Json(name = "TIPO_BENEFICIARIOS") val type: String,
    @Json(name = "BENEFICIARIOS") val beneficiaries: List<String>,
    @Json(name = "CALENDARIOS") val calendar: Map<String, List<CalendarMonthDTO>>
)
