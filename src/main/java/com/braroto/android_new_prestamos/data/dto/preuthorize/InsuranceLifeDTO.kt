/*
 * Holds a life-insurance entry: a payment-periodicity code and a BalanceDTO amount, both required,
 * read and written by InsuranceLifeDTOJsonAdapter.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceLifeDTO(
    @Json(name = "CODIGO_DE_PERIODICIDAD_PAGO") val codePeriodicity: String,
    @Json(name = "IMPORTE") val amount: BalanceDTO,
)
