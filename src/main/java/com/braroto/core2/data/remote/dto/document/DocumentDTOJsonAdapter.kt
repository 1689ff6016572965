/*
 * Reads and writes DocumentDTO as a JSON object with the keys TITULO and URL. Both keys must
 * appear with non-null string values, or reading throws. Unknown keys are skipped. One string
 * adapter serves both fields.
 */
package com.braroto.core2.data.remote.dto.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class DocumentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDTO>() {

	private val options: JsonReader.Options = JsonReader.Options.of("TITULO", "URL")

	/**
	 * Created once with the title field name but also used for url.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java, emptySet(), "title"
	)

	override fun fromJson(reader: JsonReader): DocumentDTO {
		var title: String? = null
		var url: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"title", "TITULO", reader
				)
				1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"url", "URL", reader
				)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For input {"TITULO":"a"} the loop ends with url still null, so this throws
		// missingProperty for URL.
		return DocumentDTO(title ?: throw Util.missingProperty("title", "TITULO", reader),
				url ?: throw Util.missingProperty("url", "URL", reader))
	}

	override fun toJson(writer: JsonWriter, value: DocumentDTO?) {
		// A null value must be handled by wrapping the adapter with nullSafe(); otherwise it fails
		// here before anything is written.
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("TITULO")
		stringAdapter.toJson(writer, value.title)
		writer.name("URL")
		stringAdapter.toJson(writer, value.url)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(33) {
			append("GeneratedJsonAdapter(").append("DocumentDTO")
			append(')')
		}
	}
}
