/*
 * Decoded new-user reply. Only RESULTADO is required and every other field is nullable.
 * INTRODUCIR_CODIGO_PORTABILIDAD is the only field with a default, so it alone can be left to the
 * constructor.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class NewUserSytezaResultDTO(
  @Json(name = "RESULTADO")
  val result: String,
  @Json(name = "INTRODUCIR_CODIGO_PORTABILIDAD")
  val requirePortabilityCode: String? = null,
  @Json(name = "SYTEZA_ESTADO_USUARIO")
  val sytezaUserState: String?,
  @Json(name = "IBAN")
  val iban: String?,
  @Json(name = "NOMBRE")
  val name: String?,
  @Json(name = "MOVIL")
  val phone: String?,
  @Json(name = "EMAIL")
  val email: String?,
  @Json(name = "URL_CONDICIONES")
  val urlConditions: String?,
  @Json(name = "SYTEZA_CONFIGURACION")
  val sytezaConfiguration: SytezaInitConfigurationDTO?,
)
