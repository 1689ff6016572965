/*
 * Holds one typed amount entry as parsed from JSON.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The TIPO key is required. A missing IMPORTE key leaves amount null rather than failing parsing.
 */
@JsonClass(generateAdapter = true)
data class InsuranceOnOffDTO(
    @Json(name = "TIPO") val type: String,
    @Json(name = "IMPORTE") val amount: BalanceDTO?,
) : Serializable
