/*
 * Reads and writes StockV2DTO as JSON in the same single pass as the first stock adapter, but over
 * four keys. Strings go through a shared String adapter, while SALDO is handed to whatever adapter
 * the Moshi instance supplies for BalanceDTO, which consumes the nested object. All four keys must
 * be present and non-null, or decoding throws.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.stock

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockV2DTOJsonAdapter(moshi: Moshi) : JsonAdapter<StockV2DTO>() {

    /**
     * Indices 0 to 3 follow this order and must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NUMERODEPOSITANTE",
        "SALDO",
        "NOTIF_HASH_ID",
        "API_ID"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")
    /**
     * This adapter is resolved once at construction, so Moshi must already be able to supply a
     * BalanceDTO adapter when this adapter is built.
     */
    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(
        BalanceDTO::class.java,
        emptySet(), "balance")

    override fun fromJson(reader: JsonReader): StockV2DTO {
        var number: String? = null
        var balance: BalanceDTO? = null
        var notifHashID: String? = null
        var apiID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    if (number == null) {
                        throw Util.unexpectedNull("number", "NUMERODEPOSITANTE", reader)
                    }
                }
                1 -> {
                    // The nested balance object is read entirely by balanceDTOAdapter, which
                    // leaves the reader at the next key, and a null SALDO fails immediately below.
                    balance = balanceDTOAdapter.fromJson(reader)
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "SALDO", reader)
                    }
                }
                2 -> {
                    notifHashID = stringAdapter.fromJson(reader)
                    if (notifHashID == null) {
                        throw Util.unexpectedNull("notifHashID", "NOTIF_HASH_ID", reader)
                    }
                }
                3 -> {
                    apiID = stringAdapter.fromJson(reader)
                    if (apiID == null) {
                        throw Util.unexpectedNull("apiID", "API_ID", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped rather than rejected, including the first shape's
                    // SALDO_CENTIMOS or MONEDA.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in declaration order, so a payload lacking both
        // NUMERODEPOSITANTE and API_ID reports NUMERODEPOSITANTE.
        if (number == null) {
            throw Util.missingProperty("number", "NUMERODEPOSITANTE", reader)
        }
        if (balance == null) {
            throw Util.missingProperty("balance", "SALDO", reader)
        }
        if (notifHashID == null) {
            throw Util.missingProperty("notifHashID", "NOTIF_HASH_ID", reader)
        }
        if (apiID == null) {
            throw Util.missingProperty("apiID", "API_ID", reader)
        }
        return StockV2DTO(number, balance, notifHashID, apiID)
    }

    override fun toJson(writer: JsonWriter, value: StockV2DTO?) {
        // Null values are refused, and the adapter must be wrapped with nullSafe() to permit them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUMERODEPOSITANTE")
        stringAdapter.toJson(writer, value.number)
        writer.name("SALDO")
        // The nested object's output is delegated to the BalanceDTO adapter and lands between
        // NUMERODEPOSITANTE and NOTIF_HASH_ID.
        balanceDTOAdapter.toJson(writer, value.balance)
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.notifHashID)
        writer.name("API_ID")
        stringAdapter.toJson(writer, value.apiID)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "StockV2DTO" + ')'
    }
}
