/*
 * Converts GetInsuranceUrlRequestDTO to and from a JSON object with the keys URL and TIPO_BANNER.
 * URL is required, so a null value or a missing key fails with a JsonDataException. TIPO_BANNER
 * may be null or absent, and either case leaves bannerType null. Both keys are always written, URL
 * first.
 */
package com.braroto.android_new_seguros.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetInsuranceUrlRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetInsuranceUrlRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("URL", "TIPO_BANNER")

  /**
   * Both adapters come from the same String lookup. The two fields differ only in the type
   * declared here and in whether fromJson rejects null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionURL")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bannerType")

  override fun fromJson(reader: JsonReader): GetInsuranceUrlRequestDTO {
    var actionURL: String? = null
    var bannerType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionURL", "URL",
              reader)
        }
        // A JSON null here is accepted and stored as null.
        1 -> bannerType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // actionURL is null here only if URL never appeared, because a JSON null already threw while
    // it was read.
    return GetInsuranceUrlRequestDTO(
        actionURL = actionURL ?: throw Util.missingProperty("actionURL", "URL", reader),
        bannerType = bannerType
    )
  }

  override fun toJson(writer: JsonWriter, value: GetInsuranceUrlRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("URL")
    stringAdapter.toJson(writer, value.actionURL)
    writer.name("TIPO_BANNER")
    nullableStringAdapter.toJson(writer, value.bannerType)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetInsuranceUrlRequestDTO").append(')') }
}
