/*
 * Converts StockDTO to and from JSON using Moshi's streaming reader and writer. fromJson walks the
 * object once, matches each key against a fixed option list and fills local nullable slots. Only
 * after the object closes does it check that all six keys were seen, and then it builds the DTO.
 * toJson writes the six keys back in one fixed order, and a single String adapter serves every
 * field.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.stock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StockDTO>() {

    /**
     * The key order here fixes the index that selectName returns, from NUMERODEPOSITANTE at 0 to
     * NOTIF_HASH_ID at 5, and the when branches in fromJson depend on it, so reordering or
     * inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NUMERODEPOSITANTE",
        "SALDO",
        "SALDO_CENTIMOS",
        "MONEDA",
        "MONEDA_HOST",
        "NOTIF_HASH_ID"
    )
    /**
     * One adapter is shared by all six properties, since every one of them is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

    override fun fromJson(reader: JsonReader): StockDTO {
        // Each slot stays null until its key is read, which lets the checks after endObject tell
        // an absent key from a present one.
        var number: String? = null
        var balance: String? = null
        var balanceCents: String? = null
        var currency: String? = null
        var currencyHost: String? = null
        var notifHashID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is decoded twice and the later value wins, so
            // {"SALDO":"10","SALDO":"12"} leaves balance as "12".
            when (reader.selectName(options)) {
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a known key fails at once with unexpectedNull
                    // instead of being treated as missing.
                    if (number == null) {
                        throw Util.unexpectedNull("number", "NUMERODEPOSITANTE", reader)
                    }
                }
                1 -> {
                    balance = stringAdapter.fromJson(reader)
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "SALDO", reader)
                    }
                }
                2 -> {
                    balanceCents = stringAdapter.fromJson(reader)
                    if (balanceCents == null) {
                        throw Util.unexpectedNull("balanceCents", "SALDO_CENTIMOS", reader)
                    }
                }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "MONEDA", reader)
                    }
                }
                4 -> {
                    currencyHost = stringAdapter.fromJson(reader)
                    if (currencyHost == null) {
                        throw Util.unexpectedNull("currencyHost", "MONEDA_HOST", reader)
                    }
                }
                5 -> {
                    notifHashID = stringAdapter.fromJson(reader)
                    if (notifHashID == null) {
                        throw Util.unexpectedNull("notifHashID", "NOTIF_HASH_ID", reader)
                    }
                }
                -1 -> {
                    // Keys outside the option list get index -1, and both the name and its value
                    // are skipped, so extra fields in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, so {"SALDO":"5"} gets
        // through the loop and then fails here on NUMERODEPOSITANTE, the first check in order.
        if (number == null) {
            throw Util.missingProperty("number", "NUMERODEPOSITANTE", reader)
        }
        if (balance == null) {
            throw Util.missingProperty("balance", "SALDO", reader)
        }
        if (balanceCents == null) {
            throw Util.missingProperty("balanceCents", "SALDO_CENTIMOS", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "MONEDA", reader)
        }
        if (currencyHost == null) {
            throw Util.missingProperty("currencyHost", "MONEDA_HOST", reader)
        }
        if (notifHashID == null) {
            throw Util.missingProperty("notifHashID", "NOTIF_HASH_ID", reader)
        }
        return StockDTO(
            number, balance, balanceCents,
            currency, currencyHost, notifHashID
        )
    }

    override fun toJson(writer: JsonWriter, value: StockDTO?) {
        // A null StockDTO is rejected outright, and callers that want nullable output must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUMERODEPOSITANTE")
        stringAdapter.toJson(writer, value.number)
        writer.name("SALDO")
        stringAdapter.toJson(writer, value.balance)
        writer.name("SALDO_CENTIMOS")
        stringAdapter.toJson(writer, value.balanceCents)
        writer.name("MONEDA")
        stringAdapter.toJson(writer, value.currency)
        writer.name("MONEDA_HOST")
        stringAdapter.toJson(writer, value.currencyHost)
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.notifHashID)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "StockDTO" + ')'
    }
}
