/*
 * Converts GenericHeaderDTO to and from a JSON object keyed ID_ICONO, URL_ICONO, TITULO,
 * SUBTITULO_1 and SUBTITULO_2. fromJson reads keys in any order into locals. It then builds the
 * object through a reflected constructor that also takes a bit mask of which optional parameters
 * were present, and it looks that constructor up once and caches it. toJson writes all five keys
 * in a fixed order.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericHeaderDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericHeaderDTO>() {
    /**
     * The when branches in fromJson rely on these positions, 0 to 4, because selectName returns
     * the index of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID_ICONO",
        "URL_ICONO", "TITULO", "SUBTITULO_1", "SUBTITULO_2")

    /**
     * Used for ID_ICONO and TITULO, which must be non-null; the last argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "iconId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    @Volatile
    private var constructorRef: Constructor<GenericHeaderDTO>? = null

    override fun fromJson(reader: JsonReader): GenericHeaderDTO {
        var iconId: String? = null
        var iconUrl: String? = null
        var title: String? = null
        var subtitleFirst: String? = null
        var subtitleSecond: String? = null
        // Each cleared bit marks an optional parameter that was read, so its default is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails here; a key that never appears fails later,
                // at construction.
                0 -> iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId",
                    "ID_ICONO", reader)
                1 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches iconUrl's parameter position, and an explicit JSON null still
                    // clears it, so null is passed instead of the default. Bits 0 and 2 are never
                    // cleared, so input with only ID_ICONO and TITULO leaves the mask at -1.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "TITULO", reader)
                3 -> {
                    subtitleFirst = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    subtitleSecond = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is five strings, the Int mask and a marker argument passed as null
        // below; if it does not match a declared constructor, getDeclaredConstructor throws.
        val localConstructor: Constructor<GenericHeaderDTO> = this.constructorRef
            ?: GenericHeaderDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            iconId ?: throw Util.missingProperty("iconId", "ID_ICONO", reader),
            iconUrl,
            title ?: throw Util.missingProperty("title", "TITULO", reader),
            subtitleFirst,
            subtitleSecond,
            mask0,
            null
        )
    }

    /**
     * Null fields are handed to the writer too; its serializeNulls setting decides whether they
     * appear.
     */
    override fun toJson(writer: JsonWriter, value: GenericHeaderDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID_ICONO")
        stringAdapter.toJson(writer, value.iconId)
        writer.name("URL_ICONO")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("TITULO")
        stringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO_1")
        nullableStringAdapter.toJson(writer, value.subtitleFirst)
        writer.name("SUBTITULO_2")
        nullableStringAdapter.toJson(writer, value.subtitleSecond)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GenericHeaderDTO").append(')') }
}
