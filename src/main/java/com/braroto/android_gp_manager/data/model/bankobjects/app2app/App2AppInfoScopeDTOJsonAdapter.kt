/*
 * Converts App2AppInfoScopeDTO to and from a JSON object with IDENTIFICADOR and DESCRIPCION keys.
 * fromJson reads both strings, rejects an explicit null for either and skips any other key. A
 * bitmask records which keys were present, and the constructor that takes defaults applies the
 * empty-string default to any key that was missing. toJson always writes both keys.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.app2app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class App2AppInfoScopeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<App2AppInfoScopeDTO>() {
    /**
     * Filled on the first fromJson call and reused afterwards, so later calls skip the constructor
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<App2AppInfoScopeDTO>? = null

    /**
     * Index 0 is IDENTIFICADOR and index 1 is DESCRIPCION, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("IDENTIFICADOR",
        "DESCRIPCION")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): App2AppInfoScopeDTO {
        var id: String? = null
        var description: String? = null
        // Bit 0 stands for id and bit 1 for description; a set bit means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each property read from JSON clears its bit, so the default constructor keeps its value
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "IDENTIFICADOR", reader)
                    // If a key appears twice, the later value replaces the earlier one and the bit
                    // stays cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "DESCRIPCION", reader)
                    // For example, input with only DESCRIPCION leaves the mask at 0xfffffffe, so
                    // id falls back to an empty string.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask int and marker class follow the two String parameters in the looked-up
        // signature.
        val localConstructor: Constructor<App2AppInfoScopeDTO> = this.constructorRef
            ?: App2AppInfoScopeDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            description,
            mask0,
            null
        )
    }

    /**
     * Writes id before description, whatever order the fields were read in.
     */
    override fun toJson(writer: JsonWriter, value: App2AppInfoScopeDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IDENTIFICADOR")
        stringAdapter.toJson(writer, value.id)
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(App2AppInfoScopeDTO)"

}
