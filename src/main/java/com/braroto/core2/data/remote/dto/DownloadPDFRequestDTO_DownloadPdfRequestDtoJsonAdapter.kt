/*
 * Reads and writes DownloadPdfRequestDto as a JSON object with Moshi. fromJson matches each key
 * against a fixed list by index and fills local variables. It then builds the object once the
 * whole input has been read. toJson writes the same four keys in a fixed order. TIPO_PDF is
 * required on both paths, while the three string fields may be absent or null.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.flags.FeatureFlag as PdfTypeDTO

class DownloadPDFRequestDTO_DownloadPdfRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DownloadPDFRequestDTO.DownloadPdfRequestDto>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * without changing the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NUM",
        "REFERENCIA_OPERACION", "CUENTA", "TIPO_PDF")

    /**
     * One adapter serves all three string fields, and the name passed here is used only in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idAccountsOrCards")

    private val pdfTypeDTOAdapter: JsonAdapter<PdfTypeDTO> = moshi.adapter(PdfTypeDTO::class.java,
        emptySet(), "pdfType")

    /**
     * A missing string key leaves its field null, and when a key repeats, the last value read
     * wins.
     */
    public override fun fromJson(reader: JsonReader): DownloadPDFRequestDTO.DownloadPdfRequestDto {
        var idAccountsOrCards: String? = null
        var operationReference: String? = null
        var account: String? = null
        var pdfType: PdfTypeDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idAccountsOrCards = nullableStringAdapter.fromJson(reader)
                1 -> operationReference = nullableStringAdapter.fromJson(reader)
                2 -> account = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for TIPO_PDF fails at once with a JsonDataException
                // instead of being stored.
                3 -> pdfType =
                    pdfTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfType",
                        "TIPO_PDF", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If TIPO_PDF never appeared, pdfType is still null here, and the build fails with a
        // missing-property error.
        return DownloadPDFRequestDTO.DownloadPdfRequestDto(
            idAccountsOrCards = idAccountsOrCards,
            operationReference = operationReference,
            account = account,
            pdfType = pdfType ?: throw Util.missingProperty("pdfType", "TIPO_PDF", reader)
        )
    }

    /**
     * A null value is rejected, so writing an optional body needs the adapter's nullSafe()
     * wrapper.
     */
    public override fun toJson(writer: JsonWriter, value: DownloadPDFRequestDTO.DownloadPdfRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUM")
        nullableStringAdapter.toJson(writer, value.idAccountsOrCards)
        writer.name("REFERENCIA_OPERACION")
        nullableStringAdapter.toJson(writer, value.operationReference)
        writer.name("CUENTA")
        nullableStringAdapter.toJson(writer, value.account)
        writer.name("TIPO_PDF")
        pdfTypeDTOAdapter.toJson(writer, value.pdfType)
        writer.endObject()
    }

    /**
     * The 65 is only the builder's starting capacity and has no effect on the text.
     */
    public override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(").append("DownloadPDFRequestDTO.DownloadPdfRequestDto")
                .append(')')
        }
}
