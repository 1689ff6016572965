/*
 * Reads and writes ChangeEmailConfirmationResponseDTO, whose two fields are nullable and have
 * defaults. fromJson records which keys appeared in a bitmask. It then builds the object through
 * the Kotlin default-arguments constructor, so an absent key gets its declared default instead of
 * being passed as a value. That constructor is found by reflection on first use and cached in
 * constructorRef. toJson passes both fields, null or not, to the writer.
 */
package com.braroto.overview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [ChangeEmailConfirmationResponseDTO] with [Moshi].
 */
public class ChangeEmailConfirmationResponseDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChangeEmailConfirmationResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("VALIDADO", "REPETIDO")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "isValid")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to the others. Threads
   * that race here each do the same lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChangeEmailConfirmationResponseDTO>? = null

  public override fun toString(): String {
      val sb = StringBuilder(56)
      sb.append("GeneratedJsonAdapter(").append("ChangeEmailConfirmationResponseDTO")
          .append(')')
      return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): ChangeEmailConfirmationResponseDTO {
      var isValid: String? = null
      var isDuplicated: String? = null
      // A set bit means the parameter was absent and takes its default value
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            isValid = nullableStringAdapter.fromJson(reader)
            // Clearing bit 0 marks isValid as supplied. For example, mask0 starts at -1 (all bits
            // set). A body holding only VALIDADO ends with mask0 equal to 0xfffffffe, so only
            // isDuplicated falls back to its default.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            isDuplicated = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The signature is the two String fields, then the int mask, then the marker parameter. It
      // must match the data class's constructor parameters, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<ChangeEmailConfirmationResponseDTO> =
          this.constructorRef ?: ChangeEmailConfirmationResponseDTO::class.java
          .getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Null goes in the marker slot; the mask alone decides which arguments are replaced by their
      // defaults.
      return localConstructor.newInstance(
          isValid,
          isDuplicated,
          mask0,
          null
      )
  }

  public override fun toJson(writer: JsonWriter,
      value: ChangeEmailConfirmationResponseDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("VALIDADO")
      nullableStringAdapter.toJson(writer, value.isValid)
      writer.name("REPETIDO")
      nullableStringAdapter.toJson(writer, value.isDuplicated)
      writer.endObject()
  }
}
