/*
 * Converts IntervenerDTO to and from a JSON object with five required string keys. One shared
 * String adapter reads and writes every field. fromJson gathers values into nullable locals in
 * whatever order the keys arrive and checks them only after endObject; toJson writes the keys in a
 * fixed order. An explicit null throws as soon as it is read, while an absent key throws when the
 * object is built.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IntervenerDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IntervenerDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("NUMERO_CLIENTE", "NOMBRE",
      "PRIMER_APELLIDO", "SEGUNDO_APELLIDO", "ESTADO")

  /**
   * All five properties are String, so one adapter serves them all. The "numberClient" argument is
   * only the name passed along to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "numberClient")

  public override fun fromJson(reader: JsonReader): IntervenerDTO {
    var numberClient: String? = null
    var name: String? = null
    var firstName: String? = null
    var secondName: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers match the position of each key in options, so reordering that list without
      // renumbering the branches would store values in the wrong fields.
      when (reader.selectName(options)) {
        0 -> numberClient = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("numberClient", "NUMERO_CLIENTE", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "NOMBRE",
            reader)
        2 -> firstName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstName", "PRIMER_APELLIDO", reader)
        3 -> secondName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("secondName", "SEGUNDO_APELLIDO", reader)
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "ESTADO", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in declaration order, so an object containing only NOMBRE fails on
    // numberClient first, and the error names NUMERO_CLIENTE.
    return IntervenerDTO(
        numberClient = numberClient ?: throw Util.missingProperty("numberClient", "NUMERO_CLIENTE",
            reader),
        name = name ?: throw Util.missingProperty("name", "NOMBRE", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "PRIMER_APELLIDO",
            reader),
        secondName = secondName ?: throw Util.missingProperty("secondName", "SEGUNDO_APELLIDO",
            reader),
        status = status ?: throw Util.missingProperty("status", "ESTADO", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IntervenerDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NUMERO_CLIENTE")
    stringAdapter.toJson(writer, value_.numberClient)
    writer.name("NOMBRE")
    stringAdapter.toJson(writer, value_.name)
    writer.name("PRIMER_APELLIDO")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("SEGUNDO_APELLIDO")
    stringAdapter.toJson(writer, value_.secondName)
    writer.name("ESTADO")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 35 is 21 for the prefix plus 13 for IntervenerDTO plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("IntervenerDTO").append(')')
    }
}
