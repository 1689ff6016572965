/*
 * Reads and writes an ExpandedConceptGenericDTO as a JSON object keyed ORDENANTE, BENEFICIARIO and
 * LINEAS_CONCEPTO. fromJson keeps each recognised value in a local and clears one bit of an Int
 * mask for each key it sees. It then calls a defaults constructor found by reflection, so keys
 * that are absent keep their declared defaults. That constructor is cached in a volatile field on
 * the first read, and toJson writes the three keys in a fixed order through the same two delegate
 * adapters.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpandedConceptGenericDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpandedConceptGenericDTO>() {
    /**
     * Each name's position is the index that selectName returns, so this order must match the when
     * branches in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ORDENANTE", "BENEFICIARIO", "LINEAS_CONCEPTO")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "transactionPayer"
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "conceptLines"
        )

    /**
     * Set on the first read and reused after that; two racing threads may both look it up, and the
     * later write just stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExpandedConceptGenericDTO>? = null

    /**
     * The capacity 47 is the exact length of the result: 21 characters for the prefix, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ExpandedConceptGenericDTO").append(')')
    }


    override fun fromJson(reader: JsonReader): ExpandedConceptGenericDTO {
        var transactionPayer: String? = null
        var beneficiary: String? = null
        var conceptLines: List<String>? = null
        // Each field read clears its bit, so the default constructor only fills in the missing ones
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transactionPayer = nullableStringAdapter.fromJson(reader)
                    // ORDENANTE owns bit 0, so -1 and 0xfffffffe gives -2. If only LINEAS_CONCEPTO
                    // appears, the mask ends at 0xfffffffb with bits 0 and 1 still set, and both
                    // strings take their defaults. A key that is present with a null value still
                    // clears its bit, so null is used instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    beneficiary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    conceptLines = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its whole
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ExpandedConceptGenericDTO> = this.constructorRef
            ?: ExpandedConceptGenericDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            transactionPayer,
            beneficiary,
            conceptLines,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpandedConceptGenericDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ORDENANTE")
        nullableStringAdapter.toJson(writer, value.transactionPayer)
        writer.name("BENEFICIARIO")
        nullableStringAdapter.toJson(writer, value.beneficiary)
        writer.name("LINEAS_CONCEPTO")
        nullableListOfStringAdapter.toJson(writer, value.conceptLines)
        writer.endObject()
    }
}
