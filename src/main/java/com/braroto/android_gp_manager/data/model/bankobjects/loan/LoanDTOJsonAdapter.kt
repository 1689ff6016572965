/*
 * Converts between LoanDTO and a JSON object whose keys are the uppercase names listed in options.
 * Reading matches each key to its index in options and sends the value to one of five delegate
 * adapters. Results are held in local nullable variables until the closing brace, and only then
 * are the required fields checked and the LoanDTO built. Writing emits the keys in the same fixed
 * order as options, whatever order they had when read. The delegate adapters are looked up once
 * from the Moshi instance given to the constructor and reused by every call, so the adapter keeps
 * no state between calls.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.loan

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction, to obtain adapters for String, BalanceDTO
 * and List<InterestDTO>. If Moshi cannot build one of them, construction fails before any JSON is
 * read.
 */
internal class LoanDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanDTO>() {

    /**
     * Each key's position in this list is the index that selectName returns, so the numbered when
     * branches in fromJson depend on this exact order. For example, "SALDO" sits at index 25 and
     * branch 25 fills balance. Inserting or reordering a key shifts every later index, and the
     * branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("API_ID",
        "NUMERO_DE_PRESTAMO", "NUC", "DIVISA", "FECHA_FORMALIZACION", "FECHA_VENCIMIENTO",
        "FECHA_CAMBIO_CUADRO", "FECHA_PROXIMA_AMORTIZACION", "FECHA_PROXIMA_LIQUIDACION",
        "FECHA_ULTIMO_RECIBO_PENDIENTE", "GARANTIA", "SISTEMA_AMORTIZACION", "IBAN_AMORTIZACION",
        "NUMERO_RECIBOS_PENDIENTES", "PERIODO_DE_AMORTIZACION", "PERIODO_DE_CARENCIA",
        "PERIODO_DE_FACTURACION_INTERESES", "PERIODO_DE_FACTURACION_CAPITAL",
        "INTERESES_Y_COMISIONES", "IMPORTE_DE_PRESTAMO", "IMPORTE_POR_AMORTIZAR",
        "IMPORTE_TOTAL_RECIBOS_PENDIENTES", "IMPORTE_TOTAL_RECIBOS_RECLAMADOS",
        "IMPORTE_TOTAL_RECIBOS_MORA", "IMPORTE_DISPUESTO", "SALDO",
        "IMPORTE_INTERESES_SIGUIENTE_CUOTA", "IMPORTE_AMORTIZADO_SIGUIENTE_CUOTA",
        "INTERES_CUOTA", "DESCRIPCION_GARANTIA")

    /**
     * This one String adapter serves every required string field, not just apiId. The third
     * argument only names the property that Moshi reports if it cannot create the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "apiId")

    /**
     * This is the same String type as stringAdapter and differs only in its declared Kotlin
     * nullability. It is used for optional fields, where a null result is kept rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "changeDate")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
     * decodes each element as InterestDTO. When the key is absent or its value is null,
     * interestAndCommissions stays null.
     */
    private val nullableListOfInterestDTOAdapter: JsonAdapter<List<InterestDTO>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            InterestDTO::class.java
        ),
        emptySet(),
        "interestAndCommissions")

    /**
     * This adapter is shared by every required amount field from IMPORTE_DE_PRESTAMO to
     * IMPORTE_AMORTIZADO_SIGUIENTE_CUOTA. Each of those reads is followed by a null check.
     */
    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(
        BalanceDTO::class.java,
        emptySet(),
        "loanAmount")

    /**
     * Only INTERES_CUOTA uses this nullable BalanceDTO adapter. It is the single amount field that
     * may be absent or null.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> = moshi.adapter(
        BalanceDTO::class.java,
        emptySet(),
        "interestShare")

    /**
     * Reads one JSON object into a LoanDTO and rejects a required field in two ways. An explicit
     * JSON null fails at once through unexpectedNull, and a key that never appears fails after the
     * object ends through missingProperty. If a key occurs twice, the later value overwrites the
     * earlier one. Optional fields that are absent or null end up as null in the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): LoanDTO {
        // Every slot starts as null so that, after the loop, null means the key was never seen.
        // For required fields, a non-null value proves the key appeared with a usable value.
        var apiId: String? = null
        var loanNumber: String? = null
        var nuc: String? = null
        var currency: String? = null
        var executionDate: String? = null
        var expirationDate: String? = null
        var changeDate: String? = null
        var nextAmortizeDate: String? = null
        var nextContractDate: String? = null
        var lastPendingDate: String? = null
        var security: String? = null
        var amortizeSystem: String? = null
        var amortizeIBAN: String? = null
        var paymentPendingNumber: String? = null
        var amortizeTime: String? = null
        var waitingPeriod: String? = null
        var interestBillingPeriod: String? = null
        var capitalBillingPeriod: String? = null
        var interestAndCommissions: List<InterestDTO>? = null
        var loanAmount: BalanceDTO? = null
        var amortizeAmount: BalanceDTO? = null
        var paymentPendingAmount: BalanceDTO? = null
        var paymentClaimedAmount: BalanceDTO? = null
        var paymentMoraAmount: BalanceDTO? = null
        var disposedAmount: BalanceDTO? = null
        var balance: BalanceDTO? = null
        var interestNextAmount: BalanceDTO? = null
        var interestAmortizeNextAmount: BalanceDTO? = null
        var interestShare: BalanceDTO? = null
        var warrantyDescription: String? = null
        // The reader must be positioned at the start of an object. Any other token makes
        // beginObject throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is not listed. That is why the -1 branch has to skip the name itself.
            when (reader.selectName(options)) {
                0 -> {
                    // A required field is checked right after its read, so a JSON null fails here.
                    // The error names both the Kotlin property and the JSON key, together with the
                    // reader's current path.
                    apiId = stringAdapter.fromJson(reader)
                    if (apiId == null) {
                        throw Util.unexpectedNull("apiId", "API_ID", reader)
                    }
                }
                1 -> {
                    loanNumber = stringAdapter.fromJson(reader)
                    if (loanNumber == null) {
                        throw Util.unexpectedNull("loanNumber", "NUMERO_DE_PRESTAMO", reader)
                    }
                }
                2 -> {
                    nuc = stringAdapter.fromJson(reader)
                    if (nuc == null) {
                        throw Util.unexpectedNull("nuc", "NUC", reader)
                    }
                }
                3 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "DIVISA", reader)
                    }
                }
                4 -> {
                    executionDate = stringAdapter.fromJson(reader)
                    if (executionDate == null) {
                        throw Util.unexpectedNull("executionDate", "FECHA_FORMALIZACION", reader)
                    }
                }
                5 -> {
                    expirationDate = stringAdapter.fromJson(reader)
                    if (expirationDate == null) {
                        throw Util.unexpectedNull("expirationDate", "FECHA_VENCIMIENTO", reader)
                    }
                }
                6 -> {
                    // Optional dates take no null check: a JSON null and a missing key both leave
                    // the slot null.
                    changeDate = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    nextAmortizeDate = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    nextContractDate = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    lastPendingDate = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    // Required strings are checked right after the read, like the ones above. An
                    // explicit null fails here, before the remaining keys are read.
                    security = stringAdapter.fromJson(reader)
                    if (security == null) {
                        throw Util.unexpectedNull("security", "GARANTIA", reader)
                    }
                }
                11 -> {
                    amortizeSystem = stringAdapter.fromJson(reader)
                    if (amortizeSystem == null) {
                        throw Util.unexpectedNull("amortizeSystem", "SISTEMA_AMORTIZACION", reader)
                    }
                }
                12 -> {
                    amortizeIBAN = stringAdapter.fromJson(reader)
                    if (amortizeIBAN == null) {
                        throw Util.unexpectedNull("amortizeIBAN", "IBAN_AMORTIZACION", reader)
                    }
                }
                13 -> {
                    // The pending-payment count is read as a string, not a number. A JSON numeric
                    // value therefore goes through stringAdapter, and that adapter decides whether
                    // to accept it.
                    paymentPendingNumber = stringAdapter.fromJson(reader)
                    if (paymentPendingNumber == null) {
                        throw Util.unexpectedNull(
                            "paymentPendingNumber",
                            "NUMERO_RECIBOS_PENDIENTES",
                            reader
                        )
                    }
                }
                14 -> {
                    amortizeTime = stringAdapter.fromJson(reader)
                    if (amortizeTime == null) {
                        throw Util.unexpectedNull("amortizeTime", "PERIODO_DE_AMORTIZACION", reader)
                    }
                }
                15 -> {
                    waitingPeriod = stringAdapter.fromJson(reader)
                    if (waitingPeriod == null) {
                        throw Util.unexpectedNull("waitingPeriod", "PERIODO_DE_CARENCIA", reader)
                    }
                }
                16 -> {
                    interestBillingPeriod = stringAdapter.fromJson(reader)
                    if (interestBillingPeriod == null) {
                        throw Util.unexpectedNull(
                            "interestBillingPeriod",
                            "PERIODO_DE_FACTURACION_INTERESES",
                            reader
                        )
                    }
                }
                17 -> {
                    capitalBillingPeriod = stringAdapter.fromJson(reader)
                    if (capitalBillingPeriod == null) {
                        throw Util.unexpectedNull(
                            "capitalBillingPeriod",
                            "PERIODO_DE_FACTURACION_CAPITAL",
                            reader
                        )
                    }
                }
                18 -> {
                    // The list is optional. Its elements are decoded by the list adapter, which
                    // delegates to whatever adapter Moshi has for InterestDTO.
                    interestAndCommissions = nullableListOfInterestDTOAdapter.fromJson(reader)
                }
                19 -> {
                    // Amount objects go through balanceDTOAdapter, and each must be non-null.
                    // Nested parsing errors inside a BalanceDTO propagate out of this call
                    // unchanged.
                    loanAmount = balanceDTOAdapter.fromJson(reader)
                    if (loanAmount == null) {
                        throw Util.unexpectedNull("loanAmount", "IMPORTE_DE_PRESTAMO", reader)
                    }
                }
                20 -> {
                    amortizeAmount = balanceDTOAdapter.fromJson(reader)
                    if (amortizeAmount == null) {
                        throw Util.unexpectedNull(
                            "amortizeAmount",
                            "IMPORTE_POR_AMORTIZAR",
                            reader
                        )
                    }
                }
                21 -> {
                    paymentPendingAmount = balanceDTOAdapter.fromJson(reader)
                    if (paymentPendingAmount == null) {
                        throw Util.unexpectedNull(
                            "paymentPendingAmount",
                            "IMPORTE_TOTAL_RECIBOS_PENDIENTES",
                            reader
                        )
                    }
                }
                22 -> {
                    paymentClaimedAmount = balanceDTOAdapter.fromJson(reader)
                    if (paymentClaimedAmount == null) {
                        throw Util.unexpectedNull(
                            "paymentClaimedAmount",
                            "IMPORTE_TOTAL_RECIBOS_RECLAMADOS",
                            reader
                        )
                    }
                }
                23 -> {
                    paymentMoraAmount = balanceDTOAdapter.fromJson(reader)
                    if (paymentMoraAmount == null) {
                        throw Util.unexpectedNull(
                            "paymentMoraAmount",
                            "IMPORTE_TOTAL_RECIBOS_MORA",
                            reader
                        )
                    }
                }
                24 -> {
                    disposedAmount = balanceDTOAdapter.fromJson(reader)
                    if (disposedAmount == null) {
                        throw Util.unexpectedNull("disposedAmount", "IMPORTE_DISPUESTO", reader)
                    }
                }
                25 -> {
                    balance = balanceDTOAdapter.fromJson(reader)
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "SALDO", reader)
                    }
                }
                26 -> {
                    interestNextAmount = balanceDTOAdapter.fromJson(reader)
                    if (interestNextAmount == null) {
                        throw Util.unexpectedNull(
                            "interestNextAmount",
                            "IMPORTE_INTERESES_SIGUIENTE_CUOTA",
                            reader
                        )
                    }
                }
                27 -> {
                    interestAmortizeNextAmount = balanceDTOAdapter.fromJson(reader)
                    if (interestAmortizeNextAmount == null) {
                        throw Util.unexpectedNull(
                            "interestAmortizeNextAmount",
                            "IMPORTE_AMORTIZADO_SIGUIENTE_CUOTA",
                            reader
                        )
                    }
                }
                28 -> {
                    // INTERES_CUOTA is the only amount allowed to be null or absent. It is passed
                    // to LoanDTO as read.
                    interestShare = nullableBalanceDTOAdapter.fromJson(reader)
                }
                29 -> {
                    // The guarantee description is optional, unlike GARANTIA at index 10, which is
                    // required.
                    warrantyDescription = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, including nested objects or arrays. This
                    // keeps an unknown key with structured content from derailing the loop.
                    reader.skipValue()
                }
            }
        }
        // The checks below run only after the full object has been consumed. A missing field is
        // therefore reported with the reader positioned past the closing brace.
        reader.endObject()
        // The checks run in this fixed order, and only the first missing field is reported. For
        // example, {} reports apiId, and an object lacking both NUC and SALDO reports nuc.
        // Optional fields are never checked here.
        if (apiId == null) {
            throw Util.missingProperty("apiId", "API_ID", reader)
        }
        if (loanNumber == null) {
            throw Util.missingProperty("loanNumber", "NUMERO_DE_PRESTAMO", reader)
        }
        if (nuc == null) {
            throw Util.missingProperty("nuc", "NUC", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "DIVISA", reader)
        }
        if (executionDate == null) {
            throw Util.missingProperty("executionDate", "FECHA_FORMALIZACION", reader)
        }
        if (expirationDate == null) {
            throw Util.missingProperty("expirationDate", "FECHA_VENCIMIENTO", reader)
        }
        if (security == null) {
            throw Util.missingProperty("security", "GARANTIA", reader)
        }
        if (amortizeSystem == null) {
            throw Util.missingProperty("amortizeSystem", "SISTEMA_AMORTIZACION", reader)
        }
        if (amortizeIBAN == null) {
            throw Util.missingProperty("amortizeIBAN", "IBAN_AMORTIZACION", reader)
        }
        if (paymentPendingNumber == null) {
            throw Util.missingProperty("paymentPendingNumber", "NUMERO_RECIBOS_PENDIENTES", reader)
        }
        if (amortizeTime == null) {
            throw Util.missingProperty("amortizeTime", "PERIODO_DE_AMORTIZACION", reader)
        }
        if (waitingPeriod == null) {
            throw Util.missingProperty("waitingPeriod", "PERIODO_DE_CARENCIA", reader)
        }
        if (interestBillingPeriod == null) {
            throw Util.missingProperty(
                "interestBillingPeriod",
                "PERIODO_DE_FACTURACION_INTERESES",
                reader
            )
        }
        if (capitalBillingPeriod == null) {
            throw Util.missingProperty(
                "capitalBillingPeriod",
                "PERIODO_DE_FACTURACION_CAPITAL",
                reader
            )
        }
        if (loanAmount == null) {
            throw Util.missingProperty("loanAmount", "IMPORTE_DE_PRESTAMO", reader)
        }
        if (amortizeAmount == null) {
            throw Util.missingProperty("amortizeAmount", "IMPORTE_POR_AMORTIZAR", reader)
        }
        if (paymentPendingAmount == null) {
            throw Util.missingProperty(
                "paymentPendingAmount",
                "IMPORTE_TOTAL_RECIBOS_PENDIENTES",
                reader
            )
        }
        if (paymentClaimedAmount == null) {
            throw Util.missingProperty(
                "paymentClaimedAmount",
                "IMPORTE_TOTAL_RECIBOS_RECLAMADOS",
                reader
            )
        }
        if (paymentMoraAmount == null) {
            throw Util.missingProperty("paymentMoraAmount", "IMPORTE_TOTAL_RECIBOS_MORA", reader)
        }
        if (disposedAmount == null) {
            throw Util.missingProperty("disposedAmount", "IMPORTE_DISPUESTO", reader)
        }
        if (balance == null) {
            throw Util.missingProperty("balance", "SALDO", reader)
        }
        if (interestNextAmount == null) {
            throw Util.missingProperty(
                "interestNextAmount",
                "IMPORTE_INTERESES_SIGUIENTE_CUOTA",
                reader
            )
        }
        if (interestAmortizeNextAmount == null) {
            throw Util.missingProperty(
                "interestAmortizeNextAmount",
                "IMPORTE_AMORTIZADO_SIGUIENTE_CUOTA",
                reader
            )
        }
        // After the null checks, Kotlin smart-casts the required locals to non-null types, so they
        // can be passed straight to the constructor. The optional locals are passed as they are
        // and may be null.
        return LoanDTO(
            apiId = apiId,
            loanNumber = loanNumber,
            nuc = nuc,
            currency = currency,
            executionDate = executionDate,
            expirationDate = expirationDate,
            changeDate = changeDate,
            nextAmortizeDate = nextAmortizeDate,
            nextContractDate = nextContractDate,
            lastPendingDate = lastPendingDate,
            security = security,
            amortizeSystem = amortizeSystem,
            amortizeIBAN = amortizeIBAN,
            paymentPendingNumber = paymentPendingNumber,
            amortizeTime = amortizeTime,
            waitingPeriod = waitingPeriod,
            interestBillingPeriod = interestBillingPeriod,
            capitalBillingPeriod = capitalBillingPeriod,
            interestAndCommissions = interestAndCommissions,
            loanAmount = loanAmount,
            amortizeAmount = amortizeAmount,
            paymentPendingAmount = paymentPendingAmount,
            paymentClaimedAmount = paymentClaimedAmount,
            paymentMoraAmount = paymentMoraAmount,
            disposedAmount = disposedAmount,
            balance = balance,
            interestNextAmount = interestNextAmount,
            interestAmortizeNextAmount = interestAmortizeNextAmount,
            interestShare = interestShare,
            warrantyDescription = warrantyDescription
        )
    }

    /**
     * Writes every property under its JSON key, in the same order as options. A null LoanDTO is
     * rejected with a NullPointerException, so nullable values must go through a null-safe wrapper
     * of this adapter. Each writer.name call must be followed by exactly one value write before
     * the next name, so adding a key means adding both lines together.
     */
    override fun toJson(writer: JsonWriter, value: LoanDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("API_ID")
        // Required fields are written through the same shared adapters used for reading. A value
        // written here can therefore be read back by fromJson under the same key.
        stringAdapter.toJson(writer, value.apiId)
        writer.name("NUMERO_DE_PRESTAMO")
        stringAdapter.toJson(writer, value.loanNumber)
        writer.name("NUC")
        stringAdapter.toJson(writer, value.nuc)
        writer.name("DIVISA")
        stringAdapter.toJson(writer, value.currency)
        writer.name("FECHA_FORMALIZACION")
        stringAdapter.toJson(writer, value.executionDate)
        writer.name("FECHA_VENCIMIENTO")
        stringAdapter.toJson(writer, value.expirationDate)
        writer.name("FECHA_CAMBIO_CUADRO")
        // Optional values are handed to their nullable adapter even when null. Whether the key
        // then appears with a null value or is dropped depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value.changeDate)
        writer.name("FECHA_PROXIMA_AMORTIZACION")
        nullableStringAdapter.toJson(writer, value.nextAmortizeDate)
        writer.name("FECHA_PROXIMA_LIQUIDACION")
        nullableStringAdapter.toJson(writer, value.nextContractDate)
        writer.name("FECHA_ULTIMO_RECIBO_PENDIENTE")
        nullableStringAdapter.toJson(writer, value.lastPendingDate)
        writer.name("GARANTIA")
        stringAdapter.toJson(writer, value.security)
        writer.name("SISTEMA_AMORTIZACION")
        stringAdapter.toJson(writer, value.amortizeSystem)
        writer.name("IBAN_AMORTIZACION")
        stringAdapter.toJson(writer, value.amortizeIBAN)
        writer.name("NUMERO_RECIBOS_PENDIENTES")
        stringAdapter.toJson(writer, value.paymentPendingNumber)
        writer.name("PERIODO_DE_AMORTIZACION")
        stringAdapter.toJson(writer, value.amortizeTime)
        writer.name("PERIODO_DE_CARENCIA")
        stringAdapter.toJson(writer, value.waitingPeriod)
        writer.name("PERIODO_DE_FACTURACION_INTERESES")
        stringAdapter.toJson(writer, value.interestBillingPeriod)
        writer.name("PERIODO_DE_FACTURACION_CAPITAL")
        stringAdapter.toJson(writer, value.capitalBillingPeriod)
        writer.name("INTERESES_Y_COMISIONES")
        // A null list is written as null, and a non-null list is written as an array. Each element
        // is encoded by Moshi's InterestDTO adapter.
        nullableListOfInterestDTOAdapter.toJson(writer, value.interestAndCommissions)
        writer.name("IMPORTE_DE_PRESTAMO")
        // The required BalanceDTO properties are written as nested objects by balanceDTOAdapter.
        // They appear in the same order as indices 19 to 27 of options.
        balanceDTOAdapter.toJson(writer, value.loanAmount)
        writer.name("IMPORTE_POR_AMORTIZAR")
        balanceDTOAdapter.toJson(writer, value.amortizeAmount)
        writer.name("IMPORTE_TOTAL_RECIBOS_PENDIENTES")
        balanceDTOAdapter.toJson(writer, value.paymentPendingAmount)
        writer.name("IMPORTE_TOTAL_RECIBOS_RECLAMADOS")
        balanceDTOAdapter.toJson(writer, value.paymentClaimedAmount)
        writer.name("IMPORTE_TOTAL_RECIBOS_MORA")
        balanceDTOAdapter.toJson(writer, value.paymentMoraAmount)
        writer.name("IMPORTE_DISPUESTO")
        balanceDTOAdapter.toJson(writer, value.disposedAmount)
        writer.name("SALDO")
        balanceDTOAdapter.toJson(writer, value.balance)
        writer.name("IMPORTE_INTERESES_SIGUIENTE_CUOTA")
        balanceDTOAdapter.toJson(writer, value.interestNextAmount)
        writer.name("IMPORTE_AMORTIZADO_SIGUIENTE_CUOTA")
        balanceDTOAdapter.toJson(writer, value.interestAmortizeNextAmount)
        writer.name("INTERES_CUOTA")
        // INTERES_CUOTA may be null, so it uses the nullable adapter, matching branch 28 on the
        // read side.
        nullableBalanceDTOAdapter.toJson(writer, value.interestShare)
        writer.name("DESCRIPCION_GARANTIA")
        nullableStringAdapter.toJson(writer, value.warrantyDescription)
        // Closes the object opened above. If any name were left without a value, the writer would
        // reject this call.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type LoanDTO. The label appears wherever the adapter
     * itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LoanDTO" + ")"
    }
}
