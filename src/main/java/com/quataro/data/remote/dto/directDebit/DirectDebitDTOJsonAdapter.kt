/*
 * Reads and writes DirectDebitDTO as a JSON object keyed by the names in options. fromJson walks
 * the object once, storing each value in a local by its key's index and recording in mask0 which
 * optional keys appeared. It then checks the six required values and builds the object through
 * Kotlin's synthetic default-value constructor, which is looked up once by reflection and cached
 * in constructorRef. toJson writes all fifteen keys in the same order as options.
 */
package com.quataro.data.remote.dto.directDebit

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.quataro.data.remote.dto.WarningDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DirectDebitDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DirectDebitDTO>() {
  /**
   * Each key's position is both the index selectName returns and the constructor parameter index.
   * Positions 0..5 are required, and 6..14 map to mask bits 6..14, so this order must follow the
   * DirectDebitDTO constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NUMERO_DOMICILIACION",
      "EMPRESA", "CODIGO_EMPRESA", "FECHA", "IMPORTE_OPERACION", "OP_TIME_STAMP",
      "ESQUEMA_ADEU", "NOTIF_HASH_ID", "TIMESTAMP_MODIFICACION", "PERIODICIDAD",
      "FECHA_ALTA", "TITULAR_DOMICIALIACION", "CATEGORIA_CODIGO", "CATEGORIA_NOMBRE",
      "AVISO")

  /**
   * Shared by the six required string properties. The optional strings go through
   * nullableStringAdapter, so only the required ones reject a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "directDebitId")

  private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(BalanceDTO::class.java,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "scheme")

  private val nullableWarningDTOAdapter: JsonAdapter<WarningDTO?> = moshi.adapter(WarningDTO::class.java,
      emptySet(), "warning")

  @Volatile
  private var constructorRef: Constructor<DirectDebitDTO>? = null

  override fun fromJson(reader: JsonReader): DirectDebitDTO {
    var directDebitId: String? = null
    var company: String? = null
    var companyCode: String? = null
    var date: String? = null
    var amount: BalanceDTO? = null
    var opTimeStamp: String? = null
    var scheme: String? = null
    var hashId: String? = null
    var modTimestamp: String? = null
    var periodicity: String? = null
    var highDate: String? = null
    var directDebitTit: String? = null
    var catCode: String? = null
    var catName: String? = null
    var warning: com.quataro.data.remote.dto.WarningDTO? = null
    // All bits start set, which means every parameter takes its default; reading optional key i
    // clears bit i. For example, if only NOTIF_HASH_ID (index 7) is read, the mask ends as
    // 0xFFFFFF7F: hashId is passed through and the other optional fields default to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key throws unexpectedNull here, while a key that never
          // appears throws missingProperty when the object is built.
          directDebitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directDebitId",
              "NUMERO_DOMICILIACION", reader)

        }
        1 -> {
          company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
              "EMPRESA", reader)

        }
        2 -> {
          companyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyCode",
              "CODIGO_EMPRESA", reader)

        }
        3 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "FECHA",
              reader)

        }
        4 -> {
          amount = balanceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "IMPORTE_OPERACION", reader)

        }
        5 -> {
          opTimeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opTimeStamp",
              "OP_TIME_STAMP", reader)

        }
        6 -> {
          scheme = nullableStringAdapter.fromJson(reader)
          // 0xFFFFFFBF clears bit 6 (0x40), the position of scheme. The bit is cleared even when
          // the value read is null, so an explicit null is passed as is.
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          hashId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          modTimestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          periodicity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          highDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          directDebitTit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          catCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          catName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          // Bit 14 (0x4000) belongs to warning, the last constructor parameter.
          warning = nullableWarningDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are skipped together with their values, so extra keys do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading the volatile field once into a local means the null check and the use see the same
    // value.
    var localConstructorRef = constructorRef
    val constructor: Constructor<DirectDebitDTO> = if (localConstructorRef == null) {
      // The parameters are the fifteen properties followed by the Int mask and the
      // DefaultConstructorMarker, which is the shape Kotlin gives the constructor that applies
      // default values.
      DirectDebitDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, BalanceDTO::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          com.quataro.data.remote.dto.WarningDTO::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    } else {
      localConstructorRef
    }
    // Required values are checked in parameter order, so if several are missing the first in this
    // list is reported. The trailing null fills the marker parameter.
    return constructor.newInstance(
        directDebitId ?: throw Util.missingProperty("directDebitId", "NUMERO_DOMICILIACION",
            reader),
        company ?: throw Util.missingProperty("company", "EMPRESA", reader),
        companyCode ?: throw Util.missingProperty("companyCode", "CODIGO_EMPRESA", reader),
        date ?: throw Util.missingProperty("date", "FECHA", reader),
        amount ?: throw Util.missingProperty("amount", "IMPORTE_OPERACION", reader),
        opTimeStamp ?: throw Util.missingProperty("opTimeStamp", "OP_TIME_STAMP", reader),
        scheme,
        hashId,
        modTimestamp,
        periodicity,
        highDate,
        directDebitTit,
        catCode,
        catName,
        warning,
        mask0,
        null
    )
  }

  /**
   * Writes every key, including optional ones whose value is null; those nulls go to the nullable
   * adapters, and the writer decides how they appear.
   */
  override fun toJson(writer: JsonWriter, value: DirectDebitDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NUMERO_DOMICILIACION")
    stringAdapter.toJson(writer, value.directDebitId)
    writer.name("EMPRESA")
    stringAdapter.toJson(writer, value.company)
    writer.name("CODIGO_EMPRESA")
    stringAdapter.toJson(writer, value.companyCode)
    writer.name("FECHA")
    stringAdapter.toJson(writer, value.date)
    writer.name("IMPORTE_OPERACION")
    balanceDTOAdapter.toJson(writer, value.amount)
    writer.name("OP_TIME_STAMP")
    stringAdapter.toJson(writer, value.opTimeStamp)
    writer.name("ESQUEMA_ADEU")
    nullableStringAdapter.toJson(writer, value.scheme)
    writer.name("NOTIF_HASH_ID")
    nullableStringAdapter.toJson(writer, value.hashId)
    writer.name("TIMESTAMP_MODIFICACION")
    nullableStringAdapter.toJson(writer, value.modTimestamp)
    writer.name("PERIODICIDAD")
    nullableStringAdapter.toJson(writer, value.periodicity)
    writer.name("FECHA_ALTA")
    nullableStringAdapter.toJson(writer, value.highDate)
    writer.name("TITULAR_DOMICIALIACION")
    nullableStringAdapter.toJson(writer, value.directDebitTit)
    writer.name("CATEGORIA_CODIGO")
    nullableStringAdapter.toJson(writer, value.catCode)
    writer.name("CATEGORIA_NOMBRE")
    nullableStringAdapter.toJson(writer, value.catName)
    writer.name("AVISO")
    nullableWarningDTOAdapter.toJson(writer, value.warning)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the result: 21 characters of prefix, 14 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("DirectDebitDTO").append(')')
  }
}
