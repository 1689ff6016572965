/*
 * Converts the download reply to and from JSON for Moshi, mapping its four keys to the data class
 * properties. fromJson walks the object once, filling locals by key index, and skips unknown keys.
 * Only TIENE_DOCUMENTO is required. Null or missing values for the other three keys simply stay
 * null. The content bytes go through whatever ByteArray adapter the Moshi instance supplies.
 * toJson always writes all four names in a fixed order and hands each null to its nullable
 * adapter.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SytezaDownloadDocumentResponseDtoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SytezaDownloadDocumentResponseDto>() {
	private val options: JsonReader.Options = JsonReader.Options.of("TIENE_DOCUMENTO",
			"NOMBRE_DOCUMENTO", "EXTENSION_DOCUMENTO", "DATOS_DOCUMENTO")

	/**
	 * Only hasDocument uses this non-null adapter; the name and extension share the nullable one
	 * below.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"hasDocument")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "docName")

	private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
			moshi.adapter(ByteArray::class.java, emptySet(), "docData")

	public override fun fromJson(reader: JsonReader): SytezaDownloadDocumentResponseDto {
		var hasDocument: String? = null
		var docName: String? = null
		var docExtension: String? = null
		var docData: ByteArray? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A null TIENE_DOCUMENTO throws here, while an absent one throws at construction.
				0 -> hasDocument = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("hasDocument", "TIENE_DOCUMENTO", reader)
				// An absent key and an explicit null both leave docName null, and a repeated key
				// keeps the last value.
				1 -> docName = nullableStringAdapter.fromJson(reader)
				2 -> docExtension = nullableStringAdapter.fromJson(reader)
				3 -> docData = nullableByteArrayAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// docData is always passed explicitly, so the constructor's default of null is never used
		// here.
		return SytezaDownloadDocumentResponseDto(
			hasDocument = hasDocument ?: throw Util.missingProperty("hasDocument",
					"TIENE_DOCUMENTO", reader),
			docName = docName,
			docExtension = docExtension,
			docData = docData
		)
	}

	public override fun toJson(writer: JsonWriter, value: SytezaDownloadDocumentResponseDto?): Unit
			{
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("TIENE_DOCUMENTO")
		stringAdapter.toJson(writer, value.hasDocument)
		writer.name("NOMBRE_DOCUMENTO")
		nullableStringAdapter.toJson(writer, value.docName)
		writer.name("EXTENSION_DOCUMENTO")
		nullableStringAdapter.toJson(writer, value.docExtension)
		writer.name("DATOS_DOCUMENTO")
		nullableByteArrayAdapter.toJson(writer, value.docData)
		writer.endObject()
	}

	public override fun toString(): String =
			buildString(54) {
				append("GeneratedJsonAdapter(").append("SytezaDownloadDocumentResponseDto")
						.append(')')
			}
}
