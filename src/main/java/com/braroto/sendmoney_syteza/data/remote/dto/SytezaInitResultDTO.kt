package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only RESULTADO and SYTEZA_ID_SESION are non-null; the rest, including the nested
 * SYTEZA_CONFIGURACION object, may be absent.
 */
@JsonClass(generateAdapter = true)
class SytezaInitResultDTO(
    @Json(name = "RESULTADO") val result: String,
    @Json(name = "SYTEZA_ID_SESION") val syteza_id_sesion: String,
    @Json(name = "SYTEZA_ESTADO_USUARIO") val syteza_estado_usuario: String?,
    @Json(name = "SYTEZA_FECHA_OPERACION") val syteza_fecha_operacion: String?,
    @Json(name = "IBAN") val iban: String?,
    @Json(name = "NOMBRE") val nombre: String?,
    @Json(name = "MOVIL") val movil: String?,
    @Json(name = "EMAIL") val email: String?,
    @Json(name = "URL_CONDICIONES") val url_condiciones: String?,
    @Json(name = "SYTEZA_CONFIGURACION") val syteza_configuracion: SytezaInitConfigurationDTO?
)
