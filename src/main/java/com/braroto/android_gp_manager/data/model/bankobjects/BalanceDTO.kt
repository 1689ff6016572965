/*
 * Holds a balance as four optional strings mapped to Spanish-named JSON keys; every field defaults
 * to null and the class is Serializable.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class BalanceDTO(
        @Json(name = "IMPORTE")
        val amount: String? = null,
        @Json(name = "IMPORTE_CENTIMOS")
        val centsAmount: String? = null,
        @Json(name = "MONEDA")
        val currency: String? = null,
        @Json(name = "CODIGO_MONEDA")
        val currencyCode: String? = null
) : Serializable
