/*
 * Converts between PersonalizeAccountsResponseDTO and a JSON object that holds its account list
 * under the key "CUENTAS". A Moshi adapter for List<PersonalizeAccountDTO> handles the list
 * elements. fromJson requires that one key, and toJson writes it back under the same name.
 */
package com.quataro.data.remote.dto.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonalizeAccountsResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalizeAccountsResponseDTO>() {
  /**
   * selectName matches keys against this one-entry table, so "CUENTAS" yields index 0 and any
   * other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CUENTAS")

  private val listOfPersonalizeAccountDTOAdapter:
      JsonAdapter<List<PersonalizeAccountDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PersonalizeAccountDTO::class.java), emptySet(), "accounts")

  override fun fromJson(reader: JsonReader): PersonalizeAccountsResponseDTO {
    var accounts: List<PersonalizeAccountDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key is caught after the loop. If the
          // key appears twice, the list read last is kept.
          accounts = listOfPersonalizeAccountDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accounts", "CUENTAS", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PersonalizeAccountsResponseDTO(
        accounts = accounts ?: throw Util.missingProperty("accounts", "CUENTAS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PersonalizeAccountsResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CUENTAS")
    listOfPersonalizeAccountDTOAdapter.toJson(writer, value.accounts)
    writer.endObject()
  }

  /**
   * 52 is the exact length of the result: 21 characters of prefix, 30 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("PersonalizeAccountsResponseDTO").append(')')
  }
}
