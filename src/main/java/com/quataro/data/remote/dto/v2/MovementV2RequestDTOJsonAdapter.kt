/*
 * Reads and writes MovementV2RequestDTO as a JSON object keyed by the wire names. fromJson stores
 * each recognised value in a local and records in mask0 which optional keys appeared. It then
 * builds the DTO through Kotlin's default-arguments constructor, so absent optional keys get their
 * declared defaults. API_ID and TIPO fail the read when null or missing. toJson writes all eight
 * keys in a fixed order.
 */
package com.quataro.data.remote.dto.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint")
class MovementV2RequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MovementV2RequestDTO>() {

    /**
     * selectName returns positions in this list, so its order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "API_ID", "TIPO", "FECHA_INICIO",
        "FECHA_FIN", "IMPORTE_DESDE_CENTIMOS", "IMPORTE_HASTA_CENTIMOS",
        "CONCEPTO", "URL_MAS",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "apiId")
    /**
     * This single adapter serves all six optional fields, even though it is registered under the
     * dateFrom name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "dateFrom")

    /**
     * The constructor is looked up on the first decode and then reused. Volatile makes the cached
     * reference visible to other threads, and concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MovementV2RequestDTO>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("MovementV2RequestDTO").append(')') }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): MovementV2RequestDTO {
        var apiId: String? = null
        var type: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null
        var amountCentsFrom: String? = null
        var amountCentsTo: String? = null
        var concept: String? = null
        var urlMore: String? = null
        // Each optional property that is read clears its bit, so the constructor does not apply its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null API_ID fails here, while an absent one fails after the loop
                // with missingProperty.
                0 -> apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId", "API_ID", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "TIPO", reader)
                2 -> {
                    dateFrom = nullableStringAdapter.fromJson(reader)
                    // This clears bit 2, which is dateFrom's constructor position. An explicit
                    // JSON null also clears it and gives the same null as the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dateTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    amountCentsFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    amountCentsTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    concept = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    urlMore = nullableStringAdapter.fromJson(reader)
                    // Example: if only FECHA_INICIO and URL_MAS were read, mask0 ends as
                    // 0xffffff7b, so defaults apply to the other four optional parameters.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName does not consume a name it
                    // cannot match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must follow the DTO's declared order, then the Int mask and the
        // marker that the default-arguments constructor takes.
        val localConstructor: Constructor<MovementV2RequestDTO> = this.constructorRef ?: MovementV2RequestDTO::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
            type ?: throw Util.missingProperty("type", "TIPO", reader),
            dateFrom,
            dateTo,
            amountCentsFrom,
            amountCentsTo,
            concept,
            urlMore,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MovementV2RequestDTO?) {
        if (value == null) {
            // Use nullSafe to write JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiId)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.name("FECHA_INICIO")
        // Null optional values are passed through, so whether the key appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.dateFrom)
        writer.name("FECHA_FIN")
        nullableStringAdapter.toJson(writer, value.dateTo)
        writer.name("IMPORTE_DESDE_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountCentsFrom)
        writer.name("IMPORTE_HASTA_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountCentsTo)
        writer.name("CONCEPTO")
        nullableStringAdapter.toJson(writer, value.concept)
        writer.name("URL_MAS")
        nullableStringAdapter.toJson(writer, value.urlMore)
        writer.endObject()
    }
}
