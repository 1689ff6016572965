package com.braroto.core2.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [TargetMultimediaDTO] generated with Moshi.
 *
 * This adapter maps the multimedia JSON format onto the DTO; fields absent from the JSON that
 * have constructor defaults, such as [TargetMultimediaDTO.actionID], take those defaults.
 */
class TargetMultimediaDTOJsonAdapter(`$moshi`: Moshi) : JsonAdapter<TargetMultimediaDTO>() {
  /**
   * Selector used to map incoming JSON property names to adapter indexes.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("actionID", "tipo", "url_multimedia",
      "url_multimedia_large", "url_multimedia_small", "url_accion",
      "onClickTargetParameters")

  /**
   * Adapter for the non-null string fields `actionID` and `tipo`.
   */
  private val stringAdapter: JsonAdapter<String> = `$moshi`.adapter<String>(String::class.java,
      emptySet(), "actionID")

  /**
   * Adapter for the nested required multimedia image object.
   */
  private val targetImageDTOAdapter: JsonAdapter<TargetImageDTO> =
      `$moshi`.adapter<TargetImageDTO>(TargetImageDTO::class.java, emptySet(), "imageDTOMultimedia")

  /**
   * Adapter for the nested optional multimedia image objects.
   */
  private val nullableTargetImageDTOAdapter: JsonAdapter<TargetImageDTO?> =
      `$moshi`.adapter<TargetImageDTO?>(TargetImageDTO::class.java, emptySet(), "imageDTOMultimediaLarge")

  /**
   * Adapter for the optional action URL.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = `$moshi`.adapter<String?>(String::class.java,
      emptySet(), "urlAction")

  /**
   * Adapter for the dynamic click-parameter map.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      `$moshi`.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "parameters")

  /**
   * Stores the cached reflected constructor used when the adapter needs parameter defaulting.
   */
  @Volatile
  private var constructorRef: Constructor<TargetMultimediaDTO>? = null

  /**
   * Parses one [TargetMultimediaDTO] from the current Moshi [reader] state.
   *
   * Missing `tipo` or `url_multimedia` fields throw Moshi's missing-property exception; the other
   * absent fields are filled in by the constructor's defaults, selected through the mask.
   */
  @Suppress("UNCHECKED_CAST", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
  override fun fromJson(reader: JsonReader): TargetMultimediaDTO {
    // Every local starts null so absence shows after the loop. tipo and url_multimedia are checked
    // only when the constructor is called.
    var actionID: String? = null
    var type: String? = null
    var imageDTOMultimedia: TargetImageDTO? = null
    var imageDTOMultimediaLarge: TargetImageDTO? = null
    var imageDTOMultimediaSmall: TargetImageDTO? = null
    var urlAction: String? = null
    var parameters: Map<String, String>? = null
    // Bits follow constructor parameter positions: 0 actionID, 3 url_multimedia_large, 4
    // url_multimedia_small, 5 url_accion, 6 onClickTargetParameters. A set bit means the default
    // is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped name and value together, which keeps the reader in step.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actionID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionID",
              "actionID", reader)
          // Clears bit 0. An explicit null for actionID throws above rather than falling back to
          // "".
          mask0 = mask0 and 4294967294.toInt()
        }
        1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "tipo",
            reader)
        // The nested object is read by the TargetImageDTO adapter. A null value throws here, while
        // a missing key throws after the loop.
        2 -> imageDTOMultimedia = this.targetImageDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageDTOMultimedia", "url_multimedia", reader)
        3 -> {
          imageDTOMultimediaLarge = this.nullableTargetImageDTOAdapter.fromJson(reader)
          // 4294967287 is 0xFFFFFFF7, which clears bit 3. An explicit null counts as present and
          // is kept.
          mask0 = mask0 and 4294967287.toInt()
        }
        4 -> {
          imageDTOMultimediaSmall = this.nullableTargetImageDTOAdapter.fromJson(reader)
          mask0 = mask0 and 4294967279.toInt()
        }
        5 -> {
          urlAction = this.nullableStringAdapter.fromJson(reader)
          // 4294967263 is 0xFFFFFFDF (bit 5), and the mask on the parameters branch is 0xFFFFFFBF
          // (bit 6). If only tipo and url_multimedia appear, the mask stays -1.
          mask0 = mask0 and 4294967263.toInt()
        }
        6 -> {
          parameters = this.nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 4294967231.toInt()
        }
      }
    }
    reader.endObject()
    // The signature is the seven properties, the int mask and the marker type. It is cached after
    // the first lookup, and a race only repeats the lookup.
    val localConstructor: Constructor<TargetMultimediaDTO> = this.constructorRef ?: TargetMultimediaDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        TargetImageDTO::class.java, TargetImageDTO::class.java, TargetImageDTO::class.java,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // tipo is checked before url_multimedia, so when both are missing tipo is reported. The final
    // null is the marker argument.
    return localConstructor.newInstance(
        actionID,
        type ?: throw Util.missingProperty("type", "tipo", reader),
        imageDTOMultimedia ?: throw Util.missingProperty("imageDTOMultimedia",
            "url_multimedia", reader),
        imageDTOMultimediaLarge,
        imageDTOMultimediaSmall,
        urlAction,
        parameters,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value: TargetMultimediaDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // actionID is written even when it holds the default "", so it survives a round trip.
    writer.name("actionID")
    this.stringAdapter.toJson(writer, value.actionID)
    writer.name("tipo")
    this.stringAdapter.toJson(writer, value.type)
    writer.name("url_multimedia")
    this.targetImageDTOAdapter.toJson(writer, value.imageDTOMultimedia)
    writer.name("url_multimedia_large")
    this.nullableTargetImageDTOAdapter.toJson(writer, value.imageDTOMultimediaLarge)
    writer.name("url_multimedia_small")
    this.nullableTargetImageDTOAdapter.toJson(writer, value.imageDTOMultimediaSmall)
    writer.name("url_accion")
    this.nullableStringAdapter.toJson(writer, value.urlAction)
    writer.name("onClickTargetParameters")
    this.nullableMapOfStringStringAdapter.toJson(writer, value.parameters)
    writer.endObject()
  }

  /**
   * 41 is 21 for "GeneratedJsonAdapter(", 19 for "TargetMultimediaDTO" and 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TargetMultimediaDTO").append(')')
  }
}
