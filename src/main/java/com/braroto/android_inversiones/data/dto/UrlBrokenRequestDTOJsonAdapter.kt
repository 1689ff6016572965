/*
 * Converts UrlBrokenRequestDTO to and from JSON. fromJson records which optional keys appeared in
 * a bitmask. It then builds the object through Kotlin's default-arguments constructor, so any
 * absent field takes its declared default. That constructor is found by reflection once and
 * cached.
 */
package com.braroto.android_inversiones.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UrlBrokenRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlBrokenRequestDTO>() {
    /**
     * Volatile makes a constructor cached by one thread visible to others. If first calls overlap,
     * each may look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UrlBrokenRequestDTO>? = null

    /**
     * Indices 0 to 3 follow this order and match the constructor's parameter positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "PIN",
        "CLAVEDETALLE",
        "ID_PRODUCTO",
        "ACCION")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
          String::class.java, emptySet(), "pin")

    /**
     * A separate nullable adapter lets CLAVEDETALLE and ID_PRODUCTO hold JSON null without
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter<String?>(String::class.java, emptySet(), "detailId")

    override fun fromJson(reader: JsonReader): UrlBrokenRequestDTO {

        // A set bit tells the defaults constructor to use the default for the parameter at that
        // position. Starting from -1, every optional parameter defaults until its key is read.
        var mask0 = -1
        var pin: String? = null
        var detailId: String? = null
        var productId: String? = null
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
              0 -> pin = this.stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("pin", "PIN", reader)
              1 -> {
                  detailId = this.nullableStringAdapter.fromJson(reader)
                  // Clears bit 1, the detailId position. If only CLAVEDETALLE is present, the mask
                  // is 0xfffffffd, so productId still takes its null default.
                  mask0 = mask0 and 0xfffffffd.toInt()
                  }
              2 -> {
                  productId = this.nullableStringAdapter.fromJson(reader)
                  // Clears bit 2, the productId position. Because both defaults are null, an
                  // explicit JSON null and an absent key give the same result.
                  mask0 = mask0 and 0xfffffffb.toInt()
                  }
              3 -> action = this.stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("action", "ACCION", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
        }
        reader.endObject()

        // The parameter list is the four strings, then the int mask, then the marker type, which
        // picks out the defaults constructor.
        val localConstructor: Constructor<UrlBrokenRequestDTO> = this.constructorRef ?:
            UrlBrokenRequestDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Required fields are checked here, after
        // the whole object has been read.
        return localConstructor.newInstance(
            pin ?: throw Util.missingProperty("pin", "PIN", reader),
            detailId,
            productId,
            action ?: throw Util.missingProperty("action", "ACCION", reader),
            mask0,
            null
        )
    }


    override fun toJson(writer: JsonWriter, value: UrlBrokenRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("PIN")
        this.stringAdapter.toJson(writer, value.pin)
        writer.name("CLAVEDETALLE")
        // The optional fields pass their null values through the nullable adapter to the writer.
        this.nullableStringAdapter.toJson(writer, value.detailId)
        writer.name("ID_PRODUCTO")
        this.nullableStringAdapter.toJson(writer, value.productId)
        writer.name("ACCION")
        this.stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
          append("GeneratedJsonAdapter(").append("UrlBrokenRequestDTO").append(')')
        }
}
