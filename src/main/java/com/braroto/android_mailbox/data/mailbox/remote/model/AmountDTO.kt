/*
 * Holds an optional amount in cents and an optional currency code, both as strings read from JSON.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountDTO(
    @Json(name = "IMPORTE_CENTIMOS") val cents: String? = null,
    @Json(name = "CODIGO_MONEDA") val currencyCode: String? = null
)
