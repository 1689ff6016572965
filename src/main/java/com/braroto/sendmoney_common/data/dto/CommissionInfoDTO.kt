/*
 * Holds one commission entry parsed from JSON, where DESCRIPCION is required and IMPORTE_COMISION
 * may be missing or null and then defaults to null.
 */
package com.braroto.sendmoney_common.data.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CommissionInfoDTO(
    @Json(name = "DESCRIPCION") val description: String,
    @Json(name = "IMPORTE_COMISION") val commissionAmount: BalanceDTO? = null
)
