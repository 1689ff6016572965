/*
 * Converts JSON objects to and from BasicDataDTO. One shared nullable String adapter reads and
 * writes all seven keys. fromJson loops over the keys in any order, skips unknown ones, and clears
 * one mask bit per key it reads. It then calls the reflectively found, cached defaults constructor
 * so that absent keys fall back to their declared defaults. toJson emits all seven keys in a fixed
 * order.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BasicDataDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasicDataDTO>() {
    /**
     * The position of each name is both its selectName index and its mask bit: index n clears bit
     * 1 shl n, so CARRUSEL is bit 0 and IMPORTE_STEP_CENTIMOS is bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CARRUSEL",
            "IMPORTE_MAX", "IMPORTE_MIN", "IMPORTE_MAX_CENTIMOS", "IMPORTE_MIN_CENTIMOS",
            "IMPORTE_STEP", "IMPORTE_STEP_CENTIMOS")

    /**
     * Reused for every property, because all seven are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Holds the constructor after the first fromJson call; volatile so other threads see it, and a
     * concurrent first call merely repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BasicDataDTO>? = null

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(BasicDataDTO)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BasicDataDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): BasicDataDTO {
        // Each property read clears its bit so the default constructor keeps the value
        var mask0 = -1
        var type: String? = null
        var amountMax: String? = null
        var amountMin: String? = null
        var amountMaxCents: String? = null
        var amountMinCents: String? = null
        var amountStep: String? = null
        var amountStepCents: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    amountMax = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    amountMin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    amountMaxCents = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    amountMinCents = nullableStringAdapter.fromJson(reader)
                    // Example: if only CARRUSEL and IMPORTE_STEP are read, mask0 becomes -1 and
                    // 1.inv() and 0x20.inv(), which is -34. The other five properties then take
                    // their defaults.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    amountStep = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    amountStepCents = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // Seven String parameters, then the Int mask, then the marker. Adding a property means
        // updating this list, options, the when branches, the mask bits, newInstance and toJson
        // together.
        val localConstructor: Constructor<BasicDataDTO> =
            this.constructorRef
                ?: BasicDataDTO::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            this.constructorRef = it
        }
        // Values must be passed in the same order as the data class parameters, since they are
        // matched by position.
        return localConstructor.newInstance(
            type,
            amountMax,
            amountMin,
            amountMaxCents,
            amountMinCents,
            amountStep,
            amountStepCents,
            mask0,
            /*DefaultConstructorMarker*/null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BasicDataDTO?,
    ) {
        // A null DTO is rejected; callers that may hold null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order whether or not they appeared in the parsed input.
        writer.beginObject()
        writer.name("CARRUSEL")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("IMPORTE_MAX")
        nullableStringAdapter.toJson(writer, value.amountMax)
        writer.name("IMPORTE_MIN")
        nullableStringAdapter.toJson(writer, value.amountMin)
        writer.name("IMPORTE_MAX_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountMaxCents)
        writer.name("IMPORTE_MIN_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountMinCents)
        writer.name("IMPORTE_STEP")
        nullableStringAdapter.toJson(writer, value.amountStep)
        writer.name("IMPORTE_STEP_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountStepCents)
        writer.endObject()
    }
}
