/*
 * Converts a JSON object to and from the commission response value, which has eight required
 * String fields and two optional ones. fromJson reads the keys in any order by matching them
 * against options, skips names it does not know, and fills one local per field. It then checks the
 * required locals after the object closes. toJson writes all ten keys in one fixed order. A
 * non-null String adapter serves the required fields and a nullable one serves the two cents
 * fields, so null handling differs only at those two positions.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class QuaviRaChangeInstalmentCommissionResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuaviRaChangeInstalmentCommissionResponseDTO>() {
  /**
   * The order of these names defines the indices 0 to 9 used by the when branches; positions 5 and
   * 7 are the nullable cents fields, so moving them would pair a nullable key with a non-null
   * check.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "COMISION",
      "COMISION_CENTIMOS", "PORCENTAJE_COMISION", "IMPORTE_CUOTA_UNO",
      "IMPORTE_CUOTA_UNO_CENTIMOS", "IMPORTE_RESTO_CUOTAS", "IMPORTE_RESTO_CUOTAS_CENTIMOS",
      "FECHA_CUOTA_UNO", "FECHA_RESTO_CUOTAS")

  /**
   * Shared by all eight required fields; the trailing name is only the property it was first
   * requested for.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  /**
   * Kept separate from stringAdapter so the two cents fields can hold JSON null; it serves only
   * IMPORTE_CUOTA_UNO_CENTIMOS and IMPORTE_RESTO_CUOTAS_CENTIMOS.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "centsFirstFeeAmount")

  override fun fromJson(reader: JsonReader): QuaviRaChangeInstalmentCommissionResponseDTO {
    reader.beginObject()
    // A local that is still null after the loop means its key was absent; for the two cents fields
    // this null is passed on unchanged, while for the rest it is an error.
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
    while (reader.hasNext()) {
      // For example, FECHA_CUOTA_UNO sits at position 8 and fills dateFirstFee; an unknown name
      // yields -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required key fails at once, naming both the property and the
        // JSON key.
        0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "RESULTADO", reader)
        1 -> commission = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission",
            "COMISION", reader)
        2 -> commissionCents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "commissionCents", "COMISION_CENTIMOS", reader)
        3 -> commissionPercent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "commissionPercent", "PORCENTAJE_COMISION", reader)
        4 -> firstFeeAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "firstFeeAmount", "IMPORTE_CUOTA_UNO", reader)
        // JSON null is accepted here and stored as null, so a present-but-null key and a missing
        // key give the same result.
        5 -> centsFirstFeeAmount = nullableStringAdapter.fromJson(reader)
        6 -> otherFeeAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "otherFeeAmount", "IMPORTE_RESTO_CUOTAS", reader)
        // Handled the same way as position 5: null or absent both leave centsOtherFeeAmount null.
        7 -> centsOtherFeeAmount = nullableStringAdapter.fromJson(reader)
        8 -> dateFirstFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dateFirstFee", "FECHA_CUOTA_UNO", reader)
        9 -> dateOtherFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dateOtherFee", "FECHA_RESTO_CUOTAS", reader)
      }
    }
    // Closing the object first means the missing-key checks below run only on a fully consumed
    // object.
    reader.endObject()
    // Only the eight required locals are checked; the first absent one in argument order is
    // reported, while the two cents values are passed through even when null.
    return QuaviRaChangeInstalmentCommissionResponseDTO(
        result = result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        commission = commission ?: throw Util.missingProperty("commission", "COMISION", reader),
        commissionCents = commissionCents ?: throw Util.missingProperty("commissionCents",
            "COMISION_CENTIMOS", reader),
        commissionPercent = commissionPercent ?: throw Util.missingProperty("commissionPercent",
            "PORCENTAJE_COMISION", reader),
        firstFeeAmount = firstFeeAmount ?: throw Util.missingProperty("firstFeeAmount",
            "IMPORTE_CUOTA_UNO", reader),
        centsFirstFeeAmount = centsFirstFeeAmount,
        otherFeeAmount = otherFeeAmount ?: throw Util.missingProperty("otherFeeAmount",
            "IMPORTE_RESTO_CUOTAS", reader),
        centsOtherFeeAmount = centsOtherFeeAmount,
        dateFirstFee = dateFirstFee ?: throw Util.missingProperty("dateFirstFee", "FECHA_CUOTA_UNO",
            reader),
        dateOtherFee = dateOtherFee ?: throw Util.missingProperty("dateOtherFee",
            "FECHA_RESTO_CUOTAS", reader)
    )
  }

  /**
   * A null top-level value is rejected; callers that must write JSON null wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: QuaviRaChangeInstalmentCommissionResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys come out in the same order as in options, and all ten are always written.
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
    // A null cents value is written as an explicit JSON null rather than left out.
    nullableStringAdapter.toJson(writer, value.centsFirstFeeAmount)
    writer.name("IMPORTE_RESTO_CUOTAS")
    stringAdapter.toJson(writer, value.otherFeeAmount)
    writer.name("IMPORTE_RESTO_CUOTAS_CENTIMOS")
    nullableStringAdapter.toJson(writer, value.centsOtherFeeAmount)
    writer.name("FECHA_CUOTA_UNO")
    stringAdapter.toJson(writer, value.dateFirstFee)
    writer.name("FECHA_RESTO_CUOTAS")
    stringAdapter.toJson(writer, value.dateOtherFee)
    writer.endObject()
  }

  /**
   * Names the adapter after the type it handles, for use in logs and error messages.
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("QuaviRaChangeInstalmentCommissionResponseDTO")
      .append(')') }
}
