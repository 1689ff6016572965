/*
 * Reads and writes DirectDebitListResponseDTO as a JSON object with one required string key
 * (HAY_MAS), three optional string keys and an optional DirectDebitDTO list under DOMICILIACIONES.
 * fromJson matches each key through the options table and keeps a bit mask of which optional keys
 * appeared. It then builds the object through the class's default-arguments constructor, which it
 * looks up once and caches. toJson writes all five keys in a fixed order.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DirectDebitListResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DirectDebitListResponseDTO>() {
    /**
     * selectName returns a position in this list, so positions 0 to 4 must stay in step with the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "HAY_MAS",
            "CEDENTE_HAY_MAS",
            "SECUENCIA_HAY_MAS",
            "APLICACION_HAY_MAS",
            "DOMICILIACIONES"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "more"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "moreCd"
        )

    private val nullableListOfDirectDebitDTOAdapter:
            JsonAdapter<List<DirectDebitDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DirectDebitDTO::class.java),
            emptySet(), "directDebits"
        )

    @Volatile
    private var constructorRef: Constructor<DirectDebitListResponseDTO>? = null

    override fun fromJson(reader: JsonReader): DirectDebitListResponseDTO? {
        // Each set bit tells the default-arguments constructor to use the parameter's default value
        var mask0 = -1
        var more: String? = null
        var moreCd: String? = null
        var moreSec: String? = null
        var moreApp: String? = null
        var directDebits: List<DirectDebitDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null HAY_MAS fails here at once. If a key repeats, its later value overwrites
                // the earlier one.
                0 -> more = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("more", "HAY_MAS", reader)
                1 -> {
                    moreCd = nullableStringAdapter.fromJson(reader)
                    // This clears bit 1 (value 2), so moreCd is taken from the JSON even when the
                    // JSON holds an explicit null. For example, if only HAY_MAS and
                    // DOMICILIACIONES arrive, the mask ends as 0xffffffef: only bit 4 is cleared,
                    // and bits 1 to 3 stay set. Bit 0 is never cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    moreSec = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    moreApp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    directDebits = nullableListOfDirectDebitDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Names outside the options table give -1. Both the name and the value are
                    // skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the synthetic constructor Kotlin generates for default
        // arguments: the five properties, then the Int mask, then the marker type.
        val localConstructor: Constructor<DirectDebitListResponseDTO> = this.constructorRef
            ?: DirectDebitListResponseDTO::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A missing HAY_MAS is reported only here, after the whole object has been consumed. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            more ?: throw Util.missingProperty("more", "HAY_MAS", reader),
            moreCd,
            moreSec,
            moreApp,
            directDebits,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DirectDebitListResponseDTO?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("HAY_MAS")
        stringAdapter.toJson(writer, value.more)
        writer.name("CEDENTE_HAY_MAS")
        nullableStringAdapter.toJson(writer, value.moreCd)
        writer.name("SECUENCIA_HAY_MAS")
        nullableStringAdapter.toJson(writer, value.moreSec)
        writer.name("APLICACION_HAY_MAS")
        nullableStringAdapter.toJson(writer, value.moreApp)
        writer.name("DOMICILIACIONES")
        nullableListOfDirectDebitDTOAdapter.toJson(writer, value.directDebits)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("DirectDebitListResponseDTO")
            append(')')
        }
}
