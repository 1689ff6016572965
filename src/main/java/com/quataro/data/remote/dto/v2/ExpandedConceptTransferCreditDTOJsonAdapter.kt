/*
 * Reads and writes ExpandedConceptTransferCreditDTO as a JSON object with thirteen Spanish
 * upper-case keys, twelve holding strings and LINEAS_CONCEPTO holding a list of strings. fromJson
 * matches each incoming key against a fixed option table, stores the value in a local and clears
 * that key's bit in an Int mask. It then builds the object through a reflective constructor that
 * takes the mask, so keys missing from the input get the class's declared defaults. toJson walks
 * the same thirteen keys in the same order, so the table order, the when branches, the mask bits
 * and the constructor parameter order must all stay aligned.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state except the lazily cached constructor, so one instance can be reused for
 * every read and write of this type.
 */
class ExpandedConceptTransferCreditDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExpandedConceptTransferCreditDTO>() {
    /**
     * The position of each name is the index selectName returns, and that index picks both the
     * when branch and the mask bit. Inserting a key in the middle would shift every later branch
     * and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ORDENANTE",
        "CODIGO_ORDENANTE",
        "REFERENCIA_ORDENANTE",
        "POR_CUENTA_DE",
        "CODIGO_PROPOSITO",
        "CODIGO_CATEGORIA",
        "BENEFICIARIO",
        "CONCEPTO_SEPA",
        "INFORMACION_BENEFICA",
        "REFERENCIA",
        "BIC_ORDENANTE",
        "ID_INSTRUCCION",
        "LINEAS_CONCEPTO"
    )

    /**
     * This one nullable String adapter serves all twelve string keys, not only ORDENANTE. The last
     * argument only labels the adapter with a property name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "transactionPayer"
    )

    /**
     * Used only for LINEAS_CONCEPTO. A JSON null there yields a null list rather than an empty
     * one.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "conceptLines"
    )

    @Volatile
    private var constructorRef: Constructor<ExpandedConceptTransferCreditDTO>? = null

    /**
     * Expects the reader to be at the start of an object and throws from beginObject otherwise.
     * Keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ExpandedConceptTransferCreditDTO {
        reader.beginObject()

        // Each field read clears its bit, so the constructor applies defaults only to absent fields
        var mask0 = -1
        // These start as null only as placeholders. Whether null or the declared default reaches
        // the object is decided by the mask, not by these initial values.
        var transactionPayer: String? = null
        var transactionPayerCode: String? = null
        var transactionPayerReference: String? = null
        var onBehalfOf: String? = null
        var purposeCode: String? = null
        var categoryCode: String? = null
        var beneficiary: String? = null
        var sepaConcept: String? = null
        var beneficialInformation: String? = null
        var reference: String? = null
        var transactionPayerBic: String? = null
        var instructionId: String? = null
        var conceptLines: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key outside the table, so both the name and its
                    // whole value, nested objects included, are skipped without failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactionPayer = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the JSON value is null, so an explicit null is passed
                    // through instead of the default. For input with only ORDENANTE, mask0 ends as
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    transactionPayerCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    transactionPayerReference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    onBehalfOf = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    purposeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    beneficiary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    sepaConcept = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    beneficialInformation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    reference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    transactionPayerBic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    instructionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    conceptLines = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 12 is the last field bit. For input holding just ORDENANTE and
                    // LINEAS_CONCEPTO, mask0 becomes -1 and ~1 and ~0x1000, which is 0xffffeffe,
                    // so only those two parameters take the read values.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }

        // Consumes the closing brace, leaving the reader positioned after this object for the
        // enclosing adapter.
        reader.endObject()

        // Looks up the Kotlin default-arguments constructor: the thirteen property types, then an
        // Int whose set bits mark parameters that take their defaults, then a marker parameter.
        // The types must match the declared properties exactly or getDeclaredConstructor throws.
        val localConstructor: Constructor<ExpandedConceptTransferCreditDTO> = this.constructorRef
            ?: ExpandedConceptTransferCreditDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments follow the same order as the constructor lookup. The trailing null fills the
        // marker parameter, and exceptions thrown inside the constructor arrive wrapped by
        // reflection.
        return localConstructor.newInstance(
            transactionPayer,
            transactionPayerCode,
            transactionPayerReference,
            onBehalfOf,
            purposeCode,
            categoryCode,
            beneficiary,
            sepaConcept,
            beneficialInformation,
            reference,
            transactionPayerBic,
            instructionId,
            conceptLines,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value outright. Callers that need nulls wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ExpandedConceptTransferCreditDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written each time, whether or not it was present when read. Whether a key
        // with a null value shows up as a JSON null or is dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()

        writer.name("ORDENANTE")
        nullableStringAdapter.toJson(writer, value.transactionPayer)

        writer.name("CODIGO_ORDENANTE")
        nullableStringAdapter.toJson(writer, value.transactionPayerCode)

        writer.name("REFERENCIA_ORDENANTE")
        nullableStringAdapter.toJson(writer, value.transactionPayerReference)

        writer.name("POR_CUENTA_DE")
        nullableStringAdapter.toJson(writer, value.onBehalfOf)

        writer.name("CODIGO_PROPOSITO")
        nullableStringAdapter.toJson(writer, value.purposeCode)

        writer.name("CODIGO_CATEGORIA")
        nullableStringAdapter.toJson(writer, value.categoryCode)

        writer.name("BENEFICIARIO")
        nullableStringAdapter.toJson(writer, value.beneficiary)

        writer.name("CONCEPTO_SEPA")
        nullableStringAdapter.toJson(writer, value.sepaConcept)

        writer.name("INFORMACION_BENEFICA")
        nullableStringAdapter.toJson(writer, value.beneficialInformation)

        writer.name("REFERENCIA")
        nullableStringAdapter.toJson(writer, value.reference)

        writer.name("BIC_ORDENANTE")
        nullableStringAdapter.toJson(writer, value.transactionPayerBic)

        writer.name("ID_INSTRUCCION")
        nullableStringAdapter.toJson(writer, value.instructionId)

        writer.name("LINEAS_CONCEPTO")
        // A null list goes through the same null handling as the string fields; a non-null list is
        // written as a JSON array of strings.
        nullableListOfStringAdapter.toJson(writer, value.conceptLines)

        writer.endObject()
    }

    override fun toString(): String {
        // 54 is the exact result length: 21 characters for the prefix, 32 for the type name and 1
        // for the closing parenthesis.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("ExpandedConceptTransferCreditDTO").append(')')
        return sb.toString()
    }
}
