/*
 * Reads and writes SyriRexAssociatedDocumentationResponseDTO as JSON, taking keys in any order and
 * skipping unknown ones. Only TXT_TITULO is required: an explicit null for it fails during the
 * scan, and a missing key fails after endObject. The five optional texts share one nullable
 * adapter and stay null when absent, which matches the data class defaults.
 */
package com.braroto.android_mailbox.data.upload_document.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyriRexAssociatedDocumentationResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyriRexAssociatedDocumentationResponseDTO>() {

    /**
     * The position of each key is the index matched in the when below, from 0 for TXT_TITULO to 5
     * for TXT_INFO_TITULO.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TXT_TITULO", "TXT_DESCRIPCION", "TXT_AVISO", "TXT_AVISO_TITULO", "TXT_INFO", "TXT_INFO_TITULO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "titleText")

    /**
     * This one nullable adapter serves all five optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): SyriRexAssociatedDocumentationResponseDTO {
        var titleText: String? = null
        var description: String? = null
        var noticeText: String? = null
        var noticeTitle: String? = null
        var infoText: String? = null
        var infoTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"TXT_TITULO":null} this throws immediately; for {} the loop ends normally
                // and missingProperty throws below.
                0 -> titleText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("titleText", "TXT_TITULO", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> noticeText = nullableStringAdapter.fromJson(reader)
                3 -> noticeTitle = nullableStringAdapter.fromJson(reader)
                4 -> infoText = nullableStringAdapter.fromJson(reader)
                5 -> infoTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key when the server sends undeclared fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional values are passed explicitly, so a missing key and a JSON null both produce
        // null.
        return SyriRexAssociatedDocumentationResponseDTO(
            titleText = titleText ?: throw Util.missingProperty("titleText", "TXT_TITULO", reader),
            description = description,
            noticeText = noticeText,
            noticeTitle = noticeTitle,
            infoText = infoText,
            infoTitle = infoTitle,
        )
    }

    override fun toJson(writer: JsonWriter, value: SyriRexAssociatedDocumentationResponseDTO?) {
        // A null top-level value is rejected; wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TXT_TITULO")
        stringAdapter.toJson(writer, value.titleText)
        // A null optional text is written through nullValue; when serializeNulls is off, Moshi
        // leaves the key out entirely.
        writer.name("TXT_DESCRIPCION")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("TXT_AVISO")
        nullableStringAdapter.toJson(writer, value.noticeText)
        writer.name("TXT_AVISO_TITULO")
        nullableStringAdapter.toJson(writer, value.noticeTitle)
        writer.name("TXT_INFO")
        nullableStringAdapter.toJson(writer, value.infoText)
        writer.name("TXT_INFO_TITULO")
        nullableStringAdapter.toJson(writer, value.infoTitle)
        writer.endObject()
    }

    /**
     * The number only sets the builder's initial capacity and does not change the text.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("SyriRexAssociatedDocumentationResponseDTO").append(')')
    }
}
