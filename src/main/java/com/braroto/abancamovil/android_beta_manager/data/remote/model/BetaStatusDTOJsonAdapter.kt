/*
 * Reads and writes BetaStatusDTO as a JSON object with the keys BETA_APUNTADO and BETA_PERMITIDO,
 * and one nullable string adapter handles both values. fromJson notes in a bit mask which keys
 * appeared. It passes that mask to the class's default-aware constructor, which it finds once by
 * reflection and keeps in a volatile field. toJson writes the two keys in that same order and
 * rejects a null value.
 */
package com.braroto.abancamovil.android_beta_manager.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetaStatusDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetaStatusDTO>() {
  /**
   * selectName gives the index of the matching key here, 0 or 1, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "BETA_APUNTADO", 
      "BETA_PERMITIDO"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "betaOn")

  /**
   * Two threads may both do the lookup on first use; either result works, and later calls reuse
   * the cached one.
   */
  @Volatile
  private var constructorRef: Constructor<BetaStatusDTO>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BetaStatusDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): BetaStatusDTO {
      var betaOn: String? = null
      var betaAllowed: String? = null
      // All bits set means every field takes its default; bit 0 is betaOn and bit 1 is
      // betaAllowed.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {

                  // Unknown keys are skipped along with their values, so the loop goes on to the
                  // next key.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  betaOn = nullableStringAdapter.fromJson(reader)

                  // Clearing bit 0 turns -1 into -2, so the constructor keeps the value read, even
                  // when it was JSON null.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  betaAllowed = nullableStringAdapter.fromJson(reader)

                  // Clearing bit 1 as well: with both keys present the mask ends at -4.
                  mask0 = mask0 and 0xfffffffd.toInt()
              }

          }
      }
      reader.endObject()
      // Cleared bits in mask0 mark fields read from JSON; the synthetic constructor defaults the rest
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<BetaStatusDTO> = this.constructorRef ?:
          BetaStatusDTO::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType, 
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the synthetic constructor: both fields, the mask, then null in the
      // marker slot.
      return localConstructor.newInstance(
          betaOn,
          betaAllowed,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value: BetaStatusDTO?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("BETA_APUNTADO")
      nullableStringAdapter.toJson(writer, value.betaOn)
      writer.name("BETA_PERMITIDO")
      nullableStringAdapter.toJson(writer, value.betaAllowed)
      writer.endObject()
  }
}
