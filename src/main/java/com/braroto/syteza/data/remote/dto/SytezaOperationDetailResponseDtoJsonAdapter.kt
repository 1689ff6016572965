/*
 * Reads and writes the operation-detail response, an object with three keys, each parsed by a
 * nested adapter taken from the supplied Moshi. fromJson collects the three values and then builds
 * the DTO. As with the operation adapter, a key present with null fails with unexpectedNull, and a
 * key never seen fails with missingProperty once the object has been read. toJson writes the three
 * keys in a fixed order and leaves each nested object's content to its own adapter.
 */
package com.braroto.syteza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SytezaOperationDetailResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SytezaOperationDetailResponseDto>() {
    /**
     * Indices 0 to 2 returned by selectName map to operation, beneficiary and payer in the when
     * below, so the order must stay in step with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "SYTEZA_OPERACION",
            "SYTEZA_BENEFICIARIO",
            "SYTEZA_ORDENANTE",
        )

    private val sytezaOperationDTOAdapter: JsonAdapter<SytezaOperationDTO> =
        moshi.adapter(
            SytezaOperationDTO::class.java,
            emptySet(),
            "operation",
        )

    /**
     * This one adapter serves both beneficiary and payer, since both are SytezaUserDto.
     */
    private val sytezaUserDtoAdapter: JsonAdapter<SytezaUserDto> =
        moshi.adapter(
            SytezaUserDto::class.java,
            emptySet(),
            "beneficiary",
        )

    /**
     * Each nested object is parsed by its own adapter, so an error inside SYTEZA_OPERACION, such as
     * a missing ESTADO_OPERACION, propagates out of this call. Unknown keys are skipped. If any of
     * the three keys is absent or null, this call throws.
     */
    override fun fromJson(reader: JsonReader): SytezaOperationDetailResponseDto {
        var operation: SytezaOperationDTO? = null
        var beneficiary: SytezaUserDto? = null
        var payer: SytezaUserDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 result means a name outside the three listed, which falls to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    operation =
                        sytezaOperationDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("operation", "SYTEZA_OPERACION", reader)
                }
                1 -> {
                    beneficiary =
                        sytezaUserDtoAdapter.fromJson(reader)
                            ?: throw unexpectedNull("beneficiary", "SYTEZA_BENEFICIARIO", reader)
                }
                // The same adapter instance as for beneficiary is used; if SYTEZA_ORDENANTE
                // appears twice, the later object replaces the earlier one.
                2 -> {
                    payer =
                        sytezaUserDtoAdapter.fromJson(reader)
                            ?: throw unexpectedNull("payer", "SYTEZA_ORDENANTE", reader)
                }
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace of the wrapper so that the reader is left after it.
        reader.endObject()
        return SytezaOperationDetailResponseDto(
            operation = operation ?: throw missingProperty("operation", "SYTEZA_OPERACION", reader),
            beneficiary = beneficiary ?: throw missingProperty("beneficiary", "SYTEZA_BENEFICIARIO", reader),
            payer = payer ?: throw missingProperty("payer", "SYTEZA_ORDENANTE", reader),
        )
    }

    /**
     * The nested objects are written by the same adapters that read them, so their inner key names
     * and null handling come from those adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SytezaOperationDetailResponseDto?,
    ) {
        // A null wrapper is rejected here, as in the operation adapter; callers that need JSON
        // null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SYTEZA_OPERACION")
        sytezaOperationDTOAdapter.toJson(writer, value.operation)
        writer.name("SYTEZA_BENEFICIARIO")
        sytezaUserDtoAdapter.toJson(writer, value.beneficiary)
        writer.name("SYTEZA_ORDENANTE")
        sytezaUserDtoAdapter.toJson(writer, value.payer)
        writer.endObject()
    }

    /**
     * A fixed label for this adapter when it is printed in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SytezaOperationDetailResponseDto)"
    }
}
