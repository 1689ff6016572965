/*
 * Request body that pairs an API_ID with the IBAN of the account to associate; both are required.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeAssociatedAccountRequestDTO (
    @Json(name = "API_ID")
    val apiID: String,
    @Json(name = "IBAN_CUENTA_ASOCIADA")
    val ibanAssociatedAccount: String,
)
