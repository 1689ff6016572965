/*
 * Converts CreateVirtualCardResponseDTO to and from JSON, checking that the four required string
 * keys are present and not null. The nested TJ_VIRTUAL object is handed to Moshi's adapter for
 * VirtualCardDTO. Reading notes in a mask whether TJ_VIRTUAL appeared, so that the reflected
 * constructor can apply its default when it did not. Writing emits all six keys in declaration
 * order.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateVirtualCardResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVirtualCardResponseDTO>() {
    /**
     * Looked up once and cached; a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateVirtualCardResponseDTO>? = null

    /**
     * Indexes 0 to 5 returned by selectName follow this order, and fromJson's cases depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "ALIAS", "CADUCIDAD",
            "CVV2", "COLOR_PERSONALIZADO", "TJ_VIRTUAL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "personalizedColor")

    /**
     * Nested TJ_VIRTUAL values go to whatever adapter Moshi supplies for VirtualCardDTO.
     */
    private val nullableVirtualCardDTOAdapter: JsonAdapter<VirtualCardDTO?> = moshi.adapter(VirtualCardDTO::class.java,
            emptySet(), "virtualCardDTO")

    /**
     * Capacity 50 is the exact length of the built text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CreateVirtualCardResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateVirtualCardResponseDTO {
        var cardNumber: String? = null
        var cardAlias: String? = null
        var expirationDate: String? = null
        var cvv2: String? = null
        var personalizedColor: String? = null
        var virtualCard: VirtualCardDTO? = null
        reader.beginObject()
        // A cleared bit marks a defaulted parameter whose value was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key throws here; a key that never appears throws
                // at construction with missingProperty.
                0 -> cardNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardNumber", "TARJETA", reader)
                1 -> cardAlias = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardAlias", "ALIAS", reader)
                2 -> expirationDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expirationDate", "CADUCIDAD", reader)
                3 -> cvv2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv2", "CVV2",
            reader)
                // COLOR_PERSONALIZADO has no default in the data class, so no mask bit is cleared,
                // and an absent key passes null.
                4 -> personalizedColor = nullableStringAdapter.fromJson(reader)
                5 -> {
                    virtualCard = nullableVirtualCardDTOAdapter.fromJson(reader)
                    // Clears bit 5 (value 32), the sixth parameter; with TJ_VIRTUAL present the
                    // mask becomes -33, and otherwise it stays -1 so the constructor applies the
                    // default null.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five Strings, VirtualCardDTO, the Int mask and the marker type make up the signature of
        // the defaults-filling constructor.
        val localConstructor: Constructor<CreateVirtualCardResponseDTO> = this.constructorRef
                ?: CreateVirtualCardResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        VirtualCardDTO::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only serves to tell this
        // constructor's signature apart.
        return localConstructor.newInstance(
                cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
                cardAlias ?: throw Util.missingProperty("cardAlias", "ALIAS", reader),
                expirationDate ?: throw Util.missingProperty("expirationDate", "CADUCIDAD",
                        reader),
                cvv2 ?: throw Util.missingProperty("cvv2", "CVV2", reader),
                personalizedColor,
                virtualCard,
                mask0,
                null
        )
    }

    /**
     * Writes every key, including TJ_VIRTUAL when it is null, leaving any dropping of nulls to the
     * writer.
     */
    override fun toJson(writer: JsonWriter, value: CreateVirtualCardResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("ALIAS")
        stringAdapter.toJson(writer, value.cardAlias)
        writer.name("CADUCIDAD")
        stringAdapter.toJson(writer, value.expirationDate)
        writer.name("CVV2")
        stringAdapter.toJson(writer, value.cvv2)
        writer.name("COLOR_PERSONALIZADO")
        nullableStringAdapter.toJson(writer, value.personalizedColor)
        writer.name("TJ_VIRTUAL")
        nullableVirtualCardDTOAdapter.toJson(writer, value.virtualCardDTO)
        writer.endObject()
    }
}
