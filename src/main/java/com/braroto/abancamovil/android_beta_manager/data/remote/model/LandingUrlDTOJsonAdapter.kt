/*
 * Reads and writes LandingUrlDTO as a JSON object with the single key URL_AUTENTICADA, and a
 * nullable string adapter handles its value. fromJson notes in a mask whether the key appeared. It
 * hands that mask to the class's default-aware constructor, which it looks up by reflection on
 * first use and then caches. toJson needs a non-null value.
 */
package com.braroto.abancamovil.android_beta_manager.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingUrlDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LandingUrlDTO>() {
  /**
   * Index 0 is URL_AUTENTICADA, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "URL_AUTENTICADA"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "urlName")

  @Volatile
  private var constructorRef: Constructor<LandingUrlDTO>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LandingUrlDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): LandingUrlDTO {
      var urlName: String? = null
      // -1 leaves every bit set, so urlName takes its default unless the key is read.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {

                  // Other keys and their values are skipped so that parsing can continue.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  urlName = nullableStringAdapter.fromJson(reader)

                  // Clearing bit 0 turns -1 into -2, and the constructor then uses urlName as
                  // read, even when it was null.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }

          }
      }
      reader.endObject()
      // Cleared bits in mask0 mark fields read from JSON; the synthetic constructor defaults the rest
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<LandingUrlDTO> = this.constructorRef ?:
          LandingUrlDTO::class.java.getDeclaredConstructor(
              String::class.java, Int::class.javaPrimitiveType, 
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments match the synthetic constructor: field, mask, then null for the marker.
      return localConstructor.newInstance(
          urlName,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value: LandingUrlDTO?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("URL_AUTENTICADA")
      nullableStringAdapter.toJson(writer, value.urlName)
      writer.endObject()
  }
}
