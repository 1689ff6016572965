/*
 * Holds the second stock record shape, where SALDO is a nested BalanceDTO object instead of
 * strings, the cents and currency keys are gone, and an API_ID string is required.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.stock

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockV2DTO(
    @Json(name = "NUMERODEPOSITANTE") val number: String,
    @Json(name = "SALDO") val balance: BalanceDTO,
    @Json(name = "NOTIF_HASH_ID") val notifHashID: String,
    @Json(name = "API_ID") val apiID: String
)
