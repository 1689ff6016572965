/*
 * Converts FileDocumentDTO to and from JSON objects using the eight upper-case keys in options.
 * fromJson reads keys in any order into nullable locals and skips unknown ones. Because no
 * property has a default, it then calls the primary constructor directly, with no mask. toJson
 * writes every key in declaration order. A single String adapter, taken from the Moshi instance at
 * construction, serves all fields, and the adapter keeps no other state.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FileDocumentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FileDocumentDTO>() {

  /**
   * A key's position in this list is its branch number in fromJson, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DESCRIPCION", "NUM", "APP_ID",
      "COLECCION_ID", "GRUPO_ID", "SECUENCIA_ID", "OBJ_ID", "FECHA_EMISION")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = "GeneratedJsonAdapter(${"FileDocumentDTO"})"

  /**
   * If a key appears twice, the later value replaces the earlier one. A null value throws
   * immediately, and an absent key throws only once the object has been fully read.
   */
  override fun fromJson(reader: JsonReader): FileDocumentDTO {
    var description: String? = null
    var num: String? = null
    var appId: String? = null
    var collectionId: String? = null
    var groupId: String? = null
    var sequenceId: String? = null
    var objectId: String? = null
    var date: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "DESCRIPCION", reader)
        // A JSON null here fails at once, because every property of FileDocumentDTO is a non-null
        // String.
        1 -> num = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num", "NUM", reader)
        2 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "APP_ID",
            reader)
        3 -> collectionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collectionId", "COLECCION_ID", reader)
        4 -> groupId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("groupId", "GRUPO_ID", reader)
        5 -> sequenceId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sequenceId", "SECUENCIA_ID", reader)
        6 -> objectId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("objectId", "OBJ_ID", reader)
        7 -> date = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("date", "FECHA_EMISION", reader)
        -1 -> {
          // Keys with no matching option return -1; skipping both name and value keeps the reader
          // aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key is checked in argument order, so with both NUM and OBJ_ID absent, the error
    // names num.
    return FileDocumentDTO(
        description = description ?: throw Util.missingProperty("description", "DESCRIPCION",
            reader),
        num = num ?: throw Util.missingProperty("num", "NUM", reader),
        appId = appId ?: throw Util.missingProperty("appId", "APP_ID", reader),
        collectionId = collectionId ?: throw Util.missingProperty("collectionId",
            "COLECCION_ID", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "GRUPO_ID", reader),
        sequenceId = sequenceId ?: throw Util.missingProperty("sequenceId", "SECUENCIA_ID", reader),
        objectId = objectId ?: throw Util.missingProperty("objectId", "OBJ_ID", reader),
        date = date ?: throw Util.missingProperty("date", "FECHA_EMISION", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FileDocumentDTO?) {
    // A null value is rejected with an exception instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order regardless of the order in which they were read.
    writer.beginObject()
    writer.name("DESCRIPCION")
    stringAdapter.toJson(writer, value.description)
    writer.name("NUM")
    stringAdapter.toJson(writer, value.num)
    writer.name("APP_ID")
    stringAdapter.toJson(writer, value.appId)
    writer.name("COLECCION_ID")
    stringAdapter.toJson(writer, value.collectionId)
    writer.name("GRUPO_ID")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("SECUENCIA_ID")
    stringAdapter.toJson(writer, value.sequenceId)
    writer.name("OBJ_ID")
    stringAdapter.toJson(writer, value.objectId)
    writer.name("FECHA_EMISION")
    stringAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
