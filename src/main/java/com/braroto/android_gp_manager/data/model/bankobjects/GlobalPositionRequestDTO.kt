/*
 * Request body sent as JSON, with a required credit-accounts flag string and a favorites version
 * that defaults to "2".
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalPositionRequestDTO(
        @Json(name = "SOPORTA_CUENTAS_CREDITO")
        val supportCreditAccounts: String,
        @Json(name = "FAVORITOS_VERSION")
        val favoritesVersion: String = "2"
)
