/*
 * Converts SecurePayRequestDTO to and from JSON with Moshi, mapping the keys FIRMA, ACEPTAR and
 * ID_OPERACION_PAGO to signature, confirmation and operationId. Reading requires all three keys
 * with non-null string values and ignores any other key. Writing always emits the three keys in
 * that same order.
 */
package com.braroto.tokenpagoseguro.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [SecurePayRequestDTO].
 */
public class SecurePayRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecurePayRequestDTO>() {
  /**
   * The position of each key here is the index selectName returns, which the branches 0, 1 and 2
   * in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FIRMA", "ACEPTAR",
      "ID_OPERACION_PAGO")

  /**
   * A single String adapter serves all three fields, since each is a plain non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "signature")

  public override fun toString(): String = "GeneratedJsonAdapter(${"SecurePayRequestDTO"})"

  public override fun fromJson(reader: JsonReader): SecurePayRequestDTO {
    // These stay null until their key is read, so after the loop a null means the key was absent.
    var signature: String? = null
    var confirmation: String? = null
    var operationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        0 -> signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
            "FIRMA", reader)
        1 -> confirmation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmation",
            "ACEPTAR", reader)
        2 -> operationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationId",
            "ID_OPERACION_PAGO", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For example, in {"FIRMA":"a","EXTRA":1,...} the EXTRA name and its value are skipped
          // as a unit.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking a key, such as one without ACEPTAR, fails here with missingProperty for
    // confirmation instead of building a partial object.
    return SecurePayRequestDTO(
        signature = signature ?: throw Util.missingProperty("signature", "FIRMA", reader),
        confirmation = confirmation ?: throw Util.missingProperty("confirmation", "ACEPTAR",
            reader),
        operationId = operationId ?: throw Util.missingProperty("operationId", "ID_OPERACION_PAGO",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SecurePayRequestDTO?) {
    // A null value cannot be written directly; wrapping the adapter with nullSafe() writes a JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FIRMA")
    stringAdapter.toJson(writer, value.signature)
    writer.name("ACEPTAR")
    stringAdapter.toJson(writer, value.confirmation)
    writer.name("ID_OPERACION_PAGO")
    stringAdapter.toJson(writer, value.operationId)
    writer.endObject()
  }
}
