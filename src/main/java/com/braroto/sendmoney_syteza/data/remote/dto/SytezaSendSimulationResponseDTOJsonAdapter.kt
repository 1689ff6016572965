/*
 * Converts SytezaSendSimulationResponseDTO to and from JSON with a required RESULTADO and an
 * optional SYTEZA_BENEFICIARIOS array. Because recipients has a default, fromJson tracks in a mask
 * whether that key appeared. It builds the DTO through a reflected defaults constructor cached in
 * constructorRef. toJson writes both keys on every call and leaves the handling of a null
 * recipients list to the writer.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SytezaSendSimulationResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SytezaSendSimulationResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO",
      "SYTEZA_BENEFICIARIOS")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  private val nullableListOfSytezaSendRecipientResponseDTOAdapter:
      JsonAdapter<List<SytezaSendRecipientResponseDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SytezaSendRecipientResponseDTO::class.java),
      emptySet(), "recipients")

  @Volatile
  private var constructorRef: Constructor<SytezaSendSimulationResponseDTO>? = null

  override fun fromJson(reader: JsonReader): SytezaSendSimulationResponseDTO {
    var result: String? = null
    var recipients: List<SytezaSendRecipientResponseDTO>? = null
    // Bit 1 stands for recipients. While it stays set, the constructor uses the declared default
    // of null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> result = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("result", "RESULTADO", reader)
        1 -> {
          recipients = this.nullableListOfSytezaSendRecipientResponseDTOAdapter.fromJson(reader)
          // Clears bit 1 (value 2): -1 and 0xfffffffd gives 0xfffffffd, so the parsed list, or an
          // explicit null, is passed through. With no SYTEZA_BENEFICIARIOS key, the mask stays -1
          // and recipients comes from the default.
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<SytezaSendSimulationResponseDTO> =
        this.constructorRef ?:
        SytezaSendSimulationResponseDTO::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter, which only tells the synthetic constructor
    // apart from the public one.
    return localConstructor.newInstance(
        result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        recipients,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SytezaSendSimulationResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    this.stringAdapter.toJson(writer, value.result)
    writer.name("SYTEZA_BENEFICIARIOS")
    this.nullableListOfSytezaSendRecipientResponseDTOAdapter.toJson(writer, value.recipients)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SytezaSendSimulationResponseDTO").append(')') }
}
