/*
 * Maps one JSON object with upper-case keys onto an InsuranceDTO and writes it back out using the
 * same keys. The constructor asks Moshi once for an adapter per value type. fromJson and toJson
 * then reuse those adapters for every call. Reading gathers each key's value into a local variable
 * while walking the object, and builds the DTO only after the object is closed. That lets it check
 * for missing required values in one place. Writing emits every property in the fixed order of the
 * key table, so anything toJson produces has the shape fromJson expects.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no mutable state beyond the adapters built here, so one instance can serve repeated reads
 * and writes. Construction fails at once if the Moshi instance cannot supply an adapter for any
 * nested DTO type.
 */
class InsuranceDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsuranceDTO>() {
  /**
   * The order of these 36 names is part of the contract: selectName returns a name's zero-based
   * position here, and fromJson's when branches 0 to 35 rely on it. For example,
   * "EMPRESA_URL_ICONO" is at index 13 and reaches businessUrlIcon. Inserting or reordering a name
   * without renumbering the branches would silently send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("API_ID", "TIPO_PRODUCTO",
      "TITULO", "SUBTITULO", "CODIGO_CATEGORIA_PRODUCTO", "DESCRIPCION_SUBCATEGORIA_PRODUCTO",
      "CODIGO_SUBCATEGORIA_PRODUCTO", "CODIGO_TIPOLOGIA_PRODUCTO", "CODIGO_CONTRATO",
      "NOTIF_HASH_ID", "NUC", "EMPRESA", "CODIGO_EMPRESA", "EMPRESA_URL_ICONO", "FECHA_EMISION",
      "FECHA_EMISION_FORMATEADA", "FECHA_EFECTO", "FECHA_EFECTO_FORMATEADA",
      "FECHA_EFECTO_INICIAL", "FECHA_EFECTO_INICIAL_FORMATEADA",
      "FECHA_RENOVACION_VENCIMIENTO", "FECHA_RENOVACION_VENCIMIENTO_FORMATEADA",
      "FECHA_PROXIMA_CUOTA", "FECHA_PROXIMA_CUOTA_FORMATEADA", "IBAN_CUENTA_ASOCIADA",
      "NUC_TARIFA_PLANA", "TELEFONO", "FORMA_PAGO", "FORMA_PAGO_FORMATEADA",
      "COBERTURAS_ON_OFF_URL_LANDING", "COBERTURAS_ON_OFF", "COBERTURAS", "DATOS_VARIABLES",
      "OPERATIVA", "ES_ON_OFF", "DATOS_ON_OFF")

  /**
   * Used for the 24 required string keys, and shared by all of them even though the property name
   * passed here is apiId. Moshi uses that last argument only to describe the property if the
   * adapter lookup fails. Null results are rejected at each call site rather than by the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiId")

  /**
   * Obtained from Moshi in exactly the same way as stringAdapter. The only difference is the
   * nullable declared type, which marks the four string keys whose JSON null or absence is
   * accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "businessUrlIcon")

  /**
   * A JSON list is read into a MutableList. The parameterized type is List of CoverageOnOffDTO, so
   * each element goes through whatever adapter Moshi has for that element type.
   */
  private val nullableMutableListOfCoverageOnOffDTOAdapter:
      JsonAdapter<MutableList<CoverageOnOffDTO>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CoverageOnOffDTO::class.java), emptySet(), "onOffCoverages")

  /**
   * Declared non-null, so a null result for COBERTURAS is turned into an error in fromJson. An
   * empty JSON array is accepted and gives an empty list.
   */
  private val listOfCoverageDTOAdapter: JsonAdapter<List<CoverageDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoverageDTO::class.java),
      emptySet(), "coverages")

  /**
   * Required nested object. A JSON null for DATOS_VARIABLES is rejected in fromJson.
   */
  private val variableDataDTOAdapter: JsonAdapter<VariableDataDTO> =
      moshi.adapter(VariableDataDTO::class.java, emptySet(), "variableData")

  /**
   * Required nested object. A JSON null for OPERATIVA is rejected in fromJson.
   */
  private val operativeDTOAdapter: JsonAdapter<OperativeDTO> =
      moshi.adapter(OperativeDTO::class.java, emptySet(), "operative")

  /**
   * Optional nested object. Both JSON null and an absent DATOS_ON_OFF leave onOffData null.
   */
  private val nullableDataOnOffDTOAdapter: JsonAdapter<DataOnOffDTO?> =
      moshi.adapter(DataOnOffDTO::class.java, emptySet(), "onOffData")

  /**
   * Accepts keys in any order and ignores unknown keys. If a key appears twice, the later value
   * overwrites the earlier one, because each branch simply reassigns its local. Errors come from
   * Moshi's Util helpers. unexpectedNull fires while reading, when a required key holds JSON null.
   * missingProperty fires after the object ends, when a required key never appeared. Both name the
   * Kotlin property, the JSON key and the reader's path.
   */
  override fun fromJson(reader: JsonReader): InsuranceDTO {
    // Every local starts as null. After the loop, null in a required local means the key was
    // absent, because an explicit JSON null has already thrown inside the loop.
    var apiId: String? = null
    var type: String? = null
    var title: String? = null
    var subtitle: String? = null
    var codeCategoryProduct: String? = null
    var descriptionSubcategoryProduct: String? = null
    var codeSubcategoryProduct: String? = null
    var codeTypeProduct: String? = null
    var codeContract: String? = null
    var notifyHashId: String? = null
    var nuc: String? = null
    var business: String? = null
    var codeBusiness: String? = null
    var businessUrlIcon: String? = null
    var issueDate: String? = null
    var issueDateFormatted: String? = null
    var effectiveDate: String? = null
    var effectiveDateFormatted: String? = null
    var initialEffectiveDate: String? = null
    var initialEffectiveDateFormatted: String? = null
    var renewDate: String? = null
    var renewDateFormatted: String? = null
    var nextPaymentDate: String? = null
    var nextPaymentDateFormatted: String? = null
    var ibanAssociatedAccount: String? = null
    var nucFlatRate: String? = null
    var phone: String? = null
    var paymentType: String? = null
    var paymentTypeFormatted: String? = null
    var onOffCoveragesUrl: String? = null
    var onOffCoverages: MutableList<CoverageOnOffDTO>? = null
    var coverages: List<CoverageDTO>? = null
    var variableData: VariableDataDTO? = null
    var operative: OperativeDTO? = null
    var isOnOff: String? = null
    var onOffData: DataOnOffDTO? = null
    // Throws if the next token is not an object, including a top-level JSON null. So this method
    // never returns null.
    reader.beginObject()
    // One pass per name/value pair. Each branch must consume exactly one value, or the reader
    // would fall out of step with the object's structure.
    while (reader.hasNext()) {
      // selectName matches against the prebuilt options table and returns -1 for any name it does
      // not contain.
      when (reader.selectName(options)) {
        // For required keys, the elvis throw turns a JSON null into an error at the exact path
        // where it occurred. This gives more precise feedback than the missing-property check made
        // later.
        0 -> apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId",
            "API_ID", reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "TIPO_PRODUCTO", reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "TITULO",
            reader)

        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "SUBTITULO", reader)

        4 -> codeCategoryProduct = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("codeCategoryProduct", "CODIGO_CATEGORIA_PRODUCTO", reader)

        5 -> descriptionSubcategoryProduct = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("descriptionSubcategoryProduct",
            "DESCRIPCION_SUBCATEGORIA_PRODUCTO", reader)

        6 -> codeSubcategoryProduct = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("codeSubcategoryProduct",
            "CODIGO_SUBCATEGORIA_PRODUCTO", reader)

        7 -> codeTypeProduct = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("codeTypeProduct", "CODIGO_TIPOLOGIA_PRODUCTO", reader)

        8 -> codeContract = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("codeContract", "CODIGO_CONTRATO", reader)

        9 -> notifyHashId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notifyHashId", "NOTIF_HASH_ID", reader)

        10 -> nuc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nuc", "NUC",
            reader)

        11 -> business = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("business",
            "EMPRESA", reader)

        12 -> codeBusiness = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("codeBusiness", "CODIGO_EMPRESA", reader)

        // No null check on this branch. A JSON null and an absent EMPRESA_URL_ICONO both end up as
        // businessUrlIcon == null, and the two cases cannot be told apart afterwards. The same
        // holds for branches 25, 29, 30, 34 and 35.
        13 -> businessUrlIcon = nullableStringAdapter.fromJson(reader)

        14 -> issueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "FECHA_EMISION", reader)

        15 -> issueDateFormatted = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("issueDateFormatted", "FECHA_EMISION_FORMATEADA", reader)

        16 -> effectiveDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("effectiveDate", "FECHA_EFECTO", reader)

        17 -> effectiveDateFormatted = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("effectiveDateFormatted", "FECHA_EFECTO_FORMATEADA", reader)

        18 -> initialEffectiveDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("initialEffectiveDate", "FECHA_EFECTO_INICIAL", reader)

        19 -> initialEffectiveDateFormatted = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("initialEffectiveDateFormatted",
            "FECHA_EFECTO_INICIAL_FORMATEADA", reader)

        20 -> renewDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("renewDate", "FECHA_RENOVACION_VENCIMIENTO", reader)

        21 -> renewDateFormatted = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("renewDateFormatted",
            "FECHA_RENOVACION_VENCIMIENTO_FORMATEADA", reader)

        22 -> nextPaymentDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nextPaymentDate", "FECHA_PROXIMA_CUOTA", reader)

        23 -> nextPaymentDateFormatted = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nextPaymentDateFormatted", "FECHA_PROXIMA_CUOTA_FORMATEADA",
            reader)

        24 -> ibanAssociatedAccount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ibanAssociatedAccount", "IBAN_CUENTA_ASOCIADA", reader)

        25 -> nucFlatRate = nullableStringAdapter.fromJson(reader)

        26 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "TELEFONO", reader)

        27 -> paymentType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentType", "FORMA_PAGO", reader)

        28 -> paymentTypeFormatted = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentTypeFormatted", "FORMA_PAGO_FORMATEADA", reader)

        29 -> onOffCoveragesUrl = nullableStringAdapter.fromJson(reader)

        // Keeps whatever list the adapter returned, as it is, including null.
        30 -> onOffCoverages = nullableMutableListOfCoverageOnOffDTOAdapter.fromJson(reader)

        // The required nested values in branches 31 to 33 follow the same null rule as the
        // required strings. Their contents are validated by their own adapters.
        31 -> coverages = listOfCoverageDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coverages", "COBERTURAS", reader)

        32 -> variableData = variableDataDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("variableData", "DATOS_VARIABLES", reader)

        33 -> operative = operativeDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("operative", "OPERATIVA", reader)

        34 -> isOnOff = nullableStringAdapter.fromJson(reader)

        35 -> onOffData = nullableDataOnOffDTOAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unrecognised key and skipValue drops its
          // whole value, including nested objects or arrays. Without skipValue, the next
          // selectName would land on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    // Must come after the loop and before any validation. This means missing-property errors are
    // reported only once the whole object has been consumed.
    reader.endObject()
    // Checks all 30 required properties in argument order and throws for the first one still null.
    // The six optional properties are passed through unchecked.
    return InsuranceDTO(
        apiId = apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
        type = type ?: throw Util.missingProperty("type", "TIPO_PRODUCTO", reader),
        title = title ?: throw Util.missingProperty("title", "TITULO", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "SUBTITULO", reader),
        codeCategoryProduct = codeCategoryProduct ?:
            throw Util.missingProperty("codeCategoryProduct", "CODIGO_CATEGORIA_PRODUCTO", reader),
        descriptionSubcategoryProduct = descriptionSubcategoryProduct ?:
            throw Util.missingProperty("descriptionSubcategoryProduct",
            "DESCRIPCION_SUBCATEGORIA_PRODUCTO", reader),
        codeSubcategoryProduct = codeSubcategoryProduct ?:
            throw Util.missingProperty("codeSubcategoryProduct",
            "CODIGO_SUBCATEGORIA_PRODUCTO", reader),
        codeTypeProduct = codeTypeProduct ?:
            throw Util.missingProperty("codeTypeProduct", "CODIGO_TIPOLOGIA_PRODUCTO", reader),
        codeContract = codeContract ?:
            throw Util.missingProperty("codeContract", "CODIGO_CONTRATO", reader),
        notifyHashId = notifyHashId ?:
            throw Util.missingProperty("notifyHashId", "NOTIF_HASH_ID", reader),
        nuc = nuc ?: throw Util.missingProperty("nuc", "NUC", reader),
        business = business ?: throw Util.missingProperty("business", "EMPRESA", reader),
        codeBusiness = codeBusiness ?:
            throw Util.missingProperty("codeBusiness", "CODIGO_EMPRESA", reader),
        businessUrlIcon = businessUrlIcon,
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "FECHA_EMISION", reader),
        issueDateFormatted = issueDateFormatted ?:
            throw Util.missingProperty("issueDateFormatted", "FECHA_EMISION_FORMATEADA", reader),
        effectiveDate = effectiveDate ?:
            throw Util.missingProperty("effectiveDate", "FECHA_EFECTO", reader),
        effectiveDateFormatted = effectiveDateFormatted ?:
            throw Util.missingProperty("effectiveDateFormatted", "FECHA_EFECTO_FORMATEADA",
            reader),
        initialEffectiveDate = initialEffectiveDate ?:
            throw Util.missingProperty("initialEffectiveDate", "FECHA_EFECTO_INICIAL", reader),
        initialEffectiveDateFormatted = initialEffectiveDateFormatted ?:
            throw Util.missingProperty("initialEffectiveDateFormatted",
            "FECHA_EFECTO_INICIAL_FORMATEADA", reader),
        renewDate = renewDate ?:
            throw Util.missingProperty("renewDate",
                "FECHA_RENOVACION_VENCIMIENTO", reader),
        renewDateFormatted = renewDateFormatted ?:
            throw Util.missingProperty("renewDateFormatted",
                "FECHA_RENOVACION_VENCIMIENTO_FORMATEADA", reader),
        nextPaymentDate = nextPaymentDate ?:
            throw Util.missingProperty("nextPaymentDate",
                "FECHA_PROXIMA_CUOTA", reader),
        nextPaymentDateFormatted = nextPaymentDateFormatted ?:
            throw Util.missingProperty("nextPaymentDateFormatted",
                "FECHA_PROXIMA_CUOTA_FORMATEADA", reader),
        ibanAssociatedAccount = ibanAssociatedAccount ?:
            throw Util.missingProperty("ibanAssociatedAccount", "IBAN_CUENTA_ASOCIADA", reader),
        nucFlatRate = nucFlatRate,
        phone = phone ?: throw Util.missingProperty("phone", "TELEFONO", reader),
        paymentType = paymentType ?:
            throw Util.missingProperty("paymentType", "FORMA_PAGO", reader),
        paymentTypeFormatted = paymentTypeFormatted ?:
            throw Util.missingProperty("paymentTypeFormatted", "FORMA_PAGO_FORMATEADA", reader),
        onOffCoveragesUrl = onOffCoveragesUrl,
        onOffCoverages = onOffCoverages,
        coverages = coverages ?:
            throw Util.missingProperty("coverages", "COBERTURAS", reader),
        variableData = variableData ?:
            throw Util.missingProperty("variableData", "DATOS_VARIABLES", reader),
        operative = operative ?: throw Util.missingProperty("operative", "OPERATIVA", reader),
        isOnOff = isOnOff,
        onOffData = onOffData
    )
  }

  /**
   * Writes keys in the same order as the options table, and always writes all 36 names. A null
   * optional property is handed to its adapter unchanged, so the output for it depends on that
   * adapter and the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value: InsuranceDTO?) {
    // The DTO itself must be non-null. Callers wanting null support have to wrap the adapter, as
    // the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The required properties are non-null in InsuranceDTO, so the plain stringAdapter and the
    // non-null nested adapters are never given null here.
    writer.beginObject()
    writer.name("API_ID")
    stringAdapter.toJson(writer, value.apiId)
    writer.name("TIPO_PRODUCTO")
    stringAdapter.toJson(writer, value.type)
    writer.name("TITULO")
    stringAdapter.toJson(writer, value.title)
    writer.name("SUBTITULO")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("CODIGO_CATEGORIA_PRODUCTO")
    stringAdapter.toJson(writer, value.codeCategoryProduct)
    writer.name("DESCRIPCION_SUBCATEGORIA_PRODUCTO")
    stringAdapter.toJson(writer, value.descriptionSubcategoryProduct)
    writer.name("CODIGO_SUBCATEGORIA_PRODUCTO")
    stringAdapter.toJson(writer, value.codeSubcategoryProduct)
    writer.name("CODIGO_TIPOLOGIA_PRODUCTO")
    stringAdapter.toJson(writer, value.codeTypeProduct)
    writer.name("CODIGO_CONTRATO")
    stringAdapter.toJson(writer, value.codeContract)
    writer.name("NOTIF_HASH_ID")
    stringAdapter.toJson(writer, value.notifyHashId)
    writer.name("NUC")
    stringAdapter.toJson(writer, value.nuc)
    writer.name("EMPRESA")
    stringAdapter.toJson(writer, value.business)
    writer.name("CODIGO_EMPRESA")
    stringAdapter.toJson(writer, value.codeBusiness)
    writer.name("EMPRESA_URL_ICONO")
    nullableStringAdapter.toJson(writer, value.businessUrlIcon)
    writer.name("FECHA_EMISION")
    stringAdapter.toJson(writer, value.issueDate)
    writer.name("FECHA_EMISION_FORMATEADA")
    stringAdapter.toJson(writer, value.issueDateFormatted)
    writer.name("FECHA_EFECTO")
    stringAdapter.toJson(writer, value.effectiveDate)
    writer.name("FECHA_EFECTO_FORMATEADA")
    stringAdapter.toJson(writer, value.effectiveDateFormatted)
    writer.name("FECHA_EFECTO_INICIAL")
    stringAdapter.toJson(writer, value.initialEffectiveDate)
    writer.name("FECHA_EFECTO_INICIAL_FORMATEADA")
    stringAdapter.toJson(writer, value.initialEffectiveDateFormatted)
    writer.name("FECHA_RENOVACION_VENCIMIENTO")
    stringAdapter.toJson(writer, value.renewDate)
    writer.name("FECHA_RENOVACION_VENCIMIENTO_FORMATEADA")
    stringAdapter.toJson(writer, value.renewDateFormatted)
    writer.name("FECHA_PROXIMA_CUOTA")
    stringAdapter.toJson(writer, value.nextPaymentDate)
    writer.name("FECHA_PROXIMA_CUOTA_FORMATEADA")
    stringAdapter.toJson(writer, value.nextPaymentDateFormatted)
    writer.name("IBAN_CUENTA_ASOCIADA")
    stringAdapter.toJson(writer, value.ibanAssociatedAccount)
    writer.name("NUC_TARIFA_PLANA")
    nullableStringAdapter.toJson(writer, value.nucFlatRate)
    writer.name("TELEFONO")
    stringAdapter.toJson(writer, value.phone)
    writer.name("FORMA_PAGO")
    stringAdapter.toJson(writer, value.paymentType)
    writer.name("FORMA_PAGO_FORMATEADA")
    stringAdapter.toJson(writer, value.paymentTypeFormatted)
    writer.name("COBERTURAS_ON_OFF_URL_LANDING")
    nullableStringAdapter.toJson(writer, value.onOffCoveragesUrl)
    writer.name("COBERTURAS_ON_OFF")
    // toMutableList converts the stored list into the MutableList type this adapter is declared
    // for. A null list stays null thanks to the safe call.
    nullableMutableListOfCoverageOnOffDTOAdapter.toJson(writer, value.onOffCoverages?.toMutableList())
    writer.name("COBERTURAS")
    listOfCoverageDTOAdapter.toJson(writer, value.coverages)
    writer.name("DATOS_VARIABLES")
    variableDataDTOAdapter.toJson(writer, value.variableData)
    writer.name("OPERATIVA")
    operativeDTOAdapter.toJson(writer, value.operative)
    writer.name("ES_ON_OFF")
    nullableStringAdapter.toJson(writer, value.isOnOff)
    writer.name("DATOS_ON_OFF")
    nullableDataOnOffDTOAdapter.toJson(writer, value.onOffData)
    // Closes the object opened at the start. Any exception thrown by a nested adapter before this
    // point leaves the writer with the object still open.
    writer.endObject()
  }

  /**
   * The capacity of 34 matches the length of the finished label exactly: 21 characters of prefix,
   * 12 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InsuranceDTO").append(')')
  }
}
