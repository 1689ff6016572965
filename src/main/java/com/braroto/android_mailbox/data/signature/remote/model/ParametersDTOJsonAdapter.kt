/*
 * Maps ParametersDTO to and from a JSON object whose keys ETIQUETA and VALORES are both optional
 * and may be JSON null, with VALORES elements going through the adapter for ParameterValueDTO.
 * fromJson records which keys appeared in a bit mask. It then builds the result through a
 * constructor found by reflection, which applies the declared defaults to absent properties, and
 * it caches that constructor after the first lookup.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParametersDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParametersDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ETIQUETA", "VALORES")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableListOfParameterValueDTOAdapter: JsonAdapter<List<ParameterValueDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ParameterValueDTO::class.java), emptySet(), "values")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads
     * racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ParametersDTO>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ParametersDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ParametersDTO {
        var label: String? = null
        var values: List<ParameterValueDTO>? = null
        // Starts with every bit set, which means use the default for every property; bit 0 stands
        // for label and bit 1 for values, and a bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    values = nullableListOfParameterValueDTOAdapter.fromJson(reader)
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
        // Kotlin's default-argument constructor takes the property values, then the mask, then a
        // marker passed as null. For input with only ETIQUETA, the mask becomes -1 and 0xfffffffe
        // = -2, so bit 1 stays set and values takes its default.
        val localConstructor: Constructor<ParametersDTO> = this.constructorRef ?:
                ParametersDTO::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
                label,
                values,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ParametersDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ETIQUETA")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("VALORES")
        nullableListOfParameterValueDTOAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
