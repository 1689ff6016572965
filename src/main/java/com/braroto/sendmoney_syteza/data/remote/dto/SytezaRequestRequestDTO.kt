/*
 * Request body carrying an amount string, concept, destination, an optional file id and a list of
 * SytezaContactDTO recipients; Moshi generates its adapter, and fileId is null when the key is
 * absent.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SytezaRequestRequestDTO(
    @Json(name = "IMPORTE_CENTIMOS")
    val centsAmount: String,

    @Json(name = "CONCEPTO")
    val concept: String,

    @Json(name = "DESTINO")
    val destination: String,

    @Json(name = "ID_TEMPORAL_FICHERO")
    val fileId: String? = null,

    @Json(name = "DESTINATARIOS")
    val recipients: List<SytezaContactDTO> // La colección anidada
)
