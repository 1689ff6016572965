/*
 * Reads and writes AlertDTO as a JSON object keyed TIPO, ON, IMPORTE, IMPORTE_CENTIMOS and MONEDA.
 * fromJson matches each key against the prepared options and decodes its value with a string
 * adapter. It records in a bit mask which defaulted fields were present, then builds the object
 * through a cached reflective constructor that applies Kotlin defaults for the rest. toJson emits
 * all five keys in a fixed order.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertDTO>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * treat it as 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TIPO", "ON",
      "IMPORTE", "IMPORTE_CENTIMOS", "MONEDA")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "on")

  /**
   * Cached once found; Volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AlertDTO>? = null

  override fun fromJson(reader: JsonReader): AlertDTO {
    var type: String? = null
    var on: String? = null
    var amount: String? = null
    var amountCents: String? = null
    var currency: String? = null
    // Bit n set means constructor parameter n takes its declared default. Only ON (bit 1) and
    // MONEDA (bit 4) have defaults, so only they clear bits. Example: ON present and MONEDA absent
    // gives 0xfffffffd, so currency keeps its default null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit JSON null for TIPO fails here; a TIPO that is missing altogether fails
          // later, at construction.
          if (type == null) {
            throw Util.unexpectedNull("type", "TIPO", reader)
          }
        }
        1 -> {
          on = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          amount = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          amountCents = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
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
    val localConstructor: Constructor<AlertDTO> = this.constructorRef ?: AlertDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "TIPO", reader),
        on,
        amount,
        amountCents,
        currency,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AlertDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TIPO")
    stringAdapter.toJson(writer, value.type)
    writer.name("ON")
    nullableStringAdapter.toJson(writer, value.on)
    writer.name("IMPORTE")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("IMPORTE_CENTIMOS")
    nullableStringAdapter.toJson(writer, value.amountCents)
    writer.name("MONEDA")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AlertDTO").append(')') }
}
