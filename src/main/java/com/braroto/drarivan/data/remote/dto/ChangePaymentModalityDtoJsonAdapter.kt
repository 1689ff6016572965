/*
 * Reads and writes ChangePaymentModalityDto with Moshi. While reading, a bit mask records which of
 * the two keys appeared. The adapter then calls, by reflection, the constructor Kotlin provides
 * for default arguments, which applies the declared default to every property whose bit is still
 * set. Writing always emits both keys, including null values.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangePaymentModalityDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePaymentModalityDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "01_LIN_PAN_Info Extendida",
        "00_TIPO"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    @Volatile
    private var constructorRef: Constructor<ChangePaymentModalityDto>? = null

    override fun fromJson(reader: JsonReader): ChangePaymentModalityDto? {
        var title: String? = null
        var text: String? = null
        // All bits start set, meaning every parameter takes its default, and each bit is cleared
        // once its key is read; with only 00_TIPO present, -1 and -3 gives -3, so bit 0 stays set
        // and title takes its default null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the two properties, the int mask, and the marker type that
        // distinguishes this constructor from the primary one; newInstance passes null for that
        // marker.
        val localConstructor = constructorRef ?: ChangePaymentModalityDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        return localConstructor.newInstance(
            title,
            text,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePaymentModalityDto?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("01_LIN_PAN_Info Extendida")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("00_TIPO")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChangePaymentModalityDto").append(')')
    }
}
