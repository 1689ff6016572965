/*
 * Converts SytezaSendRecipientResponseDTO to and from JSON. fromJson walks the object with the
 * options table and reads every value through either the non-null or the nullable string adapter.
 * It clears one mask bit for each of the two defaulted fields it meets. The Kotlin defaults
 * constructor, looked up once and cached in constructorRef, then fills the phone and the photo
 * from their defaults when their bits are still set. toJson writes the six keys in a fixed order,
 * each through the same two adapters.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SytezaSendRecipientResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SytezaSendRecipientResponseDTO>() {
  /**
   * Index order must match the when branches in fromJson; unknown keys come back as -1 and are
   * skipped.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("SYTEZA_NOMBRE_ORDENANTE", "SYTEZA_ESTADO_ORDENANTE", "TELEFONO",
      "SYTEZA_NOMBRE_BENEFICIARIO", "SYTEZA_ESTADO_BENEFICIARIO", "SYTEZA_ID_FOTO_BENEFICIARIO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recipientPhoto")

  /**
   * Set after the first reflective lookup; concurrent first decodes may each look it up and store
   * an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SytezaSendRecipientResponseDTO>? = null

  public override fun fromJson(reader: JsonReader): SytezaSendRecipientResponseDTO {
    reader.beginObject()
    // Bits cleared here mark optional fields that were present in the JSON.
    var mask0 = -1
    var senderName: String? = null
    var senderStatus: String? = null
    var recipientPhone: String? = null
    var recipientName: String? = null
    var recipientStatus: String? = null
    var recipientPhoto: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> senderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderName",
            "SYTEZA_NOMBRE_ORDENANTE", reader)
        1 -> senderStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderStatus",
            "SYTEZA_ESTADO_ORDENANTE", reader)
        // TELEFONO is optional but not nullable. When it is absent, bit 2 stays set and the
        // constructor uses the empty-string default; an explicit JSON null throws here. Clearing
        // with 0xfffffffb turns -1 into -5.
        2 -> {
          recipientPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientPhone",
              "TELEFONO", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> recipientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientName",
            "SYTEZA_NOMBRE_BENEFICIARIO", reader)
        4 -> recipientStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recipientStatus", "SYTEZA_ESTADO_BENEFICIARIO", reader)
        // Bit 5 marks the photo: 0xffffffdf turns -1 into -33, and a JSON null read here is passed
        // through as null.
        5 -> {
          recipientPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor applies default values for fields whose mask bit is set.
    val localConstructor: Constructor<SytezaSendRecipientResponseDTO> = this.constructorRef
        ?: SytezaSendRecipientResponseDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // recipientPhone may still be null here; while its mask bit is set, the constructor ignores
    // that argument and substitutes the default. A missing required key throws missingProperty
    // instead.
    return localConstructor.newInstance(
        senderName ?: throw Util.missingProperty("senderName", "SYTEZA_NOMBRE_ORDENANTE", reader),
        senderStatus ?: throw Util.missingProperty("senderStatus", "SYTEZA_ESTADO_ORDENANTE",
            reader),
        recipientPhone,
        recipientName ?: throw Util.missingProperty("recipientName", "SYTEZA_NOMBRE_BENEFICIARIO",
            reader),
        recipientStatus ?: throw Util.missingProperty("recipientStatus",
            "SYTEZA_ESTADO_BENEFICIARIO", reader),
        recipientPhoto,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SytezaSendRecipientResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SYTEZA_NOMBRE_ORDENANTE")
    stringAdapter.toJson(writer, value.senderName)
    writer.name("SYTEZA_ESTADO_ORDENANTE")
    stringAdapter.toJson(writer, value.senderStatus)
    writer.name("TELEFONO")
    // Always written, even when it holds the default empty string.
    stringAdapter.toJson(writer, value.recipientPhone)
    writer.name("SYTEZA_NOMBRE_BENEFICIARIO")
    stringAdapter.toJson(writer, value.recipientName)
    writer.name("SYTEZA_ESTADO_BENEFICIARIO")
    stringAdapter.toJson(writer, value.recipientStatus)
    writer.name("SYTEZA_ID_FOTO_BENEFICIARIO")
    nullableStringAdapter.toJson(writer, value.recipientPhoto)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SytezaSendRecipientResponseDTO").append(')') }
}
