/*
 * Reads and writes SyriRexSignApplicationResponseDTO as a JSON object with keys TXT_TITULO,
 * TXT_DESCRIPCION and TXT_AVISO. The title is required and may not be null, while description and
 * notice are optional. A bit mask records which optional keys were present, so the
 * default-arguments constructor, found by reflection, fills the rest with their defaults. The
 * constructor is cached after its first lookup.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SyriRexSignApplicationResponseDTO].
 */
class SyriRexSignApplicationResponseDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyriRexSignApplicationResponseDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "TXT_TITULO",
        "TXT_DESCRIPCION",
        "TXT_AVISO"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Shared by description and notice; unlike stringAdapter, its values may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    @Volatile
    private var constructorRef: Constructor<SyriRexSignApplicationResponseDTO>? = null

    override fun fromJson(reader: JsonReader): SyriRexSignApplicationResponseDTO {
        // Bit 0 is never cleared because title has no default, so the constructor ignores that
        // bit. Example: an object with TXT_TITULO "A" and TXT_AVISO null gives -1 and 0xFFFF_FFFB,
        // leaving bits 0 and 1 set. Description then takes its default null and notice gets the
        // explicit null.
        var mask = -1
        var title: String? = null
        var description: String? = null
        var notice: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null title throws here, while an absent title is caught only after
                    // the object ends.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "TXT_TITULO",
                        reader
                    )
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFD.toInt()
                }

                2 -> {
                    notice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFB.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<SyriRexSignApplicationResponseDTO> =
            constructorRef ?: SyriRexSignApplicationResponseDTO::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

        // The trailing null fills the marker parameter of the default-arguments constructor.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "TXT_TITULO", reader),
            description,
            notice,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SyriRexSignApplicationResponseDTO?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("TXT_TITULO")
        // A key name is written for all three fields; how a null description or notice appears is
        // left to nullableStringAdapter and the writer.
        stringAdapter.toJson(writer, value.title)

        writer.name("TXT_DESCRIPCION")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("TXT_AVISO")
        nullableStringAdapter.toJson(writer, value.notice)

        writer.endObject()
    }

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("SyriRexSignApplicationResponseDTO").append(')')
    }
}
