/*
 * Reads and writes DataFacDTO as a JSON object with eight upper-case string keys. fromJson walks
 * the object once, matching each key to its slot through options and clearing that slot's bit in a
 * mask. It then builds the DTO through the default-argument constructor, found by reflection on
 * first use and kept in constructorRef. toJson emits the same keys in the same fixed order, so
 * option order, DataFacDTO's parameter order and bit positions must change together.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [DataFacDTOJsonAdapter] is an [JsonAdapter] of [DataFacDTO]
 */
class DataFacDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DataFacDTO>() {

    /**
     * selectName returns the index into this list, and that index is also the mask bit and
     * constructor parameter for the key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NUC_CONTRATO_ALERTAS",
        "COMISION_ESTANDAR_SMS",
        "PORCENTAJE_BONIFICACION_CLIENTE",
        "TIPO_EXENCION",
        "IMPORTE_NETO_COMISION",
        "AVISO_TIPO_TARIFA",
        "PREMIUM",
        "MONEDA"
    )

    /**
     * This single nullable String adapter reads and writes all eight properties; the name passed
     * is that of the first field only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nucContract"
    )

    /**
     * Set on the first fromJson call. Two threads racing here both reflect and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DataFacDTO>? = null

    override fun fromJson(reader: JsonReader): DataFacDTO {
        // Each bit still set in the mask makes the default constructor apply that parameter's default value
        var mask0 = -1
        // Slots for absent keys stay null, and their bits stay set.
        var nullableStringValue0: String? = null
        var nullableStringValue1: String? = null
        var nullableStringValue2: String? = null
        var nullableStringValue3: String? = null
        var nullableStringValue4: String? = null
        var nullableStringValue5: String? = null
        var nullableStringValue6: String? = null
        var nullableStringValue7: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableStringValue0 = nullableStringAdapter.fromJson(reader)
                    // Index i clears bit i. If only MONEDA (7) arrives, the mask becomes -1 and
                    // 0xFFFFFF7F, which is -129, so the first seven parameters take their
                    // defaults. Since DataFacDTO's defaults are all null, the mask changes the
                    // result only if a default changes. A key repeated later in the object
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nullableStringValue1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nullableStringValue2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nullableStringValue3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nullableStringValue4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nullableStringValue5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    nullableStringValue6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    nullableStringValue7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread and returns -1, so the name is
                    // skipped first, then its value of any shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The signature of eight Strings, an Int mask and the marker class must match DataFacDTO's
        // constructor. Otherwise getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<DataFacDTO> = this.constructorRef
            ?: DataFacDTO::class.java.getDeclaredConstructor(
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
            ).also { this.constructorRef = it }

        // The final null stands in the marker parameter slot.
        return localConstructor.newInstance(
            nullableStringValue0,
            nullableStringValue1,
            nullableStringValue2,
            nullableStringValue3,
            nullableStringValue4,
            nullableStringValue5,
            nullableStringValue6,
            nullableStringValue7,
            mask0,
            null
        )
    }

    /**
     * Writes all eight names. With serializeNulls off, Moshi omits any whose value is null. A null
     * DTO throws rather than writing JSON null, unless nullSafe wraps the adapter.
     */
    override fun toJson(writer: JsonWriter, value: DataFacDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NUC_CONTRATO_ALERTAS")
        nullableStringAdapter.toJson(writer, value.nucContract)
        writer.name("COMISION_ESTANDAR_SMS")
        nullableStringAdapter.toJson(writer, value.smsCommission)
        writer.name("PORCENTAJE_BONIFICACION_CLIENTE")
        nullableStringAdapter.toJson(writer, value.clientCommission)
        writer.name("TIPO_EXENCION")
        nullableStringAdapter.toJson(writer, value.typeExt)
        writer.name("IMPORTE_NETO_COMISION")
        nullableStringAdapter.toJson(writer, value.amountCommission)
        writer.name("AVISO_TIPO_TARIFA")
        nullableStringAdapter.toJson(writer, value.warning)
        writer.name("PREMIUM")
        nullableStringAdapter.toJson(writer, value.premium)
        writer.name("MONEDA")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("DataFacDTO")
        append(')')
    }
}
