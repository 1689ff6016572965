/*
 * Converts between JSON objects with upper-case Spanish keys and RequestSignatureDTO for Moshi.
 * fromJson reads keys in any order into local variables, matching names through the options table,
 * whose positions line up with the when branches. It then builds the DTO through its defaults
 * constructor, passing a bitmask that tells it which of the two nullable fields were absent.
 * toJson writes all eleven keys in a fixed order. The delegate adapters and the cached constructor
 * are created once per adapter instance and shared by every call.
 */
package com.braroto.android_mailbox.data.signature.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestSignatureDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSignatureDTO>() {

    /**
     * Positions here are the indexes selectName returns, so reordering these names without
     * reordering the when branches in fromJson would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NOTIF_HASH_ID",
            "API_ID", "FECHA_INICIO", "FECHA_FIN", "TIPO", "ESTADO", "DESCRIPCION", "URL_LANDING",
            "CATEGORIA", "AVISO_CONTRATACION", "INTERVINIENTES")

    /**
     * Shared by the eight non-null String fields for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "notificationHashId")

    /**
     * Used only for URL_LANDING and AVISO_CONTRATACION, whose values may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "urlLanding")

    private val listOfInterveningDTOAdapter: JsonAdapter<List<InterveningDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InterveningDTO::class.java),
            emptySet(), "intervening")

    @Volatile
    private var constructorRef: Constructor<RequestSignatureDTO>? = null

    /**
     * Capacity 41 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RequestSignatureDTO").append(')') }

    override fun fromJson(reader: JsonReader): RequestSignatureDTO {
        // Bits left set mark parameters that fall back to their default values
        var mask0 = -1
        // A required local still null after the loop means its key never appeared.
        var notificationHashId: String? = null
        var apiId: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var type: String? = null
        var state: String? = null
        var description: String? = null
        var urlLanding: String? = null
        var category: String? = null
        var contractingNotice: String? = null
        var intervening: List<InterveningDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and selectName leaves that name unconsumed, so the -1
            // branch skips both name and value. A repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here at once, with an error
                    // naming both the Kotlin property and the JSON key.
                    notificationHashId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("notificationHashId", "NOTIF_HASH_ID",
                            reader)

                }
                1 -> {
                    apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId",
                            "API_ID", reader)

                }
                2 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                            "FECHA_INICIO", reader)

                }
                3 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                            "FECHA_FIN", reader)

                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "TIPO",
                            reader)

                }
                5 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "ESTADO", reader)

                }
                6 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "DESCRIPCION", reader)

                }
                7 -> {
                    urlLanding = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7, the position of urlLanding among the constructor parameters,
                    // so the value read is used instead of the default, even when it is null; for
                    // example -1 becomes 0xffffff7f.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "CATEGORIA", reader)

                }
                9 -> {
                    contractingNotice = nullableStringAdapter.fromJson(reader)
                    // Clears bit 9 for contractingNotice. With both optional keys present the mask
                    // ends as 0xfffffd7f; with neither it stays -1 and both fields get their
                    // defaults.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    intervening = listOfInterveningDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("intervening", "INTERVINIENTES", reader)

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaults constructor takes the eleven values followed by the Int mask and a
        // DefaultConstructorMarker slot, which is why those two types close the signature.
        val localConstructor: Constructor<RequestSignatureDTO> = this.constructorRef
                ?: RequestSignatureDTO::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A required key that never appeared throws missingProperty here, after endObject, so that
        // error comes only once the whole object has been read. urlLanding and contractingNotice
        // pass through as possibly null, and the mask decides whether the defaults replace them.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                notificationHashId ?: throw Util.missingProperty("notificationHashId",
                        "NOTIF_HASH_ID", reader),
                apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
                startDate ?: throw Util.missingProperty("startDate", "FECHA_INICIO",
                        reader),
                endDate ?: throw Util.missingProperty("endDate", "FECHA_FIN", reader),
                type ?: throw Util.missingProperty("type", "TIPO", reader),
                state ?: throw Util.missingProperty("state", "ESTADO", reader),
                description ?: throw Util.missingProperty("description",
                        "DESCRIPCION", reader),
                urlLanding,
                category ?: throw Util.missingProperty("category", "CATEGORIA", reader),
                contractingNotice,
                intervening ?: throw Util.missingProperty("intervening",
                        "INTERVINIENTES", reader),
                mask0,
                null
        )
    }

    /**
     * Writes every key in the same order as options, including the two nullable ones. A null DTO
     * is refused; callers that need to write null must wrap the adapter with nullSafe(), as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value: RequestSignatureDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.notificationHashId)
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.name("FECHA_INICIO")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("FECHA_FIN")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.name("ESTADO")
        stringAdapter.toJson(writer, value.state)
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)
        writer.name("URL_LANDING")
        nullableStringAdapter.toJson(writer, value.urlLanding)
        writer.name("CATEGORIA")
        stringAdapter.toJson(writer, value.category)
        writer.name("AVISO_CONTRATACION")
        nullableStringAdapter.toJson(writer, value.contractingNotice)
        writer.name("INTERVINIENTES")
        listOfInterveningDTOAdapter.toJson(writer, value.intervening)
        writer.endObject()
    }
}
