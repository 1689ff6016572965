/*
 * Converts JSON objects with the keys DATOS_BASICOS, DATOS_CONTRATO, DATOS_FACTURACION and
 * DATOS_ALERTAS to and from AlertStateResponseDTO, handing each nested value to an adapter
 * obtained from the Moshi instance given at construction. fromJson accepts keys in any order,
 * skips unknown ones, and records which keys were present in a bit mask. It then builds the object
 * through the Kotlin defaults constructor, which it looks up by reflection once and caches. toJson
 * writes all four keys in a fixed order, each followed by whatever the nested adapter writes for
 * that property.
 */
package com.braroto.android_onboarding.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertStateResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertStateResponseDTO>() {
    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is DATOS_BASICOS through 3 is DATOS_ALERTAS, and any other key
     * yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DATOS_BASICOS",
            "DATOS_CONTRATO", "DATOS_FACTURACION", "DATOS_ALERTAS")

    private val nullableBasicDataDTOAdapter: JsonAdapter<BasicDataDTO?> =
        moshi.adapter(BasicDataDTO::class.java, emptySet(), "dataBasic")

    private val nullableContractDataDTOAdapter: JsonAdapter<ContractDataDTO?> =
        moshi.adapter(ContractDataDTO::class.java, emptySet(), "dataContract")

    private val nullableDataFacDTOAdapter: JsonAdapter<DataFacDTO?> =
        moshi.adapter(DataFacDTO::class.java, emptySet(), "dataFac")

    /**
     * Built from the parameterized type List<AlertDTO> so that list elements are decoded as
     * AlertDTO.
     */
    private val nullableListOfAlertDTOAdapter: JsonAdapter<List<AlertDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlertDTO::class.java),
            emptySet(), "listAlert")

    /**
     * Caches the reflective constructor lookup. Volatile makes a value set on one thread visible
     * to others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AlertStateResponseDTO>? = null

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(AlertStateResponseDTO)": 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AlertStateResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertStateResponseDTO {
        // Each property read clears its bit so the default constructor keeps the value
        var mask0 = -1
        var dataBasic: BasicDataDTO? = null
        var dataContract: ContractDataDTO? = null
        var dataFac: DataFacDTO? = null
        var listAlert: List<AlertDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unrecognised name and its whole value are discarded, so extra
                    // fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    dataBasic = nullableBasicDataDTOAdapter.fromJson(reader)
                    // Example: if only DATOS_CONTRATO appears, mask0 ends as -1 and 2.inv(), which
                    // is -3. Only bit 1 is cleared, so the constructor keeps dataContract and
                    // applies defaults to the other three.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    dataContract = nullableContractDataDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dataFac = nullableDataFacDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    listAlert = nullableListOfAlertDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()

        // The parameter list must be the four property types followed by the Int mask and the
        // DefaultConstructorMarker class, exactly as in the synthetic constructor, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<AlertStateResponseDTO> =
            this.constructorRef
                ?: AlertStateResponseDTO::class.java.getDeclaredConstructor(
                    BasicDataDTO::class.java,
                    ContractDataDTO::class.java,
                    DataFacDTO::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
        // Arguments follow the declared parameter order; the marker slot only has to exist and is
        // passed as null.
        return localConstructor.newInstance(
            dataBasic,
            dataContract,
            dataFac,
            listAlert,
            mask0,
            /*DefaultConstructorMarker*/null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AlertStateResponseDTO?,
    ) {
        // This adapter only writes non-null values; a nullable DTO must go through a nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DATOS_BASICOS")
        nullableBasicDataDTOAdapter.toJson(writer, value.dataBasic)
        writer.name("DATOS_CONTRATO")
        nullableContractDataDTOAdapter.toJson(writer, value.dataContract)
        writer.name("DATOS_FACTURACION")
        nullableDataFacDTOAdapter.toJson(writer, value.dataFac)
        writer.name("DATOS_ALERTAS")
        nullableListOfAlertDTOAdapter.toJson(writer, value.listAlert)
        writer.endObject()
    }
}
