/*
 * Converts DirectDebitDeleteRequestDTO to and from JSON with Moshi's streaming reader and writer.
 * Reading matches each key by index against a fixed option table, keeps the last value seen for
 * each property and skips unknown keys. It builds the object only once all four properties are
 * present and non-null. Writing always emits all four keys in the same order through one shared
 * String adapter.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DirectDebitDeleteRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectDebitDeleteRequestDTO>() {

    /**
     * selectName returns a key's position in this list, so 0 is CUENTA and 3 is
     * NUMERO_DOMICILIACION. Reordering the list without changing the when branches would swap
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CUENTA",
        "CODIGO_EMPRESA",
        "EMPRESA",
        "NUMERO_DOMICILIACION"
    )

    /**
     * One non-null String adapter serves all four properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    /**
     * The capacity 49 is the exact length: 21 characters of prefix, 27 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("DirectDebitDeleteRequestDTO")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DirectDebitDeleteRequestDTO {
        var _accountId: String? = null
        var _companyCode: String? = null
        var _company: String? = null
        var _directDebitId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _accountId = stringAdapter.fromJson(reader)
                    if (_accountId == null) {
                        // A present JSON null is rejected at once, and the error names both the
                        // Kotlin property and the JSON key. A repeated key simply overwrites the
                        // earlier value.
                        throw Util.unexpectedNull("accountId", "CUENTA", reader)
                    }
                }
                1 -> {
                    _companyCode = stringAdapter.fromJson(reader)
                    if (_companyCode == null) {
                        throw Util.unexpectedNull("companyCode", "CODIGO_EMPRESA", reader)
                    }
                }
                2 -> {
                    _company = stringAdapter.fromJson(reader)
                    if (_company == null) {
                        throw Util.unexpectedNull("company", "EMPRESA", reader)
                    }
                }
                3 -> {
                    _directDebitId = stringAdapter.fromJson(reader)
                    if (_directDebitId == null) {
                        throw Util.unexpectedNull("directDebitId", "NUMERO_DOMICILIACION", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value must both be skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only absent keys reach these checks, because a present null already threw inside the
        // loop.
        if (_accountId == null) {
            throw Util.missingProperty("accountId", "CUENTA", reader)
        }
        if (_companyCode == null) {
            throw Util.missingProperty("companyCode", "CODIGO_EMPRESA", reader)
        }
        if (_company == null) {
            throw Util.missingProperty("company", "EMPRESA", reader)
        }
        if (_directDebitId == null) {
            throw Util.missingProperty("directDebitId", "NUMERO_DOMICILIACION", reader)
        }

        return DirectDebitDeleteRequestDTO(
            accountId = _accountId,
            companyCode = _companyCode,
            company = _company,
            directDebitId = _directDebitId
        )
    }

    override fun toJson(writer: JsonWriter, value: DirectDebitDeleteRequestDTO?) {
        if (value == null) {
            // Null is refused rather than written, so a caller needing a null root value must wrap
            // this adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CUENTA")
        stringAdapter.toJson(writer, value.accountId)
        writer.name("CODIGO_EMPRESA")
        stringAdapter.toJson(writer, value.companyCode)
        writer.name("EMPRESA")
        stringAdapter.toJson(writer, value.company)
        writer.name("NUMERO_DOMICILIACION")
        stringAdapter.toJson(writer, value.directDebitId)
        writer.endObject()
    }
}
