/*
 * Converts the contact-list response between JSON and SytezaContactListQueryResponseDTO using
 * Moshi. fromJson walks the object once and matches each key against the options table. It hands
 * RESULTADO to a string adapter and CONTACTOS to a list adapter for SytezaContactQueryRequestDTO
 * elements. toJson writes the same two keys in a fixed order through the same delegates. Both
 * fields are required, so reading fails on an explicit null or a missing key.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SytezaContactListQueryResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SytezaContactListQueryResponseDTO>() {
  /**
   * The position of each name here is the index selectName returns, so reordering this list means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "CONTACTOS")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  private val listOfSytezaContactQueryRequestDTOAdapter:
      JsonAdapter<List<SytezaContactQueryRequestDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SytezaContactQueryRequestDTO::class.java), emptySet(), "contactListResponse")

  override fun fromJson(reader: JsonReader): SytezaContactListQueryResponseDTO {
    var result: String? = null
    var contactListResponse: List<SytezaContactQueryRequestDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, and a repeated key simply overwrites the
          // earlier value.
          result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "RESULTADO", reader)
        }
        1 -> {
          contactListResponse = listOfSytezaContactQueryRequestDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contactListResponse", "CONTACTOS", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported as a missing property
    // rather than an unexpected null.
    return SytezaContactListQueryResponseDTO(
        result = result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        contactListResponse = contactListResponse ?: throw
            Util.missingProperty("contactListResponse", "CONTACTOS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SytezaContactListQueryResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value.result)
    writer.name("CONTACTOS")
    listOfSytezaContactQueryRequestDTOAdapter.toJson(writer, value.contactListResponse)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SytezaContactListQueryResponseDTO").append(')') }
}
