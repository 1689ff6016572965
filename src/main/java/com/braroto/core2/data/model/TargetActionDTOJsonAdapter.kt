package com.braroto.core2.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [TargetActionDTO] generated with Moshi.
 *
 * This adapter maps the `trackActionId`, `texto`, `url_accion`, `onClickTargetParameters`,
 * and `tipoAccion` JSON fields to the corresponding DTO properties.
 */
class TargetActionDTOJsonAdapter(`$moshi`: Moshi) : JsonAdapter<TargetActionDTO>() {
  /**
   * Selector used to map incoming JSON property names to adapter indexes.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("trackActionId", "texto", "url_accion",
      "onClickTargetParameters", "tipoAccion")

  /**
   * Adapter for non-null string fields such as the action identifier, text, and URL.
   */
  private val stringAdapter: JsonAdapter<String> = `$moshi`.adapter<String>(String::class.java,
      emptySet(), "actionID")

  /**
   * Adapter for the dynamic click-parameter map.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      `$moshi`.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "parameters")

  /**
   * Adapter for the optional action type field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = `$moshi`.adapter<String?>(String::class.java,
      emptySet(), "actionType")

  /**
   * Stores the cached reflected constructor used when the adapter needs parameter defaulting.
   */
  @Volatile
  private var constructorRef: Constructor<TargetActionDTO>? = null

  /**
   * Parses one [TargetActionDTO] instance from the current Moshi [reader] state.
   *
   * Missing `texto` or `url_accion` fields throw Moshi's missing-property exception; the other
   * absent fields are filled in by the constructor's defaults, selected through the mask.
   */
  @Suppress("UNCHECKED_CAST", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
  override fun fromJson(reader: JsonReader): TargetActionDTO {
    // Every local starts null so a missing key can be told apart after the loop. Required keys are
    // checked only once the whole object has been read.
    var actionID: String? = null
    var text: String? = null
    var urlAction: String? = null
    var parameters: Map<String, String>? = null
    var actionType: String? = null
    // Bit i stands for constructor parameter i (0 trackActionId, 3 onClickTargetParameters, 4
    // tipoAccion). A set bit makes the constructor use its default, so starting at -1 defaults
    // every parameter until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // An unmatched name has to be skipped together with its value to keep the reader
          // aligned. Unknown keys are ignored, and a repeated known key overwrites the earlier
          // value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actionID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionID", "trackActionId", reader)
          // 4294967294 is 0xFFFFFFFE, which clears bit 0. If both trackActionId and tipoAccion are
          // present, the mask ends as 0xFFFFFFEE, which is -18.
          mask0 = mask0 and 4294967294.toInt()
        }
        1 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "texto", reader)
        2 -> urlAction = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlAction",
            "url_accion", reader)
        3 -> {
          // An explicit JSON null still clears bit 3, so the null is kept instead of being
          // replaced by the default.
          parameters = this.nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967287.toInt()
        }
        4 -> {
          actionType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967279.toInt()
        }
      }
    }
    reader.endObject()
    // The defaulting constructor takes the five properties plus the mask and a marker. It is
    // looked up once and cached; two threads racing here only repeat the lookup.
    val localConstructor: Constructor<TargetActionDTO> = this.constructorRef ?: TargetActionDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
        Map::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments are evaluated in order, so when both texto and url_accion are absent the error
    // names texto. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        actionID,
        text ?: throw Util.missingProperty("text", "texto", reader),
        urlAction ?: throw Util.missingProperty("urlAction", "url_accion", reader),
        parameters,
        actionType,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value: TargetActionDTO?) {
    // Null is rejected here; callers wrap the adapter with nullSafe() to write nullable values.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written under the same names fromJson reads, so output parses back into an equal
    // DTO.
    writer.name("trackActionId")
    this.stringAdapter.toJson(writer, value.actionID)
    writer.name("texto")
    this.stringAdapter.toJson(writer, value.text)
    writer.name("url_accion")
    this.stringAdapter.toJson(writer, value.urlAction)
    writer.name("onClickTargetParameters")
    this.nullableMapOfStringStringAdapter.toJson(writer, value.parameters)
    writer.name("tipoAccion")
    this.nullableStringAdapter.toJson(writer, value.actionType)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for "TargetActionDTO" and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TargetActionDTO").append(')')
  }
}
