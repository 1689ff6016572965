/*
 * Converts CardMovementDto to and from JSON objects whose 36 upper-case keys each map to one
 * property. Reading walks the object once and matches every key against a fixed options table by
 * index. It decodes 35 keys with one shared nullable String adapter and the TAGS array with a list
 * adapter that Moshi builds for CardMovementTagDto elements, then calls the constructor once.
 * Writing emits all 36 keys in the table's order through the same two adapters. The only state is
 * these two adapters, which are created from the supplied Moshi and never reassigned.
 */
package com.braroto.drarivan.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only to look up the two delegate adapters below and is not stored.
 */
class CardMovementDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardMovementDto>() {
  /**
   * The position of each name in this list is the number selectName returns, so the when branches
   * in fromJson depend on this exact order: FECHA is 0 and TAGS is 35. A new key must be appended
   * here with a matching branch, or every later index would land on the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FECHA", "COMERCIO",
      "POBLACION", "IMPORTE", "CONCEPTO", "MONEDA", "NUM", "OP_TIME_STAMP", "TIPO_FAC",
      "TIPO_FAC_DESC", "COD_POSTAL", "NUM_REF_EXT", "NUM_MOVIMIENTO", "NUM_EXTRACTO",
      "PLAZOS_OPE", "PLAZOS_FAC", "CUOTA_MENSUAL", "IMPORTE_PENDIENTE", "IND_MOV_AMORT",
      "IND_CAMB_PLAZ", "IND_CAMB_BOLS", "IND_SELEC_MOV", "CODIGO_ENTIDAD", "CLAVE_MOVIMIENTO",
      "NUMERO_CUENTA_TARJ", "ESTADO_MOV", "URL_DOCUMENTO", "PESO_DOCUMENTO", "DEBITO",
      "MONEDA_HOST", "IMPORTE_CENTIMOS", "IMP_MAX_AMORT", "IMP_MAX_AMORT_CENTIMOS",
      "IMPORTE_PENDIENTE_CENTIMOS", "CUOTA_MENSUAL_CENTIMOS", "TAGS")

  /**
   * This one nullable String adapter serves all 35 string keys, even though its lookup is labelled
   * "date". A JSON null read through it yields null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  /**
   * Decodes TAGS as a List of CardMovementTagDto, handing each element to the adapter Moshi
   * provides for that class. A JSON null gives a null list, not an empty one.
   */
  private val nullableListOfCardMovementTagDtoAdapter: JsonAdapter<List<CardMovementTagDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardMovementTagDto::class.java),
      emptySet(), "tagsList")

  /**
   * Every property starts as null and stays null if its key never appears. An empty object {}
   * therefore builds a CardMovementDto with all 36 arguments null, and no error is raised for
   * missing keys.
   */
  override fun fromJson(reader: JsonReader): CardMovementDto {
    var date: String? = null
    var commerce: String? = null
    var population: String? = null
    var amount: String? = null
    var concept: String? = null
    var currency: String? = null
    var num: String? = null
    var opTimeStamp: String? = null
    var typeFac: String? = null
    var typeFacDesc: String? = null
    var postalCode: String? = null
    var numRefExt: String? = null
    var numMovement: String? = null
    var numExtract: String? = null
    var periodOpe: String? = null
    var periodFac: String? = null
    var monthlyFee: String? = null
    var amountDue: String? = null
    var indicatorMovementAmortization: String? = null
    var indicatorPeriodChange: String? = null
    var indicatorPocketChange: String? = null
    var indSelectMov: String? = null
    var entityCode: String? = null
    var movementKey: String? = null
    var numberAccountCard: String? = null
    var movementEstate: String? = null
    var documentUrl: String? = null
    var documentSize: String? = null
    var debit: String? = null
    var currencyHost: String? = null
    var amountCents: String? = null
    var impMaxAmortization: String? = null
    var impMaxAmortizationCents: String? = null
    var outStandingAmountCents: String? = null
    var monthlyFeeCents: String? = null
    var tagsList: List<CardMovementTagDto>? = null
    // beginObject throws if the next token is not an object, so a top-level array or string fails
    // here before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // When selectName matches, it consumes the key and returns its index. On -1 the name is
      // still pending, which is why the unknown branch must call skipName before skipValue. A
      // repeated key is assigned twice, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> commerce = nullableStringAdapter.fromJson(reader)
        2 -> population = nullableStringAdapter.fromJson(reader)
        3 -> amount = nullableStringAdapter.fromJson(reader)
        4 -> concept = nullableStringAdapter.fromJson(reader)
        5 -> currency = nullableStringAdapter.fromJson(reader)
        6 -> num = nullableStringAdapter.fromJson(reader)
        7 -> opTimeStamp = nullableStringAdapter.fromJson(reader)
        8 -> typeFac = nullableStringAdapter.fromJson(reader)
        9 -> typeFacDesc = nullableStringAdapter.fromJson(reader)
        10 -> postalCode = nullableStringAdapter.fromJson(reader)
        11 -> numRefExt = nullableStringAdapter.fromJson(reader)
        12 -> numMovement = nullableStringAdapter.fromJson(reader)
        13 -> numExtract = nullableStringAdapter.fromJson(reader)
        14 -> periodOpe = nullableStringAdapter.fromJson(reader)
        15 -> periodFac = nullableStringAdapter.fromJson(reader)
        16 -> monthlyFee = nullableStringAdapter.fromJson(reader)
        17 -> amountDue = nullableStringAdapter.fromJson(reader)
        18 -> indicatorMovementAmortization = nullableStringAdapter.fromJson(reader)
        19 -> indicatorPeriodChange = nullableStringAdapter.fromJson(reader)
        20 -> indicatorPocketChange = nullableStringAdapter.fromJson(reader)
        21 -> indSelectMov = nullableStringAdapter.fromJson(reader)
        22 -> entityCode = nullableStringAdapter.fromJson(reader)
        23 -> movementKey = nullableStringAdapter.fromJson(reader)
        24 -> numberAccountCard = nullableStringAdapter.fromJson(reader)
        25 -> movementEstate = nullableStringAdapter.fromJson(reader)
        26 -> documentUrl = nullableStringAdapter.fromJson(reader)
        27 -> documentSize = nullableStringAdapter.fromJson(reader)
        28 -> debit = nullableStringAdapter.fromJson(reader)
        29 -> currencyHost = nullableStringAdapter.fromJson(reader)
        30 -> amountCents = nullableStringAdapter.fromJson(reader)
        31 -> impMaxAmortization = nullableStringAdapter.fromJson(reader)
        32 -> impMaxAmortizationCents = nullableStringAdapter.fromJson(reader)
        33 -> outStandingAmountCents = nullableStringAdapter.fromJson(reader)
        34 -> monthlyFeeCents = nullableStringAdapter.fromJson(reader)
        // TAGS is the only key decoded as an array. A non-array, non-null value here makes the
        // list adapter throw instead of being skipped.
        35 -> tagsList = nullableListOfCardMovementTagDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so an unknown
          // key never leaves the reader in the middle of a value.
          reader.skipValue()
        }
      }
    }
    // This is reached only after hasNext returns false. It consumes the closing brace and leaves
    // the reader just after this object, for example at the next element of a MOVIMIENTOS array.
    reader.endObject()
    // Each property read here is passed explicitly, so no constructor default for these parameters
    // ever applies. An absent key always arrives as null.
    return CardMovementDto(
        date = date,
        commerce = commerce,
        population = population,
        amount = amount,
        concept = concept,
        currency = currency,
        num = num,
        opTimeStamp = opTimeStamp,
        typeFac = typeFac,
        typeFacDesc = typeFacDesc,
        postalCode = postalCode,
        numRefExt = numRefExt,
        numMovement = numMovement,
        numExtract = numExtract,
        periodOpe = periodOpe,
        periodFac = periodFac,
        monthlyFee = monthlyFee,
        amountDue = amountDue,
        indicatorMovementAmortization = indicatorMovementAmortization,
        indicatorPeriodChange = indicatorPeriodChange,
        indicatorPocketChange = indicatorPocketChange,
        indSelectMov = indSelectMov,
        entityCode = entityCode,
        movementKey = movementKey,
        numberAccountCard = numberAccountCard,
        movementEstate = movementEstate,
        documentUrl = documentUrl,
        documentSize = documentSize,
        debit = debit,
        currencyHost = currencyHost,
        amountCents = amountCents,
        impMaxAmortization = impMaxAmortization,
        impMaxAmortizationCents = impMaxAmortizationCents,
        outStandingAmountCents = outStandingAmountCents,
        monthlyFeeCents = monthlyFeeCents,
        tagsList = tagsList
    )
  }

  /**
   * A null value is rejected with NullPointerException. Callers that may hold null must go through
   * this adapter's nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CardMovementDto?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the table's order whether or not the properties are null. A null
    // property goes through nullValue, so whether its key appears in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("FECHA")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("COMERCIO")
    nullableStringAdapter.toJson(writer, value.commerce)
    writer.name("POBLACION")
    nullableStringAdapter.toJson(writer, value.population)
    writer.name("IMPORTE")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("CONCEPTO")
    nullableStringAdapter.toJson(writer, value.concept)
    writer.name("MONEDA")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("NUM")
    nullableStringAdapter.toJson(writer, value.num)
    writer.name("OP_TIME_STAMP")
    nullableStringAdapter.toJson(writer, value.opTimeStamp)
    writer.name("TIPO_FAC")
    nullableStringAdapter.toJson(writer, value.typeFac)
    writer.name("TIPO_FAC_DESC")
    nullableStringAdapter.toJson(writer, value.typeFacDesc)
    writer.name("COD_POSTAL")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("NUM_REF_EXT")
    nullableStringAdapter.toJson(writer, value.numRefExt)
    writer.name("NUM_MOVIMIENTO")
    nullableStringAdapter.toJson(writer, value.numMovement)
    writer.name("NUM_EXTRACTO")
    nullableStringAdapter.toJson(writer, value.numExtract)
    writer.name("PLAZOS_OPE")
    nullableStringAdapter.toJson(writer, value.periodOpe)
    writer.name("PLAZOS_FAC")
    nullableStringAdapter.toJson(writer, value.periodFac)
    writer.name("CUOTA_MENSUAL")
    nullableStringAdapter.toJson(writer, value.monthlyFee)
    writer.name("IMPORTE_PENDIENTE")
    nullableStringAdapter.toJson(writer, value.amountDue)
    writer.name("IND_MOV_AMORT")
    nullableStringAdapter.toJson(writer, value.indicatorMovementAmortization)
    writer.name("IND_CAMB_PLAZ")
    nullableStringAdapter.toJson(writer, value.indicatorPeriodChange)
    writer.name("IND_CAMB_BOLS")
    nullableStringAdapter.toJson(writer, value.indicatorPocketChange)
    writer.name("IND_SELEC_MOV")
    nullableStringAdapter.toJson(writer, value.indSelectMov)
    writer.name("CODIGO_ENTIDAD")
    nullableStringAdapter.toJson(writer, value.entityCode)
    writer.name("CLAVE_MOVIMIENTO")
    nullableStringAdapter.toJson(writer, value.movementKey)
    writer.name("NUMERO_CUENTA_TARJ")
    nullableStringAdapter.toJson(writer, value.numberAccountCard)
    writer.name("ESTADO_MOV")
    nullableStringAdapter.toJson(writer, value.movementEstate)
    writer.name("URL_DOCUMENTO")
    nullableStringAdapter.toJson(writer, value.documentUrl)
    writer.name("PESO_DOCUMENTO")
    nullableStringAdapter.toJson(writer, value.documentSize)
    writer.name("DEBITO")
    nullableStringAdapter.toJson(writer, value.debit)
    writer.name("MONEDA_HOST")
    nullableStringAdapter.toJson(writer, value.currencyHost)
    writer.name("IMPORTE_CENTIMOS")
    nullableStringAdapter.toJson(writer, value.amountCents)
    writer.name("IMP_MAX_AMORT")
    nullableStringAdapter.toJson(writer, value.impMaxAmortization)
    writer.name("IMP_MAX_AMORT_CENTIMOS")
    nullableStringAdapter.toJson(writer, value.impMaxAmortizationCents)
    writer.name("IMPORTE_PENDIENTE_CENTIMOS")
    nullableStringAdapter.toJson(writer, value.outStandingAmountCents)
    writer.name("CUOTA_MENSUAL_CENTIMOS")
    nullableStringAdapter.toJson(writer, value.monthlyFeeCents)
    writer.name("TAGS")
    // A null tagsList is written like a null string, not as an empty array.
    nullableListOfCardMovementTagDtoAdapter.toJson(writer, value.tagsList)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact label length: 21 characters of prefix, 15 for "CardMovementDto"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CardMovementDto").append(')') }
}
