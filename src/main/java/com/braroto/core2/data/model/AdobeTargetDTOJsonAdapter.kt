/*
 * Converts AdobeTargetDTO objects to and from JSON with Moshi, mapping the mostly Spanish JSON
 * keys to Kotlin properties and handing nested objects, strings and string maps to adapters
 * obtained once from the Moshi instance. Reading walks the object key by key and records in a
 * bitmask which keys were present. It then builds the DTO reflectively through a constructor that
 * takes that mask, so absent fields fall back to the class's declared defaults. Writing emits
 * every property under its JSON key in a fixed order.
 */
package com.braroto.core2.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdobeTargetDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AdobeTargetDTO>() {
    /**
     * Key order matters: selectName returns the position in this list, so each index must line up
     * with its branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mBoxName", "tipo",
            "idPosicion", "imagenesAdicionales", "color_fondo_oscuro", "color_fondo_claro",
            "imagen_fondo", "imagen_principal", "texto", "imagen_secundaria", "boton_principal",
            "boton_secundario", "onViewTargetParameters", "analytics_for_target")

    /**
     * Shared by the two non-null strings, mBoxName and tipo.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "mBoxName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "idPosition")

    private val nullableTargetImageDTOAdapter: JsonAdapter<TargetImageDTO?> =
            moshi.adapter<TargetImageDTO?>(TargetImageDTO::class.java, emptySet(),
            "backgroundImageDTO")

    private val nullableTargetMultimediaDTOAdapter: JsonAdapter<TargetMultimediaDTO?> =
            moshi.adapter<TargetMultimediaDTO?>(TargetMultimediaDTO::class.java, emptySet(),
            "mainMultimediaDTO")

    private val nullableTargetActionDTOAdapter: JsonAdapter<TargetActionDTO?> =
            moshi.adapter<TargetActionDTO?>(TargetActionDTO::class.java, emptySet(),
            "mainActionDTO")

    /**
     * The parameterized type asks Moshi for a Map<String, String> adapter, used for both
     * onViewTargetParameters and analytics_for_target.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "onViewTargetParametersDTO")

    /**
     * Caches the reflective constructor lookup across calls; volatile so a constructor stored by
     * one thread is visible to others, and concurrent first calls simply each perform the lookup
     * and store it.
     */
    @Volatile
    private var constructorRef: Constructor<AdobeTargetDTO>? = null

    override fun fromJson(reader: JsonReader): AdobeTargetDTO {
        // Starts with every bit set; a branch clears the bit for its parameter position when that
        // key is read, and bits still set at the end mark parameters that should take their
        // defaults.
        var _mask = -1
        reader.beginObject()
        var mBoxName: String? = null
        var type: String? = null
        var idPosition: String? = null
        var imagesExtra: String? = null
        var backgroundColorDark: String? = null
        var backgroundColorLight: String? = null
        var backgroundImageDTO: TargetImageDTO? = null
        var mainMultimediaDTO: TargetMultimediaDTO? = null
        var text: String? = null
        var secondaryMultimediaDTO: TargetMultimediaDTO? = null
        var mainActionDTO: TargetActionDTO? = null
        var secondaryActionDTO: TargetActionDTO? = null
        var onViewTargetParametersDTO: Map<String, String>? = null
        var analyticsForTarget: Map<String, String>? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws, but a missing mBoxName leaves bit 0 set so its
                    // default is used.
                    mBoxName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mBoxName",
                            "mBoxName", reader)

                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // tipo has no mask bit: a null value throws here, and an absent key throws
                    // once the object has been read.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "tipo", reader)

                }
                2 -> {
                    idPosition = nullableStringAdapter.fromJson(reader)
                    // Bit 1 belongs to type and is never cleared, so idPosition at position 2
                    // clears bit 2; each later branch clears the next bit, up to bit 13 for
                    // analyticsForTarget.
                    _mask = _mask and 0xfffffffb.toInt()
                }
                3 -> {
                    imagesExtra = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffff7.toInt()
                }
                4 -> {
                    backgroundColorDark = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffef.toInt()
                }
                5 -> {
                    backgroundColorLight = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffdf.toInt()
                }
                6 -> {
                    backgroundImageDTO = nullableTargetImageDTOAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffbf.toInt()
                }
                7 -> {
                    mainMultimediaDTO = nullableTargetMultimediaDTOAdapter.fromJson(reader)
                    _mask = _mask and 0xffffff7f.toInt()
                }
                8 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffeff.toInt()
                }
                9 -> {
                    secondaryMultimediaDTO  = nullableTargetMultimediaDTOAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffdff.toInt()
                }
                10 -> {
                    mainActionDTO = nullableTargetActionDTOAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffbff.toInt()
                }
                11 -> {
                    secondaryActionDTO = nullableTargetActionDTOAdapter.fromJson(reader)
                    _mask = _mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    onViewTargetParametersDTO = nullableMapOfStringStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffefff.toInt()
                }
                13 -> {
                    analyticsForTarget = nullableMapOfStringStringAdapter.fromJson(reader)
                    // Example: a payload holding only tipo and texto leaves the mask at
                    // 0xfffffeff, so text is taken from JSON and every optional field takes its
                    // default.
                    _mask = _mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter classes list the fourteen properties in constructor order, followed by the
        // int mask and the marker type; this order must match the DTO's primary constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<AdobeTargetDTO> = this.constructorRef ?:
                AdobeTargetDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, TargetImageDTO::class.java, TargetMultimediaDTO::class.java,
                String::class.java, TargetMultimediaDTO::class.java,
                TargetActionDTO::class.java, TargetActionDTO::class.java,
                MutableMap::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; type is checked here so a missing tipo is
        // reported as a missing property.
        return localConstructor.newInstance(
                mBoxName,
                type ?: throw Util.missingProperty("type", "tipo", reader), idPosition,
                imagesExtra, backgroundColorDark, backgroundColorLight, backgroundImageDTO,
                mainMultimediaDTO, text, secondaryMultimediaDTO, mainActionDTO,
                secondaryActionDTO, onViewTargetParametersDTO, analyticsForTarget, _mask, null)
    }

    /**
     * Rejects null; callers that need null output wrap this adapter with nullSafe, as the message
     * says.
     */
    override fun toJson(writer: JsonWriter, value: AdobeTargetDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written in the same order as options; for nullable properties the
        // adapter writes a JSON null, which the writer may drop together with its name depending
        // on its serializeNulls setting.
        writer.beginObject()
        writer.name("mBoxName")
        stringAdapter.toJson(writer, value.mBoxName)
        writer.name("tipo")
        stringAdapter.toJson(writer, value.type)
        writer.name("idPosicion")
        nullableStringAdapter.toJson(writer, value.idPosition)
        writer.name("imagenesAdicionales")
        nullableStringAdapter.toJson(writer, value.imagesExtra)
        writer.name("color_fondo_oscuro")
        nullableStringAdapter.toJson(writer, value.backgroundColorDark)
        writer.name("color_fondo_claro")
        nullableStringAdapter.toJson(writer, value.backgroundColorLight)
        writer.name("imagen_fondo")
        nullableTargetImageDTOAdapter.toJson(writer, value.backgroundImageDTO)
        writer.name("imagen_principal")
        nullableTargetMultimediaDTOAdapter.toJson(writer, value.mainMultimediaDTO)
        writer.name("texto")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("imagen_secundaria")
        nullableTargetMultimediaDTOAdapter.toJson(writer, value.secondaryMultimediaDTO)
        writer.name("boton_principal")
        nullableTargetActionDTOAdapter.toJson(writer, value.mainActionDTO)
        writer.name("boton_secundario")
        nullableTargetActionDTOAdapter.toJson(writer, value.secondaryActionDTO)
        writer.name("onViewTargetParameters")
        nullableMapOfStringStringAdapter.toJson(writer, value.onViewTargetParametersDTO)
        writer.name("analytics_for_target")
        nullableMapOfStringStringAdapter.toJson(writer, value.analyticsForTarget)
        writer.endObject()
    }

    /**
     * Identifies the adapter and its target type when printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AdobeTargetDTO)"
    }
}
