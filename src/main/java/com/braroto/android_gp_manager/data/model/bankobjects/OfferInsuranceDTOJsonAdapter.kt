/*
 * Converts OfferInsuranceDTO to and from a JSON object with fourteen fixed upper-case keys, using
 * Moshi's String, List<String> and List<DocumentDTO> adapters for the values. toJson writes every
 * property in a fixed order. fromJson gathers values into locals while it scans the keys, tracks
 * in a bit mask whether DOCUMENTOS was seen, and then calls the class's synthetic default-argument
 * constructor through reflection. That constructor is looked up on the first parse and cached in a
 * shared volatile field.
 */
package com.braroto.android_gp_manager.data.model.bankobjects

import com.braroto.core2.data.remote.dto.document.DocumentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferInsuranceDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferInsuranceDTO>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on it. Inserting or reordering a name without renumbering those branches would
   * store values in the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("TITULO_SEGURO_SEL", "TITULO_SEGURO_UNSEL", "DESC_LANDING_CON_SEGURO",
          "DESC_LANDING_SIN_SEGURO", "DESC_SEGURO_SEL", "DESC_SEGURO_UNSEL",
          "URL_MAS_INFO_SEGURO", "TITULO_CAJA_DOCUMENTOS", "TEXTO_CAJA_DOCUMENTOS", "DOCUMENTOS",
          "TITULO_SEGURO", "DESC_SEGURO", "PIE_SEGURO", "COBERTURAS_SEGURO")

  /**
   * One instance serves all thirteen string properties. A JSON null read through it yields null,
   * which fromJson rejects for every string key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titleSelected")

  /**
   * The list type is nullable, so a JSON null under DOCUMENTOS is accepted and kept as null.
   */
  private val nullableListOfDocumentDTOAdapter:
      JsonAdapter<List<DocumentDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentDTO::class.java),
          emptySet(), "documents")

  /**
   * Unlike documents, a null coverages list is rejected during parsing.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "coverages")

  /**
   * Volatile publishes the cached constructor across threads. Two threads may both look it up at
   * once, and each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OfferInsuranceDTO>? = null

  override fun toString(): String {
    // The capacity fits the result exactly: "GeneratedJsonAdapter(" is 21 chars, the class name 17
    // and ")" 1, for 39 in total.
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("OfferInsuranceDTO").append(')')
    }
  }

  override fun toJson(writer: JsonWriter, value: OfferInsuranceDTO?) {
    // A top-level null cannot be written here. The message says to wrap the adapter in nullSafe()
    // so that null is handled before this method runs.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TITULO_SEGURO_SEL")
    stringAdapter.toJson(writer, value.titleSelected)
    writer.name("TITULO_SEGURO_UNSEL")
    stringAdapter.toJson(writer, value.titleUnselected)
    writer.name("DESC_LANDING_CON_SEGURO")
    stringAdapter.toJson(writer, value.descriptionLandingWithInsurance)
    writer.name("DESC_LANDING_SIN_SEGURO")
    stringAdapter.toJson(writer, value.descriptionLandingWithoutInsurance)
    writer.name("DESC_SEGURO_SEL")
    stringAdapter.toJson(writer, value.descriptionSelected)
    writer.name("DESC_SEGURO_UNSEL")
    stringAdapter.toJson(writer, value.descriptionUnselected)
    writer.name("URL_MAS_INFO_SEGURO")
    stringAdapter.toJson(writer, value.urlMoreInfo)
    writer.name("TITULO_CAJA_DOCUMENTOS")
    stringAdapter.toJson(writer, value.documentsBoxTitle)
    writer.name("TEXTO_CAJA_DOCUMENTOS")
    stringAdapter.toJson(writer, value.documentsBoxDescription)
    writer.name("DOCUMENTOS")
    // documents may be null here. Whether its key then appears in the output depends on the
    // writer's serializeNulls setting.
    nullableListOfDocumentDTOAdapter.toJson(writer, value.documents)
    writer.name("TITULO_SEGURO")
    stringAdapter.toJson(writer, value.title)
    writer.name("DESC_SEGURO")
    stringAdapter.toJson(writer, value.description)
    writer.name("PIE_SEGURO")
    stringAdapter.toJson(writer, value.footer)
    writer.name("COBERTURAS_SEGURO")
    listOfStringAdapter.toJson(writer, value.coverages)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): OfferInsuranceDTO {
    reader.beginObject()
    // A null in any of these locals means its key has not been read yet. After the loop, that null
    // distinguishes a missing key from one whose value was present.
    var titleSelected: String? = null
    var titleUnselected: String? = null
    var descriptionLandingWithInsurance: String? = null
    var descriptionLandingWithoutInsurance: String? = null
    var descriptionSelected: String? = null
    var descriptionUnselected: String? = null
    var urlMoreInfo: String? = null
    var documentsBoxTitle: String? = null
    var documentsBoxDescription: String? = null
    var documents: List<DocumentDTO>? = null
    var title: String? = null
    var description: String? = null
    var footer: String? = null
    var coverages: List<String>? = null
    // -1 sets every bit, so by default the constructor uses its own default value for documents.
    // Only the DOCUMENTOS branch changes the mask.
    var mask: Int = -1
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
        0 -> {
          // The exception from Util.unexpectedNull names the property, the JSON key and the
          // reader's current path. Each required branch below follows the same pattern.
          titleSelected = stringAdapter.fromJson(reader)
          if (titleSelected == null) {
            throw Util.unexpectedNull("titleSelected", "TITULO_SEGURO_SEL", reader)
          }
        }
        1 -> {
          titleUnselected = stringAdapter.fromJson(reader)
          if (titleUnselected == null) {
            throw Util.unexpectedNull("titleUnselected", "TITULO_SEGURO_UNSEL", reader)
          }
        }
        2 -> {
          descriptionLandingWithInsurance = stringAdapter.fromJson(reader)
          if (descriptionLandingWithInsurance == null) {
            throw Util.unexpectedNull("descriptionLandingWithInsurance",
                "DESC_LANDING_CON_SEGURO", reader)
          }
        }
        3 -> {
          descriptionLandingWithoutInsurance = stringAdapter.fromJson(reader)
          if (descriptionLandingWithoutInsurance == null) {
            throw Util.unexpectedNull("descriptionLandingWithoutInsurance",
                "DESC_LANDING_SIN_SEGURO", reader)
          }
        }
        4 -> {
          descriptionSelected = stringAdapter.fromJson(reader)
          if (descriptionSelected == null) {
            throw Util.unexpectedNull("descriptionSelected", "DESC_SEGURO_SEL", reader)
          }
        }
        5 -> {
          descriptionUnselected = stringAdapter.fromJson(reader)
          if (descriptionUnselected == null) {
            throw Util.unexpectedNull("descriptionUnselected", "DESC_SEGURO_UNSEL", reader)
          }
        }
        6 -> {
          urlMoreInfo = stringAdapter.fromJson(reader)
          if (urlMoreInfo == null) {
            throw Util.unexpectedNull("urlMoreInfo", "URL_MAS_INFO_SEGURO", reader)
          }
        }
        7 -> {
          documentsBoxTitle = stringAdapter.fromJson(reader)
          if (documentsBoxTitle == null) {
            throw Util.unexpectedNull("documentsBoxTitle", "TITULO_CAJA_DOCUMENTOS", reader)
          }
        }
        8 -> {
          documentsBoxDescription = stringAdapter.fromJson(reader)
          if (documentsBoxDescription == null) {
            throw Util.unexpectedNull("documentsBoxDescription", "TEXTO_CAJA_DOCUMENTOS", reader)
          }
        }
        9 -> {
          // The bit is cleared even when the value is null. An explicit "DOCUMENTOS": null
          // therefore gives null, while an absent key gives the constructor default.
          documents = nullableListOfDocumentDTOAdapter.fromJson(reader)
          // Clear bit 9 so the constructor keeps the parsed documents instead of its default
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "TITULO_SEGURO", reader)
          }
        }
        11 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "DESC_SEGURO", reader)
          }
        }
        12 -> {
          footer = stringAdapter.fromJson(reader)
          if (footer == null) {
            throw Util.unexpectedNull("footer", "PIE_SEGURO", reader)
          }
        }
        13 -> {
          // The list's elements are read by the String adapter.
          coverages = listOfStringAdapter.fromJson(reader)
          if (coverages == null) {
            throw Util.unexpectedNull("coverages", "COBERTURAS_SEGURO", reader)
          }
        }
      }
    }
    // endObject is only reached after hasNext returns false, so all names of this object have been
    // consumed.
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor (includes default-constructor
    // marker)
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<OfferInsuranceDTO> =
        this.constructorRef ?: OfferInsuranceDTO::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup costs reflection only on the first call. Its parameter list (fourteen
          // properties, an int mask and the marker class) must match the class's synthetic
          // constructor exactly, or getDeclaredConstructor throws.
          this.constructorRef = it

        }
    // Each required property still null at this point was never present in the JSON, so
    // Util.missingProperty reports it. The arguments must follow the constructor's order, and the
    // trailing null fills the marker parameter. For example, an object with all keys except
    // DOCUMENTOS passes documents = null with mask -1, so the default replaces that null.
    return localConstructor.newInstance(
        titleSelected ?: throw Util.missingProperty("titleSelected", "TITULO_SEGURO_SEL", reader),
        titleUnselected ?: throw Util.missingProperty("titleUnselected", "TITULO_SEGURO_UNSEL",
            reader),
        descriptionLandingWithInsurance ?: throw Util.missingProperty("descriptionLandingWithInsurance", "DESC_LANDING_CON_SEGURO", reader),
        descriptionLandingWithoutInsurance ?: throw Util.missingProperty("descriptionLandingWithoutInsurance", "DESC_LANDING_SIN_SEGURO", reader),
        descriptionSelected ?: throw Util.missingProperty("descriptionSelected", "DESC_SEGURO_SEL", reader),
        descriptionUnselected ?: throw Util.missingProperty("descriptionUnselected", "DESC_SEGURO_UNSEL", reader),
        urlMoreInfo ?: throw Util.missingProperty("urlMoreInfo", "URL_MAS_INFO_SEGURO", reader),
        documentsBoxTitle ?: throw Util.missingProperty("documentsBoxTitle",
            "TITULO_CAJA_DOCUMENTOS", reader),
        documentsBoxDescription ?: throw Util.missingProperty("documentsBoxDescription",
            "TEXTO_CAJA_DOCUMENTOS", reader),
        documents,
        title ?: throw Util.missingProperty("title", "TITULO_SEGURO", reader),
        description ?: throw Util.missingProperty("description", "DESC_SEGURO", reader),
        footer ?: throw Util.missingProperty("footer", "PIE_SEGURO", reader),
        coverages ?: throw Util.missingProperty("coverages", "COBERTURAS_SEGURO", reader),
        mask, null)
  }
}
