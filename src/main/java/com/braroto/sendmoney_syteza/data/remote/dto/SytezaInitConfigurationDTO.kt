/*
 * Holds optional configuration limits: upload size and allowed extensions as strings, and contacts
 * per query and cache days as integers, all nullable.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SytezaInitConfigurationDTO(
    @Json(name = "MAX_UPLOAD") val maxUpload: String?,
    @Json(name = "EXTENSIONES_PERMITIDAS") val extensionesPermitidas: String?,
    @Json(name = "MAX_CONTACTOS_X_CONSULTA") val maxContactsByQuery: Int?,
    @Json(name = "MAX_DIAS_CACHE_CONTACTOS") val maxDaysContactsOnCache: Int?
)
