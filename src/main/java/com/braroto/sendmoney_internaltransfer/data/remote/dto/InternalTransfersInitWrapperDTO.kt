/*
 * Models the transfer-initialisation response: a result string, a conditions URL and a periodicity
 * list, all required and read from uppercase JSON keys.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.braroto.sendmoney_common.data.dto.PeriodicityDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class InternalTransfersInitWrapperDTO(
    @Json(name = "RESULTADO")
    val result: String,
    @Json(name = "URL_CONDICIONES")
    val urlConditions: String,
    @Json(name = "PERIODICIDADES")
    val periodicities: List<PeriodicityDTO>
)
