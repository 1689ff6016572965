/*
 * Converts between JSON and IdentificationParticularLiteDTO with Moshi on the same pattern as the
 * full identification adapter. fromJson reads the two known keys, skips any others and marks
 * present ones in an int mask. The cached defaults constructor then fills in absent keys, and
 * toJson writes both keys back in order.
 */
package com.braroto.login.data.particular.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.app2app.App2AppInfoDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdentificationParticularLiteDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentificationParticularLiteDTO>() {
  public override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("IdentificationParticularLiteDTO").append(')') }

  /**
   * Index 0 is RESULTADO and index 1 APP2APP_INFO; these indices are also the mask bits and
   * constructor argument positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RESULTADO", "APP2APP_INFO")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(), "result")

  private val nullableApp2AppInfoDTOAdapter: JsonAdapter<App2AppInfoDTO?> =
      moshi.adapter(App2AppInfoDTO::class.java, setOf(), "app2appInfo")

  @Volatile
  private var constructorRef: Constructor<IdentificationParticularLiteDTO>? = null

  public override fun fromJson(reader: JsonReader): IdentificationParticularLiteDTO {
    var result: String? = null
    var app2appInfo: App2AppInfoDTO? = null
    // If only RESULTADO is read, the mask becomes 0xfffffffe, i.e. -2, so app2appInfo takes its
    // null default. If neither key is read, it stays -1 and both take defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "RESULTADO",
              reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // 1 is the position of 'APP2APP_INFO' in `options`
          app2appInfo = nullableApp2AppInfoDTOAdapter.fromJson(reader)
          // An explicit null still clears bit 1, so null is passed on, matching the declared
          // default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor (includes possibly absent primitives)
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        IdentificationParticularLiteDTO::class.java.getDeclaredConstructor(String::class.java,
        App2AppInfoDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Parameter types are String, App2AppInfoDTO, the primitive int mask and the marker class
      // Kotlin adds for default arguments.
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        result,
        app2appInfo,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IdentificationParticularLiteDTO?) {
    if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("RESULTADO")
    stringAdapter.toJson(writer, value_.result)

    writer.name("APP2APP_INFO")
    nullableApp2AppInfoDTOAdapter.toJson(writer, value_.app2appInfo)

    writer.endObject()
  }
}
