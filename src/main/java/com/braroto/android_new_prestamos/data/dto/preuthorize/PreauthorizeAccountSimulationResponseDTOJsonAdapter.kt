/*
 * Converts a preauthorized-account loan simulation response between
 * PreauthorizeAccountSimulationResponseDTO and JSON that uses Spanish uppercase keys. fromJson
 * accepts the keys in any order and reads each value into a local variable. Each value is read by
 * a nested adapter that is obtained from the Moshi instance when this adapter is created. It then
 * builds the object through a constructor found by reflection, which also takes a bitmask of the
 * defaulted parameters that were seen. toJson writes every property back under its key in a fixed
 * order. The only mutable state is the cached constructor reference, which is filled on the first
 * read.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.CommissionDTO
import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreauthorizeAccountSimulationResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthorizeAccountSimulationResponseDTO>() {
  /**
   * Each name's position in this list is the index that selectName returns and the when branch
   * that handles it. Reordering or inserting a name therefore means renumbering those branches.
   * RECARGO_MORA, SEGURO_DE_VIDA and DOCUMENTO_OBLIGATORIO feed the three parameters that take
   * part in the default mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID_SIMULACION_DE_PRESTAMO",
      "IBAN", "IMPORTE", "TIPO_INTERES", "TASA_ANUAL_EQUIVALENTE", "PERIODO_AMORTIZACION",
      "IMPORTE_CUOTA_UNO", "IMPORTE_RESTO_CUOTAS", "FECHA_CUOTA_UNO", "RECARGO_MORA",
      "COMISIONES", "SEGURO_DE_VIDA", "DOCUMENTOS", "DOCUMENTO_OBLIGATORIO")

  /**
   * This single String adapter is reused for all six string properties, not only idProduct. The
   * non-null checks are done at each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idProduct")

  private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(BalanceDTO::class.java,
      emptySet(), "amount")

  /**
   * This adapter is nullable because the constructor parameter accepts null. The other two
   * nullable adapters below follow the same rule.
   */
  private val nullableCommissionDTOAdapter: JsonAdapter<CommissionDTO?> =
      moshi.adapter(CommissionDTO::class.java, emptySet(), "defaultSurcharge")

  private val listOfCommissionDTOAdapter: JsonAdapter<List<CommissionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommissionDTO::class.java),
      emptySet(), "commission")

  private val nullableInsuranceLifeDTOAdapter: JsonAdapter<InsuranceLifeDTO?> =
      moshi.adapter(InsuranceLifeDTO::class.java, emptySet(), "insuranceLife")

  private val listOfDocumentDTOAdapter: JsonAdapter<List<DocumentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentDTO::class.java),
      emptySet(), "documents")

  private val nullableDocumentDTOAdapter: JsonAdapter<DocumentDTO?> =
      moshi.adapter(DocumentDTO::class.java, emptySet(), "requiredDocument")

  /**
   * The constructor is looked up on the first fromJson and reused afterwards. Volatile makes a
   * value written by one thread visible to other threads, and concurrent first calls at worst
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PreauthorizeAccountSimulationResponseDTO>? = null

  /**
   * The capacity of 62 only presizes the buffer for the fixed descriptive string.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PreauthorizeAccountSimulationResponseDTO")
          .append(')') }

  override fun fromJson(reader: JsonReader): PreauthorizeAccountSimulationResponseDTO {
    reader.beginObject()
    // With all bits set, every defaulted parameter starts out as absent. A branch clears its
    // parameter's bit when the key appears, even when the value is JSON null.
    var mask: Int = -1
    var idProduct: String? = null
    var iban: String? = null
    var amount: BalanceDTO? = null
    var typeInterest: String? = null
    var taxAnnual: String? = null
    var periodAmortize: String? = null
    var amountShareFirst: BalanceDTO? = null
    var amountNextShared: BalanceDTO? = null
    var dateShareFirst: String? = null
    var defaultSurcharge: CommissionDTO? = null
    var commission: List<CommissionDTO>? = null
    var insuranceLife: InsuranceLifeDTO? = null
    var documents: List<DocumentDTO>? = null
    var requiredDocument: DocumentDTO? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // For required keys, an explicit JSON null fails here with unexpectedNull. An absent key
        // is only reported after the whole object has been read.
        0 -> {
          idProduct = stringAdapter.fromJson(reader)
          if (idProduct == null) {
            throw Util.unexpectedNull("idProduct", "ID_SIMULACION_DE_PRESTAMO", reader)
          }
        }
        1 -> {
          iban = stringAdapter.fromJson(reader)
          if (iban == null) {
            throw Util.unexpectedNull("iban", "IBAN", reader)
          }
        }
        2 -> {
          amount = balanceDTOAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "IMPORTE", reader)
          }
        }
        3 -> {
          typeInterest = stringAdapter.fromJson(reader)
          if (typeInterest == null) {
            throw Util.unexpectedNull("typeInterest", "TIPO_INTERES", reader)
          }
        }
        4 -> {
          taxAnnual = stringAdapter.fromJson(reader)
          if (taxAnnual == null) {
            throw Util.unexpectedNull("taxAnnual", "TASA_ANUAL_EQUIVALENTE", reader)
          }
        }
        5 -> {
          periodAmortize = stringAdapter.fromJson(reader)
          if (periodAmortize == null) {
            throw Util.unexpectedNull("periodAmortize", "PERIODO_AMORTIZACION", reader)
          }
        }
        6 -> {
          amountShareFirst = balanceDTOAdapter.fromJson(reader)
          if (amountShareFirst == null) {
            throw Util.unexpectedNull("amountShareFirst", "IMPORTE_CUOTA_UNO", reader)
          }
        }
        7 -> {
          amountNextShared = balanceDTOAdapter.fromJson(reader)
          if (amountNextShared == null) {
            throw Util.unexpectedNull("amountNextShared", "IMPORTE_RESTO_CUOTAS", reader)
          }
        }
        8 -> {
          dateShareFirst = stringAdapter.fromJson(reader)
          if (dateShareFirst == null) {
            throw Util.unexpectedNull("dateShareFirst", "FECHA_CUOTA_UNO", reader)
          }
        }
        9 -> {
          defaultSurcharge = nullableCommissionDTOAdapter.fromJson(reader)
          // Mark the defaulted parameter as present
          val mask_ = mask
          // Clears bit 9, which is the position of defaultSurcharge among the constructor
          // parameters, so a JSON null is passed on as null instead of being replaced by the
          // default. For example, -1 and 0xfffffdff leaves every bit set except bit 9.
          mask = mask_ and 0xfffffdff.toInt()
        }
        10 -> {
          commission = listOfCommissionDTOAdapter.fromJson(reader)
          if (commission == null) {
            throw Util.unexpectedNull("commission", "COMISIONES", reader)
          }
        }
        11 -> {
          insuranceLife = nullableInsuranceLifeDTOAdapter.fromJson(reader)
          // Mark the defaulted parameter as present
          val mask_ = mask
          // Clears bit 11 for insuranceLife, the twelfth constructor parameter, so its default is
          // not applied.
          mask = mask_ and 0xfffff7ff.toInt()
        }
        12 -> {
          documents = listOfDocumentDTOAdapter.fromJson(reader)
          if (documents == null) {
            throw Util.unexpectedNull("documents", "DOCUMENTOS", reader)
          }
        }
        13 -> {
          requiredDocument = nullableDocumentDTOAdapter.fromJson(reader)
          // Mark the defaulted parameter as present
          val mask_ = mask
          // Clears bit 13 for requiredDocument, the fourteenth constructor parameter, so its
          // default is not applied.
          mask = mask_ and 0xffffdfff.toInt()
        }
      }
    }
    // Construction only starts after the closing brace has been consumed, so every key in the
    // object has been seen before any missing-property check.
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // Looks up the extra constructor that Kotlin emits for default arguments. Its parameters are
      // the fourteen properties in declaration order, then the Int mask, then the
      // default-constructor marker type.
      constructorRef =
          PreauthorizeAccountSimulationResponseDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, BalanceDTO::class.java, String::class.java, String::class.java, String::class.java,
          BalanceDTO::class.java, BalanceDTO::class.java, String::class.java, CommissionDTO::class.java,
          List::class.java, InsuranceLifeDTO::class.java, List::class.java, DocumentDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // Required values are checked in parameter order, so when several are absent, the first
    // missing one is reported, for example idProduct before iban. Nullable values are passed as
    // they were read, and the mask tells the constructor which ones to replace with their declared
    // defaults. The marker argument is always null.
    return constructorRef!!.newInstance(
      if (idProduct == null) throw Util.missingProperty("idProduct", "ID_SIMULACION_DE_PRESTAMO", reader) else idProduct,
      if (iban == null) throw Util.missingProperty("iban", "IBAN", reader) else iban,
      if (amount == null) throw Util.missingProperty("amount", "IMPORTE", reader) else amount,
      if (typeInterest == null) throw Util.missingProperty("typeInterest", "TIPO_INTERES", reader) else typeInterest,
      if (taxAnnual == null) throw Util.missingProperty("taxAnnual", "TASA_ANUAL_EQUIVALENTE", reader) else taxAnnual,
      if (periodAmortize == null) throw Util.missingProperty("periodAmortize", "PERIODO_AMORTIZACION", reader) else periodAmortize,
      if (amountShareFirst == null) throw Util.missingProperty("amountShareFirst", "IMPORTE_CUOTA_UNO", reader) else amountShareFirst,
      if (amountNextShared == null) throw Util.missingProperty("amountNextShared", "IMPORTE_RESTO_CUOTAS", reader) else amountNextShared,
      if (dateShareFirst == null) throw Util.missingProperty("dateShareFirst", "FECHA_CUOTA_UNO", reader) else dateShareFirst,
      defaultSurcharge,
      if (commission == null) throw Util.missingProperty("commission", "COMISIONES", reader) else commission,
      insuranceLife,
      if (documents == null) throw Util.missingProperty("documents", "DOCUMENTOS", reader) else documents,
      requiredDocument,
      mask,
      /* DefaultConstructorMarker */ null)
  }

  /**
   * Writes all fourteen keys in the order of the options list, whatever order they were read in.
   * Nullable properties go through their nullable adapters, so how a null value appears depends on
   * the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value: PreauthorizeAccountSimulationResponseDTO?) {
    // A null DTO is rejected instead of being written as JSON null, so callers that may pass null
    // must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID_SIMULACION_DE_PRESTAMO")
    stringAdapter.toJson(writer, value.idProduct)
    writer.name("IBAN")
    stringAdapter.toJson(writer, value.iban)
    writer.name("IMPORTE")
    balanceDTOAdapter.toJson(writer, value.amount)
    writer.name("TIPO_INTERES")
    stringAdapter.toJson(writer, value.typeInterest)
    writer.name("TASA_ANUAL_EQUIVALENTE")
    stringAdapter.toJson(writer, value.taxAnnual)
    writer.name("PERIODO_AMORTIZACION")
    stringAdapter.toJson(writer, value.periodAmortize)
    writer.name("IMPORTE_CUOTA_UNO")
    balanceDTOAdapter.toJson(writer, value.amountShareFirst)
    writer.name("IMPORTE_RESTO_CUOTAS")
    balanceDTOAdapter.toJson(writer, value.amountNextShared)
    writer.name("FECHA_CUOTA_UNO")
    stringAdapter.toJson(writer, value.dateShareFirst)
    writer.name("RECARGO_MORA")
    nullableCommissionDTOAdapter.toJson(writer, value.defaultSurcharge)
    writer.name("COMISIONES")
    listOfCommissionDTOAdapter.toJson(writer, value.commission)
    writer.name("SEGURO_DE_VIDA")
    nullableInsuranceLifeDTOAdapter.toJson(writer, value.insuranceLife)
    writer.name("DOCUMENTOS")
    listOfDocumentDTOAdapter.toJson(writer, value.documents)
    writer.name("DOCUMENTO_OBLIGATORIO")
    nullableDocumentDTOAdapter.toJson(writer, value.requiredDocument)
    writer.endObject()
  }
}
