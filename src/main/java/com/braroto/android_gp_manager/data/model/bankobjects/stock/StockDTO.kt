/*
 * Holds one stock record read from JSON, mapping uppercase wire keys onto Kotlin properties, with
 * every field, balance and cents included, as a non-null String.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.stock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockDTO(
    @Json(name = "NUMERODEPOSITANTE") val number: String,
    @Json(name = "SALDO") val balance: String,
    @Json(name = "SALDO_CENTIMOS") val balanceCents: String,
    @Json(name = "MONEDA") val currency: String,
    @Json(name = "MONEDA_HOST") val currencyHost: String,
    @Json(name = "NOTIF_HASH_ID") val notifHashID: String
)
