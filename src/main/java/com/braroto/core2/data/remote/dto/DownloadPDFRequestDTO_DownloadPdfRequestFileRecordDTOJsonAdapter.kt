/*
 * Reads and writes DownloadPdfRequestFileRecordDTO as JSON with Moshi. Unlike the other adapter,
 * its pdfType has a Kotlin default, so fromJson cannot simply call the primary constructor. It
 * records which defaulted parameters were actually read in a bit mask. It then builds the object
 * through Kotlin's defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes all six keys in a fixed order.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.flags.FeatureFlag as PdfTypeDTO

class DownloadPDFRequestDTO_DownloadPdfRequestFileRecordDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO>() {
    /**
     * Each name's position must stay in step with the branch numbers in fromJson, and index 5 also
     * decides which mask bit is cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("APP_ID", "COLECCION_ID",
        "GRUPO_ID", "SECUENCIA_ID", "OBJ_ID", "TIPO_PDF")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appId")

    private val pdfTypeDTOAdapter: JsonAdapter<PdfTypeDTO> = moshi.adapter(PdfTypeDTO::class.java,
        emptySet(), "pdfType")

    /**
     * The constructor is looked up once and reused. Volatile makes the cached value visible across
     * threads. Two threads racing may both look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO>? = null

    public override fun fromJson(reader: JsonReader): DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO {
        var appId: String? = null
        var collectionId: String? = null
        var groupId: String? = null
        var sequenceId: String? = null
        var objectId: String? = null
        var pdfType: PdfTypeDTO? = null
        // Starting at -1 sets every bit, which means every parameter that has a default takes it
        // unless its bit is cleared later. Bits for parameters without defaults are ignored.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appId = nullableStringAdapter.fromJson(reader)
                1 -> collectionId = nullableStringAdapter.fromJson(reader)
                2 -> groupId = nullableStringAdapter.fromJson(reader)
                3 -> sequenceId = nullableStringAdapter.fromJson(reader)
                4 -> objectId = nullableStringAdapter.fromJson(reader)
                5 -> {
                    // An explicit null for TIPO_PDF throws rather than falling back to
                    // FLAG_LEGACY_MAIL. Only a missing key gets the default.
                    pdfType = pdfTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfType",
                        "TIPO_PDF", reader)
                    // pdfType was read, so its default value must not be applied
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Worked example: pdfType is parameter 5, and 1 shl 5 is 0x20. Reading TIPO_PDF turns
        // mask0 into -1 and 0xffffffdf, which clears only that bit. Without TIPO_PDF, mask0 stays
        // -1 and the constructor substitutes the default.
        reader.endObject()
        // The synthetic defaults constructor fills in parameters whose mask bit is still set
        val localConstructor: Constructor<DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO> =
            this.constructorRef ?: DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, PdfTypeDTO::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The arguments must match the lookup above: the six fields in declaration order, then the
        // mask, then null for the marker. pdfType may be null here only when its mask bit is still
        // set, and then the constructor ignores it.
        return localConstructor.newInstance(
            appId,
            collectionId,
            groupId,
            sequenceId,
            objectId,
            pdfType,
            mask0,
            null
        )
    }

    /**
     * pdfType is always written, even when it equals the default, so output read back by fromJson
     * yields the same value.
     */
    public override fun toJson(writer: JsonWriter,
        value: DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("APP_ID")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("COLECCION_ID")
        nullableStringAdapter.toJson(writer, value.collectionId)
        writer.name("GRUPO_ID")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.name("SECUENCIA_ID")
        nullableStringAdapter.toJson(writer, value.sequenceId)
        writer.name("OBJ_ID")
        nullableStringAdapter.toJson(writer, value.objectId)
        writer.name("TIPO_PDF")
        pdfTypeDTOAdapter.toJson(writer, value.pdfType)
        writer.endObject()
    }

    /**
     * The 75 is only the builder's starting capacity.
     */
    public override fun toString(): String =
        buildString(75) {
            append("GeneratedJsonAdapter(").append("DownloadPDFRequestDTO.DownloadPdfRequestFileRecordDTO")
                .append(')')
        }
}
