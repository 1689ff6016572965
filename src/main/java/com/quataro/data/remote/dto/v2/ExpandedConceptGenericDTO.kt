/*
 * Holds the generic section of an expanded concept: payer, beneficiary and concept lines, all
 * optional.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three properties default to null.
 */
@JsonClass(generateAdapter = true)
data class ExpandedConceptGenericDTO(
    @Json(name = "ORDENANTE")
    val transactionPayer: String? = null,

    @Json(name = "BENEFICIARIO")
    val beneficiary: String? = null,

    @Json(name = "LINEAS_CONCEPTO")
    val conceptLines: List<String>? = null
)
