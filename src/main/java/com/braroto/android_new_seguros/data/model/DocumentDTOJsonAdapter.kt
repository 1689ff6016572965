/*
 * Converts DocumentDTO to and from JSON with the keys TIPO_DOCUMENTO, DESCRIPCION, NUC and URL.
 * Three of these keys are required strings. NUC is read through a nullable adapter, so both a null
 * value and an absent key are accepted. Because the DTO gives NUC a default, fromJson records in a
 * bitmask which defaulted parameters were present. It then builds the object through the Kotlin
 * defaults constructor, which it finds by reflection and caches for later calls.
 */
package com.braroto.android_new_seguros.data.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DocumentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TIPO_DOCUMENTO", "DESCRIPCION",
      "NUC", "URL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nuc")

  @Volatile
  private var constructorRef: Constructor<DocumentDTO>? = null

  public override fun fromJson(reader: JsonReader): DocumentDTO {
    var documentType: String? = null
    var description: String? = null
    var nuc: String? = null
    var url: String? = null
    // All bits set means every defaulted parameter takes its default; a bit is cleared only when
    // its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> documentType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("documentType", "TIPO_DOCUMENTO", reader)
        1 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "DESCRIPCION", reader)
        2 -> {
          nuc = nullableStringAdapter.fromJson(reader)
          // Clears bit 2, the position of the NUC parameter: -1 and 0xfffffffb gives -5. The
          // constructor then uses the value that was read, even a JSON null, instead of the
          // default.
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructor: Constructor<DocumentDTO>? = constructorRef
    if (localConstructor == null) {
      // The signature is the four String parameters, then the Int mask, then the marker type that
      // tells the defaults constructor apart from the public one.
      localConstructor =
          DocumentDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The final null fills the marker parameter. If NUC was absent, mask0 is still -1, so the
    // constructor applies the null default.
    return localConstructor!!.newInstance(
        documentType ?: throw Util.missingProperty("documentType", "TIPO_DOCUMENTO", reader),
        description ?: throw Util.missingProperty("description", "DESCRIPCION", reader),
        nuc,
        url ?: throw Util.missingProperty("url", "URL", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: DocumentDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TIPO_DOCUMENTO")
    stringAdapter.toJson(writer, value.documentType)
    writer.name("DESCRIPCION")
    stringAdapter.toJson(writer, value.description)
    writer.name("NUC")
    nullableStringAdapter.toJson(writer, value.nuc)
    writer.name("URL")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("DocumentDTO").append(')')
    }
}
