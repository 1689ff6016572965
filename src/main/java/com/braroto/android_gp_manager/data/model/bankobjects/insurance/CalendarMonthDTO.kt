/*
 * Moshi model for one month, read from MES, with its DIAS list of CalendarDayDTO entries and an
 * IMPORTE amount as BalanceDTO; all three are non-null.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CalendarMonthDTO(
    @Json(name = "MES") val month: String,
    @Json(name = "DIAS") val days: List<CalendarDayDTO>,
    @Json(name = "IMPORTE") val amount: BalanceDTO
) : Serializable
