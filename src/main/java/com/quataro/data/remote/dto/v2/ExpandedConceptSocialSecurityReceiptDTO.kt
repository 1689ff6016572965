/*
 * Holds one social security receipt concept as sixteen optional strings, each bound by @Json to an
 * uppercase JSON key. Because of @JsonClass(generateAdapter = true), Moshi resolves its adapter by
 * the class name with JsonAdapter appended.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, which gives the class the defaults constructor that its adapter
 * calls. The adapter passes arguments by position, so any reordering, adding or retyping of
 * properties here must be matched there.
 */
@JsonClass(generateAdapter = true)
data class ExpandedConceptSocialSecurityReceiptDTO(
    @Json(name = "CLAVE_APLICACION_CORTA") val shortApplicationName: String? = null,
    @Json(name = "CLAVE_INTERNA") val internalKey: String? = null,
    @Json(name = "SUFIJO") val suffix: String? = null,
    @Json(name = "IDENTIFICADOR") val identifier: String? = null,
    @Json(name = "REFERENCIA") val reference: String? = null,
    @Json(name = "SECUENCIA") val sequence: String? = null,
    @Json(name = "NUM_REMESA_ADEU") val debitRemittanceNumber: String? = null,
    @Json(name = "NUM_ADEUDO_ADEU") val debitNumber: String? = null,
    @Json(name = "CARGO") val charge: String? = null,
    @Json(name = "DOCUMENTO_ENTIDAD") val identityDocument: String? = null,
    @Json(name = "DOCUMENTO_TITULAR_DOMICILIACION") val documentHolderDomiciliary: String? = null,
    @Json(name = "GRUPO_COMERCIAL") val commercialGroup: String? = null,
    @Json(name = "SUBGRUPO_COMERCIAL") val commercialSubGroup: String? = null,
    @Json(name = "NOMBRE_ACREEDOR") val creditorName: String? = null,
    @Json(name = "NOMBRE_ULTIMO_DEUDOR") val lastDebtorName: String? = null,
    @Json(name = "CONCEPTO_TOTAL") val totalConcept: String? = null
)
