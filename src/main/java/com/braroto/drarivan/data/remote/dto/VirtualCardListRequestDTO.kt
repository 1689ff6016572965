package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Virtual Card List Request */
@JsonClass(generateAdapter = true)
data class VirtualCardListRequestDTO(
    @Json(name = "TARJETA") val cardId: String,
    @Json(name = "FECHA_INICIO") val initDate: String? = null,
    @Json(name = "FECHA_FIN") val endDate: String? = null,
    @Json(name = "REFERENCIA_HAY_MAS") val moreData: String? = null,
    @Json(name = "REFERENCIA_HAY_MENOS") val lessData: String? = null,
    @Json(name = "FILTRO_ESTADO") val stateFilter: String? = null
)
