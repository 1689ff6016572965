/*
 * Holds one expense type's amounts for the current month, the previous month and the year, read
 * from upper-case JSON keys through Moshi; the companion adapter requires every field except
 * monthEurNum, monthCents and yearNum, which may be absent.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Of the fields, only code and the month and year counters are numbers; the amounts and cents stay
 * strings, so any arithmetic must parse them first.
 */
@JsonClass(generateAdapter = true)
data class ExpenseTypeDTO(
    @Json(name = "DESCRIPCION")
    val description: String,

    @Json(name = "CODE")
    val code: Int,

    @Json(name = "MES_NUM")
    val monthNum: Int,

    @Json(name = "MES_EUR")
    val monthEur: String,

    @Json(name = "MES_EUR_NUM")
    val monthEurNum: String? = null,

    @Json(name = "MES_CENTIMOS")
    val monthCents: String? = null,

    @Json(name = "MES_PREV_NUM")
    val monthPrevNum: Int,

    @Json(name = "MES_PREV_EUR")
    val monthPrevEur: String,

    @Json(name = "MES_PREV_EUR_NUM")
    val monthPrevEurNum: String,

    @Json(name = "MES_PREV_CENTIMOS")
    val monthPrevCents: String,

    @Json(name = "ANNO_NUM")
    val yearNum: Int? = null,

    @Json(name = "ANNO_EUR")
    val yearEur: String,

    @Json(name = "ANNO_EUR_NUM")
    val yearEurNum: String,

    @Json(name = "ANNO_CENTIMOS")
    val yearCents: String
)
