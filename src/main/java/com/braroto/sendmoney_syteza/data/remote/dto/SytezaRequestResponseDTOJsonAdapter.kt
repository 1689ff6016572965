/*
 * Parses and writes the server's reply to a money request as SytezaRequestResponseDTO. fromJson
 * reads keys in any order into locals and fails on a null or absent result, status or contact
 * list. It then passes the values and a default-argument bit mask to the DTO's synthetic
 * constructor, which is resolved by reflection on first use and cached. toJson emits the four keys
 * in declaration order.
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
 * Reads the upper-case server keys into SytezaRequestResponseDTO. Only FAVORITO_URL may be absent
 * or null.
 */
class SytezaRequestResponseDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<SytezaRequestResponseDTO>() {
  /**
   * The index order here, 0 to 3, is what the when branches below match on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("RESULTADO", "SYTEZA_ESTADO_OPERACION", "SYTEZA_SOLICITUDES",
      "FAVORITO_URL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  /**
   * Errors raised while converting any contact entry propagate out of fromJson, so one bad entry
   * fails the whole read.
   */
  private val listOfRequestContactDTOAdapter: JsonAdapter<List<RequestContactDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequestContactDTO::class.java),
      emptySet(), "contacts")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "favoriteUrl")

  @Volatile
  private var constructorRef: Constructor<SytezaRequestResponseDTO>? = null

  override fun fromJson(reader: JsonReader): SytezaRequestResponseDTO {
    var result: String? = null
    var operationStatus: String? = null
    var contacts: List<RequestContactDTO>? = null
    var favoriteUrl: String? = null
    // Starts with every bit set; only the FAVORITO_URL branch clears one.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, so extra server fields do not break parsing.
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
          operationStatus = stringAdapter.fromJson(reader)
          if (operationStatus == null) {
              throw Util.unexpectedNull("operationStatus", "SYTEZA_ESTADO_OPERACION", reader)
            }
          }
        2 -> {
          contacts = listOfRequestContactDTOAdapter.fromJson(reader)
          if (contacts == null) {
            throw Util.unexpectedNull("contacts", "SYTEZA_SOLICITUDES", reader)
          }
        }
        3 -> {
          favoriteUrl = nullableStringAdapter.fromJson(reader)
          // favoriteUrl is the fourth constructor parameter, so bit 3 is cleared: 0xffffffff and
          // 0xfffffff7 gives 0xfffffff7. With FAVORITO_URL present, even as null, the read value
          // is used; when it is absent, the bit stays set and the constructor applies its default
          // of null.
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Reflection runs once, and later calls reuse constructorRef. The type list mirrors the DTO's
    // four properties plus the mask int and DefaultConstructorMarker.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    val localConstructor: Constructor<SytezaRequestResponseDTO> = this.constructorRef ?:
        SytezaRequestResponseDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
    // A required value still null at this point means its key never appeared, which
    // missingProperty reports with both the Kotlin and JSON names.
    return localConstructor.newInstance(
        result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        operationStatus ?: throw Util.missingProperty("operationStatus",
        "SYTEZA_ESTADO_OPERACION", reader),
        contacts ?: throw Util.missingProperty("contacts", "SYTEZA_SOLICITUDES", reader),
        favoriteUrl,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SytezaRequestResponseDTO?) {
    if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value.result)
    writer.name("SYTEZA_ESTADO_OPERACION")
    stringAdapter.toJson(writer, value.operationStatus)
    writer.name("SYTEZA_SOLICITUDES")
    listOfRequestContactDTOAdapter.toJson(writer, value.contacts)
    writer.name("FAVORITO_URL")
    // A null favoriteUrl reaches the writer as a null value, whose output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.favoriteUrl)
    writer.endObject()
  }

  /**
   * 21 + 23 ("SytezaRequestResponseDTO") + 1 = 45 characters.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(")
        .append("SytezaRequestResponseDTO")
        .append(')')
  }
}
