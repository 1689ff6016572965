/*
 * Reads and writes a block-movements request as JSON with Moshi, mapping its six properties to
 * upper-case keys. fromJson walks the object once and matches each key by index against the
 * options list. It stores each value in a local and clears one bit in a mask for every optional
 * key it sees. It then builds the object through Kotlin's default-arguments constructor, which is
 * found by reflection and cached. toJson writes all six keys in a fixed order, and both value
 * adapters are resolved from the Moshi instance once, when the adapter is constructed.
 */
package com.quataro.data.remote.dto.blockmovements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlockMovementsRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlockMovementsRequestDTO>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; reordering one without the other would store values in the wrong
     * fields.
     */
    private val options = JsonReader.Options.of(
        "ID_API", "TIPO", "IBAN", "US_BANK_ACCOUNT_NUMBER", "ABA_NUMBER", "URL_MAS"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "idAPI")
    /**
     * Both lookups resolve Moshi's String adapter and differ only in declared nullability, so
     * results from stringAdapter are still checked for null at each call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iban")

    @Volatile
    private var constructorRef: Constructor<BlockMovementsRequestDTO>? = null

    override fun fromJson(reader: JsonReader): BlockMovementsRequestDTO {
        reader.beginObject()

        var idAPI: String? = null
        var type: String? = null
        var iban: String? = null
        var bankAccountNumberUS: String? = null
        var abaNumber: String? = null
        var urlMore: String? = null
        // A cleared bit marks an optional field read from JSON; set bits let the constructor use its default
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    idAPI = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, while a key that never
                    // appears fails later, at construction, with missingProperty.
                    if (idAPI == null) throw Util.unexpectedNull("idAPI", "ID_API", reader)
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "TIPO", reader)
                }

                2 -> {
                    iban = nullableStringAdapter.fromJson(reader)
                    // Bit 2 matches iban's place as the third constructor parameter. The bit is
                    // cleared even when the JSON value is null, so an explicit null is passed on
                    // instead of the default. For example, input with only ID_API, TIPO and IBAN
                    // leaves the mask at 0xFFFFFFFB, with bits 3 to 5 still set.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    bankAccountNumberUS = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    abaNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFef.toInt()
                }

                5 -> {
                    urlMore = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }

        reader.endObject()

        // Six values, then the Int mask, then the marker type select the synthetic constructor
        // Kotlin generates for default arguments; the final null argument below fills the marker
        // slot.
        val constructor = constructorRef ?: BlockMovementsRequestDTO::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(
            idAPI ?: throw Util.missingProperty("idAPI", "ID_API", reader),
            type ?: throw Util.missingProperty("type", "TIPO", reader),
            iban,
            bankAccountNumberUS,
            abaNumber,
            urlMore,
            mask,
            null
        )
    }

    /**
     * Writes every key on each call, in the same order as options, so optional properties that
     * hold null are handed to the writer as nulls rather than left out.
     */
    override fun toJson(writer: JsonWriter, value: BlockMovementsRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ID_API")
        stringAdapter.toJson(writer, value.idAPI)
        writer.name("TIPO")
        stringAdapter.toJson(writer, value.type)
        writer.name("IBAN")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("US_BANK_ACCOUNT_NUMBER")
        nullableStringAdapter.toJson(writer, value.bankAccountNumberUS)
        writer.name("ABA_NUMBER")
        nullableStringAdapter.toJson(writer, value.abaNumber)
        writer.name("URL_MAS")
        nullableStringAdapter.toJson(writer, value.urlMore)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlockMovementsRequestDTO)"
}
