/*
 * Holds the SYTEZA section: a required operation code plus an optional payer and beneficiary.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only operationCode lacks a default.
 */
@JsonClass(generateAdapter = true)
data class ExpandedConceptSytezaDTO(
    @Json(name = "CODIGO_OPERACION")
    val operationCode: String,

    @Json(name = "ORDENANTE")
    val transactionPayer: String? = null,

    @Json(name = "BENEFICIARIO")
    val beneficiary: String? = null
)
