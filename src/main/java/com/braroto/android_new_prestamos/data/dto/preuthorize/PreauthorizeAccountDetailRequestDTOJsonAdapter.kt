/*
 * Reads and writes PreauthorizeAccountDetailRequestDTO as a JSON object with six uppercase keys,
 * using Moshi. fromJson collects each key into a nullable local in whatever order it arrives and
 * skips unknown keys. Because every property is required and none has a default, it calls the
 * primary constructor directly, with no mask or cached reflective constructor. Three values are
 * nested objects handled by the BalanceDTO adapter, and the other three are strings. toJson emits
 * the six keys in one fixed order.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PreauthorizeAccountDetailRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthorizeAccountDetailRequestDTO>() {
    /**
     * Each key's index here is what selectName returns and what fromJson's when branches match on,
     * so key order and branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID_PREAUTORIZADO",
        "LIMITE_MAXIMO_PREAUTORIZADO",
        "CUOTA_MAXIMA_PREAUTORIZADO",
        "PLAZO_LIMITE_CALCULADO",
        "TIPO_INTERES_CALCULADO",
        "LIMITE_CONSUMIDO")

    /**
     * Shared by idPreauthorize, limitCalculated and interestType. A JSON null read through it
     * comes back as null, and the caller rejects it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "idPreauthorize")

    /**
     * Shared by limitMax, shareMax and limitConsumed. How a BalanceDTO is read and written depends
     * on whatever adapter Moshi supplies for that type.
     */
    private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(BalanceDTO::class.java, emptySet(), "limitMax")

    override fun fromJson(reader: JsonReader): PreauthorizeAccountDetailRequestDTO {
        reader.beginObject()
        // A field still null after the loop means its key never appeared, which is how absent keys
        // are told apart from keys that were read.
        var idPreauthorize: String? = null
        var limitMax: BalanceDTO? = null
        var shareMax: BalanceDTO? = null
        var limitCalculated: String? = null
        var interestType: String? = null
        var limitConsumed: BalanceDTO? = null
        // Unknown keys are skipped together with their whole value, nested or not, so extra fields
        // in the payload do not stop parsing.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with a JSON null fails immediately through unexpectedNull, and the
                // same holds for all six branches.
                0 -> idPreauthorize = this.stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("idPreauthorize",
                            "ID_PREAUTORIZADO",
                            reader)

                1 -> limitMax = this.balanceDTOAdapter.fromJson(reader) ?:
                        throw unexpectedNull("limitMax",
                            "LIMITE_MAXIMO_PREAUTORIZADO",
                            reader)

                2 -> shareMax = this.balanceDTOAdapter.fromJson(reader) ?:
                        throw unexpectedNull("shareMax",
                            "CUOTA_MAXIMA_PREAUTORIZADO",
                            reader)

                3 -> limitCalculated = this.stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("limitCalculated",
                            "PLAZO_LIMITE_CALCULADO",
                            reader)

                4 -> interestType = this.stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("interestType",
                            "TIPO_INTERES_CALCULADO",
                            reader)

                5 -> limitConsumed = this.balanceDTOAdapter.fromJson(reader) ?:
                        throw unexpectedNull("limitConsumed",
                            "LIMITE_CONSUMIDO",
                            reader)
            }
        }
        reader.endObject()
        // Any field still null was absent from the object and raises missingProperty, reported
        // with both the property name and the JSON key. A repeated key keeps its last value.
        return PreauthorizeAccountDetailRequestDTO(
            idPreauthorize = idPreauthorize?:
                throw missingProperty("idPreauthorize", "ID_PREAUTORIZADO", reader),
            limitMax = limitMax?:
                throw missingProperty("limitMax", "LIMITE_MAXIMO_PREAUTORIZADO", reader),
            shareMax = shareMax?:
                throw missingProperty("shareMax", "CUOTA_MAXIMA_PREAUTORIZADO", reader),
            limitCalculated = limitCalculated?:
                throw missingProperty("limitCalculated","PLAZO_LIMITE_CALCULADO", reader),
            interestType = interestType?:
                throw missingProperty("interestType","TIPO_INTERES_CALCULADO", reader),
            limitConsumed = limitConsumed?:
                throw missingProperty("limitConsumed","LIMITE_CONSUMIDO", reader),
        )
    }

    /**
     * Every property is written unconditionally because none is nullable. Only a null value as a
     * whole is refused.
     */
    override fun toJson(writer: JsonWriter, value: PreauthorizeAccountDetailRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("ID_PREAUTORIZADO")
            this.stringAdapter.toJson(writer, value.idPreauthorize)
            writer.name("LIMITE_MAXIMO_PREAUTORIZADO")
            this.balanceDTOAdapter.toJson(writer, value.limitMax)
            writer.name("CUOTA_MAXIMA_PREAUTORIZADO")
            this.balanceDTOAdapter.toJson(writer, value.shareMax)
            writer.name("PLAZO_LIMITE_CALCULADO")
            this.stringAdapter.toJson(writer, value.limitCalculated)
            writer.name("TIPO_INTERES_CALCULADO")
            this.stringAdapter.toJson(writer, value.interestType)
            writer.name("LIMITE_CONSUMIDO")
            this.balanceDTOAdapter.toJson(writer, value.limitConsumed)
            writer.endObject()
        }
    }

    /**
     * The capacity 57 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(",
     * 35 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(57).append("GeneratedJsonAdapter(").append("PreauthorizeAccountDetailRequestDTO").append(')').toString()
    }
}
