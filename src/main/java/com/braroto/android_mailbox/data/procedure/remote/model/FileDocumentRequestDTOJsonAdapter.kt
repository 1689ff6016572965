/*
 * Converts FileDocumentRequestDTO to and from a JSON object whose single key NUC_EXP carries the
 * nuc string. Reading keeps the value in a local while scanning keys and builds the object only
 * after the closing brace. A missing or null NUC_EXP therefore throws instead of producing a
 * partial object.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FileDocumentRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FileDocumentRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("NUC_EXP")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "nuc")

  public override fun fromJson(reader: JsonReader): FileDocumentRequestDTO {
    var nuc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for NUC_EXP and -1 for any other key. Other keys are skipped along
      // with their values, and if NUC_EXP is repeated, the last value is kept.
      when (reader.selectName(options)) {
        0 -> nuc = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nuc", "NUC_EXP", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FileDocumentRequestDTO(
        nuc = nuc ?: throw Util.missingProperty("nuc", "NUC_EXP", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FileDocumentRequestDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NUC_EXP")
    stringAdapter.toJson(writer, value_.nuc)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FileDocumentRequestDTO").append(')')
    }
}
