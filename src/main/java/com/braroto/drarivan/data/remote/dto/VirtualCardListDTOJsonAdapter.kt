/*
 * Reads and writes VirtualCardListDTO JSON and hands each card under TARJETAS to whatever
 * VirtualCardDTO adapter Moshi resolves. fromJson records in a bitmask which of the three keys
 * appeared. It passes that mask to the data class's default-argument constructor, which is looked
 * up by reflection once and then cached, so absent keys take the defaults declared on the class.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VirtualCardListDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualCardListDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("REFERENCIA_HAY_MAS",
      "REFERENCIA_HAY_MENOS", "TARJETAS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "moreData")

  /**
   * Moshi resolves the parameterized List<VirtualCardDTO> type, and the resulting adapter reads
   * every element through the card adapter; an exception on any one card propagates, so the whole
   * list fails.
   */
  private val nullableListOfVirtualCardDTOAdapter: JsonAdapter<List<VirtualCardDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VirtualCardDTO::class.java),
      emptySet(), "virtualCardList")

  /**
   * Marked volatile so that a constructor cached by one thread is visible to the others; two
   * threads that race may each look it up, and either stored value can be used.
   */
  @Volatile
  private var constructorRef: Constructor<VirtualCardListDTO>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VirtualCardListDTO").append(')') }

  override fun fromJson(reader: JsonReader): VirtualCardListDTO {
    var moreData: String? = null
    var lessData: String? = null
    var virtualCardList: List<VirtualCardDTO>? = null
    // Each bit cleared marks a property read from JSON; set bits take the constructor default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          moreData = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 for moreData; 0xfffffffd and 0xfffffffb below clear bits 1 and 2. For
          // example, with only TARJETAS present, mask0 ends as 0xfffffffb, so moreData and
          // lessData take their constructor defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lessData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          virtualCardList = nullableListOfVirtualCardDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the synthetic constructor that takes the three properties, the Int mask and a
    // marker parameter; newInstance passes null for the marker.
    val localConstructor: Constructor<VirtualCardListDTO> = this.constructorRef
        ?: VirtualCardListDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        moreData,
        lessData,
        virtualCardList,
        mask0,
        null
    )
  }

  /**
   * Null properties appear in the output only when the writer's serializeNulls setting is on;
   * otherwise their keys are omitted, and fromJson restores them from the defaults.
   */
  override fun toJson(writer: JsonWriter, value: VirtualCardListDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("REFERENCIA_HAY_MAS")
    nullableStringAdapter.toJson(writer, value.moreData)
    writer.name("REFERENCIA_HAY_MENOS")
    nullableStringAdapter.toJson(writer, value.lessData)
    writer.name("TARJETAS")
    nullableListOfVirtualCardDTOAdapter.toJson(writer, value.virtualCardList)
    writer.endObject()
  }
}
