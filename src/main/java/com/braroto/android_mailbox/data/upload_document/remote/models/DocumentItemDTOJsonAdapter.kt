/*
 * Converts a DocumentItemDTO to and from a JSON object with eight keys. fromJson collects values
 * by key index and rejects null or missing values for TIPO, REPETIBLE and URL_UPLOAD. It also
 * clears a mask bit for each optional key it sees, so that the Kotlin defaults constructor applies
 * defaults only to the absent ones. The constructor is found by reflection once and cached, and
 * toJson writes all eight keys in declaration order.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentItemDTO>() {
    /**
     * Positions 0 to 7 here are both the branch numbers in fromJson and the bit positions cleared
     * in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MAX_ITEMS_UPLOAD", "TIPO",
            "REPETIBLE", "URL", "URL_UPLOAD", "SECUENCIA", "TIPO_MIME", "NOMBRE")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "maxItemsUpload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "itemType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "sequence")

    @Volatile
    private var constructorRef: Constructor<DocumentItemDTO>? = null

    override fun fromJson(reader: JsonReader): DocumentItemDTO {
        var maxItemsUpload: String? = null
        var itemType: String? = null
        var repeatable: String? = null
        var urlDownload: String? = null
        var urlUpload: String? = null
        // This starts at 0. When SECUENCIA is absent, bit 5 stays set and the constructor uses its
        // declared default instead of this value.
        var sequence = 0
        var mimeType: String? = null
        var itemName: String? = null
        // All bits start set, and only bits 0, 3, 5, 6 and 7 are ever cleared. For example, an
        // object holding only TIPO, REPETIBLE, URL_UPLOAD and SECUENCIA yields 0xFFFFFFDF (-33).
        // Defaults then apply to maxItemsUpload, urlDownload, mimeType and itemName.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxItemsUpload = nullableStringAdapter.fromJson(reader)
                    // An explicit null also clears the bit. Here that yields the same null the
                    // default would give.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    itemType = stringAdapter.fromJson(reader)
                    if (itemType == null) {
                        // This is raised when TIPO is present with a null value. A missing TIPO is
                        // reported later by missingProperty.
                        throw Util.unexpectedNull("itemType", "TIPO", reader)
                    }
                }
                2 -> {
                    repeatable = stringAdapter.fromJson(reader)
                    if (repeatable == null) {
                        throw Util.unexpectedNull("repeatable", "REPETIBLE", reader)
                    }
                }
                3 -> {
                    urlDownload = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    urlUpload = stringAdapter.fromJson(reader)
                    if (urlUpload == null) {
                        throw Util.unexpectedNull("urlUpload", "URL_UPLOAD", reader)
                    }
                }
                5 -> {
                    // The null check is folded into an elvis expression because sequence is a
                    // non-null Int local, so it can never hold null.
                    sequence = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sequence", "SECUENCIA", reader)
                    // The bit is cleared only after a successful read, so the parsed value
                    // replaces the default 0.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    mimeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    itemName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ten parameter types are the eight properties in order, then the Int mask and the
        // DefaultConstructorMarker. Reordering or adding a DocumentItemDTO property means changing
        // this list, the mask bits and the argument list together.
        val localConstructor: Constructor<DocumentItemDTO> = this.constructorRef ?:
                DocumentItemDTO::class.java.getDeclaredConstructor(String::class.java, 
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Required values are checked here, after endObject, so a missing key is reported only
        // once the whole object has been consumed. The last null fills the marker slot.
        return localConstructor.newInstance(
                maxItemsUpload,
                itemType ?: throw Util.missingProperty("itemType", "TIPO", reader),
                repeatable ?: throw Util.missingProperty("repeatable", "REPETIBLE", reader),
                urlDownload,
                urlUpload ?: throw Util.missingProperty("urlUpload", "URL_UPLOAD", reader),
                sequence,
                mimeType,
                itemName,
                mask0, 
                null
        )
    }

    /**
     * All eight keys are always named. Null optional values are handed to the writer, whose
     * serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: DocumentItemDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MAX_ITEMS_UPLOAD")
        nullableStringAdapter.toJson(writer, value.maxItemsUpload)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("REPETIBLE")
        stringAdapter.toJson(writer, value.repeatable)
        writer.name("URL")
        nullableStringAdapter.toJson(writer, value.urlDownload)
        writer.name("URL_UPLOAD")
        stringAdapter.toJson(writer, value.urlUpload)
        writer.name("SECUENCIA")
        intAdapter.toJson(writer, value.sequence)
        writer.name("TIPO_MIME")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.name("NOMBRE")
        nullableStringAdapter.toJson(writer, value.itemName)
        writer.endObject()
    }

    /**
     * The capacity 37 is the label's length: 21 for the prefix, 15 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DocumentItemDTO").append(')')
    }
}
