/*
 * Converts PreauthorizeAccountContractRequestDTO to and from a JSON object with eight uppercase
 * keys, using Moshi. fromJson reads the keys in any order into nullable locals. It rejects an
 * explicit null or an absent key for the six required strings. It then builds the object through
 * Kotlin's reflective default-argument constructor, so an unread insuranceLife falls back to its
 * declared default. toJson writes all eight keys in one fixed order, and the cached constructor is
 * the only state kept between calls.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class PreauthorizeAccountContractRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PreauthorizeAccountContractRequestDTO>() {
    /**
     * selectName returns a matched key's position in this list, and fromJson's when branches 0 to
     * 7 depend on that position. Reordering the list without renumbering the branches would send
     * values to the wrong fields.
     */
    private  val options: JsonReader.Options = JsonReader.Options.of("ID_SIMULACION_DE_PRESTAMO",
        "IMPORTE_CENTIMOS",
        "NUM_MESES",
        "LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS",
        "CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS",
        "CUOTA_APROXIMADA_CENTIMOS",
        "SEGURO_DE_VIDA",
        "IMPORTE_SEGURO_CENTIMOS")
    /**
     * One String adapter serves all six required fields. A JSON null read through it comes back as
     * null, and the caller turns that into an error.
     */
    private  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "idSimulation")
    /**
     * Used for SEGURO_DE_VIDA and IMPORTE_SEGURO_CENTIMOS, where a JSON null is kept as a Kotlin
     * null instead of failing.
     */
    private  val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "insuranceLife")

    @Volatile
    private var constructorRef: Constructor<PreauthorizeAccountContractRequestDTO>? = null

    override fun fromJson(reader: JsonReader): PreauthorizeAccountContractRequestDTO {
        reader.beginObject()
        // Bit set means the parameter was not read and its default value is used
        var mask0 = -1
        var idSimulation: String? = null
        var amountCents: String? = null
        var numMonth: String? = null
        var limitMaxCents: String? = null
        var shareMaxCents: String? = null
        var shareAproxCents: String? = null
        var insuranceLife: String? = null
        var amountInsurance: String? = null
        // Every field starts as null, so after the loop null means the key never appeared. A
        // repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                 // A required key present with a JSON null fails at once through unexpectedNull,
                 // which names both the Kotlin property and the JSON key.
                 0 -> idSimulation = this.stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("idSimulation",
                          "ID_SIMULACION_DE_PRESTAMO",
                          reader)
                 1 -> amountCents = this.stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("amountCents",
                          "IMPORTE_CENTIMOS", reader)
                 2 -> numMonth = this.stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("numMonth", "NUM_MESES",
                          reader)
                 3 -> limitMaxCents = this.stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("limitMaxCents",
                          "LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS",
                          reader)
                 4 -> shareMaxCents = this.stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("shareMaxCents",
                          "CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS",
                          reader)
                 5 -> shareAproxCents = this.stringAdapter.fromJson(reader) ?:
                throw unexpectedNull("shareAproxCents",
                          "CUOTA_APROXIMADA_CENTIMOS",
                          reader)
                 // Worked example: -1 is 0xffffffff, and and-ing it with 0xffffffbf clears the bit
                 // worth 64, leaving -65. The constructor then uses the value that was read, even
                 // a null, for insuranceLife.
                 6 -> {
                     insuranceLife = this.nullableStringAdapter.fromJson(reader)
                     // Clear bit 6: insuranceLife was read
                     mask0 = mask0 and 0xffffffbf.toInt()
                 }
                 7 -> amountInsurance = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Kotlin's default-argument constructor takes the eight values, then the Int mask of
        // unread parameters, then a marker. It is looked up by reflection once and reused on later
        // calls.
        val localConstructor: Constructor<PreauthorizeAccountContractRequestDTO> = this.constructorRef
            ?: PreauthorizeAccountContractRequestDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Any required field still null at this point was absent from the JSON and raises
        // missingProperty. The marker argument is passed as null.
        return localConstructor.newInstance(
            idSimulation ?:
                throw missingProperty("idSimulation", "ID_SIMULACION_DE_PRESTAMO", reader),
            amountCents ?:
                throw missingProperty("amountCents", "IMPORTE_CENTIMOS", reader),
            numMonth ?: throw missingProperty("numMonth", "NUM_MESES", reader),
            limitMaxCents ?:
                throw missingProperty("limitMaxCents", "LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS", reader),
            shareMaxCents ?:
                throw missingProperty("shareMaxCents", "CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS", reader),
            shareAproxCents ?:
                throw missingProperty("shareAproxCents", "CUOTA_APROXIMADA_CENTIMOS", reader),
            insuranceLife,
            amountInsurance,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Null input is refused rather than written out. Required fields go through stringAdapter and
     * the two optional ones through nullableStringAdapter, with keys written in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value: PreauthorizeAccountContractRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("ID_SIMULACION_DE_PRESTAMO")
            this.stringAdapter.toJson(writer, value.idSimulation)
            writer.name("IMPORTE_CENTIMOS")
            this.stringAdapter.toJson(writer, value.amountCents)
            writer.name("NUM_MESES")
            this.stringAdapter.toJson(writer, value.numMonth)
            writer.name("LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS")
            this.stringAdapter.toJson(writer, value.limitMaxCents)
            writer.name("CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS")
            this.stringAdapter.toJson(writer, value.shareMaxCents)
            writer.name("CUOTA_APROXIMADA_CENTIMOS")
            this.stringAdapter.toJson(writer, value.shareAproxCents)
            writer.name("SEGURO_DE_VIDA")
            this.nullableStringAdapter.toJson(writer, value.insuranceLife)
            writer.name("IMPORTE_SEGURO_CENTIMOS")
            this.nullableStringAdapter.toJson(writer, value.amountInsurance)
            writer.endObject()
        }
    }

    /**
     * The capacity 59 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(",
     * 37 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(59).append("GeneratedJsonAdapter(").append("PreauthorizeAccountContractRequestDTO").append(')').toString()
    }
}
