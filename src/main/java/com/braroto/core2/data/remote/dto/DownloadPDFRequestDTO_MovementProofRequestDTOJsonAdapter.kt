/*
 * Converts between DownloadPDFRequestDTO.MovementProofRequestDTO and a JSON object with nine
 * upper-case keys using Moshi. fromJson reads each known key into a local through one of two
 * delegate adapters and skips unknown keys. It then builds the object through the class's
 * synthetic defaults constructor, passing a bitmask that marks which parameters take their
 * defaults. toJson writes all nine keys in a fixed order. The reflective constructor is looked up
 * on first use and cached in a volatile field that all calls share.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.flags.FeatureFlag as PdfTypeDTO

class DownloadPDFRequestDTO_MovementProofRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DownloadPDFRequestDTO.MovementProofRequestDTO>() {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and the when
     * branches in fromJson rely on those indexes, so 7 is TIPO_PDF and 8 is CUENTA.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CONCEPTO",
        "TIPO_LARGO", "IMPORTE_CENTIMOS", "MONEDA_HOST", "FVALOR_ISO", "F_CONTABLE_ISO",
        "OP_DATE_TIME_STAMP_ISO", "TIPO_PDF", "CUENTA")

    /**
     * One delegate serves all eight string keys; a JSON null yields null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "concept")

    private val pdfTypeDTOAdapter: JsonAdapter<PdfTypeDTO> =
        moshi.adapter(PdfTypeDTO::class.java, emptySet(), "pdfType")

    /**
     * Volatile so a constructor resolved on one thread is seen by others; two threads racing here
     * may each resolve it, and either reference is stored.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadPDFRequestDTO.MovementProofRequestDTO>? = null

    override fun fromJson(reader: JsonReader):
            DownloadPDFRequestDTO.MovementProofRequestDTO {
        var concept: String? = null
        var typeLarge: String? = null
        var amountCents: String? = null
        var currencyHost: String? = null
        var fValueISO: String? = null
        var fContableISO: String? = null
        var opDateTimeStampIO: String? = null
        var pdfType: PdfTypeDTO? = null
        var account: String? = null
        // Every bit starts set, so every parameter would take its default; -1 is 0xffffffff.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and -1 means the key is not in
            // options.
            when (reader.selectName(this.options)) {
                0 -> concept = this.nullableStringAdapter.fromJson(reader)
                1 -> typeLarge = this.nullableStringAdapter.fromJson(reader)
                2 -> amountCents = this.nullableStringAdapter.fromJson(reader)
                3 -> currencyHost = this.nullableStringAdapter.fromJson(reader)
                4 -> fValueISO = this.nullableStringAdapter.fromJson(reader)
                5 -> fContableISO = this.nullableStringAdapter.fromJson(reader)
                6 -> opDateTimeStampIO = this.nullableStringAdapter.fromJson(reader)
                7 -> {
                    // A JSON null for TIPO_PDF throws, while a missing TIPO_PDF leaves pdfType
                    // null with its bit still set. Clearing bit 7, the eighth parameter, turns -1
                    // into 0xffffff7f, which is -129.
                    pdfType = this.pdfTypeDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pdfType",
                            "TIPO_PDF",
                            reader
                        )
                    // pdfType was read, so its default value must not be applied
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> account = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: fills in parameters whose bit is still set in the mask
        val localConstructor: Constructor<DownloadPDFRequestDTO.MovementProofRequestDTO> =
            this.constructorRef ?: DownloadPDFRequestDTO.MovementProofRequestDTO::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    PdfTypeDTO::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and each parameter whose mask bit is still
        // set gets its declared default instead of the value passed here.
        return localConstructor.newInstance(
            concept,
            typeLarge,
            amountCents,
            currencyHost,
            fValueISO,
            fContableISO,
            opDateTimeStampIO,
            pdfType,
            account,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DownloadPDFRequestDTO.MovementProofRequestDTO?,
    ) {
        if (value == null) {
            // A null value is rejected rather than written; callers that need null output wrap
            // this adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CONCEPTO")
        this.nullableStringAdapter.toJson(writer, value.concept)
        writer.name("TIPO_LARGO")
        this.nullableStringAdapter.toJson(writer, value.typeLarge)
        writer.name("IMPORTE_CENTIMOS")
        this.nullableStringAdapter.toJson(writer, value.amountCents)
        writer.name("MONEDA_HOST")
        this.nullableStringAdapter.toJson(writer, value.currencyHost)
        writer.name("FVALOR_ISO")
        this.nullableStringAdapter.toJson(writer, value.fValueISO)
        writer.name("F_CONTABLE_ISO")
        this.nullableStringAdapter.toJson(writer, value.fContableISO)
        writer.name("OP_DATE_TIME_STAMP_ISO")
        this.nullableStringAdapter.toJson(writer, value.opDateTimeStampIO)
        writer.name("TIPO_PDF")
        this.pdfTypeDTOAdapter.toJson(writer, value.pdfType)
        writer.name("CUENTA")
        this.nullableStringAdapter.toJson(writer, value.account)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 67 is the exact length: 21 for "GeneratedJsonAdapter(", 45 for the class
        // name and 1 for the closing parenthesis.
        return buildString(67) {
            append("GeneratedJsonAdapter(")
            append("DownloadPDFRequestDTO.MovementProofRequestDTO")
            append(')')
        }
    }
}
