/*
 * Converts JSON objects with COMPRA_ESPECIAL_ID and IMPORTE_CENTIMOS keys to
 * RenraTraAmortizeRequestDTO and back. fromJson requires a non-null COMPRA_ESPECIAL_ID and accepts
 * any value, including null, for IMPORTE_CENTIMOS. A bit mask records whether that second key
 * appeared, so the DTO's own default applies when it did not. The instance is then built through
 * the default-argument constructor, which is found by reflection and cached.
 */
package com.braroto.drarivan.data.remote.dto.purchases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RenraTraAmortizeRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenraTraAmortizeRequestDTO>() {
    /**
     * Filled on the first decode and reused afterwards. Volatile makes the cached constructor
     * visible across threads, and concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RenraTraAmortizeRequestDTO>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("COMPRA_ESPECIAL_ID",
        "IMPORTE_CENTIMOS")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "specialPurchaseId")

    /**
     * Same String type as stringAdapter but nullable, so a JSON null passes through instead of
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "amortizeAmountCents")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RenraTraAmortizeRequestDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): RenraTraAmortizeRequestDTO {
        var specialPurchaseId: String? = null
        var amortizeAmountCents: String? = null
        // Cleared bits mark parameters read from JSON; set bits use the constructor's default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> specialPurchaseId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialPurchaseId",
                    "COMPRA_ESPECIAL_ID", reader)
                1 -> {
                    amortizeAmountCents = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, which stands for the second constructor parameter, even when
                    // the value is JSON null. For example, with IMPORTE_CENTIMOS present mask0
                    // goes from -1 to -3; when the key is absent it stays -1 and the default is
                    // used.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the two properties, then the int mask, then the marker type that
        // only the synthetic default-argument constructor takes.
        val localConstructor: Constructor<RenraTraAmortizeRequestDTO> = this.constructorRef
            ?: RenraTraAmortizeRequestDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Bit 0 is never cleared because specialPurchaseId has no default and its presence is
        // checked here; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            specialPurchaseId ?: throw Util.missingProperty("specialPurchaseId",
                "COMPRA_ESPECIAL_ID", reader),
            amortizeAmountCents,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RenraTraAmortizeRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("COMPRA_ESPECIAL_ID")
            this.stringAdapter.toJson(writer, value.specialPurchaseId)
            writer.name("IMPORTE_CENTIMOS")
            // The key is always written. When the value is null, the writer's serializeNulls
            // setting decides whether it appears in the output.
            this.nullableStringAdapter.toJson(writer, value.amortizeAmountCents)
            writer.endObject()
        }
    }
}
