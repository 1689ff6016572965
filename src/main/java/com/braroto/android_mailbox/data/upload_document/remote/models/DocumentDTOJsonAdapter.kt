/*
 * Converts a DocumentDTO to and from a JSON object with the keys SUBTIPO, TITULO, SUBTITULO and
 * ITEMS. fromJson reads the keys in any order into locals and records in a bit mask which optional
 * keys it saw. It then builds the object through the Kotlin defaults constructor, which it finds
 * by reflection on the first call and caches. toJson writes the four keys in a fixed order and
 * hands each value to an adapter taken from the Moshi instance passed to the constructor.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDTO>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for SUBTIPO
     * through 3 for ITEMS, or -1 for a key not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SUBTIPO", "TITULO",
            "SUBTITULO", "ITEMS")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subType")

    /**
     * This comes from the same String lookup as stringAdapter and differs only in its declared
     * type; fromJson does the null rejection for required properties itself.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Each list element is decoded by whatever adapter the Moshi instance supplies for
     * DocumentItemDTO.
     */
    private val listOfDocumentItemDTOAdapter: JsonAdapter<List<DocumentItemDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DocumentItemDTO::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<DocumentDTO>? = null

    override fun fromJson(reader: JsonReader): DocumentDTO {
        var subType: String? = null
        var title: String? = null
        var subTitle: String? = null
        var items: List<DocumentItemDTO>? = null
        // Every bit starts set, which means "use the declared default" for that parameter. A
        // branch clears its parameter's bit when the key is present. With both TITULO and
        // SUBTITULO present, the mask becomes -1 and ~2 and ~4, which is -7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subType = stringAdapter.fromJson(reader)
                    if (subType == null) {
                        // This check fails on an explicit JSON null for SUBTIPO, while an absent
                        // key fails only after the whole object has been read.
                        throw Util.unexpectedNull("subType", "SUBTIPO", reader)
                    }
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches title's position in the constructor. An explicit null still
                    // clears the bit, so null is passed instead of the default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    items = listOfDocumentItemDTOAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "ITEMS", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup appends an Int mask and a DefaultConstructorMarker to the four property
        // types. Any change to DocumentDTO's parameters must be mirrored in this type list and in
        // the mask bits.
        val localConstructor: Constructor<DocumentDTO> = this.constructorRef ?:
                DocumentDTO::class.java.getDeclaredConstructor(String::class.java, 
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker slot. If a key appears more than once, the last value
        // read is the one passed.
        return localConstructor.newInstance(
                subType ?: throw Util.missingProperty("subType", "SUBTIPO", reader),
                title,
                subTitle,
                items ?: throw Util.missingProperty("items", "ITEMS", reader),
                mask0, 
                null
        )
    }

    /**
     * All four keys are always named. A null title or subTitle is handed to the writer, whose
     * serializeNulls setting decides whether that pair appears in the output.
     */
    override fun toJson(writer: JsonWriter, value: DocumentDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SUBTIPO")
        stringAdapter.toJson(writer, value.subType)
        writer.name("TITULO")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("ITEMS")
        listOfDocumentItemDTOAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the finished label: 21 for the prefix, 11 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DocumentDTO").append(')')
    }
}
