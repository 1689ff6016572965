/*
 * Converts DocumentAcceptRequestDTO to and from a JSON object with the keys API_ID and DOCUMENTO.
 * Reading stores each key in a nullable local and skips unknown keys. The object is built only
 * after the closing brace, so both keys must be present and neither may be null. Writing always
 * emits both keys in that order and hands the nested document to the DocumentDTO adapter taken
 * from the Moshi instance.
 */
package com.braroto.core2.data.remote.dto.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class DocumentAcceptRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentAcceptRequestDTO>() {

	private val options: JsonReader.Options = JsonReader.Options.of("API_ID", "DOCUMENTO")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java, emptySet(), "apiId"
	)

	private val documentDTOAdapter: JsonAdapter<DocumentDTO> = moshi.adapter(
		DocumentDTO::class.java, emptySet(), "document"
	)

	override fun fromJson(reader: JsonReader): DocumentAcceptRequestDTO {
		var apiId: String? = null
		var document: DocumentDTO? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's index in options, or -1 for an unknown key; a repeated
			// key overwrites the value read earlier.
			when (reader.selectName(options)) {
				0 -> apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"apiId", "API_ID", reader
				)
				1 -> document = documentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"document", "DOCUMENTO", reader
				)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An absent key arrives here as null and throws missingProperty, unlike an explicit null,
		// which already threw unexpectedNull in the loop.
		return DocumentAcceptRequestDTO(apiId ?: throw Util.missingProperty(
			"apiId",
			"API_ID", reader
		), document ?: throw Util.missingProperty("document", "DOCUMENTO", reader))
	}

	override fun toJson(writer: JsonWriter, value: DocumentAcceptRequestDTO?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("API_ID")
		stringAdapter.toJson(writer, value.apiId)
		writer.name("DOCUMENTO")
		documentDTOAdapter.toJson(writer, value.document)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(46) {
			append("GeneratedJsonAdapter(").append("DocumentAcceptRequestDTO")
			append(')')
		}
	}
}
