/*
 * Reads and writes PermissionStatesDTO as a JSON object with six permission keys whose values are
 * strings. Reading tolerates missing keys but not nulls: a key left out becomes "DESCONOCIDO",
 * while a key present with null throws. Unknown keys are skipped, and writing always emits all six
 * keys in a fixed order.
 */
package com.braroto.login.data.common.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class PermissionStatesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionStatesDTO>() {

	/**
	 * The order here sets the indexes 0 to 5 matched in fromJson, so reordering it requires
	 * renumbering the when branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("CAMARA", "AGENDA",
			"NOTIFICACIONES", "MICROFONO", "LOCALIZACION", "GALERIA")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java, emptySet(), "camera"
	)

	override fun fromJson(reader: JsonReader): PermissionStatesDTO {
		// The locals start as null so fromJson can tell an absent key from one that was read.
		var camera: String? = null
		var contacts: String? = null
		var notifications: String? = null
		var microphone: String? = null
		var location: String? = null
		var gallery: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> camera = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("camera",
					"CAMARA", reader)
				1 -> contacts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"contacts", "AGENDA", reader)
				2 -> notifications = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"notifications", "NOTIFICACIONES", reader)
				3 -> microphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"microphone", "MICROFONO", reader)
				4 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"location", "LOCALIZACION", reader)
				5 -> gallery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
					"gallery", "GALERIA", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: {"CAMARA":"X","OTRO":1} gives camera "X", skips the unknown OTRO, and sets the
		// other five to "DESCONOCIDO"; {"CAMARA":null} instead throws unexpectedNull in the loop.
		return PermissionStatesDTO(camera ?: "DESCONOCIDO", contacts ?: "DESCONOCIDO",
				notifications ?: "DESCONOCIDO", microphone ?: "DESCONOCIDO", location ?: "DESCONOCIDO",
				gallery ?: "DESCONOCIDO")
	}

	override fun toJson(writer: JsonWriter, value: PermissionStatesDTO?) {
		// Writing null is rejected; callers that need it must wrap the adapter with nullSafe().
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("CAMARA")
		stringAdapter.toJson(writer, value.camera)
		writer.name("AGENDA")
		stringAdapter.toJson(writer, value.contacts)
		writer.name("NOTIFICACIONES")
		stringAdapter.toJson(writer, value.notifications)
		writer.name("MICROFONO")
		stringAdapter.toJson(writer, value.microphone)
		writer.name("LOCALIZACION")
		stringAdapter.toJson(writer, value.location)
		writer.name("GALERIA")
		stringAdapter.toJson(writer, value.gallery)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(41) {
			append("GeneratedJsonAdapter(").append("PermissionStatesDTO")
			append(')')
		}
	}
}
