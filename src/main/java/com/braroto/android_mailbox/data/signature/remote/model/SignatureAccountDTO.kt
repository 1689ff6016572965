/*
 * Holds an account's IBAN and currency, mapped by Moshi to the JSON keys IBAN and MONEDA; both are
 * required.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignatureAccountDTO(
    @Json(name = "IBAN") val accountIban: String,
    @Json(name = "MONEDA") val currency: String,
)
