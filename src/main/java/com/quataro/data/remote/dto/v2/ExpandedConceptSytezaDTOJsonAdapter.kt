/*
 * Converts ExpandedConceptSytezaDTO to and from JSON for Moshi with the same scheme as the
 * expanded concept adapter. A three-key options table drives fromJson, optional keys clear mask
 * bits 1 and 2, and the cached synthetic constructor fills defaults for keys not seen.
 * CODIGO_OPERACION is required: it fails with unexpectedNull when null and with missingProperty
 * when absent.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [ExpandedConceptSytezaDTO].
 */
class ExpandedConceptSytezaDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExpandedConceptSytezaDTO>() {

    /**
     * Indices 0, 1 and 2 map to operationCode, transactionPayer and beneficiary in the when
     * branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("CODIGO_OPERACION", "ORDENANTE", "BENEFICIARIO")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "operationCode")

    /**
     * One nullable String adapter serves both ORDENANTE and BENEFICIARIO; the label argument does
     * not tie it to transactionPayer.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionPayer")

    /**
     * Filled on the first fromJson call and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ExpandedConceptSytezaDTO>? = null

    override fun fromJson(reader: JsonReader): ExpandedConceptSytezaDTO {
        // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
        var mask0 = -1
        var operationCode: String? = null
        var transactionPayer: String? = null
        var beneficiary: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // operationCode has no default, so it clears no bit, and a JSON null here fails at
                // once rather than at construction.
                0 -> operationCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("operationCode", "CODIGO_OPERACION", reader)

                1 -> {
                    transactionPayer = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, and beneficiary below clears bit 2. Example: with only
                    // CODIGO_OPERACION and BENEFICIARIO present, mask0 ends as 0xfffffffb, so
                    // transactionPayer takes its default null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    beneficiary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Synthetic constructor that applies the Kotlin default values according to mask0
        val localConstructor: Constructor<ExpandedConceptSytezaDTO> = this.constructorRef
            ?: ExpandedConceptSytezaDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments must follow the lookup's parameter list: the three strings, then mask0, then
        // null for the DefaultConstructorMarker.
        return localConstructor.newInstance(
            operationCode ?: throw Util.missingProperty("operationCode", "CODIGO_OPERACION", reader),
            transactionPayer,
            beneficiary,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpandedConceptSytezaDTO?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes all three names on every call, in options order.
        writer.beginObject()
        writer.name("CODIGO_OPERACION")
        stringAdapter.toJson(writer, value.operationCode)
        writer.name("ORDENANTE")
        nullableStringAdapter.toJson(writer, value.transactionPayer)
        writer.name("BENEFICIARIO")
        nullableStringAdapter.toJson(writer, value.beneficiary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpandedConceptSytezaDTO)"
}
