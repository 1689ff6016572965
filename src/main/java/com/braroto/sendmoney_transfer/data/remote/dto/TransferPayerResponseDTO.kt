/*
 * Wraps the ORDENANTES array as a non-null list of PayerDTO entries.
 */
package com.braroto.sendmoney_transfer.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferPayerResponseDTO(
    @Json(name = "ORDENANTES")
    val payerList: List<PayerDTO>,
)
