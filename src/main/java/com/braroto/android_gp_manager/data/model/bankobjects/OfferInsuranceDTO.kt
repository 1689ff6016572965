/*
 * Holds the insurance-offer texts that Moshi reads from a JSON object, one property per upper-case
 * key: selected and unselected titles and descriptions, landing texts with and without insurance,
 * a documents box with its optional document list, and the coverage lines.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property except documents has no default, so the generated adapter fails when any other
 * key is absent or null; documents alone becomes null when missing. Java serialization of an
 * instance also needs each DocumentDTO in the list to be serializable.
 */
@JsonClass(generateAdapter = true)
data class OfferInsuranceDTO(
        @Json(name ="TITULO_SEGURO_SEL")
        val titleSelected: String,
        @Json(name = "TITULO_SEGURO_UNSEL")
        val titleUnselected: String,
        @Json(name = "DESC_LANDING_CON_SEGURO")
        val descriptionLandingWithInsurance: String,
        @Json(name = "DESC_LANDING_SIN_SEGURO")
        val descriptionLandingWithoutInsurance: String,
        @Json(name = "DESC_SEGURO_SEL")
        val descriptionSelected: String,
        @Json(name = "DESC_SEGURO_UNSEL")
        val descriptionUnselected: String,
        @Json(name ="URL_MAS_INFO_SEGURO")
        val urlMoreInfo: String,
        @Json(name = "TITULO_CAJA_DOCUMENTOS")
        val documentsBoxTitle: String,
        @Json(name = "TEXTO_CAJA_DOCUMENTOS")
        val documentsBoxDescription: String,
        @Json(name = "DOCUMENTOS")
        val documents: List<DocumentDTO>? = null,
        @Json(name = "TITULO_SEGURO")
        val title: String,
        @Json(name = "DESC_SEGURO")
        val description: String,
        @Json(name = "PIE_SEGURO")
        val footer: String,
        @Json(name = "COBERTURAS_SEGURO")
        val coverages: List<String>
): Serializable
