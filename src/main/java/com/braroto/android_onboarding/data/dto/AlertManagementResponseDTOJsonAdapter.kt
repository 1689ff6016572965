/*
 * Converts AlertManagementResponseDTO to and from a JSON object whose only recognised key is
 * DATOS_CONTRATO, and skips every other key when reading. Contract data is handed to the
 * ContractDataDTO adapter from Moshi. The result is built through a cached constructor driven by a
 * one-bit default mask.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertManagementResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertManagementResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("DATOS_CONTRATO")

  private val nullableContractDataDTOAdapter: JsonAdapter<ContractDataDTO?> =
      moshi.adapter<ContractDataDTO?>(ContractDataDTO::class.java, emptySet(), "listDataContract")

  @Volatile
  private var constructorRef: Constructor<AlertManagementResponseDTO>? = null

  override fun fromJson(reader: JsonReader): AlertManagementResponseDTO {
    var listDataContract: ContractDataDTO? = null
    // Bit 0 marks the contract field as defaulted. It is cleared when DATOS_CONTRATO appears, even
    // with a null value, so an absent key and an explicit null both yield null here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listDataContract = nullableContractDataDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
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
    val localConstructor: Constructor<AlertManagementResponseDTO> = this.constructorRef ?:
        AlertManagementResponseDTO::class.java.getDeclaredConstructor(ContractDataDTO::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        listDataContract,
        mask0,
        null
    )
  }

  /**
   * Throws on a null value rather than writing null; callers wrap the adapter with nullSafe to
   * write null.
   */
  override fun toJson(writer: JsonWriter, value: AlertManagementResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DATOS_CONTRATO")
    nullableContractDataDTOAdapter.toJson(writer, value.listDataContract)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AlertManagementResponseDTO").append(')') }
}
