/*
 * Turns a JSON object into SytezaSendResponseDTO and back, reading RESULTADO, SYTEZA_BENEFICIARIOS
 * and FAVORITO_URL in any order. Because favoriteUrl has a constructor default, fromJson records
 * in a bit mask whether that key was seen. It then builds the DTO through the Kotlin synthetic
 * defaults constructor, which is found by reflection and cached. The contacts are parsed by a list
 * adapter for SendContactDTO that is obtained from Moshi.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SytezaSendResponseDTO. RESULTADO and SYTEZA_BENEFICIARIOS must be present and
 * non-null. FAVORITO_URL may be absent or null.
 */
class SytezaSendResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SytezaSendResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO",
      "SYTEZA_BENEFICIARIOS", "FAVORITO_URL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  private val listOfSendContactDTOAdapter: JsonAdapter<List<SendContactDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SendContactDTO::class.java),
      emptySet(), "contacts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "favoriteUrl")

  @Volatile
  private var constructorRef: Constructor<SytezaSendResponseDTO>? = null

  override fun fromJson(reader: JsonReader): SytezaSendResponseDTO {
    var result: String? = null
    var contacts: List<SendContactDTO>? = null
    var favoriteUrl: String? = null
    // Every bit starts set, which means "use the default" for that parameter. A bit is cleared
    // only when its key appears.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> result = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "RESULTADO", reader)
        1 -> contacts = this.listOfSendContactDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contacts", "SYTEZA_BENEFICIARIOS", reader)
        2 -> {
          favoriteUrl = this.nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (value 4), which belongs to the third parameter: -1 and 0xfffffffb gives
          // 0xfffffffb, so the supplied favoriteUrl is used even when it is null. If FAVORITO_URL
          // is absent, the mask stays -1 and the constructor applies its default.
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<SytezaSendResponseDTO> = this.constructorRef ?:
        SytezaSendResponseDTO::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        contacts ?: throw Util.missingProperty("contacts", "SYTEZA_BENEFICIARIOS", reader),
        favoriteUrl,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SytezaSendResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    this.stringAdapter.toJson(writer, value.result)
    writer.name("SYTEZA_BENEFICIARIOS")
    this.listOfSendContactDTOAdapter.toJson(writer, value.contacts)
    writer.name("FAVORITO_URL")
    this.nullableStringAdapter.toJson(writer, value.favoriteUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SytezaSendResponseDTO").append(')') }
}
