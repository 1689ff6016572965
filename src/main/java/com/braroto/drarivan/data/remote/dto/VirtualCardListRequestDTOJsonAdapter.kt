/*
 * Converts VirtualCardListRequestDTO to and from a JSON object with six named keys. Decoding
 * gathers values into locals, records which optional keys appeared in a bitmask, then builds the
 * object through a reflective constructor that takes that mask, so absent keys keep their Kotlin
 * defaults. Encoding writes all six names in a fixed order. The cached constructor is the only
 * state kept between calls.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VirtualCardListRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualCardListRequestDTO>() {
  /**
   * Order must match the when branches: selectName returns 0 for TARJETA up to 5 for
   * FILTRO_ESTADO, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "FECHA_INICIO",
      "FECHA_FIN", "REFERENCIA_HAY_MAS", "REFERENCIA_HAY_MENOS", "FILTRO_ESTADO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "initDate")

  /**
   * Found by reflection on the first decode and reused after that; volatile makes the stored value
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<VirtualCardListRequestDTO>? = null

  override fun fromJson(reader: JsonReader): VirtualCardListRequestDTO {
    var cardId: String? = null
    var initDate: String? = null
    var endDate: String? = null
    var moreData: String? = null
    var lessData: String? = null
    var stateFilter: String? = null
    // A cleared bit marks a parameter that was read and must not take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, while an absent TARJETA throws only at construction; if a
        // key repeats, the last value wins.
        0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "TARJETA",
            reader)

        1 -> {
          initDate = nullableStringAdapter.fromJson(reader)
          // Bits 1 to 5 belong to initDate through stateFilter, and bit 0, for cardId, is never
          // cleared. With only TARJETA and FECHA_FIN present, mask0 ends as 0xfffffffb, so the
          // other four optionals take their defaults.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          moreData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          lessData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          stateFilter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The trailing null passed to newInstance fills the marker parameter that follows the mask.
    val localConstructor: Constructor<VirtualCardListRequestDTO> = this.constructorRef
        ?: VirtualCardListRequestDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        cardId ?: throw Util.missingProperty("cardId", "TARJETA", reader),
        initDate,
        endDate,
        moreData,
        lessData,
        stateFilter,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: VirtualCardListRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values are kept or dropped according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("TARJETA")
    stringAdapter.toJson(writer, value.cardId)
    writer.name("FECHA_INICIO")
    nullableStringAdapter.toJson(writer, value.initDate)
    writer.name("FECHA_FIN")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("REFERENCIA_HAY_MAS")
    nullableStringAdapter.toJson(writer, value.moreData)
    writer.name("REFERENCIA_HAY_MENOS")
    nullableStringAdapter.toJson(writer, value.lessData)
    writer.name("FILTRO_ESTADO")
    nullableStringAdapter.toJson(writer, value.stateFilter)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the returned label.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("VirtualCardListRequestDTO").append(')')
  }
}
