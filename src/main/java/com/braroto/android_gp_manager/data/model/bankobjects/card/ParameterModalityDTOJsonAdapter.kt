/*
 * Reads and writes ParameterModalityDTO as a JSON object whose keys run from TITULO to VALORES.
 * fromJson matches each key against a fixed option table and hands the value to a nested adapter
 * obtained from Moshi. It records in a bitmask which properties were present. It then calls the
 * class's default-arguments constructor reflectively, so absent keys fall back to their declared
 * defaults. toJson writes all eleven keys in the same order, and the only state kept between calls
 * is the lazily cached constructor.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParameterModalityDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParameterModalityDTO>() {

    /**
     * Each name's position here is both its selectName index and its mask bit, so reordering or
     * inserting a key means renumbering the when branches and the bit constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TITULO",
        "SUBTITULO_1",
        "SUBTITULO_2",
        "SUBTITULO_3",
        "ENLACE",
        "TIPO",
        "UNIDAD",
        "MINIMO",
        "MAXIMO",
        "INCREMENTO",
        "VALORES"
    )

    /**
     * One String adapter serves all six string properties; the last argument only labels the
     * lookup, so it names just the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableParameterModalityLinkDTOAdapter:
            JsonAdapter<ParameterModalityLinkDTO?> = moshi.adapter(ParameterModalityLinkDTO::class.java,
        emptySet(), "link")

    /**
     * Uses the boxed Int type so a JSON null becomes a Kotlin null; MINIMO, MAXIMO and INCREMENTO
     * all share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "min")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "values")

    override fun toString(): String {
        // The capacity matches the result exactly: a 21-character prefix, the 20-character class
        // name and the closing parenthesis make 42.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("ParameterModalityDTO").append(')')
        return sb.toString()
    }

    @Volatile
    private var constructorRef: Constructor<ParameterModalityDTO>? = null

    /**
     * Example: a body with only TITULO and MAXIMO clears bits 0 and 8, leaving mask 0xFFFFFEFE, so
     * the constructor takes those two values and defaults for the other nine. A key present with
     * JSON null still clears its bit, so that property gets null rather than its default. A
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ParameterModalityDTO {
        // Each read property clears its bit; set bits make the synthetic constructor use the default value
        var mask = -1
        reader.beginObject()
        var title: String? = null
        var subtitle1: String? = null
        var subtitle2: String? = null
        var subtitle3: String? = null
        var link: ParameterModalityLinkDTO? = null
        var type: String? = null
        var coinType: String? = null
        var min: Int? = null
        var max: Int? = null
        var increment: Int? = null
        var values: List<Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    subtitle1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    subtitle2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFBL.toInt()
                }
                3 -> {
                    subtitle3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7L.toInt()
                }
                4 -> {
                    link = nullableParameterModalityLinkDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEFL.toInt()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDFL.toInt()
                }
                6 -> {
                    coinType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBFL.toInt()
                }
                7 -> {
                    min = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7FL.toInt()
                }
                8 -> {
                    max = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFFL.toInt()
                }
                9 -> {
                    increment = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFFL.toInt()
                }
                10 -> {
                    values = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFFL.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // This is Kotlin's default-arguments constructor: the eleven declared parameters
            // (boxed Integer for the Int? ones), then the Int mask and a DefaultConstructorMarker.
            // The list must track the DTO's constructor, or the lookup throws
            // NoSuchMethodException.
            localConstructorRef = ParameterModalityDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ParameterModalityLinkDTO::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        // Arguments must follow the parameter types above in order; the trailing null fills the
        // DefaultConstructorMarker slot.
        return localConstructorRef!!.newInstance(
            title,
            subtitle1,
            subtitle2,
            subtitle3,
            link,
            type,
            coinType,
            min,
            max,
            increment,
            values,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ParameterModalityDTO?) {
        // Nested adapters may receive null properties, but the top-level value passed here must be
        // non-null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options table, whether or
        // not its property is null.
        writer.beginObject()
        writer.name("TITULO")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO_1")
        nullableStringAdapter.toJson(writer, value.subtitle1)
        writer.name("SUBTITULO_2")
        nullableStringAdapter.toJson(writer, value.subtitle2)
        writer.name("SUBTITULO_3")
        nullableStringAdapter.toJson(writer, value.subtitle3)
        writer.name("ENLACE")
        nullableParameterModalityLinkDTOAdapter.toJson(writer, value.link)
        writer.name("TIPO")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("UNIDAD")
        nullableStringAdapter.toJson(writer, value.coinType)
        writer.name("MINIMO")
        nullableIntAdapter.toJson(writer, value.min)
        writer.name("MAXIMO")
        nullableIntAdapter.toJson(writer, value.max)
        writer.name("INCREMENTO")
        nullableIntAdapter.toJson(writer, value.increment)
        writer.name("VALORES")
        nullableListOfIntAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
