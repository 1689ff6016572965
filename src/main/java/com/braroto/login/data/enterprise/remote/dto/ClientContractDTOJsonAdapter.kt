/*
 * Reads and writes ClientContractDTO as a JSON object through Moshi, using one shared string
 * adapter for all eleven fields. fromJson takes the keys in whatever order they arrive, fills one
 * local variable per field and skips unknown keys. It builds the DTO only after the object closes.
 * Any JSON null or missing key raises a JsonDataException, so the reader never returns a partly
 * filled record. toJson always writes all eleven keys in the option-table order.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ClientContractDTO].
 */
@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
class ClientContractDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ClientContractDTO>() {
  /**
   * selectName returns a key's position in this list, so the indices 0 to 10 in fromJson depend on
   * this exact order, and inserting a key in the middle would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("ID_CLIENTE_CONTRATO", "NUMERO_DE_CLIENTE", "ID_CONTRATO", "DENOMINACION_CONTRATO",
      "NOTIF_HASH_ID", "NUM_FIRMAS_PENDIENTES", "IDIOMA", "FORMATO_CUENTA", "FORMATO_FECHA",
      "FORMATO_IMPORTE", "FORMATO_TARJETA")

  /**
   * One non-null String adapter serves every field; the name passed here labels errors raised
   * while Moshi looks the adapter up.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idClientContract")

  @Suppress("UNUSED_PARAMETER")
  override fun fromJson(reader: JsonReader): ClientContractDTO {
    // All eleven locals start null, which is how the final checks tell a key that never appeared
    // from one that was read; a key repeated in the input keeps its last value.
    var idClientContract: String? = null
    var clientNumber: String? = null
    var idContract: String? = null
    var contractDenomination: String? = null
    var notifHashId: String? = null
    var numPendingSign: String? = null
    var language: String? = null
    var accountFormat: String? = null
    var dateFormat: String? = null
    var amountFormat: String? = null
    var cardFormat: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      @Suppress("REDUNDANT_ELSE_IN_WHEN")
      when (reader.selectName(options)) {
        // A key that is present but holds a JSON null fails here with unexpectedNull at the
        // reader's current path, before the missing-key checks below are reached.
        0 -> idClientContract = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idClientContract", "ID_CLIENTE_CONTRATO", reader)

        1 -> clientNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientNumber", "NUMERO_DE_CLIENTE", reader)

        2 -> idContract = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idContract", "ID_CONTRATO", reader)

        3 -> contractDenomination = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contractDenomination", "DENOMINACION_CONTRATO", reader)

        4 -> notifHashId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notifHashId", "NOTIF_HASH_ID", reader)

        5 -> numPendingSign = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("numPendingSign", "NUM_FIRMAS_PENDIENTES", reader)

        6 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "IDIOMA", reader)

        7 -> accountFormat = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountFormat", "FORMATO_CUENTA", reader)

        8 -> dateFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFormat",
            "FORMATO_FECHA", reader)

        9 -> amountFormat = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amountFormat", "FORMATO_IMPORTE", reader)

        10 -> cardFormat = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardFormat", "FORMATO_TARJETA", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is dropped together with its whole value, including any nested
          // object or array, so extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared. The Elvis checks throw
    // missingProperty in constructor-argument order, so only the first absent field is reported:
    // an object lacking both IDIOMA and FORMATO_FECHA reports IDIOMA.
    return ClientContractDTO(
        idClientContract = idClientContract ?: throw Util.missingProperty("idClientContract",
        "ID_CLIENTE_CONTRATO", reader),
        clientNumber = clientNumber ?: throw Util.missingProperty("clientNumber",
        "NUMERO_DE_CLIENTE", reader),
        idContract = idContract ?: throw Util.missingProperty("idContract", "ID_CONTRATO", reader),
        contractDenomination = contractDenomination ?: throw
            Util.missingProperty("contractDenomination", "DENOMINACION_CONTRATO", reader),
        notifHashId = notifHashId ?: throw Util.missingProperty("notifHashId", "NOTIF_HASH_ID",
        reader),
        numPendingSign = numPendingSign ?: throw Util.missingProperty("numPendingSign",
        "NUM_FIRMAS_PENDIENTES", reader),
        language = language ?: throw Util.missingProperty("language", "IDIOMA", reader),
        accountFormat = accountFormat ?: throw Util.missingProperty("accountFormat",
        "FORMATO_CUENTA", reader),
        dateFormat = dateFormat ?: throw Util.missingProperty("dateFormat", "FORMATO_FECHA",
        reader),
        amountFormat = amountFormat ?: throw Util.missingProperty("amountFormat", "FORMATO_IMPORTE",
        reader),
        cardFormat = cardFormat ?: throw Util.missingProperty("cardFormat", "FORMATO_TARJETA",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientContractDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the option-table order, and all of them are always written because no
    // field can be null, so this output passes every check in fromJson when read back.
    writer.beginObject()
    writer.name("ID_CLIENTE_CONTRATO")
    stringAdapter.toJson(writer, value.idClientContract)
    writer.name("NUMERO_DE_CLIENTE")
    stringAdapter.toJson(writer, value.clientNumber)
    writer.name("ID_CONTRATO")
    stringAdapter.toJson(writer, value.idContract)
    writer.name("DENOMINACION_CONTRATO")
    stringAdapter.toJson(writer, value.contractDenomination)
    writer.name("NOTIF_HASH_ID")
    stringAdapter.toJson(writer, value.notifHashId)
    writer.name("NUM_FIRMAS_PENDIENTES")
    stringAdapter.toJson(writer, value.numPendingSign)
    writer.name("IDIOMA")
    stringAdapter.toJson(writer, value.language)
    writer.name("FORMATO_CUENTA")
    stringAdapter.toJson(writer, value.accountFormat)
    writer.name("FORMATO_FECHA")
    stringAdapter.toJson(writer, value.dateFormat)
    writer.name("FORMATO_IMPORTE")
    stringAdapter.toJson(writer, value.amountFormat)
    writer.name("FORMATO_TARJETA")
    stringAdapter.toJson(writer, value.cardFormat)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the result: 21 prefix characters, 17 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClientContractDTO").append(')') }
}
