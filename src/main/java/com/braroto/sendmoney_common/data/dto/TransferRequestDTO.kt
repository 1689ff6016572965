/*
 * Describes the body of a money transfer request as one flat JSON object. Its keys are the
 * upper-case names in the Json annotations, and every value, the cent amount included, is held as
 * a string.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Seven properties have defaults: version is "2" and six others are null. Only these seven may be
 * left out when building a DTO in code. email, phone, periodicSending and startDate are nullable
 * but have no default.
 */
@JsonClass(generateAdapter = true)
data class TransferRequestDTO(
    @Json(name = "VERSION_TRANSFERENCIAS")
    val version: String = "2",
    @Json(name = "ORIGEN")
    val origin: String,
    @Json(name = "DESTINO")
    val destination: String,
    @Json(name = "BIC_SWIFT_DESTINO")
    val swiftCode: String? = null,
    @Json(name = "IMPORTE_CENTIMOS")
    val centsAmount : String,
    @Json(name = "MONEDA_HOST")
    val coinHost: String,
    @Json(name = "NOMBRE")
    val name : String,
    @Json(name = "NOTIFICAR")
    val notify : String,
    @Json(name = "EMAILNOTIFICACION")
    val email : String?,
    @Json(name = "TLFNOTIFICACION")
    val phone : String?,
    @Json(name = "PERIODICIDAD")
    val periodicSending : String?,
    @Json(name = "CONCEPTO")
    val concept : String? = null,
    @Json(name = "FECHA_INICIO")
    val startDate : String?,
    @Json(name = "FECHA_FIN")
    val endDate: String? = null,
    @Json(name = "INMEDIATA")
    val instantTransaction : String? = null,
    @Json(name = "DIRECCION_BENEFICIARIO")
    val addressBeneficiary : String? = null,
    @Json(name = "LOCALIDAD_BENEFICIARIO")
    val locationBeneficiary : String? = null
)
