/*
 * Converts between ChangeStatusInsuranceOnOffResponseDTO and a JSON object with four keys.
 * fromJson collects each known key into a nullable local, skips unknown keys, and after endObject
 * requires only ESTADO, passing the three dates through whether null or absent. toJson writes the
 * four keys in the same fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ChangeStatusInsuranceOnOffResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeStatusInsuranceOnOffResponseDTO>() {

    /**
     * Name positions match the when branches in fromJson: 0 and 2 to 3 are dates, 1 is state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FECHA_PROTEGIDO_HASTA", "ESTADO",
        "FECHA_ULTIMA_ACTIVACION", "FECHA_ULTIMA_DESACTIVACION"
    )

    /**
     * Used for the three date fields, each of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "dateProtectedUntil"
        )

    /**
     * Used only for state, the one field that must be non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "state"
    )

    override fun fromJson(reader: JsonReader): ChangeStatusInsuranceOnOffResponseDTO {
        var dateProtectedUntil: String? = null
        var state: String? = null
        var dateLastActivation: String? = null
        var dateLastDeactivation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a key seen twice keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateProtectedUntil = nullableStringAdapter.fromJson(reader)
                // A JSON null for ESTADO throws here, while a missing ESTADO throws
                // missingProperty once the object is closed.
                1 -> state = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "state",
                    "ESTADO", reader
                )
                2 -> dateLastActivation = nullableStringAdapter.fromJson(reader)
                3 -> dateLastDeactivation = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only state is checked; the dates are passed as read, so all three are null when their
        // keys are absent.
        return ChangeStatusInsuranceOnOffResponseDTO(
            dateProtectedUntil,
            state ?: throw missingProperty("state", "ESTADO", reader),
            dateLastActivation,
            dateLastDeactivation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ChangeStatusInsuranceOnOffResponseDTO?
    ) {
        // A null value throws instead of writing JSON null; nullSafe() is needed to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("FECHA_PROTEGIDO_HASTA")
        nullableStringAdapter.toJson(writer, value.dateProtectedUntil)
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.state)
        writer.name("FECHA_ULTIMA_ACTIVACION")
        nullableStringAdapter.toJson(writer, value.dateLastActivation)
        writer.name("FECHA_ULTIMA_DESACTIVACION")
        nullableStringAdapter.toJson(writer, value.dateLastDeactivation)
        writer.endObject()
    }

    /**
     * Capacity 59 is 21 characters for "GeneratedJsonAdapter(", 37 for
     * "ChangeStatusInsuranceOnOffResponseDTO" and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("ChangeStatusInsuranceOnOffResponseDTO")
        append(')')
    }
}
