/*
 * Converts MovementV2DTO to and from a JSON object with thirteen keys: nine strings, a TAGS list
 * of MovementTagDTO, IMPORTE and SALDO as BalanceDTO, and CONCEPTO_AMPLIADO as ExpandedConceptDTO.
 * fromJson dispatches each recognised key to the adapter for its type, records which keys were
 * seen in a bitmask and hands values and mask to a cached reflective constructor. toJson emits all
 * thirteen keys in table order. The nested types are read and written by whatever adapters the
 * supplied Moshi instance returns for them.
 */
package com.quataro.data.remote.dto.v2

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.MovementTagDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each nested type's adapter is looked up once, at construction, so a Moshi instance missing an
 * adapter for one of them fails here rather than on first use.
 */
class MovementV2DTOJsonAdapter(moshi: Moshi) : JsonAdapter<MovementV2DTO>() {
    /**
     * The order of this table defines the when indices and mask bits used below. TAGS sits at
     * index 8, between the string keys, so the string bits are not contiguous.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FCONTABLE",
        "FVALOR",
        "OP_TIME_STAMP",
        "CONCEPTO",
        "TIPO",
        "TIPO_NUM",
        "TIPO_LARGO",
        "NUM",
        "TAGS",
        "NUMERO_LIQUIDACION",
        "IMPORTE",
        "SALDO",
        "CONCEPTO_AMPLIADO"
    )

    /**
     * Shared by the nine string keys, indices 0 through 7 and 9.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fcontable"
    )

    /**
     * Parses TAGS as a list whose elements each go through the MovementTagDTO adapter obtained
     * from Moshi.
     */
    private val nullableListOfMovementTagDTOAdapter: JsonAdapter<List<MovementTagDTO>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MovementTagDTO::class.java),
        emptySet(),
        "tagsList"
    )

    /**
     * One instance serves both IMPORTE and SALDO, since they share the BalanceDTO type.
     */
    private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> = moshi.adapter(
        BalanceDTO::class.java,
        emptySet(),
        "amount"
    )

    /**
     * Delegates CONCEPTO_AMPLIADO to the Moshi adapter for ExpandedConceptDTO.
     */
    private val nullableExpandedConceptDTOAdapter: JsonAdapter<ExpandedConceptDTO?> = moshi.adapter(
        ExpandedConceptDTO::class.java,
        emptySet(),
        "expandedConceptDTO"
    )

    /**
     * Cached after the first successful lookup. The volatile write publishes it to other threads,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MovementV2DTO>? = null

    /**
     * Requires a JSON object at the reader's position. Keys can come in any order, and a later
     * duplicate replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader): MovementV2DTO {
        reader.beginObject()

        // Each field read clears its bit, so the constructor applies defaults only to absent fields
        var mask0 = -1
        // Placeholders only: the mask, not these initial values, decides which constructor
        // parameters count as supplied.
        var fcontable: String? = null
        var fvalor: String? = null
        var opTimeStamp: String? = null
        var concept: String? = null
        var type: String? = null
        var typeNum: String? = null
        var typeLarge: String? = null
        var num: String? = null
        var tagsList: List<MovementTagDTO>? = null
        var liquidationNumber: String? = null
        var amount: BalanceDTO? = null
        var balance: BalanceDTO? = null
        var expandedConceptDTO: ExpandedConceptDTO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are discarded together with their full value, so
                    // new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fcontable = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fvalor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    opTimeStamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    concept = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    typeNum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    typeLarge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    num = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // Bit 8 belongs to TAGS. A JSON null here still clears the bit and passes
                    // null, which matches the declared default.
                    tagsList = nullableListOfMovementTagDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    liquidationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    amount = nullableBalanceDTOAdapter.fromJson(reader)
                    // IMPORTE and SALDO clear bits 10 and 11. Input with only those two keys
                    // leaves mask0 at -1 and ~0x400 and ~0x800, which is 0xfffff3ff.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    balance = nullableBalanceDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    expandedConceptDTO = nullableExpandedConceptDTOAdapter.fromJson(reader)
                    // Bit 12 is the highest field bit. Bits 13 to 31 stay set and match no
                    // parameter.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }

        // Closes the object so the reader is left just past this movement, for example inside an
        // enclosing array.
        reader.endObject()

        // Parameter types must list the properties in declaration order, then the mask Int and the
        // marker type. Reordering properties in MovementV2DTO without updating this list makes the
        // lookup throw NoSuchMethodException.
        val localConstructor: Constructor<MovementV2DTO> = this.constructorRef
            ?: MovementV2DTO::class.java.getDeclaredConstructor(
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
                BalanceDTO::class.java,
                BalanceDTO::class.java,
                ExpandedConceptDTO::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Argument order mirrors the lookup above. The final null occupies the marker slot and is
        // never read as data.
        return localConstructor.newInstance(
            fcontable,
            fvalor,
            opTimeStamp,
            concept,
            type,
            typeNum,
            typeLarge,
            num,
            tagsList,
            liquidationNumber,
            amount,
            balance,
            expandedConceptDTO,
            mask0,
            null
        )
    }

    /**
     * A null value throws, so nullable positions must use a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: MovementV2DTO?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output always carries the same thirteen keys in the same order, independent of which
        // keys the parsed input had.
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
        // A non-null tag list is written element by element through the MovementTagDTO adapter.
        nullableListOfMovementTagDTOAdapter.toJson(writer, value.tagsList)

        writer.name("NUMERO_LIQUIDACION")
        nullableStringAdapter.toJson(writer, value.liquidationNumber)

        writer.name("IMPORTE")
        // Nested balance objects are written through the shared BalanceDTO adapter. A null amount
        // follows the writer's serializeNulls rule.
        nullableBalanceDTOAdapter.toJson(writer, value.amount)

        writer.name("SALDO")
        nullableBalanceDTOAdapter.toJson(writer, value.balance)

        writer.name("CONCEPTO_AMPLIADO")
        nullableExpandedConceptDTOAdapter.toJson(writer, value.expandedConceptDTO)

        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact length: the 21-character prefix, the 13-character type name and the
        // closing parenthesis.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("MovementV2DTO").append(')')
        return sb.toString()
    }
}
