/*
 * Converts BeneficiaryInsuranceOnOffDTO to and from a JSON object keyed EMAIL, TELEFONO and
 * NOMBRE_Y_APELLIDOS. fromJson first collects each field into a local variable and builds the
 * object only after the whole JSON object is read, so key order does not matter. Email and phone
 * may be absent or null, but the full name must be present and non-null.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [BeneficiaryInsuranceOnOffDTO].
 */
class BeneficiaryInsuranceOnOffDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BeneficiaryInsuranceOnOffDTO>() {
  /**
   * The positions here are the indices that selectName returns: EMAIL is 0, TELEFONO is 1 and
   * NOMBRE_Y_APELLIDOS is 2. Reordering these names means reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EMAIL", "TELEFONO",
      "NOMBRE_Y_APELLIDOS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "completeName")

  override fun fromJson(reader: JsonReader): BeneficiaryInsuranceOnOffDTO {
    var email: String? = null
    var phone: String? = null
    var completeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A result of -1 means the name is not in
      // options and has not been consumed yet, so both skipName and skipValue are needed.
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> phone = nullableStringAdapter.fromJson(reader)
        2 -> completeName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("completeName", "NOMBRE_Y_APELLIDOS", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BeneficiaryInsuranceOnOffDTO(
        email = email,
        phone = phone,
        completeName = completeName ?:
            throw Util.missingProperty("completeName", "NOMBRE_Y_APELLIDOS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BeneficiaryInsuranceOnOffDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EMAIL")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("TELEFONO")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("NOMBRE_Y_APELLIDOS")
    stringAdapter.toJson(writer, value.completeName)
    writer.endObject()
  }

  /**
   * The capacity of 50 is the exact length: 21 characters for GeneratedJsonAdapter( plus 28 for
   * the class name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BeneficiaryInsuranceOnOffDTO").append(')') }
}
