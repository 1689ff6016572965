/*
 * Reads and writes ParameterModalityLinkDTO as a two-key JSON object. fromJson collects TITULO and
 * URL through one shared String adapter and tracks the keys it saw in a bitmask. It then builds
 * the object through the cached default-arguments constructor, and toJson writes both keys back in
 * the same order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParameterModalityLinkDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParameterModalityLinkDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("TITULO", "URL")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("ParameterModalityLinkDTO").append(')')
        return sb.toString()
    }

    @Volatile
    private var constructorRef: Constructor<ParameterModalityLinkDTO>? = null

    /**
     * Bit 0 is TITULO and bit 1 is URL. An empty object leaves mask at -1, so both properties take
     * their null defaults. A body with only URL gives 0xFFFFFFFD, so only title defaults. Unknown
     * keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ParameterModalityLinkDTO {
        // Each read property clears its bit; set bits make the synthetic constructor use the default value
        var mask = -1
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Matches the constructor with two String parameters plus the Int mask and
            // DefaultConstructorMarker, and is stored in constructorRef so later reads skip the
            // reflection.
            localConstructorRef = ParameterModalityLinkDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        return localConstructorRef!!.newInstance(title, url, mask, null)
    }

    /**
     * Throws for a null value; a non-null value is written with both keys even when its fields are
     * null.
     */
    override fun toJson(writer: JsonWriter, value: ParameterModalityLinkDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TITULO")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("URL")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
