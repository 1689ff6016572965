/*
 * Maps a JSON response object onto a Serializable data class. Fields with defaults may be absent
 * from the JSON, and the rest are required. empty() supplies a placeholder instance.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InsurancesResponseDTO(
    @Json(name = "OFRECER_TARIFA_PLANA") val offerFlatRate: String,
    @Json(name = "OFRECER_SEGURO_AUTO") val offerAutoInsurance: InsuranceAutoDTO? = null,
    @Json(name = "OFRECER_SEGUROS_ON_OFF") val offerOnOffInsurance: List<InsuranceOnOffDTO>? = null,
    @Json(name = "TELEFONO_REMEDIACION") val phone: String,
    @Json(name = "URL_SOLICITAR_TARIFA_PLANA") val urlFlatRate: String,
    @Json(name = "OCULTAR_BANNER_TARIFA_PLANA") val hideFlatRateBanner: String? = null,
    @Json(name = "TARIFAS_PLANAS") val flatRates: List<FlatRateDTO>,
    @Json(name = "TEXTOS_NO_TP") val textsNoFlatRate: TextNoFlatRateDTO,
    @Json(name = "SEGUROS") val insurances: List<InsuranceDTO>? = null,
    val isEmpty: Boolean = false
) : Serializable {

    companion object {
        fun empty() = InsurancesResponseDTO(
            offerFlatRate = "",
            hideFlatRateBanner = null,
            phone = "",
            urlFlatRate = "",
            flatRates = listOf(),
            textsNoFlatRate = TextNoFlatRateDTO.createDefault(),
            isEmpty = true
        )
    }
}
