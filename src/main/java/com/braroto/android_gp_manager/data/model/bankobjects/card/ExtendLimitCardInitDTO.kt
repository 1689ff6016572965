/*
 * Holds a card's current and maximum limits as BalanceDTO values, an increment and two offer flags
 * as text, an optional info link and optional insurance details, each read from the JSON key named
 * in its @Json annotation.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.OfferInsuranceDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only insuranceData has a default, so an absent DATOS_SEGURO key yields null; it is also the only
 * var, so it can be replaced after reading.
 */
@JsonClass(generateAdapter = true)
data class ExtendLimitCardInitDTO(
    @Json(name = "URL_MAS_INFO_TDC")
    val urlMoreInfoTDC: String?,
    @Json(name = "OFRECER_SEGURO")
    val offerInsurance: String,
    @Json(name = "OFRECER_AMPLIACION")
    val offerExtend: String,
    @Json(name = "LIMITE_ACTUAL")
    val currentLimit: BalanceDTO,
    @Json(name = "LIMITE_MAXIMO")
    val maxLimit: BalanceDTO,
    @Json(name = "INCREMENTO")
    val increment: String,
    @Json(name = "DATOS_SEGURO")
    var insuranceData: OfferInsuranceDTO? = null
) : Serializable
