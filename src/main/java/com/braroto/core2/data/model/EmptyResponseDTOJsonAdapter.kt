/*
 * Maps EmptyResponseDTO to and from a JSON object whose only known key is RESULTADO, read as an
 * optional string. The DTO is built through a constructor that takes a presence bitmask, so an
 * absent key yields the declared default, and writing emits RESULTADO with the current result.
 */
package com.braroto.core2.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmptyResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<EmptyResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "result")

    /**
     * The reflective lookup is done once and cached; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EmptyResponseDTO>? = null

    override fun fromJson(reader: JsonReader): EmptyResponseDTO {
        // Example: {"RESULTADO":"OK"} clears bit 0, giving -2, and passes "OK"; {} keeps -1, so
        // result takes its default of null.
        var _mask = -1
        reader.beginObject()
        var result: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The parameters are result, the int mask, then the marker type, which is passed as null
        // below.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<EmptyResponseDTO> = this.constructorRef ?:
                EmptyResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                result,
                _mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: EmptyResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RESULTADO")
        nullableStringAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmptyResponseDTO)"
    }
}
