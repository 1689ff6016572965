/*
 * Response carrying a result string, a conditions URL and a list of periodicities, with JSON key
 * names fixed by @Json; every field is required.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.braroto.sendmoney_common.data.dto.PeriodicityDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransferPeriodicityWrapperDTO(
    @Json(name = "RESULTADO")
    val result: String,
    @Json(name = "URL_CONDICIONES")
    val urlConditions: String,
    @Json(name = "PERIODICIDADES")
    val periodicities: List<PeriodicityDTO>
)
