/*
 * Reads and writes DownloadPdfResponseDTO as a JSON object with a single PDF key. fromJson hands
 * the value to whatever ByteArray adapter the Moshi instance supplies and skips every other key.
 * It then builds the result through the synthetic defaults constructor, which is resolved once and
 * cached. toJson always emits the PDF name and lets the delegate write the value.
 */
package com.braroto.core2.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DownloadPdfResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DownloadPdfResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("PDF")

    private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java, emptySet(), "pdf")

    @Volatile
    private var constructorRef: Constructor<DownloadPdfResponseDTO>? = null

    override fun fromJson(reader: JsonReader): DownloadPdfResponseDTO {
        var pdf: ByteArray? = null
        // Bit 0 stands for pdf; while it stays set, the constructor uses the default null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed as a read
                    // value; -1 and 0xfffffffe gives -2.
                    pdf = this.nullableByteArrayAdapter.fromJson(reader)
                    // pdf was read, so its default value must not be applied
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: fills in parameters whose bit is still set in the mask
        val localConstructor: Constructor<DownloadPdfResponseDTO> = this.constructorRef
            ?: DownloadPdfResponseDTO::class.java.getDeclaredConstructor(ByteArray::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            pdf,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DownloadPdfResponseDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PDF")
        this.nullableByteArrayAdapter.toJson(writer, value.pdf)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 is the exact length: 21 for the prefix, 22 for DownloadPdfResponseDTO
        // and 1 for the parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("DownloadPdfResponseDTO")
            append(')')
        }
    }
}
