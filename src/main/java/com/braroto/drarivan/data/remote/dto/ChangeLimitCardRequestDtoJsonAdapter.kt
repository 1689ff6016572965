/*
 * Reads and writes a ChangeLimitCardRequestDto, mapping the card number and six daily-limit
 * strings to their JSON keys. fromJson collects each field into a local and tracks in a bit mask
 * which defaulted parameters were actually present. It then builds the object through Kotlin's
 * default-arguments constructor, which is found by reflection once and cached in constructorRef.
 * toJson writes all seven keys in a fixed order regardless of which were read.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangeLimitCardRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeLimitCardRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TARJETA",
            "LIMITE_DIA_INTERNET", "LIMITE_DIA_CAJERO", "LIMITE_DIA_COMPRAS",
            "LIMITE_DIA_INTERNET_CENTIMOS", "LIMITE_DIA_CAJERO_CENTIMOS",
            "LIMITE_DIA_COMPRAS_CENTIMOS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cardNumber")

    @Volatile
    private var constructorRef: Constructor<ChangeLimitCardRequestDto>? = null

    override fun fromJson(reader: JsonReader): ChangeLimitCardRequestDto {
        var cardNumber: String? = null
        var limitDailyInternet: String? = null
        var limitDailyAtm: String? = null
        var limitDailyPurchases: String? = null
        var limitDailyInternetCents: String? = null
        var limitDailyAtmCents: String? = null
        var limitDailyPurchasesCents: String? = null
        // All bits start set, meaning every defaulted parameter takes its default, and bit n
        // stands for constructor parameter n. cardNumber, parameter 0, has no default, so its bit
        // is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> {
                    limitDailyInternet = nullableStringAdapter.fromJson(reader)
                    // Clearing a bit makes the constructor use the read value. For input with only
                    // TARJETA and LIMITE_DIA_CAJERO, mask becomes -1 and 0xfffffffb, clearing just
                    // bit 2, so limitDailyAtm comes from JSON and the other five limits use their
                    // default. Since every default is null, an absent key and an explicit null end
                    // up the same.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    limitDailyAtm = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    limitDailyPurchases = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    limitDailyInternetCents = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    limitDailyAtmCents = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    limitDailyPurchasesCents = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The field is read once into a local so the null check and the use see the same value. If
        // two threads race, each looks the constructor up, and the last assignment wins with an
        // equivalent Constructor.
        val localConstructor = constructorRef
        // This parameter list must match exactly: seven Strings, then the int mask, then the
        // marker type. Any change to the data class's fields must be reflected here and in
        // newInstance.
        val constructor = localConstructor ?: ChangeLimitCardRequestDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
            constructorRef = it
        }
        // The trailing null fills the marker parameter.
        return constructor.newInstance(
            cardNumber,
            limitDailyInternet,
            limitDailyAtm,
            limitDailyPurchases,
            limitDailyInternetCents,
            limitDailyAtmCents,
            limitDailyPurchasesCents,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeLimitCardRequestDto?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TARJETA")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("LIMITE_DIA_INTERNET")
        nullableStringAdapter.toJson(writer, value.limitDailyInternet)
        writer.name("LIMITE_DIA_CAJERO")
        nullableStringAdapter.toJson(writer, value.limitDailyAtm)
        writer.name("LIMITE_DIA_COMPRAS")
        nullableStringAdapter.toJson(writer, value.limitDailyPurchases)
        writer.name("LIMITE_DIA_INTERNET_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitDailyInternetCents)
        writer.name("LIMITE_DIA_CAJERO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitDailyAtmCents)
        writer.name("LIMITE_DIA_COMPRAS_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.limitDailyPurchasesCents)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ChangeLimitCardRequestDto").append(')')
    }
}
