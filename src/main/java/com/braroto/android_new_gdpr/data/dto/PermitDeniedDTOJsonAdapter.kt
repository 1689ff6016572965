/*
 * Converts between PermitDeniedDTO and a JSON object keyed TITULO, TEXTO and ITEMS. fromJson
 * gathers each value into a local and records in a bit mask which of TEXTO and ITEMS appeared. It
 * then builds the object through Kotlin's defaults constructor, which it finds by reflection once
 * and caches. toJson writes all three keys in a fixed order. Only TITULO must be present and
 * non-null.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PermitDeniedDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PermitDeniedDTO>() {

    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches in fromJson: 0 for TITULO, 1 for TEXTO, 2 for ITEMS, and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of(
                "TITULO",
                "TEXTO",
                "ITEMS")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subTitle")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "items")

    /**
     * Filled on the first fromJson call; concurrent first calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PermitDeniedDTO>? = null

    override fun fromJson(reader: JsonReader): PermitDeniedDTO {
        var title: String? = null
        var subTitle: String? = null
        var items: List<String>? = null
        // Starts with every bit set, which asks the constructor for each parameter's default; each
        // optional key that is present clears its bit. If only TEXTO appears, mask0 ends as
        // 0xfffffffd, so bit 2 stays set and items takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while a missing key fails later at
                    // missingProperty; a repeated key keeps its last value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "TITULO", reader)
                }
                1 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffffd
                    mask0 = mask0 and 4294967293.toInt()
                }
                2 -> {
                    items = nullableListOfStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffffb
                    mask0 = mask0 and 4294967291.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef ?:
                PermitDeniedDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "TITULO", reader),
                subTitle,
                items,
                mask0,
                /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value: PermitDeniedDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TITULO")
        stringAdapter.toJson(writer, value.title)
        writer.name("TEXTO")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("ITEMS")
        nullableListOfStringAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the length of the result: 21 prefix characters, 15 for the name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PermitDeniedDTO").append(')')
    }
}
