/*
 * Converts FundDTO values to and from JSON objects keyed by the upper-case names in the data
 * class's @Json annotations. The adapter takes a Moshi instance and asks it for a String adapter
 * and a BalanceDTO adapter, then reuses them for every field. fromJson matches each key to a
 * position in a fixed name table and stores the decoded value in a local variable. Once the object
 * is closed, it builds a FundDTO from those locals. toJson writes the same fifteen keys back in
 * table order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.fund

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The string fields are required and non-null, while the four BalanceDTO fields may be null. The
 * null checks below keep the same split, so a FundDTO built here never holds a null string.
 */
class FundDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FundDTO>() {

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that position. Reordering or inserting a name here without renumbering the
     * branches would put values in the wrong fields. For example, "SALDO" is index 5 and goes to
     * balance.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "DAT_FONDO",
            "MODALIDAD",
            "PARTICIPACIONES",
            "FECHA_VALORACION",
            "VALOR_LIQUIDAT",
            "SALDO",
            "SALDO_EUR",
            "CUOTA",
            "INDICA_SISTEMAT",
            "PERIODICIDAD",
            "CTA_ASOCIADA_IBAN",
            "DISPONIBILIDAD",
            "FECHA_PROXIMA_APORTACION",
            "TITULARIDAD",
            "NOTIF_HASH_ID"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "data")

    /**
     * Its result is stored without a null check, so a JSON null for any of the four balance keys
     * leaves that field null.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "liquidationValue")

    /**
     * Read the keys in any order, then build the object. Keys that are absent are caught only
     * after the loop, because the locals stay null until their key is read.
     */
    override fun fromJson(reader: JsonReader): FundDTO {
        reader.beginObject()
        var data: String? = null
        var modality: String? = null
        var participation: String? = null
        var assessmentDate: String? = null
        var liquidationValue: BalanceDTO? = null
        var balance: BalanceDTO? = null
        var euroBalance: BalanceDTO? = null
        var fee: BalanceDTO? = null
        var indicator: String? = null
        var periodicity: String? = null
        var account: String? = null
        var availability: String? = null
        var nextContributionDate: String? = null
        var ownerShip: String? = null
        var notificationHashId: String? = null
        // Each key is handled as it arrives. If a key appears twice, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required string fails here with unexpectedNull,
                    // naming both the Kotlin property and the JSON key. A key that is simply
                    // absent is reported later as a missing property instead.
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data",
                        "DAT_FONDO",
                        reader
                    )
                }
                1 -> {
                    modality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modality",
                        "MODALIDAD",
                        reader
                    )
                }
                2 -> {
                    participation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "participation",
                        "PARTICIPACIONES",
                        reader
                    )
                }
                3 -> {
                    assessmentDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assessmentDate",
                        "FECHA_VALORACION",
                        reader
                    )
                }
                // The four balance branches have no throw, so null and absence are both accepted
                // for these keys.
                4 -> {
                    liquidationValue = nullableBalanceDTOAdapter.fromJson(reader)
                }
                5 -> {
                    balance = nullableBalanceDTOAdapter.fromJson(reader)
                }
                6 -> {
                    euroBalance = nullableBalanceDTOAdapter.fromJson(reader)
                }
                7 -> {
                    fee = nullableBalanceDTOAdapter.fromJson(reader)
                }
                8 -> {
                    indicator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "indicator",
                        "INDICA_SISTEMAT",
                        reader
                    )
                }
                9 -> {
                    periodicity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "periodicity",
                        "PERIODICIDAD",
                        reader
                    )
                }
                10 -> {
                    account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "account",
                        "CTA_ASOCIADA_IBAN",
                        reader
                    )
                }
                11 -> {
                    availability = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availability",
                        "DISPONIBILIDAD",
                        reader
                    )
                }
                12 -> {
                    nextContributionDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nextContributionDate",
                            "FECHA_PROXIMA_APORTACION",
                            reader
                        )
                }
                13 -> {
                    ownerShip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ownerShip",
                        "TITULARIDAD",
                        reader
                    )
                }
                14 -> {
                    notificationHashId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notificationHashId",
                        "NOTIF_HASH_ID",
                        reader
                    )
                }
                -1 -> {
                    // selectName returns -1 for a key not in options. Both the name and its value
                    // must be consumed so the reader stays aligned on the next key. This also
                    // skips nested objects or arrays under unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before building the result, so the reader ends positioned
        // after this fund, for example when it is one item in a list.
        reader.endObject()
        // Each required local still null here means its key never appeared, and missingProperty
        // throws for the first such field in constructor order. For example, input holding only
        // DAT_FONDO fails on modality, not on later fields. The balance fields are passed through
        // as null.
        return FundDTO(
            data = data ?: throw Util.missingProperty(
                "data",
                "DAT_FONDO",
                reader
            ),
            modality = modality ?: throw Util.missingProperty(
                "modality",
                "MODALIDAD",
                reader
            ),
            participation = participation ?: throw Util.missingProperty(
                "participation",
                "PARTICIPACIONES",
                reader
            ),
            assessmentDate = assessmentDate ?: throw Util.missingProperty(
                "assessmentDate",
                "FECHA_VALORACION",
                reader
            ),
            liquidationValue = liquidationValue,
            balance = balance,
            euroBalance = euroBalance,
            fee = fee,
            indicator = indicator ?: throw Util.missingProperty(
                "indicator",
                "INDICA_SISTEMAT",
                reader
            ),
            periodicity = periodicity ?: throw Util.missingProperty(
                "periodicity",
                "PERIODICIDAD",
                reader
            ),
            account = account ?: throw Util.missingProperty(
                "account",
                "CTA_ASOCIADA_IBAN",
                reader
            ),
            availability = availability ?: throw Util.missingProperty(
                "availability",
                "DISPONIBILIDAD",
                reader
            ),
            nextContributionDate = nextContributionDate ?: throw Util.missingProperty(
                "nextContributionDate",
                "FECHA_PROXIMA_APORTACION",
                reader
            ),
            ownerShip = ownerShip ?: throw Util.missingProperty(
                "ownerShip",
                "TITULARIDAD",
                reader
            ),
            notificationHashId = notificationHashId ?: throw Util.missingProperty(
                "notificationHashId",
                "NOTIF_HASH_ID",
                reader
            )
        )
    }

    /**
     * Every key is always written, in the same order as the options table. A null balance field
     * goes through nullableBalanceDTOAdapter rather than being left out.
     */
    override fun toJson(writer: JsonWriter, value: FundDTO?) {
        // A null FundDTO is rejected here. Callers that need to write null must use an adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DAT_FONDO")
        stringAdapter.toJson(writer, value.data)
        writer.name("MODALIDAD")
        stringAdapter.toJson(writer, value.modality)
        writer.name("PARTICIPACIONES")
        stringAdapter.toJson(writer, value.participation)
        writer.name("FECHA_VALORACION")
        stringAdapter.toJson(writer, value.assessmentDate)
        writer.name("VALOR_LIQUIDAT")
        nullableBalanceDTOAdapter.toJson(writer, value.liquidationValue)
        writer.name("SALDO")
        nullableBalanceDTOAdapter.toJson(writer, value.balance)
        writer.name("SALDO_EUR")
        nullableBalanceDTOAdapter.toJson(writer, value.euroBalance)
        writer.name("CUOTA")
        nullableBalanceDTOAdapter.toJson(writer, value.fee)
        writer.name("INDICA_SISTEMAT")
        stringAdapter.toJson(writer, value.indicator)
        writer.name("PERIODICIDAD")
        stringAdapter.toJson(writer, value.periodicity)
        writer.name("CTA_ASOCIADA_IBAN")
        stringAdapter.toJson(writer, value.account)
        writer.name("DISPONIBILIDAD")
        stringAdapter.toJson(writer, value.availability)
        writer.name("FECHA_PROXIMA_APORTACION")
        stringAdapter.toJson(writer, value.nextContributionDate)
        writer.name("TITULARIDAD")
        stringAdapter.toJson(writer, value.ownerShip)
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.notificationHashId)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "FundDTO" is 7, and ")" is 1, so 21 + 7 + 1 = 29.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("FundDTO").append(')')
    }
}
