/*
 * Converts CreateVirtualCardRequestDTO to and from a JSON object keyed by upper-case names such as
 * TARJETA and LIMITE. It uses one String adapter for fields that must not be null and another for
 * nullable fields. Reading collects each field into a local and records in a bit mask which
 * defaulted constructor parameters appeared in the JSON. It then builds the object through a
 * reflected constructor that takes that mask. Writing emits all eight names in a fixed order.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateVirtualCardRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVirtualCardRequestDTO>() {
    /**
     * Reflected constructor, looked up on the first read and reused afterwards; two threads
     * reading at once may each look it up, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CreateVirtualCardRequestDTO>? = null

    /**
     * The order of these keys fixes the index that selectName returns, so cases 0 to 7 in fromJson
     * must stay in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA", "ALIAS", "CODIGO_MONEDA",
            "CADUCIDAD", "LIMITE", "COLOR_PERSONALIZADO", "IMPORTE_CENTIMOS", "RESULTADO_COMPLETO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardNumber")

    /**
     * fromJson keeps this adapter's null result as is, while a null result from stringAdapter is
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "personalizedColor")

    /**
     * Capacity 49 is the exact length of the built text.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreateVirtualCardRequestDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateVirtualCardRequestDTO {
        var cardNumber: String? = null
        var cardAlias: String? = null
        var currencyCode: String? = null
        var expirationTime: String? = null
        var authorizedAmount: String? = null
        var personalizedColor: String? = null
        var authorizedAmountCents: String? = null
        var completeResult: String? = null
        reader.beginObject()
        // A cleared bit marks a defaulted parameter whose value was read from the JSON.
        var mask0 = -1
        // A key repeated in the input overwrites the earlier value, since each case simply
        // assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull; an
                // absent key fails later with missingProperty.
                0 -> cardNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardNumber", "TARJETA", reader)
                1 -> cardAlias = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardAlias", "ALIAS", reader)
                2 -> currencyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyCode", "CODIGO_MONEDA", reader)
                3 -> expirationTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expirationTime", "CADUCIDAD", reader)
                4 -> {
                    authorizedAmount = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authorizedAmount", "LIMITE", reader)
                    // Clears bit 4 (value 16), matching authorizedAmount's place as the fifth
                    // constructor parameter; reading both LIMITE and RESULTADO_COMPLETO gives -1
                    // with 16 and 128 cleared, which is -145.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                // No mask bit is cleared for this key or for IMPORTE_CENTIMOS, so an absent key
                // simply leaves null.
                5 -> personalizedColor = nullableStringAdapter.fromJson(reader)
                6 -> authorizedAmountCents = nullableStringAdapter.fromJson(reader)
                7 -> {
                    completeResult = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7 (value 128) even when the JSON value is null, so an explicit
                    // null is passed instead of the parameter's default.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Eight String parameters, then the Int mask and the marker type: the shape of the Kotlin
        // constructor that fills in defaults from the mask.
        val localConstructor: Constructor<CreateVirtualCardRequestDTO> = this.constructorRef
                ?: CreateVirtualCardRequestDTO::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // authorizedAmount is null here when LIMITE was absent; its bit 4 is then still set, so
        // the constructor uses the default instead.
        return localConstructor.newInstance(
                cardNumber ?: throw Util.missingProperty("cardNumber", "TARJETA", reader),
                cardAlias ?: throw Util.missingProperty("cardAlias", "ALIAS", reader),
                currencyCode ?: throw Util.missingProperty("currencyCode", "CODIGO_MONEDA",
                        reader),
                expirationTime ?: throw Util.missingProperty("expirationTime", "CADUCIDAD",
                        reader),
                authorizedAmount,
                personalizedColor,
                authorizedAmountCents,
                completeResult,
                mask0,
                null
        )
    }

    /**
     * Nullable fields still go through writer.name, so whether a null value shows up in the output
     * depends on the writer's own null handling.
     */
    override fun toJson(writer: JsonWriter, value: CreateVirtualCardRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        stringAdapter.toJson(writer, value.cardNumber)
        writer.name("ALIAS")
        stringAdapter.toJson(writer, value.cardAlias)
        writer.name("CODIGO_MONEDA")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("CADUCIDAD")
        stringAdapter.toJson(writer, value.expirationTime)
        writer.name("LIMITE")
        stringAdapter.toJson(writer, value.authorizedAmount)
        writer.name("COLOR_PERSONALIZADO")
        nullableStringAdapter.toJson(writer, value.personalizedColor)
        writer.name("IMPORTE_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.authorizedAmountCents)
        writer.name("RESULTADO_COMPLETO")
        nullableStringAdapter.toJson(writer, value.completeResult)
        writer.endObject()
    }
}
