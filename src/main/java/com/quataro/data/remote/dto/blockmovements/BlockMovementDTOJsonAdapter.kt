/*
 * Converts BlockMovementDTO to and from JSON with Moshi. It uses a non-null string adapter, a
 * nullable string adapter and a BalanceDTO adapter, all taken from the given Moshi when this
 * adapter is built. fromJson accepts keys in any order and tracks in a bit mask which defaulted
 * parameters were supplied. It checks the required block code before calling the cached
 * default-argument constructor, and toJson writes all seven keys in the order of the options list.
 */
package com.quataro.data.remote.dto.blockmovements

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlockMovementDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlockMovementDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("DESCRIPCION",
            "CODIGO_BLOQUEO", "MOTIVO", "ICONO", "IMPORTE", "FECHA_CREACION", "FECHA_DESBLOQUEO")

    /**
     * Shared by description and blockCode, and for both of them a JSON null is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "reason")

    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
            moshi.adapter(BalanceDTO::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<BlockMovementDTO>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BlockMovementDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockMovementDTO {
        var description: String? = null
        var blockCode: String? = null
        var reason: String? = null
        var icon: String? = null
        var amount: BalanceDTO? = null
        var creationDate: String? = null
        var automaticUnblockDate: String? = null
        // Bits follow parameter positions: bit 0 is description and bits 2 to 6 are the nullable
        // fields. Bit 1 is never cleared, because blockCode has no default and is always passed
        // explicitly.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName()
                        reader.skipValue()
                }
                0 -> {
                    // An explicit null for DESCRIPCION throws here. An absent key instead leaves
                    // bit 0 set, so the constructor supplies the empty-string default.
                    description = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "DESCRIPCION", reader)
                    mask0 = (mask0) and (0x00000001.inv())
                }
                // There is no mask update here, because a missing block code is caught after the
                // loop rather than falling back to a default.
                1 -> blockCode = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("blockCode", "CODIGO_BLOQUEO", reader)
                2 -> {
                    reason = this.nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0) and (0x00000004.inv())
                }
                3 -> {
                    icon = this.nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0) and (0x00000008.inv())
                }
                4 -> {
                    amount = this.nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = (mask0) and (0x00000010.inv())
                }
                5 -> {
                    creationDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0) and (0x00000020.inv())
                }
                6 -> {
                    automaticUnblockDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = (mask0) and (0x00000040.inv())
                }
            }
        }
        reader.endObject()
        // The reflective lookup finds the constructor that takes the seven properties plus the Int
        // mask and the marker. It runs once and is then cached for later calls.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            localConstructorRef = BlockMovementDTO::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    BalanceDTO::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructorRef
        }
        // For example, an object holding only CODIGO_BLOQUEO keeps the mask at -1, so description
        // becomes an empty string and the five nullable fields become null. Without
        // CODIGO_BLOQUEO, decoding fails with missingProperty.
        return localConstructorRef!!.newInstance(description,
             blockCode ?: throw Util.missingProperty("blockCode", "CODIGO_BLOQUEO", reader), reason,
             icon, amount, creationDate, automaticUnblockDate, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BlockMovementDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DESCRIPCION")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("CODIGO_BLOQUEO")
        this.stringAdapter.toJson(writer, value.blockCode)
        writer.name("MOTIVO")
        this.nullableStringAdapter.toJson(writer, value.reason)
        writer.name("ICONO")
        this.nullableStringAdapter.toJson(writer, value.icon)
        writer.name("IMPORTE")
        this.nullableBalanceDTOAdapter.toJson(writer, value.amount)
        writer.name("FECHA_CREACION")
        this.nullableStringAdapter.toJson(writer, value.creationDate)
        writer.name("FECHA_DESBLOQUEO")
        this.nullableStringAdapter.toJson(writer, value.automaticUnblockDate)
        writer.endObject()
    }
}
