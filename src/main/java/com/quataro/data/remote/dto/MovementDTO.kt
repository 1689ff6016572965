/*
 * Carries one account movement read from JSON, mapping each upper-case key onto a property. Every
 * property is nullable and defaults to null, so any key may be missing or null. Amounts, balances
 * and dates all stay as strings, and TAGS becomes a list of MovementTagDTO.
 */
package com.quataro.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property order here fixes the parameter order that MovementDTOJsonAdapter passes to the
 * constructor.
 */
@JsonClass(generateAdapter = true)
data class MovementDTO (

    @Json(name = "FCONTABLE") val fcontable : String? = null,
    @Json(name = "FVALOR") val fvalor : String? = null,
    @Json(name = "OP_TIME_STAMP") val opTimeStamp : String? = null,
    @Json(name = "CONCEPTO") val concept : String? = null,
    @Json(name = "TIPO") val type : String? = null,
    @Json(name = "TIPO_NUM") val typeNum : String? = null,
    @Json(name = "TIPO_LARGO") val typeLarge : String? = null,
    @Json(name = "NUM") val num : String? = null,
    @Json(name = "TAGS") val tagsList : List<MovementTagDTO>? = null,
    @Json(name = "MONEDA") val currency : String? = null,
    @Json(name = "MONEDA_HOST") val currencyHost : String? = null,
    @Json(name = "OP_DATE_TIME") val opDateTime : String? = null,
    @Json(name = "SALDO_CENTIMOS") val balanceCents : String? = null,
    @Json(name = "IMPORTE_CENTIMOS") val amountCents : String? = null,
    @Json(name = "FVALOR_ISO") val isoValue : String? = null,
    @Json(name = "FCONTABLE_ISO") val isoAccountant : String? = null,
    @Json(name = "OP_DATE_TIME_STAMP_ISO") val opDateTimeStampIO : String? = null
)
