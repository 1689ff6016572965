/*
 * Converts PlanDTO to and from JSON with Moshi's streaming reader and writer. Reading walks the
 * object once and matches each key against a fixed option list. Values go into local nullable
 * variables, and only after the closing brace does it check that every required string arrived
 * before building the PlanDTO. Writing emits all fourteen keys in one fixed order, with one shared
 * string adapter and one shared BalanceDTO adapter doing the per-value work.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.plan

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlanDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDTO>() {
    /**
     * Key order here is the contract with fromJson: selectName returns a key's position in this
     * list, so index 0 is DAT_PLAN and 13 is NOTIF_HASH_ID, and inserting or reordering a name
     * shifts every when branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DAT_PLAN",
        "MODALIDAD",
        "PARTICIPACIONES",
        "FECHA_VALORACION",
        "VALOR_LIQUIDAT",
        "SALDO",
        "CUOTA",
        "INDICA_SISTEMAT",
        "PERIODICIDAD",
        "CTA_ASOCIADA_IBAN",
        "DISPONIBILIDAD",
        "LIMITE_APORTA",
        "MIN_APORTA",
        "NOTIF_HASH_ID",
    )

    /**
     * One string adapter is reused for all nine text fields, even though it is requested under the
     * name of the first one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "data",
    )

    /**
     * One BalanceDTO adapter is likewise shared by the five amounts, and its results are stored
     * without a null check, so a JSON null and an absent key both leave the property null.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "liquidationValue")

    /**
     * Each local starts null, so once the loop ends, null means the key never appeared; a repeated
     * key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PlanDTO {
        var data: String? = null
        var modality: String? = null
        var participation: String? = null
        var assessmentDate: String? = null
        var liquidationValue: BalanceDTO? = null
        var balance: BalanceDTO? = null
        var fee: BalanceDTO? = null
        var indicator: String? = null
        var periodicity: String? = null
        var account: String? = null
        var availability: String? = null
        var inputLimit: BalanceDTO? = null
        var minimumInput: BalanceDTO? = null
        var notificationHashId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required string given as JSON null fails here at once with unexpectedNull,
                // naming both the property and the JSON key, whereas an absent key is caught only
                // later by missingProperty.
                0 -> data = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data", "DAT_PLAN", reader)
                1 -> modality = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("modality", "MODALIDAD", reader)
                2 -> participation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("participation", "PARTICIPACIONES", reader)
                3 -> assessmentDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("assessmentDate", "FECHA_VALORACION", reader)
                4 -> liquidationValue = nullableBalanceDTOAdapter.fromJson(reader)
                5 -> balance = nullableBalanceDTOAdapter.fromJson(reader)
                6 -> fee = nullableBalanceDTOAdapter.fromJson(reader)
                7 -> indicator = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("indicator", "INDICA_SISTEMAT", reader)
                8 -> periodicity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodicity", "PERIODICIDAD", reader)
                9 -> account = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("account", "CTA_ASOCIADA_IBAN", reader)
                10 -> availability = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availability", "DISPONIBILIDAD", reader)
                11 -> inputLimit = nullableBalanceDTOAdapter.fromJson(reader)
                12 -> minimumInput = nullableBalanceDTOAdapter.fromJson(reader)
                13 -> notificationHashId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationHashId", "NOTIF_HASH_ID", reader)
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so the
                    // name and then its whole value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a payload that is complete except for PERIODICIDAD throws missingProperty for
        // periodicity, while one lacking only SALDO yields a PlanDTO whose balance is null.
        return PlanDTO(
            data = data ?: throw Util.missingProperty("data", "DAT_PLAN", reader),
            modality = modality ?: throw Util.missingProperty("modality", "MODALIDAD", reader),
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
            inputLimit = inputLimit,
            minimumInput = minimumInput,
            notificationHashId = notificationHashId ?: throw Util.missingProperty(
                "notificationHashId",
                "NOTIF_HASH_ID",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: PlanDTO?) {
        // A null PlanDTO is refused with a NullPointerException rather than written as JSON null;
        // callers that need null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including the five amounts when their
        // value is null; what a null amount becomes is left to the BalanceDTO adapter.
        writer.beginObject()
        writer.name("DAT_PLAN")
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
        writer.name("LIMITE_APORTA")
        nullableBalanceDTOAdapter.toJson(writer, value.inputLimit)
        writer.name("MIN_APORTA")
        nullableBalanceDTOAdapter.toJson(writer, value.minimumInput)
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.notificationHashId)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of the result: 21 characters for the prefix with its opening
     * parenthesis, 7 for PlanDTO and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PlanDTO").append(')')
    }
}
