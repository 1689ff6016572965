/*
 * Converts CommissionInfoDTO to and from JSON objects keyed DESCRIPCION and IMPORTE_COMISION.
 * fromJson reads the keys in any order and tracks in a bit mask whether IMPORTE_COMISION was seen.
 * It then builds the object through the Kotlin defaults constructor, so an absent commission
 * amount gets its declared default. toJson always writes both keys in a fixed order.
 */
package com.braroto.sendmoney_common.data.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CommissionInfoDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommissionInfoDTO>() {

    /**
     * The order of these names sets the indices that selectName returns, and the when branches in
     * fromJson rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DESCRIPCION",
        "IMPORTE_COMISION"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java, emptySet(), "description")

    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
        moshi.adapter<BalanceDTO?>(
            BalanceDTO::class.java, emptySet(), "commissionAmount")

    @Volatile
    private var constructorRef: Constructor<CommissionInfoDTO>? = null

    override fun fromJson(reader: JsonReader): CommissionInfoDTO {
        var description: String? = null
        var commissionAmount: BalanceDTO? = null
        // Bits stay set for constructor parameters that fall back to their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    // An explicit JSON null for DESCRIPCION fails here, while a missing key is
                    // caught later by missingProperty.
                    if (description == null) {
                        throw Util.unexpectedNull("description",
                            "DESCRIPCION", reader)
                    }
                }
                1 -> {
                    commissionAmount = nullableBalanceDTOAdapter.fromJson(reader)
                    // Clears bit 1, the commissionAmount parameter's slot: -1 becomes -3, so the
                    // parsed value is used even when it is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys return -1 and their name and value are both consumed, which
                    // keeps the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CommissionInfoDTO> = this.constructorRef
            ?: CommissionInfoDTO::class.java.getDeclaredConstructor(String::class.java,
                BalanceDTO::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            description ?: throw Util.missingProperty("description", "DESCRIPCION", reader),
            commissionAmount,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CommissionInfoDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("DESCRIPCION")
        stringAdapter.toJson(writer, value.description)

        writer.name("IMPORTE_COMISION")
        nullableBalanceDTOAdapter.toJson(writer, value.commissionAmount)

        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of "GeneratedJsonAdapter(CommissionInfoDTO)", which is
     * 21 plus 17 plus 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CommissionInfoDTO").append(')')
    }
}
