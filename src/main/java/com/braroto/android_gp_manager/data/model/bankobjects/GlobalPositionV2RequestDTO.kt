/*
 * Describes the request body for the global position query: a version string that defaults to "2"
 * plus nine optional query fields, each null unless the caller sets it.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalPositionV2RequestDTO(
  @Json(name = "VERSION_POSICION_GLOBAL") val versionGlobalPosition: String = "2",
  @Json(name = "CONSULTA_CUENTAS") val accounts: String? = null,
  @Json(name = "CONSULTA_TARJETAS") val cards: String? = null,
  @Json(name = "CONSULTA_PRESTAMOS") val loans: String? = null,
  @Json(name = "CONSULTA_FONDOS") val funds: String? = null,
  @Json(name = "CONSULTA_VALORES") val stocks: String? = null,
  @Json(name = "CONSULTA_PLANES") val plans: String? = null,
  @Json(name = "CONSULTA_SEGUROS") val insurances: String? = null,
  @Json(name = "CONSULTA_FAVORITOS") val favorites: String? = null,
  @Json(name = "CONSULTA_PREAUTORIZADOS") val preauthorize: String? = null
)
