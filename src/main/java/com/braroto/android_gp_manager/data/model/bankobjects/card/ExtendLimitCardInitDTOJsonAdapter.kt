/*
 * Converts ExtendLimitCardInitDTO to and from JSON objects. fromJson collects each known key into
 * a local and hands each value to a per-type adapter built once from the Moshi instance. It then
 * builds the object through a cached constructor that takes a bitmask telling it which declared
 * defaults to apply. Required keys that are absent or explicitly null raise an error, unknown keys
 * are skipped, and toJson writes the seven keys back in a fixed order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.card

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.braroto.android_gp_manager.data.model.bankobjects.OfferInsuranceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ⚠️ GENERATED CODE ⚠️
 *
 * Source: com.braroto.android_gp_manager.data.model.bankobjects.card.ExtendLimitCardInitDTO
 */
public class ExtendLimitCardInitDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendLimitCardInitDTO>() {
  /**
   * The position of each key here is the index selectName returns, which the when in fromJson maps
   * to a field, so the two must be kept in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("URL_MAS_INFO_TDC",
      "OFRECER_SEGURO", "OFRECER_AMPLIACION", "LIMITE_ACTUAL", "LIMITE_MAXIMO", "INCREMENTO",
      "DATOS_SEGURO")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "urlMoreInfoTDC")

  /**
   * Shared by the three required string fields; it can still return null for a JSON null, which
   * fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerInsurance")

  /**
   * Used for both LIMITE_ACTUAL and LIMITE_MAXIMO.
   */
  private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(BalanceDTO::class.java,
      emptySet(), "currentLimit")

  private val nullableOfferInsuranceDTOAdapter: JsonAdapter<OfferInsuranceDTO?> =
      moshi.adapter(OfferInsuranceDTO::class.java, emptySet(), "insuranceData")

  @Volatile
  private var constructorRef: Constructor<ExtendLimitCardInitDTO>? = null

  override fun fromJson(reader: JsonReader): ExtendLimitCardInitDTO {
    // Bit i set means constructor parameter i should take its declared default; the mask starts as
    // all ones and a bit is cleared only when that key is read.
    var mask0 = -1
    var urlMoreInfoTDC: String? = null
    var offerInsurance: String? = null
    var offerExtend: String? = null
    var currentLimit: BalanceDTO? = null
    var maxLimit: BalanceDTO? = null
    var increment: String? = null
    var insuranceData: OfferInsuranceDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value, since each case simply assigns again.
      when (reader.selectName(options)) {
        // URL_MAS_INFO_TDC has no default, so no mask bit is cleared; if the key never appears,
        // null is passed.
        0 -> urlMoreInfoTDC = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required key fails here with unexpectedNull, while an absent
        // key is only caught later, when the object is built.
        1 -> offerInsurance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerInsurance",
            "OFRECER_SEGURO", reader)
        2 -> offerExtend = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerExtend",
            "OFRECER_AMPLIACION", reader)
        3 -> currentLimit = balanceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLimit",
            "LIMITE_ACTUAL", reader)
        4 -> maxLimit = balanceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLimit",
            "LIMITE_MAXIMO", reader)
        5 -> increment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("increment",
            "INCREMENTO", reader)
        6 -> {
          insuranceData = nullableOfferInsuranceDTOAdapter.fromJson(reader)
          // 0xffffffbf is all ones except bit 6 (value 64), the position of insuranceData;
          // clearing it makes the constructor use the value read, even null, instead of the
          // default. Example: -1 and 0xffffffbf gives 0xffffffbf.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so the reader moves on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the seven property types followed by an Int mask and the
    // default-constructor marker, which selects the constructor that applies defaults according to
    // the mask.
    val localConstructor: Constructor<ExtendLimitCardInitDTO> = this.constructorRef ?: ExtendLimitCardInitDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, BalanceDTO::class.java, BalanceDTO::class.java, String::class.java, OfferInsuranceDTO::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each required field is checked here, so a missing key raises missingProperty naming both the
    // property and its JSON key; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        urlMoreInfoTDC,
        offerInsurance ?: throw Util.missingProperty("offerInsurance", "OFRECER_SEGURO", reader),
        offerExtend ?: throw Util.missingProperty("offerExtend", "OFRECER_AMPLIACION", reader),
        currentLimit ?: throw Util.missingProperty("currentLimit", "LIMITE_ACTUAL", reader),
        maxLimit ?: throw Util.missingProperty("maxLimit", "LIMITE_MAXIMO", reader),
        increment ?: throw Util.missingProperty("increment", "INCREMENTO", reader),
        insuranceData,
        mask0,
        null
    )
  }

  /**
   * Writes every key in the same order as options, using the same adapters as reading; whether an
   * entry for a null field appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ExtendLimitCardInitDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("URL_MAS_INFO_TDC")
    nullableStringAdapter.toJson(writer, value_.urlMoreInfoTDC)
    writer.name("OFRECER_SEGURO")
    stringAdapter.toJson(writer, value_.offerInsurance)
    writer.name("OFRECER_AMPLIACION")
    stringAdapter.toJson(writer, value_.offerExtend)
    writer.name("LIMITE_ACTUAL")
    balanceDTOAdapter.toJson(writer, value_.currentLimit)
    writer.name("LIMITE_MAXIMO")
    balanceDTOAdapter.toJson(writer, value_.maxLimit)
    writer.name("INCREMENTO")
    stringAdapter.toJson(writer, value_.increment)
    writer.name("DATOS_SEGURO")
    nullableOfferInsuranceDTOAdapter.toJson(writer, value_.insuranceData)
    writer.endObject()
  }

  /**
   * 44 is the exact length of GeneratedJsonAdapter(ExtendLimitCardInitDTO), 21 + 22 + 1
   * characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExtendLimitCardInitDTO").append(')')
    }
}
