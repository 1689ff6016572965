/*
 * Converts between EnterpriseContractLogDTO and its JSON object with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option table and stores the value in a
 * nullable local. It builds the DTO only after the object closes, so key order in the JSON does
 * not matter. The five string fields must be present and non-null, while PUBLICIDAD and
 * URL_CAMPANA_INTERNA may be absent or null. toJson writes the keys in the same order as the
 * table.
 */
package com.braroto.login.data.enterprise.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION", "DEPRECATION_ERROR",
    "DEPRECATION_HIDDEN", "ReplaceJavaStaticMethodWithKotlinAnalog",
)
class EnterpriseContractLogDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnterpriseContractLogDTO>() {
  /**
   * Each name's position in this table is its case number in fromJson, so reordering or inserting
   * a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO",
      "FECHA_ULTIMO_ACCESO", "HORA_ULTIMO_ACCESO", "NUM_MENSAJES_SIN_LEER",
      "MOSTRAR_NUM_MENSAJES_SIN_LEER", "PUBLICIDAD", "URL_CAMPANA_INTERNA")

  /**
   * One String adapter serves all five required fields; the last argument only names a property
   * for Moshi's error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  /**
   * A JSON null for PUBLICIDAD leaves advertising null instead of throwing.
   */
  private val nullableAdvertisingDTOAdapter: JsonAdapter<AdvertisingDTO?> =
      moshi.adapter(AdvertisingDTO::class.java, emptySet(), "advertising")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "internalCampaignUrl")

  override fun toString(): String = "GeneratedJsonAdapter(EnterpriseContractLogDTO)"

  override fun fromJson(reader: JsonReader): EnterpriseContractLogDTO {
    var result: String? = null
    var dateLastAccess: String? = null
    var datetimeLastAccess: String? = null
    var unreadMessages: String? = null
    var showUnreadMessages: String? = null
    var advertising: AdvertisingDTO? = null
    var internalCampaignUrl: String? = null

    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails at once with unexpectedNull, which
          // names both the Kotlin property and the JSON key.
          result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "RESULTADO", reader)
        }
        1 -> {
          dateLastAccess = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dateLastAccess", "FECHA_ULTIMO_ACCESO", reader)
        }
        2 -> {
          datetimeLastAccess = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("datetimeLastAccess", "HORA_ULTIMO_ACCESO", reader)
        }
        3 -> {
          unreadMessages = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("unreadMessages", "NUM_MENSAJES_SIN_LEER", reader)
        }
        4 -> {
          showUnreadMessages = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showUnreadMessages", "MOSTRAR_NUM_MENSAJES_SIN_LEER", reader)
        }
        5 -> {
          // An absent PUBLICIDAD and an explicit null both end as null, so the DTO cannot tell
          // them apart.
          advertising = nullableAdvertisingDTOAdapter.fromJson(reader)
        }
        6 -> {
          internalCampaignUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its whole value, including any nested object or array, are
          // consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is still null here and raises missingProperty. For
    // example, a body holding only RESULTADO passes the result check and fails on dateLastAccess,
    // the next argument evaluated.
    return EnterpriseContractLogDTO(
        result = result ?: throw Util.missingProperty("result", "RESULTADO", reader),
        dateLastAccess = dateLastAccess ?: throw Util.missingProperty("dateLastAccess",
            "FECHA_ULTIMO_ACCESO", reader),
        datetimeLastAccess = datetimeLastAccess ?: throw
            Util.missingProperty("datetimeLastAccess", "HORA_ULTIMO_ACCESO", reader),
        unreadMessages = unreadMessages ?: throw Util.missingProperty("unreadMessages",
            "NUM_MENSAJES_SIN_LEER", reader),
        showUnreadMessages = showUnreadMessages ?: throw
            Util.missingProperty("showUnreadMessages", "MOSTRAR_NUM_MENSAJES_SIN_LEER", reader),
        advertising = advertising,
        internalCampaignUrl = internalCampaignUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnterpriseContractLogDTO?) {
    // Null is rejected rather than written as JSON null; a nullSafe() wrapper handles that case
    // before this method runs.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value_.result)
    writer.name("FECHA_ULTIMO_ACCESO")
    stringAdapter.toJson(writer, value_.dateLastAccess)
    writer.name("HORA_ULTIMO_ACCESO")
    stringAdapter.toJson(writer, value_.datetimeLastAccess)
    writer.name("NUM_MENSAJES_SIN_LEER")
    stringAdapter.toJson(writer, value_.unreadMessages)
    writer.name("MOSTRAR_NUM_MENSAJES_SIN_LEER")
    stringAdapter.toJson(writer, value_.showUnreadMessages)
    writer.name("PUBLICIDAD")
    nullableAdvertisingDTOAdapter.toJson(writer, value_.advertising)
    writer.name("URL_CAMPANA_INTERNA")
    nullableStringAdapter.toJson(writer, value_.internalCampaignUrl)
    writer.endObject()
  }
}
