/*
 * Converts ChangeBeneficiariesInsuranceOnOffRequestDTO to and from JSON, with NUC_SEGURO_ONOFF as
 * a string and BENEFICIARIOS as an array. The array goes through a list adapter obtained from
 * Moshi, which hands each element to the adapter Moshi resolves for BeneficiaryInsuranceOnOffDTO.
 * A failure in any single element therefore fails the whole read. Both keys are required and must
 * not be null.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [ChangeBeneficiariesInsuranceOnOffRequestDTO].
 */
class ChangeBeneficiariesInsuranceOnOffRequestDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeBeneficiariesInsuranceOnOffRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("NUC_SEGURO_ONOFF",
      "BENEFICIARIOS")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nuc")

  /**
   * Types.newParameterizedType builds the type List<BeneficiaryInsuranceOnOffDTO> at runtime,
   * because a plain class token would lose the element type.
   */
  private val listOfBeneficiaryInsuranceOnOffDTOAdapter:
      JsonAdapter<List<BeneficiaryInsuranceOnOffDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BeneficiaryInsuranceOnOffDTO::class.java), emptySet(), "beneficiaries")

  override fun fromJson(reader: JsonReader): ChangeBeneficiariesInsuranceOnOffRequestDTO {
    var nuc: String? = null
    var beneficiaries: List<BeneficiaryInsuranceOnOffDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nuc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nuc",
            "NUC_SEGURO_ONOFF", reader)
        // An empty array [] is accepted and gives an empty list; only JSON null or a missing key
        // is rejected.
        1 -> beneficiaries = listOfBeneficiaryInsuranceOnOffDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("beneficiaries", "BENEFICIARIOS", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeBeneficiariesInsuranceOnOffRequestDTO(
        nuc = nuc ?: throw Util.missingProperty("nuc", "NUC_SEGURO_ONOFF", reader),
        beneficiaries = beneficiaries ?: throw Util.missingProperty("beneficiaries",
            "BENEFICIARIOS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangeBeneficiariesInsuranceOnOffRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NUC_SEGURO_ONOFF")
    stringAdapter.toJson(writer, value.nuc)
    writer.name("BENEFICIARIOS")
    // The same list adapter is used for writing as for reading, so each beneficiary is written by
    // the same element adapter that reads it.
    listOfBeneficiaryInsuranceOnOffDTOAdapter.toJson(writer, value.beneficiaries)
    writer.endObject()
  }

  /**
   * 65 is 21 characters for GeneratedJsonAdapter( plus 43 for the class name plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ChangeBeneficiariesInsuranceOnOffRequestDTO").append(
      ')') }
}
