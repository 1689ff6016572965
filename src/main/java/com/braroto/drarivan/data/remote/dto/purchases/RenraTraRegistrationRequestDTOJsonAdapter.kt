/*
 * Reads and writes RenraTraRegistrationRequestDTO as a flat JSON object of six string keys.
 * fromJson keeps each value in a local, rejects an explicit null on the five required keys at once
 * and an absent one after the object closes. It then builds the object through a cached reflective
 * constructor that also takes a bitmask recording whether IMPORTE was present, so the declared
 * default can apply. toJson writes all six keys in a fixed order.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RenraTraRegistrationRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenraTraRegistrationRequestDTO>() {
    /**
     * The key order fixes the indices used in fromJson, from 0 for IMPORTE through 5 for
     * TIPO_EXTRACTO.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IMPORTE", "IMPORTE_CENTIMOS",
            "ORIGEN", "TOTAL_INTERESES", "NUM_MESES", "TIPO_EXTRACTO")

    /**
     * Used only for IMPORTE, the one property declared as String?, so a JSON null is kept as null
     * instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amountCents")

    @Volatile
    private var constructorRef: Constructor<RenraTraRegistrationRequestDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RenraTraRegistrationRequestDTO)"

    override fun fromJson(reader: JsonReader): RenraTraRegistrationRequestDTO {
        var amount: String? = null
        var amountCents: String? = null
        var origin: String? = null
        var interestTotal: String? = null
        var monthNum: String? = null
        var cardStatementType: String? = null
        // Starts as -1, with every bit set, which means every defaultable parameter takes its
        // default. Only bit 0, for amount, is ever cleared. With IMPORTE present, mask0 becomes
        // 0xfffffffe (-2) and the value read, even null, is used. Without it, mask0 stays -1 and
        // amount falls back to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    // Clear the default-value bit for "amount"
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    amountCents = stringAdapter.fromJson(reader)
                    // A JSON null for a required key throws at once; a repeated key just
                    // overwrites the earlier value.
                    if (amountCents == null) {
                        throw Util.unexpectedNull("amountCents", "IMPORTE_CENTIMOS",
                                reader)
                    }
                }
                2 -> {
                    origin = stringAdapter.fromJson(reader)
                    if (origin == null) {
                        throw Util.unexpectedNull("origin", "ORIGEN", reader)
                    }
                }
                3 -> {
                    interestTotal = stringAdapter.fromJson(reader)
                    if (interestTotal == null) {
                        throw Util.unexpectedNull("interestTotal", "TOTAL_INTERESES",
                                reader)
                    }
                }
                4 -> {
                    monthNum = stringAdapter.fromJson(reader)
                    if (monthNum == null) {
                        throw Util.unexpectedNull("monthNum", "NUM_MESES", reader)
                    }
                }
                5 -> {
                    cardStatementType = stringAdapter.fromJson(reader)
                    if (cardStatementType == null) {
                        throw Util.unexpectedNull("cardStatementType", "TIPO_EXTRACTO",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Targets the Kotlin default-argument constructor, which takes the six values plus an Int
        // mask and a marker argument; this is what lets amount's default apply when IMPORTE is
        // absent.
        val localConstructor: Constructor<RenraTraRegistrationRequestDTO> =
            this.constructorRef ?: RenraTraRegistrationRequestDTO::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required values are checked in parameter order, so when several keys are missing the
        // error names the first of them, amountCents; the trailing null fills the marker slot.
        return localConstructor.newInstance(
                amount,
                amountCents ?: throw Util.missingProperty("amountCents",
                        "IMPORTE_CENTIMOS", reader),
                origin ?: throw Util.missingProperty("origin", "ORIGEN", reader),
                interestTotal ?: throw Util.missingProperty("interestTotal",
                        "TOTAL_INTERESES", reader),
                monthNum ?: throw Util.missingProperty("monthNum", "NUM_MESES", reader),
                cardStatementType ?: throw Util.missingProperty("cardStatementType",
                        "TIPO_EXTRACTO", reader),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: RenraTraRegistrationRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IMPORTE")
        // Every key is written, IMPORTE included, and a null amount is handed to the nullable
        // adapter rather than skipped here.
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("IMPORTE_CENTIMOS")
        stringAdapter.toJson(writer, value.amountCents)
        writer.name("ORIGEN")
        stringAdapter.toJson(writer, value.origin)
        writer.name("TOTAL_INTERESES")
        stringAdapter.toJson(writer, value.interestTotal)
        writer.name("NUM_MESES")
        stringAdapter.toJson(writer, value.monthNum)
        writer.name("TIPO_EXTRACTO")
        stringAdapter.toJson(writer, value.cardStatementType)
        writer.endObject()
    }
}
