/*
 * Describes three JSON request bodies under one sealed parent, so any of them can be passed where
 * the parent type is expected. Each property is written under the uppercase key given by its @Json
 * annotation. Every body carries a TIPO_PDF value of the imported FeatureFlag type, aliased here
 * as PdfTypeDTO. Only the first body needs that value from its caller.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.flags.FeatureFlag as PdfTypeDTO

sealed class DownloadPDFRequestDTO {
    /**
     * Only the string fields may be null, and pdfType has no default, so every caller must set it.
     */
    @JsonClass(generateAdapter = true)
    data class DownloadPdfRequestDto(
        @Json(name = "NUM")  val idAccountsOrCards: String?,
        @Json(name = "REFERENCIA_OPERACION") val operationReference: String?,
        @Json(name = "CUENTA") val account: String?,
        @Json(name = "TIPO_PDF") val pdfType: PdfTypeDTO,
    ) : DownloadPDFRequestDTO()

    /**
     * pdfType defaults to FLAG_JUSTIFICANTE_MOVIMIENTO, but account follows it without a default,
     * so a call that leaves out pdfType must pass account by name.
     */
    @JsonClass(generateAdapter = true)
    data class MovementProofRequestDTO(
        @Json(name = "CONCEPTO") val concept: String?,
        @Json(name = "TIPO_LARGO") val typeLarge: String?,
        @Json(name = "IMPORTE_CENTIMOS") val amountCents: String?,
        @Json(name = "MONEDA_HOST") val currencyHost: String?,
        @Json(name = "FVALOR_ISO") val fValueISO: String?,
        @Json(name = "F_CONTABLE_ISO") val fContableISO: String?,
        @Json(name = "OP_DATE_TIME_STAMP_ISO") val opDateTimeStampIO: String?,
        @Json(name = "TIPO_PDF") val pdfType: PdfTypeDTO = PdfTypeDTO.FLAG_JUSTIFICANTE_MOVIMIENTO,
        @Json(name = "CUENTA") val account: String?
    ) : DownloadPDFRequestDTO()

    /**
     * pdfType defaults to FLAG_LEGACY_MAIL, and the adapter for this body keeps that default when
     * the JSON has no TIPO_PDF key.
     */
    @JsonClass(generateAdapter = true)
    data class DownloadPdfRequestFileRecordDTO(
        @Json(name = "APP_ID") val appId: String?,
        @Json(name = "COLECCION_ID") val collectionId: String?,
        @Json(name = "GRUPO_ID") val groupId: String?,
        @Json(name = "SECUENCIA_ID") val sequenceId: String?,
        @Json(name = "OBJ_ID") val objectId: String?,
        @Json(name = "TIPO_PDF") val pdfType: PdfTypeDTO = PdfTypeDTO.FLAG_LEGACY_MAIL,
    ): DownloadPDFRequestDTO()
}
