/*
 * Converts InsurancesResponseDTO to and from a JSON object keyed by the upper-case names in
 * options, with one Moshi delegate adapter per field type. fromJson reads keys in any order into
 * locals and rejects required values that are null or absent. It records in mask0 which optional
 * values were present, then builds the object through a cached reflective constructor that takes
 * that mask, so absent optional parameters get their declared defaults. toJson writes every
 * property back under the same keys in a fixed order. All delegate adapters are fetched from the
 * Moshi instance once, when this adapter is created.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsurancesResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InsurancesResponseDTO>() {
    @Volatile
    private var constructorRef: Constructor<InsurancesResponseDTO>? = null

    /**
     * The position of each name here is the number matched in fromJson's when, so reordering these
     * strings changes which branch handles which key.
     */
    private val options = JsonReader.Options.of("OFRECER_TARIFA_PLANA",
        "OFRECER_SEGURO_AUTO", "OFRECER_SEGUROS_ON_OFF", "TELEFONO_REMEDIACION",
        "URL_SOLICITAR_TARIFA_PLANA", "OCULTAR_BANNER_TARIFA_PLANA", "TARIFAS_PLANAS",
        "TEXTOS_NO_TP", "SEGUROS", "isEmpty")

    /**
     * Shared by the required string keys 0, 3 and 4; it can return null for a JSON null, which
     * fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "offerFlatRate")

    private val nullableInsuranceAutoDTOAdapter: JsonAdapter<InsuranceAutoDTO?> = moshi.adapter(InsuranceAutoDTO::class.java, emptySet(),
        "offerAutoInsurance")

    private val nullableListOfInsuranceOnOffDTOAdapter = moshi.adapter<List<InsuranceOnOffDTO>?>(
        Types.newParameterizedType(List::class.java, InsuranceOnOffDTO::class.java), emptySet(),
        "offerOnOffInsurance")

    /**
     * Same String type as stringAdapter, but used for key 5, where a JSON null is kept rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "hideFlatRateBanner")

    private val listOfFlatRateDTOAdapter = moshi.adapter<List<FlatRateDTO>>(
        Types.newParameterizedType(List::class.java, FlatRateDTO::class.java), emptySet(),
        "flatRates")

    private val textNoFlatRateDTOAdapter: JsonAdapter<TextNoFlatRateDTO> = moshi.adapter(TextNoFlatRateDTO::class.java, emptySet(),
        "textsNoFlatRate")

    private val nullableListOfInsuranceDTOAdapter = moshi.adapter<List<InsuranceDTO>?>(
        Types.newParameterizedType(List::class.java, InsuranceDTO::class.java), emptySet(),
        "insurances")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isEmpty")


    /**
     * The capacity 43 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 21 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InsurancesResponseDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): InsurancesResponseDTO {
        reader.beginObject()
        // Each cleared bit marks a parameter that was read, so its default value is not used
        var mask0 = -1
        // Required values stay null until their key is read, so a null left here after the loop
        // means the key was absent.
        var offerFlatRate: String? = null
        var offerAutoInsurance: InsuranceAutoDTO? = null
        var nullableListOfInsuranceOnOffDTO: List<InsuranceOnOffDTO>? = null
        var phone: String? = null
        var urlFlatRate: String? = null
        var nullableStr: String? = null
        var flatRates: List<FlatRateDTO>? = null
        var textsNoFlatRate: TextNoFlatRateDTO? = null
        var insurances: List<InsuranceDTO>? = null
        // Only a placeholder: while bit 9 of mask0 is still set, the constructor ignores this
        // argument and uses its default instead.
        var isEmpty = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key is read again and the last value wins.
                0 -> offerFlatRate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offerFlatRate", "OFRECER_TARIFA_PLANA", reader)
                1 -> {
                    offerAutoInsurance = nullableInsuranceAutoDTOAdapter.fromJson(reader)
                    // 0xfffffffd is -1 with only bit 1 (value 2) cleared, marking constructor
                    // parameter 1 as supplied, even when the JSON value was null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nullableListOfInsuranceOnOffDTO = nullableListOfInsuranceOnOffDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "TELEFONO_REMEDIACION", reader)
                4 -> urlFlatRate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urlFlatRate", "URL_SOLICITAR_TARIFA_PLANA",
                        reader)
                5 -> {
                    // This value goes in the sixth constructor position, the one toJson reads back
                    // as hideFlatRateBanner.
                    nullableStr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> flatRates = listOfFlatRateDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flatRates", "TARIFAS_PLANAS", reader)
                7 -> textsNoFlatRate = textNoFlatRateDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textsNoFlatRate", "TEXTOS_NO_TP", reader)
                8 -> {
                    insurances = nullableListOfInsuranceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // The key is optional, but an explicit JSON null still throws, because the
                    // primitive Boolean parameter cannot hold null.
                    isEmpty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEmpty", "isEmpty", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }

        reader.endObject()
        // The synthetic defaults constructor fills in every parameter whose mask bit is still set
        val localConstructor: Constructor<InsurancesResponseDTO> = this.constructorRef
            ?: InsurancesResponseDTO::class.java.getDeclaredConstructor(String::class.java,
                InsuranceAutoDTO::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, TextNoFlatRateDTO::class.java, List::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the lookup signature: ten values, then the mask, then null for the
        // marker parameter. For example, if only the five required keys and SEGUROS are present,
        // mask0 is 0xfffffeff, so parameters 1, 2, 5 and 9 take their defaults.
        return localConstructor.newInstance(offerFlatRate ?: throw Util.missingProperty("offerFlatRate",
            "OFRECER_TARIFA_PLANA", reader), offerAutoInsurance, nullableListOfInsuranceOnOffDTO,
            phone ?: throw Util.missingProperty("phone", "TELEFONO_REMEDIACION", reader),
            urlFlatRate ?: throw Util.missingProperty("urlFlatRate",
                "URL_SOLICITAR_TARIFA_PLANA", reader), nullableStr,
            flatRates ?: throw Util.missingProperty("flatRates", "TARIFAS_PLANAS", reader),
            textsNoFlatRate ?: throw Util.missingProperty("textsNoFlatRate", "TEXTOS_NO_TP",
                reader), insurances, isEmpty, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: InsurancesResponseDTO?) {
        // Null values are refused here; the nullSafe wrapper named in the message is what handles
        // a null value.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OFRECER_TARIFA_PLANA")
        stringAdapter.toJson(writer, value_.offerFlatRate)
        writer.name("OFRECER_SEGURO_AUTO")
        nullableInsuranceAutoDTOAdapter.toJson(writer, value_.offerAutoInsurance)
        writer.name("OFRECER_SEGUROS_ON_OFF")
        nullableListOfInsuranceOnOffDTOAdapter.toJson(writer, value_.offerOnOffInsurance)
        writer.name("TELEFONO_REMEDIACION")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("URL_SOLICITAR_TARIFA_PLANA")
        stringAdapter.toJson(writer, value_.urlFlatRate)
        writer.name("OCULTAR_BANNER_TARIFA_PLANA")
        // Nullable properties are passed on as null; whether a null name and value pair appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.hideFlatRateBanner)
        writer.name("TARIFAS_PLANAS")
        listOfFlatRateDTOAdapter.toJson(writer, value_.flatRates)
        writer.name("TEXTOS_NO_TP")
        textNoFlatRateDTOAdapter.toJson(writer, value_.textsNoFlatRate)
        writer.name("SEGUROS")
        nullableListOfInsuranceDTOAdapter.toJson(writer, value_.insurances)
        writer.name("isEmpty")
        booleanAdapter.toJson(writer, value_.isEmpty)
        writer.endObject()
    }
}
