/*
 * Holds required FECHA_INICIO and PERIODICIDAD strings and an optional FECHA_FIN string that is
 * null when absent.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodicSendingDTO(
    @Json(name = "FECHA_INICIO") val startDate: String,
    @Json(name = "FECHA_FIN") val endDate: String? = null,
    @Json(name = "PERIODICIDAD") val periodicityCode: String
)
