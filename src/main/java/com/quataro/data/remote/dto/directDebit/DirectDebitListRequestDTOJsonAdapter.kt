/*
 * Converts DirectDebitListRequestDTO to and from JSON with Moshi's streaming API. Only CUENTA is
 * required. The six other keys go through a nullable String adapter, so an absent key and an
 * explicit null both leave the property null. Reading skips unknown keys and keeps the last value
 * of a repeated key, and writing emits all seven names in a fixed order.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DirectDebitListRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectDebitListRequestDTO>() {

    /**
     * The when branches in fromJson depend on this order: 0 is CUENTA and 6 is APLICACION_HAY_MAS.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CUENTA",
        "TIPO",
        "ESTADO",
        "ORDEN",
        "CEDENTE_HAY_MAS",
        "SECUENCIA_HAY_MAS",
        "APLICACION_HAY_MAS"
    )

    // Required field
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "account")

    // Nullable fields
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): DirectDebitListRequestDTO {
        reader.beginObject()

        // Required
        var _account: String? = null

        // Optional / nullable
        var _type: String? = null
        var _state: String? = null
        var _sort: String? = null
        var _moreCd: String? = null
        var _moreSec: String? = null
        var _moreApp: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // A present but null CUENTA fails here with unexpectedNull, which is separate
                    // from the missing-property error raised after the loop.
                    _account = stringAdapter.fromJson(reader)
                    if (_account == null) {
                        throw Util.unexpectedNull("account", "CUENTA", reader)
                    }
                }

                // Nullable keys need no check, because a JSON null stores null just as leaving the
                // key out does.
                1 -> _type = nullableStringAdapter.fromJson(reader)

                2 -> _state = nullableStringAdapter.fromJson(reader)

                3 -> _sort = nullableStringAdapter.fromJson(reader)

                4 -> _moreCd = nullableStringAdapter.fromJson(reader)

                5 -> _moreSec = nullableStringAdapter.fromJson(reader)

                6 -> _moreApp = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Validate required properties
        if (_account == null) {
            // This is reached only when CUENTA never appeared, since a null value already threw in
            // the loop.
            throw Util.missingProperty("account", "CUENTA", reader)
        }

        return DirectDebitListRequestDTO(
            account = _account,
            type = _type,
            state = _state,
            sort = _sort,
            moreCd = _moreCd,
            moreSec = _moreSec,
            moreApp = _moreApp
        )
    }

    override fun toJson(writer: JsonWriter, value: DirectDebitListRequestDTO?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("CUENTA")
        stringAdapter.toJson(writer, value.account)

        writer.name("TIPO")
        // A null optional value is passed on as a JSON null. Whether its name then appears depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("ESTADO")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("ORDEN")
        nullableStringAdapter.toJson(writer, value.sort)

        writer.name("CEDENTE_HAY_MAS")
        nullableStringAdapter.toJson(writer, value.moreCd)

        writer.name("SECUENCIA_HAY_MAS")
        nullableStringAdapter.toJson(writer, value.moreSec)

        writer.name("APLICACION_HAY_MAS")
        nullableStringAdapter.toJson(writer, value.moreApp)

        writer.endObject()
    }

    /**
     * The capacity 47 matches the text exactly: 21 prefix characters, 25 for the class name and
     * one parenthesis.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(")
            append("DirectDebitListRequestDTO")
            append(')')
        }
}
