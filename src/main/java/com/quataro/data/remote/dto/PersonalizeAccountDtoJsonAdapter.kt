/*
 * Converts PersonalizeAccountDto to and from a JSON object keyed VISIBLE, NUMEROCUENTA, ALIAS,
 * COLOR_PERSONALIZADO and OPERACION_FAVORITA. fromJson reads the keys in any order into local
 * nullables and skips unknown keys. It rejects a null or absent value for the three required
 * fields. It builds the object through the Kotlin defaults constructor, so color and
 * favoriteOperation keep their declared defaults when their keys are missing. toJson writes all
 * five keys in a fixed order.
 */
package com.quataro.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizeAccountDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalizeAccountDto>() {
  /**
   * selectName returns the index in this list, so the numbered branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("VISIBLE", "NUMEROCUENTA",
      "ALIAS", "COLOR_PERSONALIZADO", "OPERACION_FAVORITA")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "visible")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accountNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  /**
   * The defaults constructor is found by reflection on the first parse and then reused; a race
   * between threads at most repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PersonalizeAccountDto>? = null

  override fun fromJson(reader: JsonReader): PersonalizeAccountDto {
    reader.beginObject()
    // A set bit tells the defaults constructor to use the default value of that parameter.
    var mask0 = -1
    var visible: Boolean? = null
    var accountNumber: String? = null
    var alias: String? = null
    var color: String? = null
    var favoriteOperation: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here through unexpectedNull, while an absent key is reported
        // after the loop by missingProperty.
        0 -> {
          visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "visible", "VISIBLE", reader)
        }

        1 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountNumber", "NUMEROCUENTA", reader)
        }

        2 -> {
          alias = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("alias", "ALIAS", reader)
        }

        3 -> {
          color = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 makes the constructor take the parsed color, even a null one: -1 and -9
          // gives -9, and if bit 4 is also cleared the mask becomes -25.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          favoriteOperation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // The parameter types are the five properties, then the Int mask, then the marker type that
    // sets this constructor apart from the primary one; getDeclaredConstructor throws if they do
    // not match the class.
    val localConstructor: Constructor<PersonalizeAccountDto> = this.constructorRef
        ?: PersonalizeAccountDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The arguments follow the same order, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
      visible ?: throw Util.missingProperty("visible", "VISIBLE", reader),
      accountNumber ?: throw Util.missingProperty("accountNumber",
          "NUMEROCUENTA", reader),
      alias ?: throw Util.missingProperty("alias", "ALIAS", reader),
      color,
      favoriteOperation,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: PersonalizeAccountDto?) {
    // A null value is refused here; wrapping the adapter with nullSafe() makes it write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VISIBLE")
    booleanAdapter.toJson(writer, value.visible)
    writer.name("NUMEROCUENTA")
    stringAdapter.toJson(writer, value.accountNumber)
    writer.name("ALIAS")
    stringAdapter.toJson(writer, value.alias)
    writer.name("COLOR_PERSONALIZADO")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("OPERACION_FAVORITA")
    nullableStringAdapter.toJson(writer, value.favoriteOperation)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("PersonalizeAccountDto").append(')')
  }
}
