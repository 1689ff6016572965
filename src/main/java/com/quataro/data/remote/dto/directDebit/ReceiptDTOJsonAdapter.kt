/*
 * Converts between JSON objects with fixed uppercase keys and ReceiptDTO values using Moshi.
 * fromJson reads each key into a local variable and rejects explicit nulls for required fields. It
 * then checks that every required field was present and builds the object through ReceiptDTO's
 * default-argument constructor, which is found by reflection once and cached. A bit mask tells
 * that constructor which optional parameters to take from the JSON. toJson writes every field back
 * under the same keys and in the same order.
 */
package com.quataro.data.remote.dto.directDebit

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiptDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptDTO>() {

    /**
     * Filled on the first fromJson call and reused afterwards. Volatile makes a stored reference
     * visible to other threads. Concurrent first calls may each look the constructor up, but each
     * stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiptDTO>? = null

    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val balanceDTOAdapter: JsonAdapter<BalanceDTO>
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        // The position of each name here is the index selectName returns, and the when branches in
        // fromJson match on that index. Inserting or reordering a name shifts every later branch
        // onto the wrong field.
        options = JsonReader.Options.of(
            "REG_UNICO_DOMI",
            "FECHA_ADEUDO",
            "ESTADO_ADEUDO",
            "DESCRIP_ESTADO_ADEUDO",
            "IMPORTE_EDITADO",
            "IMPORTE",
            "CUENTA_CARGO",
            "RESULTADO_OPERACION",
            "RESULTADO_OPERACION_L",
            "ESQUEMA_ADEU",
            "NUM_REMESA_ADEU",
            "NUM_ADEUDO_ADEU",
            "NUM",
            "FECHA_LIMITE",
            "ALLOW_RECHAZAR",
            "ALLOW_DEVOLVER",
            "ALLOW_COBRAR",
            "NOTIF_HASH_ID",
            "REF_ADEUDO",
            "CONCEPTO")

        // One shared adapter serves every non-nullable String field. The last argument only labels
        // errors raised while Moshi resolves the adapter.
        stringAdapter = moshi.adapter(String::class.java,
                emptySet(), "regUniqueDirectDebit")

        balanceDTOAdapter = moshi.adapter(BalanceDTO::class.java,
                emptySet(), "amount")

        // Same String type, but used only for fields that accept JSON null and store it as-is.
        nullableStringAdapter = moshi.adapter(String::class.java,
                emptySet(), "accountCharge")
    }

    override fun fromJson(reader: JsonReader): ReceiptDTO {
        var regUniqueDirectDebit: String? = null
        var dateAdeudo: String? = null
        var stateAdeudo: String? = null
        var descAdeudo: String? = null
        var amountEdit: String? = null
        var amount: BalanceDTO? = null
        var accountCharge: String? = null
        var resultOp: String? = null
        var resultOpL: String? = null
        var schemaAdeu: String? = null
        var numRemAdeu: String? = null
        var numAdeAdeu: String? = null
        var num: String? = null
        var dateLimit: String? = null
        var allowReject: String? = null
        var allowReturn: String? = null
        var allowCharge: String? = null
        var hashId: String? = null
        var refAdeudo: String? = null
        var concept: String? = null
        // All bits set means every parameter with a default takes that default. Reading an
        // optional field clears the bit at its constructor position. For example, if only
        // CUENTA_CARGO is present, mask becomes 0xffffffbf, so parameter 6 gets the value read
        // while parameters 9 and 12 keep their defaults.
        var mask = -1
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its variable.
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // An explicit JSON null for a required field fails here with unexpectedNull. An
                // absent key is caught only after the whole object is read.
                regUniqueDirectDebit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("regUniqueDirectDebit", "REG_UNICO_DOMI", reader)
            }
            1 -> {
                dateAdeudo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateAdeudo", "FECHA_ADEUDO", reader)
            }
            2 -> {
                stateAdeudo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stateAdeudo", "ESTADO_ADEUDO", reader)
            }
            3 -> {
                descAdeudo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("descAdeudo", "DESCRIP_ESTADO_ADEUDO", reader)
            }
            4 -> {
                amountEdit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amountEdit", "IMPORTE_EDITADO", reader)
            }
            5 -> {
                amount = balanceDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "IMPORTE", reader)
            }
            6 -> {
                accountCharge = nullableStringAdapter.fromJson(reader)
                // Clears bit 6 (0x40), the position of accountCharge. The bit is cleared even when
                // the JSON value is null, so an explicit null reaches the constructor instead of
                // the default.
                mask = mask and 0xffffffbf.toInt()
            }
            7 -> {
                resultOp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resultOp", "RESULTADO_OPERACION", reader)
            }
            8 -> {
                resultOpL = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resultOpL", "RESULTADO_OPERACION_L", reader)
            }
            9 -> {
                schemaAdeu = nullableStringAdapter.fromJson(reader)
                // Clears bit 9 (0x200), the position of schemaAdeu.
                mask = mask and 0xfffffdff.toInt()
            }
            10 -> {
                numRemAdeu = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numRemAdeu", "NUM_REMESA_ADEU", reader)
            }
            11 -> {
                numAdeAdeu = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numAdeAdeu", "NUM_ADEUDO_ADEU", reader)
            }
            12 -> {
                num = nullableStringAdapter.fromJson(reader)
                // Clears bit 12 (0x1000), the position of num.
                mask = mask and 0xffffefff.toInt()
            }
            13 -> {
                dateLimit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateLimit", "FECHA_LIMITE", reader)
            }
            14 -> {
                allowReject = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowReject", "ALLOW_RECHAZAR", reader)
            }
            15 -> {
                allowReturn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowReturn", "ALLOW_DEVOLVER", reader)
            }
            16 -> {
                allowCharge = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowCharge", "ALLOW_COBRAR", reader)
            }
            17 -> {
                hashId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hashId", "NOTIF_HASH_ID", reader)
            }
            18 -> {
                refAdeudo = nullableStringAdapter.fromJson(reader)
            }
            19 -> {
                concept = nullableStringAdapter.fromJson(reader)
            }
        }
        // The object must be fully consumed before construction, so the reader sits after it
        // whether construction succeeds or throws.
        reader.endObject()
        val localConstructor: Constructor<ReceiptDTO> = this.constructorRef ?: run {
            // The twenty field types, then the Int mask and the marker class, form the signature
            // of Kotlin's synthetic default-argument constructor. The order must mirror
            // ReceiptDTO's primary constructor exactly, or the lookup fails.
            val constructor =
                ReceiptDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    BalanceDTO::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        }
        // Required values are checked in argument order, so the first absent one raises
        // missingProperty with both its property and JSON names. Optional values are passed even
        // when null, and the mask decides whether they are used. The trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
                regUniqueDirectDebit
                        ?: throw Util.missingProperty("regUniqueDirectDebit", "REG_UNICO_DOMI",
                                reader),
                dateAdeudo
                        ?: throw Util.missingProperty("dateAdeudo", "FECHA_ADEUDO", reader),
                stateAdeudo
                        ?: throw Util.missingProperty("stateAdeudo", "ESTADO_ADEUDO", reader),
                descAdeudo
                        ?: throw Util.missingProperty("descAdeudo", "DESCRIP_ESTADO_ADEUDO",
                                reader),
                amountEdit
                        ?: throw Util.missingProperty("amountEdit", "IMPORTE_EDITADO", reader),
                amount ?: throw Util.missingProperty("amount", "IMPORTE", reader),
                accountCharge,
                resultOp
                        ?: throw Util.missingProperty("resultOp", "RESULTADO_OPERACION",
                                reader),
                resultOpL
                        ?: throw Util.missingProperty("resultOpL", "RESULTADO_OPERACION_L",
                                reader),
                schemaAdeu,
                numRemAdeu
                        ?: throw Util.missingProperty("numRemAdeu", "NUM_REMESA_ADEU", reader),
                numAdeAdeu
                        ?: throw Util.missingProperty("numAdeAdeu", "NUM_ADEUDO_ADEU", reader),
                num,
                dateLimit ?: throw Util.missingProperty("dateLimit", "FECHA_LIMITE", reader),
                allowReject
                        ?: throw Util.missingProperty("allowReject", "ALLOW_RECHAZAR", reader),
                allowReturn
                        ?: throw Util.missingProperty("allowReturn", "ALLOW_DEVOLVER", reader),
                allowCharge
                        ?: throw Util.missingProperty("allowCharge", "ALLOW_COBRAR", reader),
                hashId ?: throw Util.missingProperty("hashId", "NOTIF_HASH_ID", reader),
                refAdeudo,
                concept,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: ReceiptDTO?) {
        // A null receipt is rejected outright; nullable handling must come from a nullSafe wrapper
        // around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twenty keys are written in the same order as the options list. Nullable fields go
        // through nullableStringAdapter, so their null values reach the writer as JSON null.
        writer.beginObject()
        writer.name("REG_UNICO_DOMI")
        stringAdapter.toJson(writer, value.regUniqueDirectDebit)
        writer.name("FECHA_ADEUDO")
        stringAdapter.toJson(writer, value.dateAdeudo)
        writer.name("ESTADO_ADEUDO")
        stringAdapter.toJson(writer, value.stateAdeudo)
        writer.name("DESCRIP_ESTADO_ADEUDO")
        stringAdapter.toJson(writer, value.descAdeudo)
        writer.name("IMPORTE_EDITADO")
        stringAdapter.toJson(writer, value.amountEdit)
        writer.name("IMPORTE")
        balanceDTOAdapter.toJson(writer, value.amount)
        writer.name("CUENTA_CARGO")
        nullableStringAdapter.toJson(writer, value.accountCharge)
        writer.name("RESULTADO_OPERACION")
        stringAdapter.toJson(writer, value.resultOp)
        writer.name("RESULTADO_OPERACION_L")
        stringAdapter.toJson(writer, value.resultOpL)
        writer.name("ESQUEMA_ADEU")
        nullableStringAdapter.toJson(writer, value.schemaAdeu)
        writer.name("NUM_REMESA_ADEU")
        stringAdapter.toJson(writer, value.numRemAdeu)
        writer.name("NUM_ADEUDO_ADEU")
        stringAdapter.toJson(writer, value.numAdeAdeu)
        writer.name("NUM")
        nullableStringAdapter.toJson(writer, value.num)
        writer.name("FECHA_LIMITE")
        stringAdapter.toJson(writer, value.dateLimit)
        writer.name("ALLOW_RECHAZAR")
        stringAdapter.toJson(writer, value.allowReject)
        writer.name("ALLOW_DEVOLVER")
        stringAdapter.toJson(writer, value.allowReturn)
        writer.name("ALLOW_COBRAR")
        stringAdapter.toJson(writer, value.allowCharge)
        writer.name("NOTIF_HASH_ID")
        stringAdapter.toJson(writer, value.hashId)
        writer.name("REF_ADEUDO")
        nullableStringAdapter.toJson(writer, value.refAdeudo)
        writer.name("CONCEPTO")
        nullableStringAdapter.toJson(writer, value.concept)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, useful when Moshi reports which adapter
     * failed.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ReceiptDTO").append(')') }
}
