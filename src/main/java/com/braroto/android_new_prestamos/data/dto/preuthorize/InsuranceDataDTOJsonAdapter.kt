/*
 * Reads and writes InsuranceDataDTO as a JSON object keyed TITULO, IMAGEN_PORTADA and
 * LISTA_DE_ITEMS. Nested values go to adapters taken from the same Moshi instance, so the cover
 * image is handled by whatever adapter Moshi resolves for ImageDTO. fromJson collects each field
 * in a nullable local and calls the primary constructor once the object closes. toJson emits the
 * three keys in that same fixed order.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InsuranceDataDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuranceDataDTO>() {
    /**
     * selectName returns 0, 1 or 2 in this order, and -1 for any unknown key, which the loop
     * skips.
     */
    private val options =
        JsonReader.Options.of(
            "TITULO",
            "IMAGEN_PORTADA",
            "LISTA_DE_ITEMS",
        )

    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "title",
        )

    private val imageDTOAdapter =
        moshi.adapter<ImageDTO>(
            ImageDTO::class.java,
            emptySet(),
            "image",
        )

    /**
     * Requested for the parameterized type List<String>, so each element of the JSON array is read
     * as a string.
     */
    private val listOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "items",
        )

    /**
     * Every field is required and non-null. A key present with a JSON null throws unexpectedNull
     * inside the loop, while a key never seen throws missingProperty after endObject. For example,
     * {"TITULO":"A","LISTA_DE_ITEMS":[]} fails on the missing IMAGEN_PORTADA, yet an empty list is
     * accepted. With a duplicate key, the last value wins.
     */
    override fun fromJson(reader: JsonReader): InsuranceDataDTO {
        var title: String? = null
        var image: ImageDTO? = null
        var items: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "TITULO",
                                reader,
                            )
                }

                1 -> {
                    image =
                        imageDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "image",
                                "IMAGEN_PORTADA",
                                reader,
                            )
                }

                2 -> {
                    items =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "items",
                                "LISTA_DE_ITEMS",
                                reader,
                            )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field of InsuranceDataDTO has a default value, so the plain constructor is enough and
        // no bit mask is tracked.
        return InsuranceDataDTO(
            title =
                title ?: throw Util.missingProperty(
                    "title",
                    "TITULO",
                    reader,
                ),
            image =
                image ?: throw Util.missingProperty(
                    "image",
                    "IMAGEN_PORTADA",
                    reader,
                ),
            items =
                items ?: throw Util.missingProperty(
                    "items",
                    "LISTA_DE_ITEMS",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InsuranceDataDTO?,
    ) {
        // Only non-null values can be written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TITULO")
        stringAdapter.toJson(
            writer,
            value.title,
        )
        writer.name("IMAGEN_PORTADA")
        imageDTOAdapter.toJson(
            writer,
            value.image,
        )
        writer.name("LISTA_DE_ITEMS")
        listOfStringAdapter.toJson(
            writer,
            value.items,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InsuranceDataDTO)"
}
