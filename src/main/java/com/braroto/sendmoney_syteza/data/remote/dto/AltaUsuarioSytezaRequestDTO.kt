/*
 * Request body with a required ORIGEN string and three optional strings, each mapped to its JSON
 * key by @Json and handled by the adapter generated for it.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class AltaUsuarioSytezaRequestDTO(
    @Json(name = "ORIGEN")
    val origen: String,
    @Json(name = "SYTEZA_PIN")
    val pin: String?,
    @Json(name = "SYTEZA_CODIGO_PORTABILIDAD")
    val sytezaCodigoPortabilidad: String?,
    @Json(name = "ID_TEMPORAL_FICHERO")
    val idTemporalFichero: String?
)
