/*
 * Reads and writes the photo-download reply DTO as a JSON object with five fixed keys. fromJson
 * keeps each field in a local nullable variable while it walks the object. It checks the two
 * required fields only after endObject, so the order of keys in the input does not matter. toJson
 * writes all five keys in a fixed order and writes absent file data as explicit nulls.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.model.Mode as HasPhotoEnum

internal class DownloadPhotoSytezaResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadPhotoSytezaResultDTO>() {
  /**
   * Positions in this list are the indexes that selectName returns, and they must line up with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "TIENE_FOTO",
      "NOMBRE_FICHERO", "EXTENSION_FICHERO", "DATOS_FICHERO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultado")

  private val hasPhotoEnumAdapter: JsonAdapter<HasPhotoEnum> =
      moshi.adapter(HasPhotoEnum::class.java, emptySet(), "hasPhoto")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileName")

  private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
      moshi.adapter(ByteArray::class.java, emptySet(), "fileData")

  override fun fromJson(reader: JsonReader): DownloadPhotoSytezaResultDTO {
    var resultado: String? = null
    var hasPhoto: HasPhotoEnum? = null
    var fileName: String? = null
    var fileExtension: String? = null
    var fileData: ByteArray? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for RESULTADO throws here at once, before the rest of the object
        // is read.
        0 -> resultado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultado",
            "RESULTADO", reader)

        1 -> hasPhoto = hasPhotoEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasPhoto", "TIENE_FOTO", reader)

        // The three file fields treat an explicit null and a missing key the same way, and if a
        // key repeats, the last value read is kept.
        2 -> fileName = nullableStringAdapter.fromJson(reader)
        3 -> fileExtension = nullableStringAdapter.fromJson(reader)
        4 -> fileData = nullableByteArrayAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is missing from the object is reported here, separately from the
    // explicit-null case above. For example, {"RESULTADO":"OK"} with no TIENE_FOTO throws for
    // hasPhoto.
    return DownloadPhotoSytezaResultDTO(
        resultado = resultado ?: throw Util.missingProperty("resultado", "RESULTADO", reader),
        hasPhoto = hasPhoto ?: throw Util.missingProperty("hasPhoto", "TIENE_FOTO", reader),
        fileName = fileName,
        fileExtension = fileExtension,
        fileData = fileData
    )
  }

  override fun toJson(writer: JsonWriter, value: DownloadPhotoSytezaResultDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value.resultado)
    writer.name("TIENE_FOTO")
    hasPhotoEnumAdapter.toJson(writer, value.hasPhoto)
    writer.name("NOMBRE_FICHERO")
    nullableStringAdapter.toJson(writer, value.fileName)
    writer.name("EXTENSION_FICHERO")
    nullableStringAdapter.toJson(writer, value.fileExtension)
    writer.name("DATOS_FICHERO")
    nullableByteArrayAdapter.toJson(writer, value.fileData)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DownloadPhotoSytezaResultDTO").append(')') }
}
