/*
 * Converts ImageDTO to and from a JSON object with the keys ID and URL. fromJson walks the object
 * once and keeps the required id and the optional url in locals. It also keeps a bit mask of which
 * parameters were read, then builds the object through ImageDTO's Kotlin default-argument
 * constructor, which it looks up by reflection on first use and caches. toJson writes both keys
 * back in a fixed order.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageDTO>() {
    /**
     * Cached reflective constructor, null until the first fromJson call; volatile so a value
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ImageDTO>? = null

    /**
     * The order of these keys fixes the indices selectName returns: 0 for ID, 1 for URL and -1 for
     * any other key.
     */
    private val options =
        JsonReader.Options.of(
            "ID",
            "URL",
        )

    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "url",
        )

    override fun fromJson(reader: JsonReader): ImageDTO {
        var id: String? = null
        var url: String? = null
        // With all bits set, every parameter that has a default takes it. Reading URL clears bit 1
        // (value 2), so -1 becomes 0xfffffffd (-3), and the value read is used instead, even an
        // explicit JSON null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under ID fails at once; if ID appears twice, the later value
                // overwrites the earlier one.
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "ID",
                                reader,
                            )
                }

                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clear the url bit so its default value is not applied.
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
        val localConstructor: Constructor<ImageDTO> =
            this.constructorRef
                ?: ImageDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. An object that never had an ID key fails
        // here as a missing property, after the whole object has been consumed.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty(
                "id",
                "ID",
                reader,
            ),
            url,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImageDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        stringAdapter.toJson(
            writer,
            value.id,
        )
        writer.name("URL")
        nullableStringAdapter.toJson(
            writer,
            value.url,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageDTO)"
}
