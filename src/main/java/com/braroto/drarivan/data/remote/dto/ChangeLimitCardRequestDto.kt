/*
 * Describes a card limit change: the card number under TARJETA plus daily internet, ATM and
 * purchase limits, each given once plainly and once as a cents value, all nullable strings
 * defaulting to null.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeLimitCardRequestDto(
    @Json(name = "TARJETA") val cardNumber: String?,
    @Json(name = "LIMITE_DIA_INTERNET") val limitDailyInternet: String? = null,
    @Json(name = "LIMITE_DIA_CAJERO") val limitDailyAtm: String? = null,
    @Json(name = "LIMITE_DIA_COMPRAS") val limitDailyPurchases: String? = null,
    @Json(name = "LIMITE_DIA_INTERNET_CENTIMOS") val limitDailyInternetCents: String? = null,
    @Json(name = "LIMITE_DIA_CAJERO_CENTIMOS") val limitDailyAtmCents: String? = null,
    @Json(name = "LIMITE_DIA_COMPRAS_CENTIMOS") val limitDailyPurchasesCents: String? = null
)
