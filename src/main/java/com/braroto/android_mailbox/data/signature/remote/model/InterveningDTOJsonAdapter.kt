/*
 * Converts InterveningDTO to and from JSON. Because every property is required and has no default,
 * fromJson needs no bit mask or reflection. It collects the six values into nullable locals, then
 * calls the constructor directly, failing if any key was missing. toJson writes all six keys in a
 * fixed order.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InterveningDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InterveningDTO>() {
    /**
     * Positions 0 to 5 here are the branch numbers in fromJson; reordering one without the other
     * sends values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NUMERO_CLIENTE",
        "NOMBRE", "PRIMER_APELLIDO", "SEGUNDO_APELLIDO", "ESTADO", "RELACIONES")

    /**
     * Uses the primitive long type, so NUMERO_CLIENTE must be a JSON number that a long can hold
     * exactly.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "costumerNumber")

    /**
     * One adapter serves all four string keys, NOMBRE through ESTADO.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val listOfRelationshipDTOAdapter: JsonAdapter<List<RelationshipDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RelationshipDTO::class.java),
        emptySet(), "relationship")

    override fun fromJson(reader: JsonReader): InterveningDTO {
        // The locals are nullable so that a key never seen can be detected at construction time.
        var costumerNumber: Long? = null
        var name: String? = null
        var firstName: String? = null
        var secondName: String? = null
        var state: String? = null
        var relationship: List<RelationshipDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for any key fails at once with unexpectedNull; a key that never
                // appears fails later with missingProperty. Both errors name the Kotlin property
                // and the JSON key.
                0 -> costumerNumber = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("costumerNumber", "NUMERO_CLIENTE", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "NOMBRE", reader)
                2 -> firstName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstName", "PRIMER_APELLIDO", reader)
                3 -> secondName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondName", "SEGUNDO_APELLIDO", reader)
                4 -> state = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("state", "ESTADO", reader)
                // An empty array is accepted and gives an empty list; only null is rejected.
                5 -> relationship =
                    listOfRelationshipDTOAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("relationship", "RELACIONES", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several keys are missing the error names the
        // first, for example NUMERO_CLIENTE before NOMBRE.
        return InterveningDTO(
            costumerNumber = costumerNumber ?: throw
                    Util.missingProperty("costumerNumber", "NUMERO_CLIENTE", reader),
            name = name ?: throw Util.missingProperty("name", "NOMBRE", reader),
            firstName = firstName ?: throw
                    Util.missingProperty("firstName", "PRIMER_APELLIDO", reader),
            secondName = secondName ?: throw Util.missingProperty("secondName",
                "SEGUNDO_APELLIDO", reader),
            state = state ?: throw Util.missingProperty("state", "ESTADO", reader),
            relationship = relationship ?: throw Util.missingProperty("relationship",
                "RELACIONES", reader)
        )
    }

    /**
     * All properties are non-null, so each key is written with a value.
     */
    override fun toJson(writer: JsonWriter, value: InterveningDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUMERO_CLIENTE")
        longAdapter.toJson(writer, value.costumerNumber)
        writer.name("NOMBRE")
        stringAdapter.toJson(writer, value.name)
        writer.name("PRIMER_APELLIDO")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("SEGUNDO_APELLIDO")
        stringAdapter.toJson(writer, value.secondName)
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.state)
        writer.name("RELACIONES")
        listOfRelationshipDTOAdapter.toJson(writer, value.relationship)
        writer.endObject()
    }

    /**
     * 36 is 21 for the prefix, 14 for InterveningDTO and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InterveningDTO").append(')') }
}
