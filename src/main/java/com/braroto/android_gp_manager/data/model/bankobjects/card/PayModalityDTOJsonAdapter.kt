/*
 * Reads and writes PayModalityDTO as a JSON object with keys from ID to DETALLE. fromJson routes
 * each key to a matching adapter obtained from Moshi: strings, IconDTO, ParameterModalityDTO or
 * DetailModalityDTO. It clears one mask bit per key seen and then calls the default-arguments
 * constructor, so missing keys fall back to null defaults. toJson emits all eight keys in the same
 * order. The constructor is looked up once and cached in a volatile field.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayModalityDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayModalityDTO>() {

    /**
     * Each name's index is both the selectName result and the mask bit, so it must stay aligned
     * with the when branches and the toJson key names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID",
        "ICONO",
        "TITULO",
        "SUBTITULO_1",
        "SUBTITULO_2",
        "TAG",
        "PARAMETROS",
        "DETALLE"
    )

    /**
     * Shared by ID, TITULO, SUBTITULO_1, SUBTITULO_2 and TAG; the last argument labels only the
     * first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableIconDTOAdapter: JsonAdapter<IconDTO?> = moshi.adapter(IconDTO::class.java,
        emptySet(), "icon")

    /**
     * Nested objects are delegated whole, so a PARAMETROS object is read by whatever adapter Moshi
     * supplies for ParameterModalityDTO.
     */
    private val nullableParameterModalityDTOAdapter: JsonAdapter<ParameterModalityDTO?> =
        moshi.adapter(ParameterModalityDTO::class.java, emptySet(), "parameters")

    private val nullableDetailModalityDTOAdapter: JsonAdapter<DetailModalityDTO?> =
        moshi.adapter(DetailModalityDTO::class.java, emptySet(), "detail")

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("PayModalityDTO").append(')')
        return sb.toString()
    }

    /**
     * Filled on the first fromJson and reused; a racing first call may look it up twice, which
     * only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<PayModalityDTO>? = null

    /**
     * Example: a body with "ID":"7" and "TAG":null clears bits 0 and 5, giving mask 0xFFFFFFDE. id
     * is "7", tag is null from the JSON, and the other six take their null defaults. Unknown keys
     * are skipped, and repeated keys keep their last value.
     */
    override fun fromJson(reader: JsonReader): PayModalityDTO {
        // Each read property clears its bit; set bits make the synthetic constructor use the default value
        var mask = -1
        reader.beginObject()
        var id: String? = null
        var icon: IconDTO? = null
        var title: String? = null
        var subtitle1: String? = null
        var subtitle2: String? = null
        var tag: String? = null
        var parameters: ParameterModalityDTO? = null
        var detail: DetailModalityDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    icon = nullableIconDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFBL.toInt()
                }
                3 -> {
                    subtitle1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7L.toInt()
                }
                4 -> {
                    subtitle2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEFL.toInt()
                }
                5 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDFL.toInt()
                }
                6 -> {
                    parameters = nullableParameterModalityDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBFL.toInt()
                }
                7 -> {
                    detail = nullableDetailModalityDTOAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7FL.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Takes the eight declared parameter types followed by the Int mask and
            // DefaultConstructorMarker; it fails with NoSuchMethodException if PayModalityDTO's
            // constructor changes without this list.
            localConstructorRef = PayModalityDTO::class.java.getDeclaredConstructor(
                String::class.java,
                IconDTO::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ParameterModalityDTO::class.java,
                DetailModalityDTO::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        // Argument order must mirror the parameter types above; the final null fills the marker
        // slot.
        return localConstructorRef!!.newInstance(
            id,
            icon,
            title,
            subtitle1,
            subtitle2,
            tag,
            parameters,
            detail,
            mask,
            null
        )
    }

    /**
     * Rejects a null top-level value; null properties are still passed to the nested adapters
     * under their keys.
     */
    override fun toJson(writer: JsonWriter, value: PayModalityDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("ICONO")
        nullableIconDTOAdapter.toJson(writer, value.icon)
        writer.name("TITULO")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO_1")
        nullableStringAdapter.toJson(writer, value.subtitle1)
        writer.name("SUBTITULO_2")
        nullableStringAdapter.toJson(writer, value.subtitle2)
        writer.name("TAG")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("PARAMETROS")
        nullableParameterModalityDTOAdapter.toJson(writer, value.parameters)
        writer.name("DETALLE")
        nullableDetailModalityDTOAdapter.toJson(writer, value.detail)
        writer.endObject()
    }
}
