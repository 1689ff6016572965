/*
 * Reads and writes QuaviRaDTO as a JSON object whose only recognized key is BOLSILLOS, passing the
 * pocket list to a list adapter built once per instance. fromJson records the list and a bitmask
 * of which parameters were supplied. It then calls QuaviRaDTO's defaults-aware constructor through
 * reflection, caching the constructor in a volatile field. toJson writes the same single key back.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.braroto.android_gp_manager.data.model.bankobjects.card.CardPocketDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuaviRaDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuaviRaDTO>() {
    /**
     * Pre-encoded names let selectName return 0 for BOLSILLOS and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BOLSILLOS")

    private val cardPocketsAdapter: JsonAdapter<List<CardPocketDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CardPocketDTO::class.java),
            emptySet(), "cardPockets")

    /**
     * Volatile makes a constructor found on one thread visible to others; two threads racing here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QuaviRaDTO>? = null

    override fun fromJson(reader: JsonReader): QuaviRaDTO {
        var cardPockets: List<CardPocketDTO>? = null
        // A set bit means "use the parameter's default", and bit 0 is cardPockets. When BOLSILLOS
        // is present the mask becomes -2 and the read list is used; when it is absent the mask
        // stays -1 and QuaviRaDTO's default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null yields a null list, and the bit is still cleared, so null is
                    // passed instead of the default.
                    cardPockets = cardPocketsAdapter.fromJson(reader)
                    // Clear the bit so the constructor does not apply the default value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // getDeclaredConstructor throws if QuaviRaDTO has no constructor taking a List, the mask
        // int and the marker.
        val localConstructor: Constructor<QuaviRaDTO> = this.constructorRef
            ?: QuaviRaDTO::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which exists only to set this
        // constructor's signature apart.
        return localConstructor.newInstance(cardPockets, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: QuaviRaDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BOLSILLOS")
        cardPocketsAdapter.toJson(writer, value.cardPockets)
        writer.endObject()
    }

    /**
     * Capacity 36 covers the 32-character result.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("QuaviRaDTO").append(')')
    }
}
