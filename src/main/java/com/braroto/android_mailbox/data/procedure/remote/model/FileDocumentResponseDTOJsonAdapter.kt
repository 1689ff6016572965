/*
 * Converts FileDocumentResponseDTO to and from a JSON object holding a DOCUMENTOS array. The
 * constructor obtains, once, the adapter Moshi supplies for a List of FileDocumentDTO, and that
 * adapter handles each element. This adapter only checks that the array is present and not null.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FileDocumentResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FileDocumentResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("DOCUMENTOS")

  private val listOfFileDocumentDTOAdapter: JsonAdapter<List<FileDocumentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FileDocumentDTO::class.java),
      emptySet(), "documents")

  public override fun fromJson(reader: JsonReader): FileDocumentResponseDTO {
    var documents: List<FileDocumentDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws here, while an empty array [] is accepted and yields an
        // empty list.
        0 -> documents = listOfFileDocumentDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("documents", "DOCUMENTOS", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FileDocumentResponseDTO(
        documents = documents ?:
            throw Util.missingProperty("documents", "DOCUMENTOS", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FileDocumentResponseDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DOCUMENTOS")
    listOfFileDocumentDTOAdapter.toJson(writer, value_.documents)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact label length: 21 characters for the prefix with its opening
   * parenthesis, 23 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FileDocumentResponseDTO").append(')')
    }
}
