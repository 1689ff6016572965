/*
 * Converts between VariableDataDTO and a JSON object with eighteen fixed keys for Moshi. fromJson
 * matches each incoming name against the options table and hands the value, by index, to one of
 * three delegate adapters: balance, string or insured list. It builds the DTO only once the object
 * has closed. toJson writes all eighteen keys in one fixed order. Every field is nullable, so an
 * absent key stays null and no key is ever required.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VariableDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VariableDataDTO>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson; for example, "MARCA" is index 11 and fills brand. A new key needs both
     * an entry here and a branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SALDO", "APORTACION",
        "RENTA_BRUTA", "PRIMA", "CONTINENTE", "CONTENIDO", "CAPITAL_ASEGURADO",
        "PERMITE_CONTRATACIONES", "ESTA_GARANTIZADO", "DIRECCION_RIESGO", "NUC_TARIFA_PLANA",
        "MARCA", "MARCA_URL_ICONO", "MODELO", "MATRICULA", "ACTIVO_VINCULADO", "ASEGURADOS",
        "PRIMA_MENSUAL")

    /**
     * One nullable adapter serves all eight BalanceDTO keys (indices 0 to 6 and 17), not only the
     * one in its label.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
        moshi.adapter(BalanceDTO::class.java, emptySet(), "balance")

    /**
     * Serves all nine string keys (indices 7 to 15); being nullable, a JSON null yields null
     * instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "allowsHiring")

    /**
     * Requested through a parameterized List<InsuredDTO> type, because List::class.java alone
     * would drop the element type.
     */
    private val nullableListOfInsuredDTOAdapter: JsonAdapter<List<InsuredDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsuredDTO::class.java),
            emptySet(), "insured")

    /**
     * The capacity is the exact length of the result: 21 characters of prefix, 15 for the class
     * name and 1 for the parenthesis make 37.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VariableDataDTO").append(')') }

    override fun fromJson(reader: JsonReader): VariableDataDTO {
        reader.beginObject()
        // Each local stays null if its key never appears; if a key repeats, the later value
        // overwrites the earlier one.
        var balance: BalanceDTO? = null
        var contribution: BalanceDTO? = null
        var grossIncome: BalanceDTO? = null
        var anualPrime: BalanceDTO? = null
        var container: BalanceDTO? = null
        var content: BalanceDTO? = null
        var insuredCapital: BalanceDTO? = null
        var allowsHiring: String? = null
        var isGuaranteed: String? = null
        var riskDirection: String? = null
        var nucFlatRate: String? = null
        var brand: String? = null
        var urlBrandIcon: String? = null
        var model: String? = null
        var plate: String? = null
        var linkedAsset: String? = null
        var insured: List<InsuredDTO>? = null
        var monthlyPrime: BalanceDTO? = null

        while (reader.hasNext()) {
            // An unmatched name gives -1 and is left unread, so skipName and then skipValue are
            // both needed to get past that pair.
            when (reader.selectName(options)) {
                0 -> balance = nullableBalanceDTOAdapter.fromJson(reader)
                1 -> contribution = nullableBalanceDTOAdapter.fromJson(reader)
                2 -> grossIncome = nullableBalanceDTOAdapter.fromJson(reader)
                3 -> anualPrime = nullableBalanceDTOAdapter.fromJson(reader)
                4 -> container = nullableBalanceDTOAdapter.fromJson(reader)
                5 -> content = nullableBalanceDTOAdapter.fromJson(reader)
                6 -> insuredCapital = nullableBalanceDTOAdapter.fromJson(reader)
                7 -> allowsHiring = nullableStringAdapter.fromJson(reader)
                8 -> isGuaranteed = nullableStringAdapter.fromJson(reader)
                9 -> riskDirection = nullableStringAdapter.fromJson(reader)
                10 -> nucFlatRate = nullableStringAdapter.fromJson(reader)
                11 -> brand = nullableStringAdapter.fromJson(reader)
                12 -> urlBrandIcon = nullableStringAdapter.fromJson(reader)
                13 -> model = nullableStringAdapter.fromJson(reader)
                14 -> plate = nullableStringAdapter.fromJson(reader)
                15 -> linkedAsset = nullableStringAdapter.fromJson(reader)
                16 -> insured = nullableListOfInsuredDTOAdapter.fromJson(reader)
                17 -> monthlyPrime = nullableBalanceDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the DTO is built only after this point, so every key has
        // been read first.
        reader.endObject()
        // The arguments are positional and must follow the VariableDataDTO constructor order; no
        // null checks are needed because every field accepts null.
        return VariableDataDTO(balance,
            contribution,
            grossIncome,
            anualPrime,
            container,
            content,
            insuredCapital,
            allowsHiring,
            isGuaranteed,
            riskDirection,
            nucFlatRate,
            brand,
            urlBrandIcon,
            model,
            plate,
            linkedAsset,
            insured,
            monthlyPrime)
    }

    override fun toJson(writer: JsonWriter, value: VariableDataDTO?) {
        // This adapter never writes a bare null itself; nullable values must go through
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is emitted even when its value is null, and whether a null pair survives
        // depends on the writer's serializeNulls setting.
        writer.name("SALDO")
        nullableBalanceDTOAdapter.toJson(writer, value.balance)
        writer.name("APORTACION")
        nullableBalanceDTOAdapter.toJson(writer, value.contribution)
        writer.name("RENTA_BRUTA")
        nullableBalanceDTOAdapter.toJson(writer, value.grossIncome)
        writer.name("PRIMA")
        nullableBalanceDTOAdapter.toJson(writer, value.anualPrime)
        writer.name("CONTINENTE")
        nullableBalanceDTOAdapter.toJson(writer, value.container)
        writer.name("CONTENIDO")
        nullableBalanceDTOAdapter.toJson(writer, value.content)
        writer.name("CAPITAL_ASEGURADO")
        nullableBalanceDTOAdapter.toJson(writer, value.insuredCapital)
        writer.name("PERMITE_CONTRATACIONES")
        nullableStringAdapter.toJson(writer, value.allowsHiring)
        writer.name("ESTA_GARANTIZADO")
        nullableStringAdapter.toJson(writer, value.isGuaranteed)
        writer.name("DIRECCION_RIESGO")
        nullableStringAdapter.toJson(writer, value.riskDirection)
        writer.name("NUC_TARIFA_PLANA")
        nullableStringAdapter.toJson(writer, value.nucFlatRate)
        writer.name("MARCA")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("MARCA_URL_ICONO")
        nullableStringAdapter.toJson(writer, value.urlBrandIcon)
        writer.name("MODELO")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("MATRICULA")
        nullableStringAdapter.toJson(writer, value.plate)
        writer.name("ACTIVO_VINCULADO")
        nullableStringAdapter.toJson(writer, value.linkedAsset)
        writer.name("ASEGURADOS")
        nullableListOfInsuredDTOAdapter.toJson(writer, value.insured)
        writer.name("PRIMA_MENSUAL")
        nullableBalanceDTOAdapter.toJson(writer, value.mounthlyPrime)
        writer.endObject()
    }
}
