/*
 * Reads and writes the JSON object of a pocket-change commission response, one key per DTO
 * property. fromJson gathers each recognised key into a local and builds the DTO only after the
 * object closes, so a missing required key is reported at the end, while a JSON null on a required
 * key fails at once. toJson writes all thirteen keys in one fixed order. Two String adapters from
 * the same Moshi instance serve every property: one for the eleven required fields, one for the
 * two optional ones.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps QuaviRaChangePocketCommissionResponseDTO to and from upper-case keys. Every value stays
 * a string, so amounts, dates and rates are not parsed or checked here.
 */
public class QuaviRaChangePocketCommissionResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuaviRaChangePocketCommissionResponseDTO>() {
  /**
   * Each key's position here is the index selectName returns, so 5 is IMPORTE_CUOTA_UNO_CENTIMOS
   * and 12 is INTERES_DEMORA. Reordering or inserting a key shifts the meaning of every branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "COMISION",
      "COMISION_CENTIMOS", "PORCENTAJE_COMISION", "IMPORTE_CUOTA_UNO",
      "IMPORTE_CUOTA_UNO_CENTIMOS", "IMPORTE_RESTO_CUOTAS", "IMPORTE_RESTO_CUOTAS_CENTIMOS",
      "FECHA_CUOTA_UNO", "FECHA_RESTO_CUOTAS", "NUM_PLAZOS", "TIPO_INTERES_ANUAL",
      "INTERES_DEMORA")

  /**
   * The eleven required properties share this adapter. The property name passed is only a label
   * for diagnostics and does not tie the adapter to result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  /**
   * This adapter converts the same way as stringAdapter, but its results are stored without a null
   * check. It serves only IMPORTE_CUOTA_UNO_CENTIMOS and INTERES_DEMORA.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "centsFirstFeeAmount")

  /**
   * If a key appears twice, its later value overwrites the earlier one, because each branch just
   * reassigns its local.
   */
  public override fun fromJson(reader: JsonReader): QuaviRaChangePocketCommissionResponseDTO {
    // All locals start as null so that a key that never appeared can be detected after the loop.
    // For the two optional fields, an absent key and an explicit JSON null end up the same.
    var result: String? = null
    var commission: String? = null
    var commissionCents: String? = null
    var commissionPercent: String? = null
    var firstFeeAmount: String? = null
    var centsFirstFeeAmount: String? = null
    var otherFeeAmount: String? = null
    var centsOtherFeeAmount: String? = null
    var dateFirstFee: String? = null
    var dateOtherFee: String? = null
    var instalments: String? = null
    var anualInterest: String? = null
    var delayInterest: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"RESULTADO": null} throws here with an error naming result and RESULTADO,
        // before any later key is read.
        0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "RESULTADO", reader)
        1 -> commission = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission",
            "COMISION", reader)
        2 -> commissionCents = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commissionCents", "COMISION_CENTIMOS", reader)
        3 -> commissionPercent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commissionPercent", "PORCENTAJE_COMISION", reader)
        4 -> firstFeeAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstFeeAmount", "IMPORTE_CUOTA_UNO", reader)
        // There is no null check, so this field is null in the DTO both when the key is absent and
        // when its value is null.
        5 -> centsFirstFeeAmount = nullableStringAdapter.fromJson(reader)
        6 -> otherFeeAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("otherFeeAmount", "IMPORTE_RESTO_CUOTAS", reader)
        // Unlike the first-fee cents at index 5, the cents for the remaining instalments are
        // required.
        7 -> centsOtherFeeAmount = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("centsOtherFeeAmount", "IMPORTE_RESTO_CUOTAS_CENTIMOS", reader)
        8 -> dateFirstFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFirstFee",
            "FECHA_CUOTA_UNO", reader)
        9 -> dateOtherFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOtherFee",
            "FECHA_RESTO_CUOTAS", reader)
        10 -> instalments = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instalments", "NUM_PLAZOS", reader)
        11 -> anualInterest = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("anualInterest", "TIPO_INTERES_ANUAL", reader)
        12 -> delayInterest = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name has to be skipped first because selectName leaves an unmatched name unread,
          // and the value after it is skipped whole, nested objects included.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks, so the reader has consumed the whole object
    // even when building the DTO then fails.
    reader.endObject()
    // Missing keys are checked in argument order, so for an empty object {} the error names result
    // and RESULTADO, the first required key.
    return QuaviRaChangePocketCommissionResponseDTO(
        result = result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        commission = commission ?: throw Util.missingProperty("commission", "COMISION", reader),
        commissionCents = commissionCents ?: throw
            Util.missingProperty("commissionCents", "COMISION_CENTIMOS", reader),
        commissionPercent = commissionPercent ?: throw
            Util.missingProperty("commissionPercent", "PORCENTAJE_COMISION", reader),
        firstFeeAmount = firstFeeAmount ?: throw
            Util.missingProperty("firstFeeAmount", "IMPORTE_CUOTA_UNO", reader),
        centsFirstFeeAmount = centsFirstFeeAmount,
        otherFeeAmount = otherFeeAmount ?: throw
            Util.missingProperty("otherFeeAmount", "IMPORTE_RESTO_CUOTAS", reader),
        centsOtherFeeAmount = centsOtherFeeAmount ?: throw
            Util.missingProperty("centsOtherFeeAmount", "IMPORTE_RESTO_CUOTAS_CENTIMOS", reader),
        dateFirstFee = dateFirstFee ?: throw Util.missingProperty("dateFirstFee",
            "FECHA_CUOTA_UNO", reader),
        dateOtherFee = dateOtherFee ?: throw Util.missingProperty("dateOtherFee",
            "FECHA_RESTO_CUOTAS", reader),
        instalments = instalments ?: throw Util.missingProperty("instalments", "NUM_PLAZOS",
            reader),
        anualInterest = anualInterest ?: throw
            Util.missingProperty("anualInterest", "TIPO_INTERES_ANUAL", reader),
        delayInterest = delayInterest
    )
  }

  /**
   * Keys are written in the order of the options list, whatever order the input had.
   */
  public override fun toJson(writer: JsonWriter, value: QuaviRaChangePocketCommissionResponseDTO?) {
    if (value == null) {
      // A null top-level value is refused here. Callers that need null must use the nullSafe
      // wrapper, which handles null before this method runs.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value.result)
    writer.name("COMISION")
    stringAdapter.toJson(writer, value.commission)
    writer.name("COMISION_CENTIMOS")
    stringAdapter.toJson(writer, value.commissionCents)
    writer.name("PORCENTAJE_COMISION")
    stringAdapter.toJson(writer, value.commissionPercent)
    writer.name("IMPORTE_CUOTA_UNO")
    stringAdapter.toJson(writer, value.firstFeeAmount)
    writer.name("IMPORTE_CUOTA_UNO_CENTIMOS")
    // When centsFirstFeeAmount is null, the writer's serializeNulls setting decides whether this
    // key is written with null or dropped.
    nullableStringAdapter.toJson(writer, value.centsFirstFeeAmount)
    writer.name("IMPORTE_RESTO_CUOTAS")
    stringAdapter.toJson(writer, value.otherFeeAmount)
    writer.name("IMPORTE_RESTO_CUOTAS_CENTIMOS")
    stringAdapter.toJson(writer, value.centsOtherFeeAmount)
    writer.name("FECHA_CUOTA_UNO")
    stringAdapter.toJson(writer, value.dateFirstFee)
    writer.name("FECHA_RESTO_CUOTAS")
    stringAdapter.toJson(writer, value.dateOtherFee)
    writer.name("NUM_PLAZOS")
    stringAdapter.toJson(writer, value.instalments)
    writer.name("TIPO_INTERES_ANUAL")
    stringAdapter.toJson(writer, value.anualInterest)
    writer.name("INTERES_DEMORA")
    nullableStringAdapter.toJson(writer, value.delayInterest)
    writer.endObject()
  }

  /**
   * 66 is only the builder's starting capacity. The finished text, GeneratedJsonAdapter( plus a
   * 40-character class name plus ), is 21 + 40 + 1 = 62 characters, so it fits without growing.
   */
  public override fun toString(): String =
      buildString(66) {
    append("GeneratedJsonAdapter(").append("QuaviRaChangePocketCommissionResponseDTO")
        append(')')
  }
}
