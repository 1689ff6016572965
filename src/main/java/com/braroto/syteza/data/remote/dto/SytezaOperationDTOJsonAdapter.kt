/*
 * Converts one operation's JSON object, keyed by upper-case Spanish names, to and from
 * SytezaOperationDTO using Moshi. fromJson walks the object's keys and stores each value in a
 * local nullable variable. It then builds the DTO, requiring eight fields and leaving six
 * optional. toJson writes all fourteen keys in a fixed order. The status, operation type and
 * payment type values are read and written by adapters taken from the Moshi instance given to the
 * constructor, so that instance must be able to supply them.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SytezaOperationDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SytezaOperationDTO>() {
    /**
     * The position of each name here is the index that selectName returns, from 0 for
     * REFERENCIA_OPERACION to 13 for SOY_BENEFICIARIO. The when branches in fromJson rely on this
     * order, so inserting a name in the middle would shift every later branch onto the wrong
     * field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "REFERENCIA_OPERACION",
            "ESTADO_OPERACION",
            "FECHA_OPERACION",
            "FECHA_LIMITE",
            "PUEDO_ANULAR",
            "PUEDO_PAGAR",
            "PUEDO_RECHAZAR",
            "TIPO_OPERACION",
            "TIPO_PAGO",
            "IMPORTE",
            "IMPORTE_CENTIMOS",
            "CONCEPTO",
            "SYTEZA_TEXTO_RECHAZO",
            "SOY_BENEFICIARIO",
        )

    /**
     * This adapter is shared by all five required string fields: reference, dateOperation,
     * canAnnul, canPay and canReject. The "reference" label does not tie it to that one property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "reference",
        )

    private val sytezaOperationStatusDtoAdapter: JsonAdapter<SytezaOperationStatusDto> =
        moshi.adapter(
            SytezaOperationStatusDto::class.java,
            emptySet(),
            "status",
        )

    /**
     * Moshi's String adapter turns a JSON null into null for both string adapters. The difference
     * is in the callers: results from this one are stored as they are, while results from
     * stringAdapter go through a ?: throw check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dateLimit",
        )

    private val sytezaOperationTypeDtoAdapter: JsonAdapter<SytezaOperationTypeDto> =
        moshi.adapter(
            SytezaOperationTypeDto::class.java,
            emptySet(),
            "operationType",
        )

    private val sytezaPaymentTypeDtoAdapter: JsonAdapter<SytezaPaymentTypeDto> =
        moshi.adapter(
            SytezaPaymentTypeDto::class.java,
            emptySet(),
            "paymentType",
        )

    /**
     * Two distinct failures are possible. A required key present with a JSON null throws
     * unexpectedNull at once. A required key that never appears throws missingProperty only after
     * the whole object has been read. For example, {"REFERENCIA_OPERACION": null} fails at that
     * key, while an object with no ESTADO_OPERACION is read to its end and then fails. If a key is
     * repeated, the last value wins.
     */
    override fun fromJson(reader: JsonReader): SytezaOperationDTO {
        // Null in these locals means "not seen yet"; the constructor call below relies on that to
        // detect missing required keys.
        var reference: String? = null
        var status: SytezaOperationStatusDto? = null
        var dateOperation: String? = null
        var dateLimit: String? = null
        var canAnnul: String? = null
        var canPay: String? = null
        var canReject: String? = null
        var operationType: SytezaOperationTypeDto? = null
        var paymentType: SytezaPaymentTypeDto? = null
        var amount: String? = null
        var amountCents: String? = null
        var concept: String? = null
        var reasonRejected: String? = null
        var iAmBeneficiary: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> {
                    reference =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "reference",
                                "REFERENCIA_OPERACION",
                                reader,
                            )
                }
                1 -> {
                    status =
                        sytezaOperationStatusDtoAdapter.fromJson(reader)
                            ?: throw unexpectedNull("status", "ESTADO_OPERACION", reader)
                }
                2 -> {
                    dateOperation =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "dateOperation",
                                "FECHA_OPERACION",
                                reader,
                            )
                }
                3 -> {
                    // An absent FECHA_LIMITE and an explicit null both leave dateLimit null, so
                    // the DTO cannot tell these two cases apart.
                    dateLimit = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    canAnnul =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("canAnnul", "PUEDO_ANULAR", reader)
                }
                5 -> {
                    canPay =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("canPay", "PUEDO_PAGAR", reader)
                }
                6 -> {
                    canReject =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("canReject", "PUEDO_RECHAZAR", reader)
                }
                7 -> {
                    operationType =
                        sytezaOperationTypeDtoAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "operationType",
                                "TIPO_OPERACION",
                                reader,
                            )
                }
                8 -> {
                    paymentType =
                        sytezaPaymentTypeDtoAdapter.fromJson(reader)
                            ?: throw unexpectedNull("paymentType", "TIPO_PAGO", reader)
                }
                9 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    amountCents = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    concept = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    reasonRejected = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    iAmBeneficiary = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value. Without both calls, the next hasNext/selectName would
                    // land on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so that the reader is positioned after the object for
        // whoever called this adapter.
        reader.endObject()
        // The six optional fields pass through as null when absent; only the eight required ones
        // can throw here.
        return SytezaOperationDTO(
            reference = reference ?: throw missingProperty("reference", "REFERENCIA_OPERACION", reader),
            status = status ?: throw missingProperty("status", "ESTADO_OPERACION", reader),
            dateOperation = dateOperation ?: throw missingProperty("dateOperation", "FECHA_OPERACION", reader),
            dateLimit = dateLimit,
            canAnnul = canAnnul ?: throw missingProperty("canAnnul", "PUEDO_ANULAR", reader),
            canPay = canPay ?: throw missingProperty("canPay", "PUEDO_PAGAR", reader),
            canReject = canReject ?: throw missingProperty("canReject", "PUEDO_RECHAZAR", reader),
            operationType = operationType ?: throw missingProperty("operationType", "TIPO_OPERACION", reader),
            paymentType = paymentType ?: throw missingProperty("paymentType", "TIPO_PAGO", reader),
            amount = amount,
            amountCents = amountCents,
            concept = concept,
            reasonRejected = reasonRejected,
            iAmBeneficiary = iAmBeneficiary,
        )
    }

    /**
     * Every key is always written, optional ones included. For a null optional field,
     * nullableStringAdapter writes a null value, and whether the key then appears or is dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SytezaOperationDTO?,
    ) {
        // A null DTO is rejected rather than written as JSON null; the message points callers to
        // nullSafe() for that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("REFERENCIA_OPERACION")
        stringAdapter.toJson(writer, value.reference)
        writer.name("ESTADO_OPERACION")
        sytezaOperationStatusDtoAdapter.toJson(writer, value.status)
        writer.name("FECHA_OPERACION")
        stringAdapter.toJson(writer, value.dateOperation)
        writer.name("FECHA_LIMITE")
        nullableStringAdapter.toJson(writer, value.dateLimit)
        writer.name("PUEDO_ANULAR")
        stringAdapter.toJson(writer, value.canAnnul)
        writer.name("PUEDO_PAGAR")
        stringAdapter.toJson(writer, value.canPay)
        writer.name("PUEDO_RECHAZAR")
        stringAdapter.toJson(writer, value.canReject)
        writer.name("TIPO_OPERACION")
        sytezaOperationTypeDtoAdapter.toJson(writer, value.operationType)
        writer.name("TIPO_PAGO")
        sytezaPaymentTypeDtoAdapter.toJson(writer, value.paymentType)
        writer.name("IMPORTE")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("IMPORTE_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountCents)
        writer.name("CONCEPTO")
        nullableStringAdapter.toJson(writer, value.concept)
        writer.name("SYTEZA_TEXTO_RECHAZO")
        nullableStringAdapter.toJson(writer, value.reasonRejected)
        writer.name("SOY_BENEFICIARIO")
        nullableStringAdapter.toJson(writer, value.iAmBeneficiary)
        writer.endObject()
    }

    /**
     * A fixed label shown when the adapter itself is printed, for example in logs or error
     * messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SytezaOperationDTO)"
    }
}
