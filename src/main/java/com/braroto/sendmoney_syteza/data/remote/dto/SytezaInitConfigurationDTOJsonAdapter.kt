/*
 * Converts SytezaInitConfigurationDTO to and from JSON with Moshi. Every field is nullable, so
 * fromJson never throws for a missing or null key. Absent keys and JSON nulls both leave the field
 * null, unknown keys are skipped, and a repeated key keeps its last value. toJson writes all four
 * keys in a fixed order.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SytezaInitConfigurationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SytezaInitConfigurationDTO>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "MAX_UPLOAD",
      "EXTENSIONES_PERMITIDAS",
      "MAX_CONTACTOS_X_CONSULTA",
      "MAX_DIAS_CACHE_CONTACTOS"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "maxUpload")

  /**
   * Int::class.javaObjectType requests the boxed Integer type, so the adapter can return null,
   * while the primitive int type would reject a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxContactsByQuery")

  override fun fromJson(reader: JsonReader): SytezaInitConfigurationDTO {
    var maxUpload: String? = null
    var extensionesPermitidas: String? = null
    var maxContactsByQuery: Int? = null
    var maxDaysContactsOnCache: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // These branch numbers follow the order of the options list, so both must change together.
        0 -> maxUpload = nullableStringAdapter.fromJson(reader)
        1 -> extensionesPermitidas = nullableStringAdapter.fromJson(reader)
        2 -> maxContactsByQuery = nullableIntAdapter.fromJson(reader)
        3 -> maxDaysContactsOnCache = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SytezaInitConfigurationDTO(
        maxUpload,
        extensionesPermitidas,
        maxContactsByQuery,
        maxDaysContactsOnCache
    )
  }

  override fun toJson(writer: JsonWriter, value: SytezaInitConfigurationDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed to the writer, and whether their keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("MAX_UPLOAD")
    nullableStringAdapter.toJson(writer, value.maxUpload)
    writer.name("EXTENSIONES_PERMITIDAS")
    nullableStringAdapter.toJson(writer, value.extensionesPermitidas)
    writer.name("MAX_CONTACTOS_X_CONSULTA")
    nullableIntAdapter.toJson(writer, value.maxContactsByQuery)
    writer.name("MAX_DIAS_CACHE_CONTACTOS")
    nullableIntAdapter.toJson(writer, value.maxDaysContactsOnCache)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "SytezaInitConfigurationDTO" + ')'
}
