/*
 * Converts TextNoFlatRateDTO to and from a JSON object with Spanish upper-case keys through Moshi.
 * fromJson reads keys in any order and matches each to a slot in the options table by position. It
 * passes each value to the adapter for its type and ignores unknown keys. Once the object closes,
 * it builds the DTO through a cached constructor that takes a bit mask of the optional fields to
 * default. toJson writes the eight keys back in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TextNoFlatRateDTOJsonAdapter(moshi: Moshi): JsonAdapter<TextNoFlatRateDTO>() {
    @Volatile
    private var constructorRef: Constructor<TextNoFlatRateDTO>? = null

    /**
     * selectName returns a key's position in this list, or -1 for any other key, so inserting or
     * reordering names shifts the branches in fromJson.
     */
    private val options: Options = Options.of("URL_IMAGEN", "URL_IMAGEN_TITULO", "VIDEO_INCRUSTADO",
        "URL_VIDEO", "TITULO", "SUBTITULO", "BENEFICIOS", "MAS_VENTAJAS")

    /**
     * Shared by the two optional image fields, whose values may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "urlImage")

    /**
     * Shared by the four required string fields; fromJson turns a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "hasVideo")

    private val listOfBenefitDTOAdapter: JsonAdapter<List<BenefitDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, BenefitDTO::class.java),
        emptySet(), "benefits")

    private val advantageDTOAdapter: JsonAdapter<AdvantageDTO> = moshi.adapter(AdvantageDTO::class.java,
        emptySet(), "moreAdvantages")


    override fun fromJson(reader: JsonReader): TextNoFlatRateDTO {
        // Bits left set mark optional fields that were absent, so the constructor applies their defaults
        var mask0 = -1
        var urlImage: String? = null
        var urlImageTitle: String? = null
        var hasVideo: String? = null
        var urlVideo: String? = null
        var title: String? = null
        var subtitle: String? = null
        var benefits: List<BenefitDTO>? = null
        var moreAdvantages: AdvantageDTO? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    urlImage = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks urlImage as present even when its value was JSON null,
                    // so the null is kept instead of the default. Example: with only URL_IMAGEN
                    // present, -1 and 0xfffffffe leaves 0xfffffffe, bit 1 stays set, and
                    // urlImageTitle takes its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    urlImageTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // A required key that is present but null fails here with unexpectedNull; an
                // absent one fails later with missingProperty.
                2 -> hasVideo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo",
                    "VIDEO_INCRUSTADO", reader
                )
                3 -> urlVideo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlVideo",
                    "URL_VIDEO", reader
                )
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "TITULO", reader
                )
                5 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                    "SUBTITULO", reader
                )
                6 -> benefits = listOfBenefitDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "benefits",
                    "BENEFICIOS", reader
                )
                7 -> moreAdvantages = advantageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "moreAdvantages",
                    "MAS_VENTAJAS", reader
                )
                -1 -> {
                    // The unknown key is consumed together with its value, nested content
                    // included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter list is the eight properties, then the int mask, then Moshi's marker type,
        // which selects Kotlin's defaults constructor; it has to change whenever the DTO's
        // properties change.
        val localConstructor: Constructor<TextNoFlatRateDTO> = this.constructorRef
            ?: TextNoFlatRateDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, AdvantageDTO::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // The required checks run in argument order, so the error names the first missing key in
        // that order; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            urlImage,
            urlImageTitle,
            hasVideo ?: throw Util.missingProperty("hasVideo",
                "VIDEO_INCRUSTADO", reader
            ),
            urlVideo ?: throw Util.missingProperty("urlVideo",
                "URL_VIDEO", reader
            ),
            title ?: throw Util.missingProperty("title",
                "TITULO", reader
            ),
            subtitle ?: throw Util.missingProperty("subtitle",
                "SUBTITULO", reader
            ),
            benefits ?: throw Util.missingProperty("benefits",
                "BENEFICIOS", reader
            ),
            moreAdvantages ?: throw Util.missingProperty("moreAdvantages",
                "MAS_VENTAJAS", reader
            ),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TextNoFlatRateDTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written on every call in this order, whatever order they had in the
        // input.
        writer.beginObject()
        writer.name("URL_IMAGEN")
        nullableStringAdapter.toJson(writer, value.urlImage)
        writer.name("URL_IMAGEN_TITULO")
        nullableStringAdapter.toJson(writer, value.urlImageTitle)
        writer.name("VIDEO_INCRUSTADO")
        stringAdapter.toJson(writer, value.hasVideo)
        writer.name("URL_VIDEO")
        stringAdapter.toJson(writer, value.urlVideo)
        writer.name("TITULO")
        stringAdapter.toJson(writer, value.title)
        writer.name("SUBTITULO")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("BENEFICIOS")
        listOfBenefitDTOAdapter.toJson(writer, value.benefits)
        writer.name("MAS_VENTAJAS")
        advantageDTOAdapter.toJson(writer, value.moreAdvantages)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"TextNoFlatRateDTO"})"
}
