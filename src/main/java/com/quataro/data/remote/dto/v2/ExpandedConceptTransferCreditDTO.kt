/*
 * Holds the credit-transfer details of an expanded concept read from JSON, mapping each upper-case
 * key to a nullable property, mostly strings, with LINEAS_CONCEPTO as a list of strings.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every property defaults to null, any key missing from the payload yields a null
 * property, so callers must handle null for each field, including the whole conceptLines list.
 */
@JsonClass(generateAdapter = true)
data class ExpandedConceptTransferCreditDTO(
    @Json(name = "ORDENANTE") val transactionPayer: String? = null,
    @Json(name = "CODIGO_ORDENANTE") val transactionPayerCode: String? = null,
    @Json(name = "REFERENCIA_ORDENANTE") val transactionPayerReference: String? = null,
    @Json(name = "POR_CUENTA_DE") val onBehalfOf: String? = null,
    @Json(name = "CODIGO_PROPOSITO") val purposeCode: String? = null,
    @Json(name = "CODIGO_CATEGORIA") val categoryCode: String? = null,
    @Json(name = "BENEFICIARIO") val beneficiary: String? = null,
    @Json(name = "CONCEPTO_SEPA") val sepaConcept: String? = null,
    @Json(name = "INFORMACION_BENEFICA") val beneficialInformation: String? = null,
    @Json(name = "REFERENCIA") val reference: String? = null,
    @Json(name = "BIC_ORDENANTE") val transactionPayerBic: String? = null,
    @Json(name = "ID_INSTRUCCION") val instructionId: String? = null,
    @Json(name = "LINEAS_CONCEPTO") val conceptLines: List<String>? = null
)
