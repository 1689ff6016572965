/*
 * Reads and writes EnterpriseContractLogRequestDTO as a two-key JSON object with Moshi's streaming
 * API. fromJson loops over the keys, keeping ID_CLIENTE_CONTRATO and ID_USUARIO_ONLINE in nullable
 * locals and skipping any others. It builds the DTO once the object ends, and toJson writes both
 * keys in that order.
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
class EnterpriseContractLogRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnterpriseContractLogRequestDTO>() {
  /**
   * Position 0 maps to contractID and position 1 to onlineID in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID_CLIENTE_CONTRATO",
      "ID_USUARIO_ONLINE")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contractID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "onlineID")

  override fun toString(): String = "GeneratedJsonAdapter(EnterpriseContractLogRequestDTO)"

  override fun fromJson(reader: JsonReader): EnterpriseContractLogRequestDTO {
    var contractID: String? = null
    var onlineID: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null contract ID throws here at once; a missing one is only caught after the
          // loop.
          contractID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractID",
              "ID_CLIENTE_CONTRATO", reader)
        }
        1 -> {
          // A null or absent ID_USUARIO_ONLINE both give onlineID = null.
          onlineID = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"ID_USUARIO_ONLINE":"x"} reaches here with contractID still null and fails
    // with missingProperty.
    return EnterpriseContractLogRequestDTO(
        contractID = contractID ?: throw Util.missingProperty("contractID",
            "ID_CLIENTE_CONTRATO", reader),
        onlineID = onlineID
    )
  }

  override fun toJson(writer: JsonWriter, value_: EnterpriseContractLogRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID_CLIENTE_CONTRATO")
    stringAdapter.toJson(writer, value_.contractID)
    writer.name("ID_USUARIO_ONLINE")
    nullableStringAdapter.toJson(writer, value_.onlineID)
    writer.endObject()
  }
}
