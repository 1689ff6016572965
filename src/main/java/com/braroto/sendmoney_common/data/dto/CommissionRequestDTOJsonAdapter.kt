/*
 * Converts CommissionRequestDTO to and from JSON, mapping eight uppercase keys onto its
 * properties. fromJson fills one local per key and rejects an explicit null for any of the five
 * required fields. For the three optional fields it clears a mask bit when the key appears. After
 * the object ends it throws if a required key never appeared. It then calls the Kotlin defaults
 * constructor with the values, the mask and a null marker, so unseen optional keys take their
 * declared defaults. toJson writes all eight keys in declaration order.
 */
package com.braroto.sendmoney_common.data.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CommissionRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommissionRequestDTO>() {

    /**
     * Each name's position is the index that selectName returns, from 0 for ID_CLIENTE_CONTRATO to
     * 7 for INMEDIATA; reordering them would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID_CLIENTE_CONTRATO", "ID_PRODUCTO_ORIGEN",
        "CUENTA_DESTINO",
        "BIC_SWIFT_DESTINO",
        "NOMBRE_BENEFICIARIO",
        "ENVIO_PERIODICO",
        "IMPORTE",
        "INMEDIATA"
    )

    /**
     * One non-null String adapter is shared by the four required string fields, and a JSON null
     * read through it is rejected in each branch.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "clientId")

    /**
     * Shared by swiftCode and inmediate, both nullable and defaulted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "swiftCode")

    private val nullablePeriodicSendingDTOAdapter: JsonAdapter<PeriodicSendingDTO?> =
        moshi.adapter<PeriodicSendingDTO?>(
            PeriodicSendingDTO::class.java, emptySet(), "periodicSending")

    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> =
        moshi.adapter<BalanceDTO>(
            BalanceDTO::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<CommissionRequestDTO>? = null

    override fun fromJson(reader: JsonReader): CommissionRequestDTO {
        var clientId: String? = null
        var productId: String? = null
        var accountTo: String? = null
        var swiftCode: String? = null
        var beneficiaryName: String? = null
        var periodicSending: PeriodicSendingDTO? = null
        var amount: BalanceDTO? = null
        var inmediate: String? = null
        // Bits stay set for constructor parameters that fall back to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, because each branch simply
                // reassigns its local.
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId",
                            "ID_CLIENTE_CONTRATO", reader)
                    }
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId",
                            "ID_PRODUCTO_ORIGEN", reader)
                    }
                }
                2 -> {
                    accountTo = stringAdapter.fromJson(reader)
                    if (accountTo == null) {
                        throw Util.unexpectedNull("accountTo",
                            "CUENTA_DESTINO", reader)
                    }
                }
                3 -> {
                    swiftCode = nullableStringAdapter.fromJson(reader)
                    // Bit 3 (value 8) matches swiftCode's parameter index, so clearing it tells
                    // the constructor to use the parsed value instead of the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    beneficiaryName = stringAdapter.fromJson(reader)
                    if (beneficiaryName == null) {
                        throw Util.unexpectedNull("beneficiaryName",
                            "NOMBRE_BENEFICIARIO", reader)
                    }
                }
                5 -> {
                    periodicSending = nullablePeriodicSendingDTOAdapter.fromJson(reader)
                    // Bit 5 (value 32) is periodicSending's slot.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    amount = balanceDTOAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount",
                            "IMPORTE", reader)
                    }
                }
                7 -> {
                    inmediate = nullableStringAdapter.fromJson(reader)
                    // Bit 7 (value 128) is inmediate's slot. For example, if only
                    // BIC_SWIFT_DESTINO and INMEDIATA appear, the mask becomes -137, and bit 5
                    // stays set so periodicSending takes its default.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must follow the property order exactly, then the int mask and the
        // marker type, or the lookup fails.
        val localConstructor: Constructor<CommissionRequestDTO> = this.constructorRef
            ?: CommissionRequestDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                PeriodicSendingDTO::class.java, BalanceDTO::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments are passed in declaration order, and the missing-key checks run here, after
        // the whole object has been read.
        return localConstructor.newInstance(
            clientId ?: throw Util.missingProperty("clientId",
                "ID_CLIENTE_CONTRATO", reader),
            productId ?: throw Util.missingProperty("productId",
                "ID_PRODUCTO_ORIGEN", reader),
            accountTo ?: throw Util.missingProperty("accountTo",
                "CUENTA_DESTINO", reader),
            swiftCode,
            beneficiaryName ?: throw Util.missingProperty("beneficiaryName",
                "NOMBRE_BENEFICIARIO", reader),
            periodicSending,
            amount ?: throw Util.missingProperty("amount",
                "IMPORTE", reader),
            inmediate,
            mask0,
            null
        )
    }

    /**
     * Every key is written, including those whose optional value is null, and the nullable
     * adapters handle those nulls.
     */
    override fun toJson(writer: JsonWriter, value: CommissionRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ID_CLIENTE_CONTRATO")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("ID_PRODUCTO_ORIGEN")
        stringAdapter.toJson(writer, value.productId)

        writer.name("CUENTA_DESTINO")
        stringAdapter.toJson(writer, value.accountTo)

        writer.name("BIC_SWIFT_DESTINO")
        nullableStringAdapter.toJson(writer, value.swiftCode)

        writer.name("NOMBRE_BENEFICIARIO")
        stringAdapter.toJson(writer, value.beneficiaryName)

        writer.name("ENVIO_PERIODICO")
        nullablePeriodicSendingDTOAdapter.toJson(writer, value.periodicSending)

        writer.name("IMPORTE")
        balanceDTOAdapter.toJson(writer, value.amount)

        writer.name("INMEDIATA")
        nullableStringAdapter.toJson(writer, value.inmediate)

        writer.endObject()
    }

    /**
     * The capacity 42 equals the length of "GeneratedJsonAdapter(CommissionRequestDTO)", which is
     * 21 plus 20 plus 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CommissionRequestDTO").append(')')
    }
}
