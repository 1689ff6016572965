/*
 * Converts AlertManagementRequestDTO to and from a JSON object with keys CODIGOOPERACION,
 * DATOS_CONTRATO and DATOS_ALERTAS. fromJson hands contract data and the alert list to adapters
 * obtained from the same Moshi instance, and it skips any other key. AlertDTO entries therefore go
 * through whatever adapter Moshi resolves for that type. After reading, it builds the object
 * through a cached constructor that takes a bit mask saying which defaulted fields to fill from
 * their defaults.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertManagementRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertManagementRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CODIGOOPERACION",
      "DATOS_CONTRATO", "DATOS_ALERTAS")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val nullableContractDataDTOAdapter: JsonAdapter<ContractDataDTO?> =
      moshi.adapter<ContractDataDTO?>(ContractDataDTO::class.java, emptySet(), "dataContract")

  /**
   * Built as a parameterized List<AlertDTO> type so that each element is decoded as an AlertDTO
   * rather than as a raw map.
   */
  private val nullableListOfAlertDTOAdapter: JsonAdapter<List<AlertDTO>?> =
      moshi.adapter<List<AlertDTO>?>(Types.newParameterizedType(List::class.java, AlertDTO::class.java),
      emptySet(), "listAlert")

  @Volatile
  private var constructorRef: Constructor<AlertManagementRequestDTO>? = null

  override fun fromJson(reader: JsonReader): AlertManagementRequestDTO {
    var type: String? = null
    var dataContract: ContractDataDTO? = null
    var listAlert: List<AlertDTO>? = null
    // Bits 1 and 2 stand for the two defaulted parameters, and reading a key clears its bit even
    // if the value is null. Example: with only DATOS_ALERTAS present the mask is 0xfffffffb, so
    // dataContract takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "CODIGOOPERACION", reader)
          }
        }
        1 -> {
          dataContract = nullableContractDataDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          listAlert = nullableListOfAlertDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AlertManagementRequestDTO> = this.constructorRef ?:
        AlertManagementRequestDTO::class.java.getDeclaredConstructor(String::class.java,
        ContractDataDTO::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A missing CODIGOOPERACION throws here; the trailing null fills the constructor marker slot.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "CODIGOOPERACION", reader),
        dataContract,
        listAlert,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AlertManagementRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed to their adapters; the writer's own null setting decides
    // whether null entries appear in the output.
    writer.beginObject()
    writer.name("CODIGOOPERACION")
    stringAdapter.toJson(writer, value.type)
    writer.name("DATOS_CONTRATO")
    nullableContractDataDTOAdapter.toJson(writer, value.dataContract)
    writer.name("DATOS_ALERTAS")
    nullableListOfAlertDTOAdapter.toJson(writer, value.listAlert)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AlertManagementRequestDTO").append(')') }
}
