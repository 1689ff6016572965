/*
 * Converts MovementDTO to and from JSON with Moshi, mapping each upper-case key to one property.
 * fromJson matches each name against options by index, reads its value through one of two delegate
 * adapters, and records in a bit mask which keys appeared. It then calls MovementDTO's
 * default-argument constructor, looked up once by reflection and cached, so absent properties take
 * their declared defaults. toJson writes every key, in the same order, from the object's
 * properties.
 */
package com.quataro.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain the delegate adapters below, when the adapter is
 * constructed.
 */
class MovementDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MovementDTO>() {

    /**
     * The position of each name is what selectName returns, so this order must stay in step with
     * the branches in fromJson and, through the mask bits, with MovementDTO's parameter order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "FCONTABLE", "FVALOR", "OP_TIME_STAMP", "CONCEPTO", "TIPO",
            "TIPO_NUM", "TIPO_LARGO", "NUM", "TAGS", "MONEDA", "MONEDA_HOST",
            "OP_DATE_TIME", "SALDO_CENTIMOS", "IMPORTE_CENTIMOS", "FVALOR_ISO",
            "FCONTABLE_ISO", "OP_DATE_TIME_STAMP_ISO"
        )

    /**
     * One shared adapter reads and writes all sixteen String properties, not only fcontable.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fcontable")

    /**
     * Builds the List<MovementTagDTO> type so Moshi supplies a list adapter that reads and writes
     * each element through MovementTagDTO's adapter.
     */
    private val nullableListOfMovementTagDTOAdapter =
        moshi.adapter<List<MovementTagDTO>?>(
            Types.newParameterizedType(
                List::class.java,
                MovementTagDTO::class.java
            ),
            emptySet(),
            "tagsList"
        )

    @Volatile
    private var constructorRef: Constructor<MovementDTO>? = null

    override fun fromJson(reader: JsonReader): MovementDTO {
        // Starts with all 32 bits set, each set bit meaning "use the default"; reading key i
        // clears bit i. Example: input holding only FCONTABLE and TAGS clears bits 0 and 8,
        // leaving 0xFFFFFEFE.
        var mask0 = -1

        var fcontable: String? = null
        var fvalor: String? = null
        var opTimeStamp: String? = null
        var concept: String? = null
        var type: String? = null
        var typeNum: String? = null
        var typeLarge: String? = null
        var num: String? = null
        var tags: List<MovementTagDTO>? = null
        var currency: String? = null
        var currencyHost: String? = null
        var opDateTime: String? = null
        var balanceCents: String? = null
        var amountCents: String? = null
        var isoValue: String? = null
        var isoAccountant: String? = null
        var opDateTimeStampIO: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {

                -1 -> {
                    // An unknown key and its whole value, nested objects included, are skipped, so
                    // extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    fcontable = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed instead of the default. A repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    fvalor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    opTimeStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    concept = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    typeNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    typeLarge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    num = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    tags = nullableListOfMovementTagDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    currencyHost = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    opDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    balanceCents = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    amountCents = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    isoValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    isoAccountant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    opDateTimeStampIO = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
            }
        }
        reader.endObject()

        // Resolves the constructor Kotlin emits for default arguments: the seventeen property
        // types in declaration order, then the Int mask and the DefaultConstructorMarker. List
        // stands for the erased List<MovementTagDTO>. Adding, removing or reordering a MovementDTO
        // property must be mirrored here, in newInstance and in options.
        val localConstructor = constructorRef ?: MovementDTO::class.java.getDeclaredConstructor(
            *arrayOf(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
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
        ).also { constructorRef = it }

        // Passes values in the same order as the type list, and null fills the marker slot. For
        // each bit still set in mask0, the constructor substitutes the declared default.
        return localConstructor.newInstance(
            fcontable,
            fvalor,
            opTimeStamp,
            concept,
            type,
            typeNum,
            typeLarge,
            num,
            tags,
            currency,
            currencyHost,
            opDateTime,
            balanceCents,
            amountCents,
            isoValue,
            isoAccountant,
            opDateTimeStampIO,
            mask0,
            null
        )
    }

    /**
     * Writes the properties in declaration order under the same keys that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value: MovementDTO?) {
        // A null MovementDTO is rejected here. Callers that must write null wrap the adapter with
        // nullSafe(), which handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("FCONTABLE")
        nullableStringAdapter.toJson(writer, value.fcontable)

        writer.name("FVALOR")
        nullableStringAdapter.toJson(writer, value.fvalor)

        writer.name("OP_TIME_STAMP")
        nullableStringAdapter.toJson(writer, value.opTimeStamp)

        writer.name("CONCEPTO")
        nullableStringAdapter.toJson(writer, value.concept)

        writer.name("TIPO")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("TIPO_NUM")
        nullableStringAdapter.toJson(writer, value.typeNum)

        writer.name("TIPO_LARGO")
        nullableStringAdapter.toJson(writer, value.typeLarge)

        writer.name("NUM")
        nullableStringAdapter.toJson(writer, value.num)

        writer.name("TAGS")
        nullableListOfMovementTagDTOAdapter.toJson(writer, value.tagsList)

        writer.name("MONEDA")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.name("MONEDA_HOST")
        nullableStringAdapter.toJson(writer, value.currencyHost)

        writer.name("OP_DATE_TIME")
        nullableStringAdapter.toJson(writer, value.opDateTime)

        writer.name("SALDO_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.balanceCents)

        writer.name("IMPORTE_CENTIMOS")
        nullableStringAdapter.toJson(writer, value.amountCents)

        writer.name("FVALOR_ISO")
        nullableStringAdapter.toJson(writer, value.isoValue)

        writer.name("FCONTABLE_ISO")
        nullableStringAdapter.toJson(writer, value.isoAccountant)

        writer.name("OP_DATE_TIME_STAMP_ISO")
        nullableStringAdapter.toJson(writer, value.opDateTimeStampIO)

        writer.endObject()
    }

    /**
     * A capacity of 33 is exactly the length of the resulting text
     * "GeneratedJsonAdapter(MovementDTO)".
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(")
            append("MovementDTO")
            append(')')
        }
}
