/*
 * Converts the download request to and from JSON for Moshi, mapping the two keys to the reference
 * and status properties. fromJson reads the object once, storing each value in a local variable
 * picked by key index. It builds the data class only after endObject, so both keys must be present
 * with non-null strings. toJson writes both keys in a fixed order. Both directions pass every
 * string through one adapter taken from the Moshi instance.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SytezaDownloadDocumentRequestDtoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SytezaDownloadDocumentRequestDto>() {
	/**
	 * The order of these names sets the indexes 0 and 1 that fromJson's when branches match.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("SYTEZA_REFERENCIA_OPERACION",
			"SYTEZA_ESTADO_OPERACION")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"reference")

	public override fun fromJson(reader: JsonReader): SytezaDownloadDocumentRequestDto {
		var reference: String? = null
		var status: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null fails here at once rather than at the end; a repeated key
				// simply overwrites the earlier value.
				0 -> reference = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("reference", "SYTEZA_REFERENCIA_OPERACION", reader)
				1 -> status = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("status", "SYTEZA_ESTADO_OPERACION", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipName alone would leave the reader in front of the value, so the value
					// must be skipped too.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key that never appeared leaves its local null, which is reported as a missing
		// property.
		return SytezaDownloadDocumentRequestDto(
			reference = reference ?: throw Util.missingProperty("reference",
					"SYTEZA_REFERENCIA_OPERACION", reader),
			status = status ?: throw Util.missingProperty("status", "SYTEZA_ESTADO_OPERACION",
					reader)
		)
	}

	public override fun toJson(writer: JsonWriter, value: SytezaDownloadDocumentRequestDto?):
			Unit {
		if (value == null) {
			// A null top-level value throws, as the message says, unless the adapter is wrapped
			// with nullSafe().
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("SYTEZA_REFERENCIA_OPERACION")
		stringAdapter.toJson(writer, value.reference)
		writer.name("SYTEZA_ESTADO_OPERACION")
		stringAdapter.toJson(writer, value.status)
		writer.endObject()
	}

	public override fun toString(): String =
			buildString(53) {
				append("GeneratedJsonAdapter(").append("SytezaDownloadDocumentRequestDto")
						.append(')')
			}
}
