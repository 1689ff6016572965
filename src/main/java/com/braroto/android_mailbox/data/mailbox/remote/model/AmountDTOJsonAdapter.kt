/*
 * Converts AmountDTO to and from a JSON object with the keys IMPORTE_CENTIMOS and CODIGO_MONEDA,
 * both of which hold nullable strings. fromJson reads the object once and records in a bit mask
 * which keys it saw. It then builds the instance through a constructor found by reflection, which
 * applies the defaults for keys that were not seen. That constructor is looked up once and cached,
 * and toJson writes both keys in a fixed order.
 */
package com.braroto.android_mailbox.data.mailbox.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmountDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AmountDTO>() {
    /**
     * The key order sets the indexes that selectName returns: 0 for IMPORTE_CENTIMOS and 1 for
     * CODIGO_MONEDA.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("IMPORTE_CENTIMOS", "CODIGO_MONEDA")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "cents")

    @Volatile
    private var constructorRef: Constructor<AmountDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"AmountDTO"})"

    override fun fromJson(reader: JsonReader): AmountDTO? {
        var cents: String? = null
        var currencyCode: String? = null
        // All bits start set, which means every parameter takes its default; reading a key clears
        // its bit (bit 0 for cents, bit 1 for currencyCode). If only CODIGO_MONEDA appears, mask0
        // ends as 0xfffffffd, so cents falls back to its default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cents = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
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
        // The defaults-aware Kotlin constructor takes the mask and a marker argument; the
        // @Volatile cache lets later calls and other threads reuse it without repeating the
        // reflection lookup.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AmountDTO> = this.constructorRef ?:
                AmountDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
        }
        return localConstructor.newInstance(
                cents,
                currencyCode,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AmountDTO?) {
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("IMPORTE_CENTIMOS")
        // Both keys are written even when a value is null.
        nullableStringAdapter.toJson(writer, value.cents)
        writer.name("CODIGO_MONEDA")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
