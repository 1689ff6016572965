/*
 * Converts between JSON objects and InternalTransfersInitWrapperDTO for Moshi. Reading walks the
 * object once, holding each recognised value in a nullable local and skipping unknown keys. It
 * then calls the constructor directly and fails if any of the three keys was absent. The
 * periodicity list goes to a list adapter built from whatever adapter Moshi has for
 * PeriodicityDTO. Writing emits the three keys in a fixed order.
 */
package com.braroto.sendmoney_internaltransfer.data.remote.dto

import com.braroto.sendmoney_common.data.dto.PeriodicityDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InternalTransfersInitWrapperDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalTransfersInitWrapperDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "RESULTADO",
        "URL_CONDICIONES",
        "PERIODICIDADES",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "result",
        )

    /**
     * The parameterized type carries the element type at runtime, which a bare List class could
     * not, so Moshi can assemble a collection adapter for PeriodicityDTO elements.
     */
    private val listOfPeriodicityDTOAdapter: JsonAdapter<List<PeriodicityDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PeriodicityDTO::class.java),
            emptySet(),
            "periodicities",
        )

    override fun fromJson(reader: JsonReader): InternalTransfersInitWrapperDTO {
        reader.beginObject()

        var result: String? = null

        var urlConditions: String? = null

        var periodicities: List<PeriodicityDTO>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Shared by RESULTADO and URL_CONDICIONES; a JSON null for either is rejected
                    // here instead of reaching the non-null constructor parameter.
                    result = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "result",
                            "RESULTADO", reader,
                        )
                }
                1 -> {
                    urlConditions = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "urlConditions",
                            "URL_CONDICIONES", reader,
                        )
                }
                2 -> {
                    // An empty array passes and yields an empty list; only a null or absent
                    // PERIODICIDADES fails.
                    periodicities = this.listOfPeriodicityDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "periodicities",
                            "PERIODICIDADES", reader,
                        )
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so with several keys missing the error names result
        // first.
        return InternalTransfersInitWrapperDTO(
            result ?: throw Util.missingProperty(
                "result",
                "RESULTADO", reader,
            ),
            urlConditions ?: throw Util.missingProperty(
                "urlConditions",
                "URL_CONDICIONES", reader,
            ),
            periodicities ?: throw Util.missingProperty(
                "periodicities",
                "PERIODICIDADES", reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InternalTransfersInitWrapperDTO?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        this.stringAdapter.toJson(writer, value.result)
        writer.name("URL_CONDICIONES")
        this.stringAdapter.toJson(writer, value.urlConditions)
        writer.name("PERIODICIDADES")
        // Each element is written by the PeriodicityDTO adapter inside a JSON array.
        this.listOfPeriodicityDTOAdapter.toJson(writer, value.periodicities)
        writer.endObject()
    }

    /**
     * 53 covers the 21-character prefix, the 31-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("InternalTransfersInitWrapperDTO")
        append(')')
    }
}
