/*
 * Maps a JSON object with keys RESULTADO and MONEDAS to a result string and a list of CurrencyDTO,
 * both required and non-null.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.braroto.sendmoney_common.data.dto.CurrencyDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InitTransferDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "MONEDAS") val currencies: List<CurrencyDTO>
)
