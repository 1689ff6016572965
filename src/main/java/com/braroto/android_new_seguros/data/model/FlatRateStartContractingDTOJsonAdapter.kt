/*
 * Converts FlatRateStartContractingDTO to and from a JSON object whose keys are TITULO, SUBTITULO,
 * TXT_MAS_INFO, URL_MAS_INFO, TXT_BOTON and BENEFICIOS. Reading fills six nullable locals and
 * records in a bit mask which keys appeared. It then builds the object through Kotlin's
 * default-arguments constructor, so absent keys keep the class's declared defaults. Writing emits
 * all six keys in a fixed order. Moshi supplies the String and List<BenefitDTO> adapters when the
 * adapter is constructed.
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

class FlatRateStartContractingDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlatRateStartContractingDTO>() {
  /**
   * selectName returns the index of a matched name in this list, so the order here must match
   * branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TITULO", "SUBTITULO",
      "TXT_MAS_INFO", "URL_MAS_INFO", "TXT_BOTON", "BENEFICIOS")

  /**
   * One adapter serves all five text fields; it yields null for a JSON null, which these
   * properties accept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfBenefitDTOAdapter: JsonAdapter<List<BenefitDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitDTO::class.java),
      emptySet(), "benefits")

  @Volatile
  private var constructorRef: Constructor<FlatRateStartContractingDTO>? = null

  override fun fromJson(reader: JsonReader): FlatRateStartContractingDTO {
    // Starts with all 32 bits set, meaning every property uses its default until its key is read.
    var mask0 = -1
    var title: String? = null
    var subtitle: String? = null
    var moreInfoText: String? = null
    var moreInfoUrl: String? = null
    var buttonText: String? = null
    var benefits: List<BenefitDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A cleared bit in mask0 means the property was read and its default value is not used.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null replaces the default with null
          // rather than keeping it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          moreInfoText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          moreInfoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          benefits = nullableListOfBenefitDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default-arguments constructor takes the six values, the mask and a marker, and uses the
    // declared default for every parameter whose bit is still set. For example, if only TITULO and
    // BENEFICIOS were present, mask0 is -1 with bits 0 and 5 cleared, 0xFFFFFFDE, so the four
    // middle text fields take their defaults.
    val localConstructor: Constructor<FlatRateStartContractingDTO> = this.constructorRef
        ?: FlatRateStartContractingDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        title,
        subtitle,
        moreInfoText,
        moreInfoUrl,
        buttonText,
        benefits,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FlatRateStartContractingDTO?) {
    // Null input is rejected here; wrapping the adapter with nullSafe() handles null before this
    // method runs.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its property is null; whether such a key appears depends on
    // the writer's serializeNulls setting.
    writer.name("TITULO")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("SUBTITULO")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("TXT_MAS_INFO")
    nullableStringAdapter.toJson(writer, value.moreInfoText)
    writer.name("URL_MAS_INFO")
    nullableStringAdapter.toJson(writer, value.moreInfoUrl)
    writer.name("TXT_BOTON")
    nullableStringAdapter.toJson(writer, value.buttonText)
    writer.name("BENEFICIOS")
    nullableListOfBenefitDTOAdapter.toJson(writer, value.benefits)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact length of the result: 21 for the prefix and its parenthesis, 27
   * for the class name, 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FlatRateStartContractingDTO").append(')') }
}
