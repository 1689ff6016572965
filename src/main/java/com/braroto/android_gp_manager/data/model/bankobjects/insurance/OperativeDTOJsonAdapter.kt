/*
 * Converts OperativeDTO to and from JSON by hand with Moshi's streaming reader and writer. The
 * constructor fetches one delegate adapter per distinct property type from the Moshi instance, and
 * both directions send each field through them. fromJson fills local variables as keys arrive in
 * any order, then builds the object once the whole JSON object has been read. toJson writes all
 * twelve keys in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OperativeDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OperativeDTO>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so "EN_VENTANA" at
     * index 6 lands in case 6. Inserting or reordering names shifts every case below it, and
     * toJson spells the keys out separately, so both must be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CAMBIO_CUENTA",
            "DUPLICADO_RECIBO", "CAMBIO_CAPITALES", "ADHERIR_TARIFA_PLANA",
            "INCREMENTO_CONTINENTE", "INCREMENTO_CONTENIDO", "EN_VENTANA", "CALL_ME_BACK",
            "MAX_CONTENIDO", "MIN_CONTENIDO", "MAX_CONTINENTE", "MIN_CONTINENTE")

    /**
     * One instance serves all six nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "canChangeAccount")

    /**
     * Used only for canChangeCapitals; fromJson treats a null result from it as an error rather
     * than storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "canChangeCapitals")

    /**
     * The list type is built with Types.newParameterizedType because a plain List class cannot
     * carry its element type at runtime; Moshi then resolves the element adapter for
     * CallMeBackDTO.
     */
    private val nullableListOfCallMeBackDTOAdapter: JsonAdapter<List<CallMeBackDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CallMeBackDTO::class.java),
            emptySet(), "callMeBack")

    /**
     * One BalanceDTO adapter serves all four limit fields.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> = moshi.adapter(BalanceDTO::class.java,
            emptySet(), "maxContent")

    /**
     * Each case only overwrites its local, so a repeated key keeps its last value. Every local
     * starts null, so for the nullable fields an absent key and an explicit JSON null give the
     * same result.
     */
    override fun fromJson(reader: JsonReader): OperativeDTO {
        var canChangeAccount: String? = null
        var canDuplicateReceipt: String? = null
        // Nullable here even though the property is not, so that a missing key can still be
        // detected after the loop.
        var canChangeCapitals: String? = null
        var canAdherFlatRates: String? = null
        var canIncrementContainer: String? = null
        var canIncrementContent: String? = null
        var isInWindow: String? = null
        var callMeBack: List<CallMeBackDTO>? = null
        var maxContent: BalanceDTO? = null
        var minContent: BalanceDTO? = null
        var maxContainer: BalanceDTO? = null
        var minContainer: BalanceDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there,
            // for example a key "FOO".
            when (reader.selectName(options)) {
                0 -> canChangeAccount = nullableStringAdapter.fromJson(reader)
                1 -> canDuplicateReceipt = nullableStringAdapter.fromJson(reader)
                // An explicit null for CAMBIO_CAPITALES fails here, at the value's position,
                // before the rest of the object is read.
                2 -> canChangeCapitals = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canChangeCapitals", "CAMBIO_CAPITALES", reader)
                3 -> canAdherFlatRates = nullableStringAdapter.fromJson(reader)
                4 -> canIncrementContainer = nullableStringAdapter.fromJson(reader)
                5 -> canIncrementContent = nullableStringAdapter.fromJson(reader)
                6 -> isInWindow = nullableStringAdapter.fromJson(reader)
                7 -> callMeBack = nullableListOfCallMeBackDTOAdapter.fromJson(reader)
                8 -> maxContent = nullableBalanceDTOAdapter.fromJson(reader)
                9 -> minContent = nullableBalanceDTOAdapter.fromJson(reader)
                10 -> maxContainer = nullableBalanceDTOAdapter.fromJson(reader)
                11 -> minContainer = nullableBalanceDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. selectName does not consume an unmatched name, so
                    // skipName drops the key and skipValue drops its whole value, nested objects
                    // or arrays included, and the loop then resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing CAMBIO_CAPITALES is reported only here, after the whole object has been read.
        // Other absent keys just leave their field null.
        return OperativeDTO(
            canChangeAccount = canChangeAccount,
            canDuplicateReceipt = canDuplicateReceipt,
            canChangeCapitals = canChangeCapitals ?: throw Util.missingProperty("canChangeCapitals", "CAMBIO_CAPITALES", reader),
            canAdherFlatRates = canAdherFlatRates,
            canIncrementContainer = canIncrementContainer,
            canIncrementContent = canIncrementContent,
            isInWindow = isInWindow,
            callMeBack = callMeBack,
            maxContent = maxContent,
            minContent = minContent,
            maxContainer = maxContainer,
            minContainer = minContainer
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, so callers that need that must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OperativeDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CAMBIO_CUENTA")
        nullableStringAdapter.toJson(writer, value.canChangeAccount)
        writer.name("DUPLICADO_RECIBO")
        nullableStringAdapter.toJson(writer, value.canDuplicateReceipt)
        writer.name("CAMBIO_CAPITALES")
        // canChangeCapitals is non-null by type, so the non-null adapter writes it.
        stringAdapter.toJson(writer, value.canChangeCapitals)
        writer.name("ADHERIR_TARIFA_PLANA")
        nullableStringAdapter.toJson(writer, value.canAdherFlatRates)
        writer.name("INCREMENTO_CONTINENTE")
        nullableStringAdapter.toJson(writer, value.canIncrementContainer)
        writer.name("INCREMENTO_CONTENIDO")
        nullableStringAdapter.toJson(writer, value.canIncrementContent)
        writer.name("EN_VENTANA")
        nullableStringAdapter.toJson(writer, value.isInWindow)
        writer.name("CALL_ME_BACK")
        nullableListOfCallMeBackDTOAdapter.toJson(writer, value.callMeBack)
        writer.name("MAX_CONTENIDO")
        nullableBalanceDTOAdapter.toJson(writer, value.maxContent)
        writer.name("MIN_CONTENIDO")
        nullableBalanceDTOAdapter.toJson(writer, value.minContent)
        writer.name("MAX_CONTINENTE")
        nullableBalanceDTOAdapter.toJson(writer, value.maxContainer)
        writer.name("MIN_CONTINENTE")
        nullableBalanceDTOAdapter.toJson(writer, value.minContainer)
        writer.endObject()
    }

    /**
     * The capacity 34 equals the length of the text appended below and only presizes the builder.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OperativeDTO").append(')')
    }
}
