/*
 * Converts between JSON objects keyed by the uppercase names in options and VirtualCardDTO
 * instances. fromJson reads keys in any order into local variables, skips unknown keys, and checks
 * for missing values only after the object closes, when it builds the DTO. toJson writes the same
 * twenty keys back in a fixed order. Eighteen keys must be present and non-null, while
 * COLOR_PERSONALIZADO and RESULTADO_COMPLETO may be null or absent. Both value adapters come from
 * the Moshi passed to the constructor and are reused on every call.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Keeps no per-call state, because every parsed value lives in fromJson's local variables, so one
 * instance can be reused for any number of reads and writes.
 */
class VirtualCardDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualCardDTO>() {
  /**
   * The position of each name is the branch number that selectName returns in fromJson, so
   * reordering or inserting a name shifts every when branch below; for example, CVV2 is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "TARJETA",
      "ALIAS", "CVV2", "ESTADO", "CODIGO_MONEDA", "FECHA_ALTA", "CADUCIDAD", "FECHA_FIN",
      "IMPORTE_AUTORIZADO", "IMPORTE_AUTORIZADO_EUROS", "IMPORTE_AUTORIZADO_CENTIMOS",
      "IMPORTE_CARGADO", "IMPORTE_CARGADO_EUROS", "IMPORTE_CARGADO_CENTIMOS", "IMPORTE_SOLICITADO",
      "IMPORTE_SOLICITADO_EUROS", "IMPORTE_SOLICITADO_CENTIMOS", "COLOR_PERSONALIZADO",
      "RESULTADO_COMPLETO")

  /**
   * Shared by the eighteen required keys, indices 0 to 17; a JSON null read through it comes back
   * as null and is rejected by the elvis checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "virtualCardId")

  /**
   * Used only for indices 18 and 19, where a JSON null is kept as a null value instead of raising
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "colorPersonalize")

  /**
   * A capacity of 36 fits the result exactly: 21 characters for the prefix, 14 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VirtualCardDTO").append(')') }

  /**
   * The reader must be positioned at a JSON object; a bad type, a null required key or a missing
   * required key each raise an exception, and no partial DTO is returned.
   */
  override fun fromJson(reader: JsonReader): VirtualCardDTO {
    // Every local starts as null, and a local that is still null after the loop means its key
    // never appeared; this is how the constructor call detects missing required keys.
    var virtualCardId: String? = null
    var cardNumber: String? = null
    var cardAlias: String? = null
    var cvv2: String? = null
    var state: String? = null
    var currencyCode: String? = null
    var dateOfDischarge: String? = null
    var expirationDate: String? = null
    var endDate: String? = null
    var authorizedAmount: String? = null
    var authorizedAmountEuro: String? = null
    var authorizedAmountCents: String? = null
    var chargedAmount: String? = null
    var chargedAmountEuro: String? = null
    var chargedAmountCents: String? = null
    var requestedAmount: String? = null
    var requestedAmountEuro: String? = null
    var requestedAmountCents: String? = null
    var colorPersonalize: String? = null
    var resultComplete: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, each occurrence is read and assigned again, so the last value
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null fails here at once, and the error names both
          // the Kotlin property and the JSON key; an absent key is caught only after the loop.
          virtualCardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("virtualCardId", "ID", reader)
        }
        1 -> {
          cardNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNumber", "TARJETA", reader)
        }
        2 -> {
          cardAlias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardAlias", "ALIAS", reader)
        }
        3 -> {
          cvv2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv2", "CVV2", reader)
        }
        4 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "ESTADO", reader)
        }
        5 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "CODIGO_MONEDA", reader)
        }
        6 -> {
          dateOfDischarge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfDischarge", "FECHA_ALTA", reader)
        }
        7 -> {
          expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate", "CADUCIDAD", reader)
        }
        8 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "FECHA_FIN", reader)
        }
        9 -> {
          authorizedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedAmount", "IMPORTE_AUTORIZADO", reader)
        }
        10 -> {
          authorizedAmountEuro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedAmountEuro", "IMPORTE_AUTORIZADO_EUROS", reader)
        }
        11 -> {
          authorizedAmountCents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedAmountCents", "IMPORTE_AUTORIZADO_CENTIMOS", reader)
        }
        12 -> {
          chargedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargedAmount", "IMPORTE_CARGADO", reader)
        }
        13 -> {
          chargedAmountEuro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargedAmountEuro", "IMPORTE_CARGADO_EUROS", reader)
        }
        14 -> {
          chargedAmountCents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargedAmountCents", "IMPORTE_CARGADO_CENTIMOS", reader)
        }
        15 -> {
          requestedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedAmount", "IMPORTE_SOLICITADO", reader)
        }
        16 -> {
          requestedAmountEuro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedAmountEuro", "IMPORTE_SOLICITADO_EUROS", reader)
        }
        17 -> {
          requestedAmountCents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedAmountCents", "IMPORTE_SOLICITADO_CENTIMOS", reader)
        }
        // A JSON null and a missing key both leave colorPersonalize null, so the two cases cannot
        // be told apart later.
        18 -> colorPersonalize = nullableStringAdapter.fromJson(reader)
        19 -> resultComplete = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // -1 means the name matched nothing in options, and selectName leaves that name
          // unconsumed; both the name and its value must be skipped to keep the reader aligned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before validation, so the reader is already past this object when
    // a missing-property error is thrown.
    reader.endObject()
    // Arguments are evaluated in order, so when several required keys are missing, only the first
    // one in this list is reported; an empty object {} fails on virtualCardId (ID).
    return VirtualCardDTO(
        virtualCardId = virtualCardId ?: throw Util.missingProperty("virtualCardId", "ID", reader),
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
        cardAlias = cardAlias ?: throw Util.missingProperty("cardAlias", "ALIAS", reader),
        cvv2 = cvv2 ?: throw Util.missingProperty("cvv2", "CVV2", reader),
        state = state ?: throw Util.missingProperty("state", "ESTADO", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "CODIGO_MONEDA",
            reader),
        dateOfDischarge = dateOfDischarge ?: throw Util.missingProperty("dateOfDischarge",
            "FECHA_ALTA", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "CADUCIDAD",
            reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "FECHA_FIN", reader),
        authorizedAmount = authorizedAmount ?: throw Util.missingProperty("authorizedAmount",
            "IMPORTE_AUTORIZADO", reader),
        authorizedAmountEuro = authorizedAmountEuro ?: throw Util.missingProperty("authorizedAmountEuro",
            "IMPORTE_AUTORIZADO_EUROS", reader),
        authorizedAmountCents = authorizedAmountCents ?: throw Util.missingProperty("authorizedAmountCents",
            "IMPORTE_AUTORIZADO_CENTIMOS", reader),
        chargedAmount = chargedAmount ?: throw Util.missingProperty("chargedAmount",
            "IMPORTE_CARGADO", reader),
        chargedAmountEuro = chargedAmountEuro ?: throw Util.missingProperty("chargedAmountEuro",
            "IMPORTE_CARGADO_EUROS", reader),
        chargedAmountCents = chargedAmountCents ?: throw Util.missingProperty("chargedAmountCents",
            "IMPORTE_CARGADO_CENTIMOS", reader),
        requestedAmount = requestedAmount ?: throw Util.missingProperty("requestedAmount",
            "IMPORTE_SOLICITADO", reader),
        requestedAmountEuro = requestedAmountEuro ?: throw Util.missingProperty("requestedAmountEuro",
            "IMPORTE_SOLICITADO_EUROS", reader),
        requestedAmountCents = requestedAmountCents ?: throw Util.missingProperty("requestedAmountCents",
            "IMPORTE_SOLICITADO_CENTIMOS", reader),
        colorPersonalize = colorPersonalize,
        resultComplete = resultComplete
    )
  }

  /**
   * A null value is refused outright; callers that need a JSON null have to wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: VirtualCardDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and each required field is always written, so
    // the output can be read back by fromJson.
    writer.beginObject()
    writer.name("ID")
    stringAdapter.toJson(writer, value.virtualCardId)
    writer.name("TARJETA")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("ALIAS")
    stringAdapter.toJson(writer, value.cardAlias)
    writer.name("CVV2")
    stringAdapter.toJson(writer, value.cvv2)
    writer.name("ESTADO")
    stringAdapter.toJson(writer, value.state)
    writer.name("CODIGO_MONEDA")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("FECHA_ALTA")
    stringAdapter.toJson(writer, value.dateOfDischarge)
    writer.name("CADUCIDAD")
    stringAdapter.toJson(writer, value.expirationDate)
    writer.name("FECHA_FIN")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("IMPORTE_AUTORIZADO")
    stringAdapter.toJson(writer, value.authorizedAmount)
    writer.name("IMPORTE_AUTORIZADO_EUROS")
    stringAdapter.toJson(writer, value.authorizedAmountEuro)
    writer.name("IMPORTE_AUTORIZADO_CENTIMOS")
    stringAdapter.toJson(writer, value.authorizedAmountCents)
    writer.name("IMPORTE_CARGADO")
    stringAdapter.toJson(writer, value.chargedAmount)
    writer.name("IMPORTE_CARGADO_EUROS")
    stringAdapter.toJson(writer, value.chargedAmountEuro)
    writer.name("IMPORTE_CARGADO_CENTIMOS")
    stringAdapter.toJson(writer, value.chargedAmountCents)
    writer.name("IMPORTE_SOLICITADO")
    stringAdapter.toJson(writer, value.requestedAmount)
    writer.name("IMPORTE_SOLICITADO_EUROS")
    stringAdapter.toJson(writer, value.requestedAmountEuro)
    writer.name("IMPORTE_SOLICITADO_CENTIMOS")
    stringAdapter.toJson(writer, value.requestedAmountCents)
    // When the value is null, the writer emits null only if its serializeNulls setting is on;
    // otherwise the name is dropped as well, and fromJson reads that absence back as null.
    writer.name("COLOR_PERSONALIZADO")
    nullableStringAdapter.toJson(writer, value.colorPersonalize)
    writer.name("RESULTADO_COMPLETO")
    nullableStringAdapter.toJson(writer, value.resultComplete)
    writer.endObject()
  }
}
