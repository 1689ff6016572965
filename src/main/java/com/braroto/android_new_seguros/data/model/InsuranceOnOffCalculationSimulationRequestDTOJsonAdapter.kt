/*
 * Converts InsuranceOnOffCalculationSimulationRequestDTO to and from a JSON object with the keys
 * IBAN and NUC_TARIFA_PLANA. fromJson accepts the keys in any order, matches them by index against
 * options and skips unknown names. It then builds the object through the Kotlin defaults
 * constructor found by reflection, so an absent NUC_TARIFA_PLANA takes its declared default.
 * toJson writes both keys, and the second may be null.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [InsuranceOnOffCalculationSimulationRequestDTO].
 */
class InsuranceOnOffCalculationSimulationRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceOnOffCalculationSimulationRequestDTO>() {
    @Volatile
    private var constructorRef: Constructor<InsuranceOnOffCalculationSimulationRequestDTO>? = null

    /**
     * The name order here sets the indices that selectName returns: IBAN is 0, NUC_TARIFA_PLANA is
     * 1, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "IBAN",
        "NUC_TARIFA_PLANA",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "iban")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nucFlatRate")

    public override fun fromJson(reader: JsonReader): InsuranceOnOffCalculationSimulationRequestDTO {
        var iban: String? = null
        var nucFlatRate: String? = null
        // Bitmask for the defaults constructor, where a set bit means the parameter takes its
        // default. Starting at -1 marks every parameter as defaulted. Bit 1 (0x2) belongs to
        // nucFlatRate, so reading that key turns -1 into 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for IBAN fails here, while an absent IBAN fails later as a
                // missing property.
                0 -> iban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iban",
                    "IBAN", reader)
                1 -> {
                    nucFlatRate = nullableStringAdapter.fromJson(reader)
                    // Value present: clear its default-parameter bit.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Uses the synthetic defaults constructor so absent optional values get their defaults.
        val localConstructor: Constructor<InsuranceOnOffCalculationSimulationRequestDTO> =
            this.constructorRef ?: InsuranceOnOffCalculationSimulationRequestDTO::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Since iban is always passed and has no
        // default, only the nucFlatRate bit in mask0 affects the result.
        return localConstructor.newInstance(
            iban ?: throw Util.missingProperty("iban", "IBAN", reader),
            nucFlatRate,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: InsuranceOnOffCalculationSimulationRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IBAN")
        stringAdapter.toJson(writer, value.iban)
        writer.name("NUC_TARIFA_PLANA")
        // A null nucFlatRate goes through the nullable adapter, and whether its key is kept
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.nucFlatRate)
        writer.endObject()
    }

    /**
     * Capacity 67 is the length of the result: 21 characters of prefix, 45 of class name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("InsuranceOnOffCalculationSimulationRequestDTO")
        append(')')
    }
}
