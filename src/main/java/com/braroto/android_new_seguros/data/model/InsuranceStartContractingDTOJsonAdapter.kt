/*
 * Converts InsuranceStartContractingDTO to and from a Moshi JSON object whose keys are uppercase
 * Spanish names. fromJson reads each known key into a local variable and clears one bit of mask0
 * for every property it meets. It skips unknown keys, then builds the object through a
 * reflectively found constructor that takes all twelve values plus that mask. The constructor is
 * looked up on the first call and kept in constructorRef for later calls. toJson writes all twelve
 * keys in one fixed order, passing null values to the same adapters that read them.
 */
package com.braroto.android_new_seguros.data.model

import com.braroto.android_gp_manager.data.model.bankobjects.insurance.BenefitDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class InsuranceStartContractingDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceStartContractingDTO>() {
    /**
     * selectName returns the position of the matched key in this list, so index 0 is TITULO and
     * index 11 is BENEFICIOS; the when branches in fromJson depend on this order, and reordering
     * the list would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TITULO",
        "SUBTITULO", "URL_IMAGEN_TITULO", "URL_IMAGEN", "URL_VIDEO", "VIDEO_INCRUSTADO",
        "SUBTITULO_VIDEO", "TXT_MAS_INFO", "URL_MAS_INFO", "TXT_BOTON", "TXT_PRE_BENEFICIOS",
        "BENEFICIOS")

    /**
     * One nullable String adapter is shared by all eleven string properties, so a JSON null for
     * any of them reads as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * The element type comes from a parameterized List<BenefitDTO> type, and the adapter is
     * nullable, so BENEFICIOS: null yields a null list rather than an error.
     */
    private val nullableListOfBenefitDTOAdapter: JsonAdapter<List<BenefitDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        BenefitDTO::class.java), emptySet(), "benefits")

    // Cached synthetic constructor that applies default values for unset properties.
    @Volatile
    private var constructorRef: Constructor<InsuranceStartContractingDTO>? = null

    /**
     * The capacity 50 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 28
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InsuranceStartContractingDTO").append(')')
    }

    /**
     * Duplicate keys overwrite earlier values, because each branch simply reassigns its local. A
     * key present with a JSON null still clears its bit, so that property receives null and not
     * its default.
     */
    override fun fromJson(reader: JsonReader): InsuranceStartContractingDTO {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // Each local starts as null, but that null is only passed through when its mask bit is
        // still set, in which case the constructor uses the default instead.
        var title: String? = null
        var subtitle: String? = null
        var titleImageUrl: String? = null
        var imageUrl: String? = null
        var videoUrl: String? = null
        var embeddedVideo: String? = null
        var videoSubtitle: String? = null
        var moreInfoText: String? = null
        var moreInfoUrl: String? = null
        var buttonText: String? = null
        var preferredBeneficiary: String? = null
        var benefits: List<BenefitDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0 for TITULO; each later branch clears the bit
                    // matching its index in options.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    titleImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    embeddedVideo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    videoSubtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    moreInfoText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    moreInfoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    buttonText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    preferredBeneficiary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // 0xfffff7ff clears bit 11. If only TITULO and BENEFICIOS arrive, mask0 ends
                    // as -1 and ~1 and ~0x800, which is 0xfffff7fe, so the other ten bits stay set
                    // and those properties take defaults.
                    benefits = nullableListOfBenefitDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would stay
                    // positioned on an unread value and the next hasNext or selectName would read
                    // it as a key.
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object, so this runs only after the loop
        // has consumed every name.
        reader.endObject()
        // The parameter types must match the declared constructor exactly: eleven Strings, one
        // List, the primitive int mask and the default-constructor marker. A mismatch makes
        // getDeclaredConstructor throw, and the call fails.
        val localConstructor: Constructor<InsuranceStartContractingDTO> = this.constructorRef
            ?: InsuranceStartContractingDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments go in constructor order; mask0 selects which values are replaced by defaults,
        // and the final null fills the marker parameter.
        return localConstructor.newInstance(
            title,
            subtitle,
            titleImageUrl,
            imageUrl,
            videoUrl,
            embeddedVideo,
            videoSubtitle,
            moreInfoText,
            moreInfoUrl,
            buttonText,
            preferredBeneficiary,
            benefits,
            mask0,
            null
        )
    }

    /**
     * Every property is written even when null; whether a null actually appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value: InsuranceStartContractingDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, although reading does not depend on key
        // order.
        writer.beginObject()
        writer.name("TITULO")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("URL_IMAGEN_TITULO")
        nullableStringAdapter.toJson(writer, value.titleImageUrl)
        writer.name("URL_IMAGEN")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("URL_VIDEO")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("VIDEO_INCRUSTADO")
        nullableStringAdapter.toJson(writer, value.embeddedVideo)
        writer.name("SUBTITULO_VIDEO")
        nullableStringAdapter.toJson(writer, value.videoSubtitle)
        writer.name("TXT_MAS_INFO")
        nullableStringAdapter.toJson(writer, value.moreInfoText)
        writer.name("URL_MAS_INFO")
        nullableStringAdapter.toJson(writer, value.moreInfoUrl)
        writer.name("TXT_BOTON")
        nullableStringAdapter.toJson(writer, value.buttonText)
        writer.name("TXT_PRE_BENEFICIOS")
        nullableStringAdapter.toJson(writer, value.preferredBeneficiary)
        writer.name("BENEFICIOS")
        nullableListOfBenefitDTOAdapter.toJson(writer, value.benefits)
        writer.endObject()
    }
}
