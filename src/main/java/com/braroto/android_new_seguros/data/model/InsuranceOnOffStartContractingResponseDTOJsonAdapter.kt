/*
 * Converts InsuranceOnOffStartContractingResponseDTO to and from a JSON object whose SEGUROS and
 * TARIFA_PLANA values are each read by the nested DTO's own Moshi adapter. fromJson records in a
 * bitmask which keys appeared and skips unknown names. It then passes the mask to the Kotlin
 * defaults constructor, which is found by reflection and cached in constructorRef. Neither key is
 * required, so an empty object still yields an instance. toJson writes both keys, and either may
 * be null.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [InsuranceOnOffStartContractingResponseDTO].
 */
class InsuranceOnOffStartContractingResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceOnOffStartContractingResponseDTO>() {
    @Volatile
    private var constructorRef: Constructor<InsuranceOnOffStartContractingResponseDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "SEGUROS",
        "TARIFA_PLANA",
    )

    private val nullableInsuranceStartContractingDTOAdapter:
            JsonAdapter<InsuranceStartContractingDTO?> =
        moshi.adapter(InsuranceStartContractingDTO::class.java, emptySet(),
            "insurance")

    private val nullableFlatRateStartContractingDTOAdapter: JsonAdapter<FlatRateStartContractingDTO?> =
        moshi.adapter(FlatRateStartContractingDTO::class.java, emptySet(),
            "flatRate")

    public override fun fromJson(reader: JsonReader): InsuranceOnOffStartContractingResponseDTO {
        var insurance: InsuranceStartContractingDTO? = null
        var flatRate: FlatRateStartContractingDTO? = null
        // One bit per defaulted parameter: bit 0 (0x1) is insurance and bit 1 (0x2) is flatRate,
        // and a set bit selects the default. If both keys appear, -1 becomes 0xfffffffc. If
        // neither appears, -1 stays and both parameters take their null defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here and still clears bit 0, so the value
                    // passed is null rather than the default, which is also null.
                    insurance = nullableInsuranceStartContractingDTOAdapter.fromJson(reader)
                    // Value present: clear its default-parameter bit.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    flatRate = nullableFlatRateStartContractingDTOAdapter.fromJson(reader)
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
        // The object must be closed before construction, so any malformed trailing content fails
        // here before an instance is built.
        reader.endObject()
        // Uses the synthetic defaults constructor so absent optional values get their defaults.
        val localConstructor: Constructor<InsuranceOnOffStartContractingResponseDTO> =
            this.constructorRef ?: InsuranceOnOffStartContractingResponseDTO::class.java
                .getDeclaredConstructor(InsuranceStartContractingDTO::class.java,
                    FlatRateStartContractingDTO::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The argument positions must match the parameter list given to getDeclaredConstructor
        // above: the two values, then the mask, then null for the marker.
        return localConstructor.newInstance(
            insurance,
            flatRate,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter,
            value: InsuranceOnOffStartContractingResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SEGUROS")
        // Null values go through the nullable adapters, and whether a key is kept for a null value
        // depends on the writer's serializeNulls setting.
        nullableInsuranceStartContractingDTOAdapter.toJson(writer, value.insurance)
        writer.name("TARIFA_PLANA")
        nullableFlatRateStartContractingDTOAdapter.toJson(writer, value.flatRate)
        writer.endObject()
    }

    /**
     * Capacity 63 covers a 21-character prefix, a 41-character class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("InsuranceOnOffStartContractingResponseDTO")
        append(')')
    }
}
