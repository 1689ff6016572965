/*
 * Converts SytezaSendDTO to and from JSON. fromJson reads the object key by key through the
 * options table and hands each value to a string, nullable string or recipient-list adapter. It
 * records in a bit mask whether the defaulted field appeared, then builds the instance through the
 * Kotlin defaults constructor, which is cached in constructorRef after the first reflective
 * lookup. toJson writes all six keys in a fixed order. The three field adapters are resolved once
 * from the Moshi instance when the adapter is built, and are reused on every call.
 */
package com.braroto.sendmoney_syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SytezaSendDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SytezaSendDTO>() {
  /**
   * Index order here must match the branches of fromJson: position 0 is IMPORTE_CENTIMOS and
   * position 5 is SYTEZA_TIPO_PAGO.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IMPORTE_CENTIMOS", "CONCEPTO",
      "ORIGEN", "ID_TEMPORAL_FICHERO", "DESTINATARIOS", "SYTEZA_TIPO_PAGO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "centsAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileId")

  private val listOfSytezaContactDTOAdapter: JsonAdapter<List<SytezaContactDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SytezaContactDTO::class.java),
      emptySet(), "recipients")

  /**
   * Filled on the first decode. Two threads may both run the lookup; each stores an equivalent
   * constructor, so the only cost is a repeated reflective call.
   */
  @Volatile
  private var constructorRef: Constructor<SytezaSendDTO>? = null

  public override fun fromJson(reader: JsonReader): SytezaSendDTO {
    reader.beginObject()
    // Bits cleared here mark optional fields that were present in the JSON.
    var mask0 = -1
    // Each slot stays null until its key is read, and a repeated key overwrites the earlier value.
    var centsAmount: String? = null
    var concept: String? = null
    var origin: String? = null
    var fileId: String? = null
    var recipients: List<SytezaContactDTO>? = null
    var paymentType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> centsAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centsAmount",
            "IMPORTE_CENTIMOS", reader)
        1 -> concept = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("concept",
            "CONCEPTO", reader)
        2 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
            "ORIGEN", reader)
        // fileId is the only field with a default, at bit 3. Here -1 and 0xfffffff7 gives -9, so
        // the constructor takes the value read, even an explicit JSON null, instead of its
        // default.
        3 -> {
          fileId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> recipients = listOfSytezaContactDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipients", "DESTINATARIOS", reader)
        5 -> paymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType",
            "SYTEZA_TIPO_PAGO", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor applies default values for fields whose mask bit is set.
    val localConstructor: Constructor<SytezaSendDTO> = this.constructorRef
        ?: SytezaSendDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // A required field absent from the JSON fails here with missingProperty, after the whole
    // object is consumed; an explicit null for one of them already failed in the loop. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        centsAmount ?: throw Util.missingProperty("centsAmount", "IMPORTE_CENTIMOS", reader),
        concept ?: throw Util.missingProperty("concept", "CONCEPTO", reader),
        origin ?: throw Util.missingProperty("origin", "ORIGEN", reader),
        fileId,
        recipients ?: throw Util.missingProperty("recipients", "DESTINATARIOS", reader),
        paymentType ?: throw Util.missingProperty("paymentType", "SYTEZA_TIPO_PAGO", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SytezaSendDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IMPORTE_CENTIMOS")
    stringAdapter.toJson(writer, value.centsAmount)
    writer.name("CONCEPTO")
    stringAdapter.toJson(writer, value.concept)
    writer.name("ORIGEN")
    stringAdapter.toJson(writer, value.origin)
    writer.name("ID_TEMPORAL_FICHERO")
    nullableStringAdapter.toJson(writer, value.fileId)
    writer.name("DESTINATARIOS")
    listOfSytezaContactDTOAdapter.toJson(writer, value.recipients)
    writer.name("SYTEZA_TIPO_PAGO")
    stringAdapter.toJson(writer, value.paymentType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SytezaSendDTO").append(')') }
}
