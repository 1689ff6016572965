/*
 * Reads and writes GetCardMovementsRequestDto as a flat JSON object with six string keys. All
 * fields share one nullable string adapter, so a key that is absent or null never fails and just
 * leaves its property null. Unrecognized keys are skipped. Writing emits all six keys in the same
 * fixed order as the options list, whatever order the input used.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetCardMovementsRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCardMovementsRequestDto>() {
    /**
     * The position of each name is the index that selectName returns, so the branches 0 to 5 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "FECHA_INICIO",
            "FECHA_FIN", "SIGUIENTE", "MULTIBOLSILLO", "BOLSILLO")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    /**
     * If a key appears twice, the last value is kept, and an explicit null replaces an earlier
     * non-null value.
     */
    override fun fromJson(reader: JsonReader): GetCardMovementsRequestDto {
        var cardNumber: String? = null
        var dateStart: String? = null
        var dateEnd: String? = null
        var next: String? = null
        var quaviRa: String? = null
        var pocket: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> dateStart = nullableStringAdapter.fromJson(reader)
                2 -> dateEnd = nullableStringAdapter.fromJson(reader)
                3 -> next = nullableStringAdapter.fromJson(reader)
                4 -> quaviRa = nullableStringAdapter.fromJson(reader)
                5 -> pocket = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name so that the reader is left on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCardMovementsRequestDto(
            cardNumber = cardNumber,
            dateStart = dateStart,
            dateEnd = dateEnd,
            next = next,
            quaviRa = quaviRa,
            pocket = pocket
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCardMovementsRequestDto?) {
        // Only the DTO itself must be non-null. Its null fields are passed to the writer, and the
        // writer's serializeNulls setting decides whether their keys appear.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("TARJETA")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("FECHA_INICIO")
        nullableStringAdapter.toJson(writer, value.dateStart)
        writer.name("FECHA_FIN")
        nullableStringAdapter.toJson(writer, value.dateEnd)
        writer.name("SIGUIENTE")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("MULTIBOLSILLO")
        nullableStringAdapter.toJson(writer, value.quaviRa)
        writer.name("BOLSILLO")
        nullableStringAdapter.toJson(writer, value.pocket)
        writer.endObject()
    }

    /**
     * The capacity of 48 is the 21-character prefix, plus the 26-character type name, plus ')'.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("GetCardMovementsRequestDto").append(')')
        }
}
