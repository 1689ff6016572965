/*
 * Converts ModalityWrapperV2DTO to and from a JSON object whose six two-digit keys each hold a
 * nested modality object, passing each nested value to the ModalityV2DTO adapter obtained from
 * Moshi. fromJson collects the six values in locals and calls the primary constructor directly,
 * with no default mask, because every property's default is null, the same value a local keeps
 * when its key never appears.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ModalityWrapperV2DTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ModalityWrapperV2DTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("01", "04", "06", "09", "13",
      "15")

  private val nullableModalityV2DTOAdapter: JsonAdapter<ModalityV2DTO?> =
      moshi.adapter(ModalityV2DTO::class.java, emptySet(), "modality01")

  override fun fromJson(reader: JsonReader): ModalityWrapperV2DTO {
    reader.beginObject()
    var modality01: ModalityV2DTO? = null
    var modality04: ModalityV2DTO? = null
    var modality06: ModalityV2DTO? = null
    var modality09: ModalityV2DTO? = null
    var modality13: ModalityV2DTO? = null
    var modality15: ModalityV2DTO? = null
    // Keys outside the six listed, such as "02", are skipped together with their values. A JSON
    // null under a known key yields null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> modality01 = nullableModalityV2DTOAdapter.fromJson(reader)
        1 -> modality04 = nullableModalityV2DTOAdapter.fromJson(reader)
        2 -> modality06 = nullableModalityV2DTOAdapter.fromJson(reader)
        3 -> modality09 = nullableModalityV2DTOAdapter.fromJson(reader)
        4 -> modality13 = nullableModalityV2DTOAdapter.fromJson(reader)
        5 -> modality15 = nullableModalityV2DTOAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ModalityWrapperV2DTO(
        modality01 = modality01,
        modality04 = modality04,
        modality06 = modality06,
        modality09 = modality09,
        modality13 = modality13,
        modality15 = modality15
    )
  }

  override fun toJson(writer: JsonWriter, value: ModalityWrapperV2DTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are emitted in a fixed order. For a null property the nested adapter is handed null,
    // and whether that key then appears depends on the writer's null setting.
    writer.beginObject()
    writer.name("01")
    nullableModalityV2DTOAdapter.toJson(writer, value.modality01)
    writer.name("04")
    nullableModalityV2DTOAdapter.toJson(writer, value.modality04)
    writer.name("06")
    nullableModalityV2DTOAdapter.toJson(writer, value.modality06)
    writer.name("09")
    nullableModalityV2DTOAdapter.toJson(writer, value.modality09)
    writer.name("13")
    nullableModalityV2DTOAdapter.toJson(writer, value.modality13)
    writer.name("15")
    nullableModalityV2DTOAdapter.toJson(writer, value.modality15)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModalityWrapperV2DTO)"
}
