/*
 * Converts UpdateAccountRequestDTO to and from a JSON object keyed CUENTAS and PIN. fromJson
 * accepts both keys in any order and treats both as optional and nullable. It skips unknown keys
 * and calls the primary constructor with whatever it read, so a missing key and an explicit null
 * both end as null. The list is decoded by whatever adapter the Moshi instance supplies for
 * PersonalizeAccountDTO elements. toJson writes both keys in a fixed order and refuses a null
 * value.
 */
package com.quataro.data.remote.dto

import com.quataro.data.remote.dto.configuration.PersonalizeAccountDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdateAccountRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAccountRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CUENTAS", "PIN")

  /**
   * This adapter is built from a parameterized List type, so Moshi hands each element to the
   * PersonalizeAccountDTO adapter.
   */
  private val nullableListOfPersonalizeAccountDTOAdapter:
      JsonAdapter<List<PersonalizeAccountDTO>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, PersonalizeAccountDTO::class.java),
      emptySet(), "accounts")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pin")

  override fun fromJson(reader: JsonReader): UpdateAccountRequestDTO {
    reader.beginObject()


    var accounts: List<PersonalizeAccountDTO>? = null
    var pin: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> accounts = nullableListOfPersonalizeAccountDTOAdapter.fromJson(reader)
        1 -> pin = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return UpdateAccountRequestDTO(
      accounts = accounts,
      pin = pin
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAccountRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CUENTAS")
    nullableListOfPersonalizeAccountDTOAdapter.toJson(writer, value.accounts)
    writer.name("PIN")
    nullableStringAdapter.toJson(writer, value.pin)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("UpdateAccountRequestDTO").append(')')
  }
}
