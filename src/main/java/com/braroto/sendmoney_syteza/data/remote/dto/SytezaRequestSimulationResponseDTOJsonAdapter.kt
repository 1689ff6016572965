/*
 * Converts the simulation reply between JSON and SytezaRequestSimulationResponseDTO. RESULTADO is
 * required and must not be null, while SYTEZA_DEUDORES may be absent or null. Reading uses a key
 * loop, a default-argument bit mask, and a reflectively found constructor that is cached after
 * first use. Writing emits both keys.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SytezaRequestSimulationResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SytezaRequestSimulationResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO",
      "SYTEZA_DEUDORES")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  /**
   * Nullable adapter, so a JSON null for SYTEZA_DEUDORES is accepted instead of throwing.
   */
  private val nullableListOfSytezaRequestRecipientResponseDTOAdapter:
      JsonAdapter<List<SytezaRequestRecipientResponseDTO>?> = moshi.adapter(
          Types.newParameterizedType(List::class.java,
          SytezaRequestRecipientResponseDTO::class.java), emptySet(),
      "recipients")

  @Volatile
  private var constructorRef: Constructor<SytezaRequestSimulationResponseDTO>? = null

  override fun fromJson(reader: JsonReader): SytezaRequestSimulationResponseDTO {
    var result: String? = null
    var recipients: List<SytezaRequestRecipientResponseDTO>? = null
    // With every bit set, the constructor uses its defaults; only bit 1, for recipients, is ever
    // cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key outside options, and that key and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = stringAdapter.fromJson(reader)
          if (result == null) {
              throw Util.unexpectedNull("result", "RESULTADO", reader)
            }
        }
        1 -> {
          recipients =
              nullableListOfSytezaRequestRecipientResponseDTOAdapter.fromJson(reader)
          // recipients is the second constructor parameter, bit 1: 0xffffffff and 0xfffffffd gives
          // 0xfffffffd. A present key, null or not, keeps the read value; an absent key leaves the
          // bit set, so the default null applies.
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The signature lists the two properties, the mask int and the marker type, matching the DTO's
    // synthetic default-arguments constructor.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    val localConstructor: Constructor<SytezaRequestSimulationResponseDTO> = this.constructorRef ?:
        SytezaRequestSimulationResponseDTO::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
            this.constructorRef = it }
    // Only result can be missing here; recipients may pass through as null.
    return localConstructor.newInstance(
        result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        recipients,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SytezaRequestSimulationResponseDTO?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value.result)
    writer.name("SYTEZA_DEUDORES")
    // A null list reaches the writer as a null value, so SYTEZA_DEUDORES is written only if the
    // writer serializes nulls.
    nullableListOfSytezaRequestRecipientResponseDTOAdapter.toJson(writer, value.recipients)
    writer.endObject()
  }

  /**
   * 21 + 33 ("SytezaRequestSimulationResponseDTO") + 1 = 55 characters.
   */
  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("SytezaRequestSimulationResponseDTO")
        .append(')')
  }
}
