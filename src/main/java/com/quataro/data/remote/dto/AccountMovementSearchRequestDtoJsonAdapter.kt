/*
 * Reads and writes AccountMovementSearchRequestDto as a JSON object keyed CUENTA, FECHA_INICIO,
 * FECHA_FIN and SIGUIENTE. fromJson accepts the keys in any order and skips unknown ones. A bit
 * mask records which optional fields appeared, and the result is built through the data class's
 * synthetic default-arguments constructor, so absent fields take their Kotlin defaults. That
 * constructor is found by reflection once and cached. toJson writes all four names and passes null
 * values to the writer.
 */
package com.quataro.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountMovementSearchRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountMovementSearchRequestDto>() {
  /**
   * Option indices 0 to 3 must stay in the same order as the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CUENTA", "FECHA_INICIO",
      "FECHA_FIN", "SIGUIENTE")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "account")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateFrom")

  /**
   * Volatile makes a constructor cached by one thread visible to others; if two threads race, the
   * lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<AccountMovementSearchRequestDto>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AccountMovementSearchRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): AccountMovementSearchRequestDto {
    var account: String? = null
    var dateFrom: String? = null
    var dateTo: String? = null
    var hasNext: String? = null
    // All bits start set, meaning every parameter uses its default; bit 1 is dateFrom, bit 2
    // dateTo, bit 3 hasNext. For example, a body with only CUENTA and FECHA_FIN gives -1 and -5 =
    // -5, so only dateTo keeps the parsed value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here; a missing CUENTA instead throws missingProperty when
        // the object is built.
        0 -> account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
            "CUENTA", reader)
        1 -> {
          dateFrom = nullableStringAdapter.fromJson(reader)
          // -3 clears only bit 1, so a present FECHA_INICIO keeps its parsed value, even an
          // explicit null.
          mask0 = mask0 and -3
        }
        2 -> {
          dateTo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          hasNext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AccountMovementSearchRequestDto> =
        this.constructorRef ?:
        AccountMovementSearchRequestDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        account ?: throw Util.missingProperty("account", "CUENTA", reader),
        dateFrom,
        dateTo,
        hasNext,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountMovementSearchRequestDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CUENTA")
    stringAdapter.toJson(writer, value.account)
    writer.name("FECHA_INICIO")
    nullableStringAdapter.toJson(writer, value.dateFrom)
    writer.name("FECHA_FIN")
    nullableStringAdapter.toJson(writer, value.dateTo)
    writer.name("SIGUIENTE")
    nullableStringAdapter.toJson(writer, value.hasNext)
    writer.endObject()
  }
}
