/*
 * A Moshi adapter that maps SytezaContactListQueryRequestDTO to a JSON object whose single key
 * CONTACTOS holds an array. fromJson skips any other key and hands the array to the list adapter.
 * It requires CONTACTOS to be present and non-null. toJson writes only that key.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SytezaContactListQueryRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SytezaContactListQueryRequestDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "CONTACTOS"
    )

    /**
     * Each entry is read and written by the adapter Moshi resolves for
     * SytezaContactQueryRequestDTO.
     */
    private val listOfSytezaContactQueryRequestDTOAdapter: JsonAdapter<List<SytezaContactQueryRequestDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SytezaContactQueryRequestDTO::class.java
            ),
            emptySet(),
            "contactListRequest"
        )

    override fun fromJson(reader: JsonReader): SytezaContactListQueryRequestDTO {
        reader.beginObject()

        var contactlist: List<SytezaContactQueryRequestDTO>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and is accepted; only a JSON null for
                // CONTACTOS throws here.
                0 -> contactlist =
                    listOfSytezaContactQueryRequestDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "contactListRequest",
                            "CONTACTOS",
                            reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Checked after endObject, so {"OTHER":1} is read to the end and then fails as a missing
        // CONTACTOS.
        val contactListOrThrow =
            contactlist ?: throw Util.missingProperty("contactListRequest", "CONTACTOS", reader)

        return SytezaContactListQueryRequestDTO(contactListRequest = contactListOrThrow)
    }

    override fun toJson(writer: JsonWriter, value: SytezaContactListQueryRequestDTO?) {
        // Without a nullSafe() wrapper a null value throws here before the object is opened.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("CONTACTOS")
        // Elements are written one by one, in list order, by the element adapter that Moshi
        // resolves.
        listOfSytezaContactQueryRequestDTOAdapter.toJson(writer, value.contactListRequest)

        writer.endObject()
    }

    /**
     * 53 is 21 for "GeneratedJsonAdapter(", 31 for "SytezaContactListQueryRequestDTO" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SytezaContactListQueryRequestDTO").append(')')
    }
}
