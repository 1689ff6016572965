/*
 * Reads and writes TransferRequestDTO as a JSON object keyed by the names in options. fromJson
 * collects each known key into a local variable and records in a bit mask which defaulted
 * parameters were actually read. It then calls the class's default-applying constructor through
 * reflection, so absent keys take their declared defaults. toJson writes all seventeen keys in
 * declaration order. The reflected constructor is looked up on the first read and cached in
 * constructorRef for later calls.
 */
package com.braroto.sendmoney_common.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferRequestDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferRequestDTO>() {
    /**
     * selectName returns a key's position in this list, so each index must match the when branch
     * with the same number in fromJson. Reordering one without the other stores values in the
     * wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "VERSION_TRANSFERENCIAS",
                    "ORIGEN",
                    "DESTINO",
                    "BIC_SWIFT_DESTINO",
                    "IMPORTE_CENTIMOS",
                    "MONEDA_HOST",
                    "NOMBRE",
                    "NOTIFICAR",
                    "EMAILNOTIFICACION",
                    "TLFNOTIFICACION",
                    "PERIODICIDAD",
                    "CONCEPTO",
                    "FECHA_INICIO",
                    "FECHA_FIN",
                    "INMEDIATA",
                    "DIRECCION_BENEFICIARIO",
                    "LOCALIDAD_BENEFICIARIO"
            )

    /**
     * One adapter serves every non-null property. Moshi's String adapter returns null for a JSON
     * null, and fromJson turns that into Util.unexpectedNull.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "version")

    /**
     * Serves the nullable properties, so a JSON null is stored as null without an error.
     */
    private val nullableStringAdapter =
            moshi.adapter<String?>(String::class.java, emptySet(), "swiftCode")

    // Cached synthetic constructor that applies the declared default values.
    @Volatile
    private var constructorRef: Constructor<TransferRequestDTO>? = null

    /**
     * Returns "GeneratedJsonAdapter(TransferRequestDTO)"; 40 is only the builder's starting
     * capacity.
     */
    override fun toString(): String =
            buildString(40) { append("GeneratedJsonAdapter(").append("TransferRequestDTO").append(')') }

    /**
     * Errors arise at two stages. A JSON null for a required key throws while reading. A missing
     * required key is reported only after endObject, and only the first one missing in argument
     * order (origin, destination, centsAmount, coinHost, name, notify). A key that appears twice
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TransferRequestDTO {
        // Each local starts as null, so after the loop null means the key was never seen. version
        // is non-null in the class but still starts null here and then gets its default through
        // the mask.
        var version: String? = null
        var origin: String? = null
        var destination: String? = null
        var swiftCode: String? = null
        var centsAmount: String? = null
        var coinHost: String? = null
        var name: String? = null
        var notify: String? = null
        var email: String? = null
        var phone: String? = null
        var periodicSending: String? = null
        var concept: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var instantTransaction: String? = null
        var addressBeneficiary: String? = null
        var locationBeneficiary: String? = null
        // A cleared bit marks a parameter that was read and must not take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull(
                                            "version",
                                            "VERSION_TRANSFERENCIAS",
                                            reader
                                    )
                    // Bit n stands for constructor parameter n, so clearing bit 0 keeps the parsed
                    // version. Starting from -1 (all bits set), reading version gives -2. Reading
                    // both version and swiftCode (bit 3, 0xfffffff7) gives 0xfffffff6, which is
                    // -10.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Required keys clear no bit because their parameters have no default, so the
                // constructor never consults their bits.
                1 ->
                        origin =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("origin", "ORIGEN", reader)
                2 ->
                        destination =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("destination", "DESTINO", reader)
                3 -> {
                    swiftCode = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than its default. Since that default is also null, the result is the same.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 ->
                        centsAmount =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "centsAmount",
                                                "IMPORTE_CENTIMOS",
                                                reader
                                        )
                5 ->
                        coinHost =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("coinHost", "MONEDA_HOST", reader)
                6 ->
                        name =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("name", "NOMBRE", reader)
                7 ->
                        notify =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("notify", "NOTIFICAR", reader)
                // email, phone, periodicSending and startDate have no default, so they clear no
                // bit, and a missing key just leaves them null.
                8 -> email = nullableStringAdapter.fromJson(reader)
                9 -> phone = nullableStringAdapter.fromJson(reader)
                10 -> periodicSending = nullableStringAdapter.fromJson(reader)
                11 -> {
                    concept = nullableStringAdapter.fromJson(reader)
                    // Bit 11 is concept's index among the constructor parameters. The later
                    // branches clear bits 13 to 16 the same way for endDate through
                    // locationBeneficiary.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> startDate = nullableStringAdapter.fromJson(reader)
                13 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    instantTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    addressBeneficiary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    locationBeneficiary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array too, so unknown keys of
                    // any shape are ignored, unless the reader was set to fail on unknown names.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is seventeen String parameters, then the Int mask and the
        // DefaultConstructorMarker, which is the constructor Kotlin generates for default
        // arguments. Concurrent first calls may each look it up before one write wins.
        val localConstructor: Constructor<TransferRequestDTO> =
                this.constructorRef
                        ?: TransferRequestDTO::class.java
                                .getDeclaredConstructor(
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        String::class.java,
                                        Int::class.javaPrimitiveType,
                                        Util.DEFAULT_CONSTRUCTOR_MARKER
                                )
                                .also { this.constructorRef = it }
        // Arguments follow the class's parameter order. Required values still null throw
        // Util.missingProperty, the mask tells the constructor which defaults to apply, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
                version,
                origin ?: throw Util.missingProperty("origin", "ORIGEN", reader),
                destination ?: throw Util.missingProperty("destination", "DESTINO", reader),
                swiftCode,
                centsAmount ?: throw Util.missingProperty("centsAmount", "IMPORTE_CENTIMOS", reader),
                coinHost ?: throw Util.missingProperty("coinHost", "MONEDA_HOST", reader),
                name ?: throw Util.missingProperty("name", "NOMBRE", reader),
                notify ?: throw Util.missingProperty("notify", "NOTIFICAR", reader),
                email,
                phone,
                periodicSending,
                concept,
                startDate,
                endDate,
                instantTransaction,
                addressBeneficiary,
                locationBeneficiary,
                mask0,
                null
        )
    }

    /**
     * Writes every key in options order regardless of value. A null property goes through
     * nullableStringAdapter, and whether its key then appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TransferRequestDTO?) {
        // A null DTO is rejected rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("VERSION_TRANSFERENCIAS")
        stringAdapter.toJson(writer, value.version)
        writer.name("ORIGEN")
        stringAdapter.toJson(writer, value.origin)
        writer.name("DESTINO")
        stringAdapter.toJson(writer, value.destination)
        writer.name("BIC_SWIFT_DESTINO")
        nullableStringAdapter.toJson(writer, value.swiftCode)
        writer.name("IMPORTE_CENTIMOS")
        stringAdapter.toJson(writer, value.centsAmount)
        writer.name("MONEDA_HOST")
        stringAdapter.toJson(writer, value.coinHost)
        writer.name("NOMBRE")
        stringAdapter.toJson(writer, value.name)
        writer.name("NOTIFICAR")
        stringAdapter.toJson(writer, value.notify)
        writer.name("EMAILNOTIFICACION")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("TLFNOTIFICACION")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("PERIODICIDAD")
        nullableStringAdapter.toJson(writer, value.periodicSending)
        writer.name("CONCEPTO")
        nullableStringAdapter.toJson(writer, value.concept)
        writer.name("FECHA_INICIO")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("FECHA_FIN")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("INMEDIATA")
        nullableStringAdapter.toJson(writer, value.instantTransaction)
        writer.name("DIRECCION_BENEFICIARIO")
        nullableStringAdapter.toJson(writer, value.addressBeneficiary)
        writer.name("LOCALIDAD_BENEFICIARIO")
        nullableStringAdapter.toJson(writer, value.locationBeneficiary)
        writer.endObject()
    }
}
