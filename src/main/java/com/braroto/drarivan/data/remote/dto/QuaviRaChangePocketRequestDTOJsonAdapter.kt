/*
 * Reads and writes the JSON object of a pocket-change request, with seven upper-case keys mapped
 * one to one onto the DTO. fromJson gathers values into locals and builds the DTO after the object
 * closes. toJson writes all seven keys in a fixed order. Six keys are required, and only
 * NUM_PLAZOS may be absent or null.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuaviRaChangePocketRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuaviRaChangePocketRequestDTO>() {
  /**
   * selectName returns the position in this list, so 6 always means NUM_PLAZOS. Changing the order
   * here means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "CODIGO_ENTIDAD",
      "BOLSILLO", "NUM_EXTRACTO", "NUM_MOVIMIENTO", "BOLSILLO_DESTINO", "NUM_PLAZOS")

  /**
   * The six required properties share this adapter. cardNumber is only a diagnostic label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instalments")

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): QuaviRaChangePocketRequestDTO {
    var cardNumber: String? = null
    var entityCode: String? = null
    var pocket: String? = null
    var abstractNumber: String? = null
    var movementNumber: String? = null
    var destinationPocket: String? = null
    var instalments: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"TARJETA": null} fails here at once, naming cardNumber and TARJETA.
        0 -> cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber",
            "TARJETA", reader)
        1 -> entityCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entityCode", "CODIGO_ENTIDAD", reader)
        2 -> pocket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pocket",
            "BOLSILLO", reader)
        3 -> abstractNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("abstractNumber", "NUM_EXTRACTO", reader)
        4 -> movementNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("movementNumber", "NUM_MOVIMIENTO", reader)
        5 -> destinationPocket = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("destinationPocket", "BOLSILLO_DESTINO", reader)
        // An absent NUM_PLAZOS and an explicit null both leave instalments as null.
        6 -> instalments = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so {"BOLSILLO":"1"} fails on the first missing key,
    // cardNumber (TARJETA).
    return QuaviRaChangePocketRequestDTO(
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
        entityCode = entityCode ?: throw Util.missingProperty("entityCode", "CODIGO_ENTIDAD",
            reader),
        pocket = pocket ?: throw Util.missingProperty("pocket", "BOLSILLO", reader),
        abstractNumber = abstractNumber ?: throw
            Util.missingProperty("abstractNumber", "NUM_EXTRACTO", reader),
        movementNumber = movementNumber ?: throw
            Util.missingProperty("movementNumber", "NUM_MOVIMIENTO", reader),
        destinationPocket = destinationPocket ?: throw
            Util.missingProperty("destinationPocket", "BOLSILLO_DESTINO", reader),
        instalments = instalments
    )
  }

  /**
   * Throws on a null value, like the response adapter, so writing null requires the nullSafe
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value: QuaviRaChangePocketRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TARJETA")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("CODIGO_ENTIDAD")
    stringAdapter.toJson(writer, value.entityCode)
    writer.name("BOLSILLO")
    stringAdapter.toJson(writer, value.pocket)
    writer.name("NUM_EXTRACTO")
    stringAdapter.toJson(writer, value.abstractNumber)
    writer.name("NUM_MOVIMIENTO")
    stringAdapter.toJson(writer, value.movementNumber)
    writer.name("BOLSILLO_DESTINO")
    stringAdapter.toJson(writer, value.destinationPocket)
    writer.name("NUM_PLAZOS")
    // A null instalments is written as null or dropped, depending on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value.instalments)
    writer.endObject()
  }

  /**
   * The finished text is 21 + 29 + 1 = 51 characters, which fits the starting capacity of 55.
   */
  public override fun toString(): String =
      buildString(55) {
    append("GeneratedJsonAdapter(").append("QuaviRaChangePocketRequestDTO")
        append(')')
  }
}
