/*
 * Holds one expanded concept read from JSON: a required TIPO string plus an optional IBAN and five
 * optional nested sections, each null when absent.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the matching adapter, and every property after type has a default.
 */
@JsonClass(generateAdapter = true)
data class ExpandedConceptDTO(
    @Json(name = "TIPO")
    val type: String,

    @Json(name = "IBAN")
    val iban: String? = null,

    @Json(name = "GENERICO")
    val genericDTO: ExpandedConceptGenericDTO? = null,

    @Json(name = "SYTEZA")
    val syteza: ExpandedConceptSytezaDTO? = null,

    @Json(name = "IMPUESTOS")
    val taxes: ExpandedConceptTaxesDTO? = null,

    @Json(name = "SEGUROS_SOCIALES_O_RECIBOS")
    val socialSecurityOrReceipt: ExpandedConceptSocialSecurityReceiptDTO? = null,

    @Json(name = "TRANSFERENCIA_O_ABONO")
    val transferOrCredit: ExpandedConceptTransferCreditDTO? = null
)
