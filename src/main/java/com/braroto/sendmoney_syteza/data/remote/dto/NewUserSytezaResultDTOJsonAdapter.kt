/*
 * Converts the new-user reply DTO to and from a JSON object with nine keys. fromJson gathers
 * values into local variables and uses mask0 to record whether the defaulted parameter was read.
 * It then calls the DTO's defaults constructor through reflection, so Kotlin supplies the default
 * when the portability-code key is absent. The constructor is looked up on first use and cached in
 * constructorRef for later calls. toJson writes all nine keys in a fixed order and writes nulls
 * explicitly.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NewUserSytezaResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewUserSytezaResultDTO>() {
  /**
   * This order sets the indexes 0 to 8 matched in fromJson. Index 1 is also tied to bit 1 of
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO",
      "INTRODUCIR_CODIGO_PORTABILIDAD", "SYTEZA_ESTADO_USUARIO", "IBAN", "NOMBRE", "MOVIL", "EMAIL",
      "URL_CONDICIONES", "SYTEZA_CONFIGURACION")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requirePortabilityCode")

  private val nullableSytezaInitConfigurationDTOAdapter:
      JsonAdapter<SytezaInitConfigurationDTO?> = moshi.adapter(SytezaInitConfigurationDTO::class.java,
      emptySet(), "sytezaConfiguration")

  /**
   * Volatile, so a constructor found by one thread is visible to others. Two threads racing on the
   * first call may each look it up, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<NewUserSytezaResultDTO>? = null

  override fun fromJson(reader: JsonReader): NewUserSytezaResultDTO {
    var result: String? = null
    var requirePortabilityCode: String? = null
    var sytezaUserState: String? = null
    var iban: String? = null
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var urlConditions: String? = null
    var sytezaConfiguration: SytezaInitConfigurationDTO? = null
    // All bits start set, which means "use the default" for every parameter. Only the bit for the
    // one parameter that has a default is ever cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "RESULTADO", reader)
        }
        1 -> {
          requirePortabilityCode = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, which stands for the second constructor parameter. -1 and 0xFFFFFFFD
          // gives 0xFFFFFFFD, so the value that was read, even an explicit null, is passed instead
          // of the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> sytezaUserState = nullableStringAdapter.fromJson(reader)
        3 -> iban = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> phone = nullableStringAdapter.fromJson(reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> urlConditions = nullableStringAdapter.fromJson(reader)
        8 -> sytezaConfiguration = nullableSytezaInitConfigurationDTOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types mirror the DTO's nine properties, followed by the Int mask and the
    // marker used by Kotlin's defaults constructor. If a property's type or order changes, this
    // list must change to match.
    val localConstructor: Constructor<NewUserSytezaResultDTO> = this.constructorRef ?:
        NewUserSytezaResultDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, SytezaInitConfigurationDTO::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker slot. RESULTADO is checked here, so a reply without it
    // throws before the object is built.
    return localConstructor.newInstance(
        result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        requirePortabilityCode,
        sytezaUserState,
        iban,
        name,
        phone,
        email,
        urlConditions,
        sytezaConfiguration,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: NewUserSytezaResultDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value.result)
    writer.name("INTRODUCIR_CODIGO_PORTABILIDAD")
    nullableStringAdapter.toJson(writer, value.requirePortabilityCode)
    writer.name("SYTEZA_ESTADO_USUARIO")
    nullableStringAdapter.toJson(writer, value.sytezaUserState)
    writer.name("IBAN")
    nullableStringAdapter.toJson(writer, value.iban)
    writer.name("NOMBRE")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("MOVIL")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("EMAIL")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("URL_CONDICIONES")
    nullableStringAdapter.toJson(writer, value.urlConditions)
    writer.name("SYTEZA_CONFIGURACION")
    nullableSytezaInitConfigurationDTOAdapter.toJson(writer, value.sytezaConfiguration)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NewUserSytezaResultDTO").append(')') }
}
