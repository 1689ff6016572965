/*
 * Converts UpdateAdvertisingRequestDTO to and from a JSON object with the keys VERSION_CAMPANHA,
 * TAG and CONSENTIMIENTOS. fromJson matches each key against options and reads the values through
 * the shared String and List adapters. It then builds the object through the Kotlin
 * default-argument constructor, which is found once by reflection and cached. toJson writes the
 * three properties back under the same keys.
 */
package com.braroto.android_new_gdpr.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter for [UpdateAdvertisingRequestDTO].
 */
class UpdateAdvertisingRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAdvertisingRequestDTO>() {
  /**
   * The index order here (0, 1, 2) is what selectName returns, and the when branches in fromJson
   * rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("VERSION_CAMPANHA", "TAG",
      "CONSENTIMIENTOS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "campaignVersion")

  private val listOfRequestConsentDTOAdapter: JsonAdapter<List<RequestConsentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequestConsentDTO::class.java), emptySet(),
      "consents")

  /**
   * Volatile so that a constructor found on one thread is seen by the others; concurrent first
   * calls may each look it up, and whichever result is stored last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateAdvertisingRequestDTO>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateAdvertisingRequestDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdateAdvertisingRequestDTO {
    var campaignVersion: String? = null
    var tag: String? = null
    var consents: List<RequestConsentDTO>? = null
    // All bits start set, which means every defaulted parameter uses its default; reading a key
    // clears its bit, so with only TAG present mask0 ends as 0xfffffffd and only campaignVersion
    // falls back to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          campaignVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // consents has no mask bit and must be present and non-null: an explicit null fails here,
        // while a missing key fails when the object is built below.
        2 -> consents = listOfRequestConsentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consents",
            "CONSENTIMIENTOS", reader)}
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: UpdateAdvertisingRequestDTO::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        campaignVersion,
        tag,
        consents ?: throw Util.missingProperty("consents", "CONSENTIMIENTOS", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAdvertisingRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VERSION_CAMPANHA")
    nullableStringAdapter.toJson(writer, value.campaignVersion)
    writer.name("TAG")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("CONSENTIMIENTOS")
    listOfRequestConsentDTOAdapter.toJson(writer, value.consents)
    writer.endObject()
  }
}
