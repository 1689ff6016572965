/*
 * Carries eight nullable strings, each bound by @Json to an upper-case key. DataFacDTOJsonAdapter
 * reads and writes it. Because every default is null, an absent key and a JSON null give the same
 * field value.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataFacDTO(
    @Json(name = "NUC_CONTRATO_ALERTAS") val nucContract: String? = null,
    @Json(name = "COMISION_ESTANDAR_SMS") val smsCommission: String? = null,
    @Json(name = "PORCENTAJE_BONIFICACION_CLIENTE") val clientCommission: String? = null,
    @Json(name = "TIPO_EXENCION") val typeExt: String? = null,
    @Json(name = "IMPORTE_NETO_COMISION") val amountCommission: String? = null,
    @Json(name = "AVISO_TIPO_TARIFA") val warning: String? = null,
    @Json(name = "PREMIUM") val premium: String? = null,
    @Json(name = "MONEDA") val currency: String? = null
)
