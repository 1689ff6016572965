/*
 * Converts between JSON objects with uppercase keys and SignatureDTO. fromJson reads the keys in
 * any order into local variables, matching each one by its position in options and skipping
 * unknown keys. It then builds the object through a cached reflective constructor that takes a
 * default-argument bitmask. toJson writes all nine keys back in a fixed order. Both directions
 * share one String adapter and one list adapter, obtained once from the Moshi instance passed in.
 * When reading, every key except CATEGORIA must be present and non-null.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignatureDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignatureDTO>() {

    /**
     * selectName returns the index of a name in this list, so the order here fixes which when
     * branch in fromJson handles each key; reordering one without the other mixes up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NOTIF_HASH_ID",
        "API_ID",
        "FECHA_INICIO",
        "FECHA_FIN",
        "TIPO",
        "ESTADO",
        "DESCRIPCION",
        "INTERVINIENTES",
        "CATEGORIA",
    )
    /**
     * A single adapter serves all eight String properties; the name passed is only the field label
     * Moshi uses in its diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "notifyHasId")
    private val listOfIntervenerDTOAdapter: JsonAdapter<List<IntervenerDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IntervenerDTO::class.java,
            ),
            emptySet(),
            "inteveners",
        )

    @Volatile
    private var constructorRef: Constructor<SignatureDTO>? = null

    /**
     * An explicit JSON null for any key throws at once via unexpectedNull, naming both the Kotlin
     * property and the JSON key. An absent required key is reported only after the whole object
     * has been read. A repeated key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): SignatureDTO {
        var notifyHasId: String? = null
        var apiId: String? = null
        var dateStart: String? = null
        var dateEnd: String? = null
        var type: String? = null
        var status: String? = null
        var description: String? = null
        var inteveners: List<IntervenerDTO>? = null
        var category: String? = null
        // Every bit starts set; a set bit asks the constructor to use that parameter's default
        // value, and clearing bit n marks parameter n as supplied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notifyHasId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notifyHasId",
                        "NOTIF_HASH_ID",
                        reader,
                    )
                }
                1 -> apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apiId",
                    "API_ID",
                    reader,
                )
                2 -> {
                    dateStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateStart",
                        "FECHA_INICIO",
                        reader,
                    )
                }
                3 -> dateEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateEnd",
                    "FECHA_FIN",
                    reader,
                )
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "TIPO",
                        reader,
                    )
                }
                5 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "ESTADO",
                        reader,
                    )
                }
                6 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "DESCRIPCION",
                        reader,
                    )
                }
                7 -> {
                    inteveners = listOfIntervenerDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "inteveners",
                        "INTERVINIENTES",
                        reader,
                    )
                }
                8 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "category",
                        "CATEGORIA",
                        reader,
                    )
                    // 0xFFFFFEFF clears only bit 8, which is the ninth parameter, category. After
                    // CATEGORIA is read, -1 (0xFFFFFFFF) becomes 0xFFFFFEFF and the read value is
                    // used. Without CATEGORIA the bit stays set, so category's default applies
                    // even though null is passed for it.
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                -1 -> {
                    // Index -1 means the name is not in options; skipping both the name and its
                    // value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match exactly: the nine property types, then the Int mask, then
        // the marker type. List is looked up as the raw class because generic type arguments are
        // erased.
        val localConstructor: Constructor<SignatureDTO> = constructorRef ?: SignatureDTO::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The required values are checked in declaration order, so only the first absent key is
        // reported. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            notifyHasId ?: throw Util.missingProperty("notifyHasId", "NOTIF_HASH_ID", reader),
            apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
            dateStart ?: throw Util.missingProperty("dateStart", "FECHA_INICIO", reader),
            dateEnd ?: throw Util.missingProperty("dateEnd", "FECHA_FIN", reader),
            type ?: throw Util.missingProperty("type", "TIPO", reader),
            status ?: throw Util.missingProperty("status", "ESTADO", reader),
            description ?: throw Util.missingProperty("description", "DESCRIPCION", reader),
            inteveners ?: throw Util.missingProperty("inteveners", "INTERVINIENTES", reader),
            category,
            mask,
            null,
        )
    }

    /**
     * Only non-null values are accepted; callers that need to write null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SignatureDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order is fixed and does not depend on the order the keys were read in; every
        // key is always written, including CATEGORIA.
        writer.beginObject()
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.notifyHasId)
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.name("FECHA_INICIO")
        stringAdapter.toJson(writer, value.dateStart)
        writer.name("FECHA_FIN")
        stringAdapter.toJson(writer, value.dateEnd)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.status)
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)
        writer.name("INTERVINIENTES")
        listOfIntervenerDTOAdapter.toJson(writer, value.inteveners)
        writer.name("CATEGORIA")
        stringAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    /**
     * 34 is exactly the length of the result: 21 characters for the prefix, 12 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SignatureDTO").append(')')
    }
}
