/*
 * Holds a list of VirtualCardDTO and two reference strings; every property defaults to null when
 * its JSON key is absent.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualCardListDTO (
  @Json(name = "REFERENCIA_HAY_MAS") val moreData: String? = null,
  @Json(name = "REFERENCIA_HAY_MENOS") val lessData: String? = null,
  @Json(name = "TARJETAS") val virtualCardList: List<VirtualCardDTO>? = null
)
