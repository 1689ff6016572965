/*
 * Holds the tax-payment details of an expanded concept as read from JSON, mapping each upper-case
 * JSON key to a nullable string property.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON and a key sent as null both
 * leave the property null.
 */
@JsonClass(generateAdapter = true)
data class ExpandedConceptTaxesDTO(
    @Json(name = "DOCUMENTO_CONTRIBUYENTE") val taxPayerDocument: String? = null,
    @Json(name = "CODIGO_ENTIDAD_RECAUDADORA") val collectionEntityCode: String? = null,
    @Json(name = "ENTIDAD_RECAUDADORA") val entityCollection: String? = null,
    @Json(name = "CODIGO_MODELO_IMPUESTO") val taxModelCode: String? = null,
    @Json(name = "MODELO_IMPUESTO") val taxModel: String? = null,
    @Json(name = "CODIGO_GRUPO") val groupCode: String? = null,
    @Json(name = "GRUPO") val group: String? = null,
    @Json(name = "RESTO_CLAVE_APLICACION") val applicationRestKey: String? = null,
)
