/*
 * Converts ReceiptListRequestDTO to and from a JSON object with upper-case keys. fromJson reads
 * each key once, matches it to an index in options and keeps the value in a local. It then builds
 * the object through a cached reflective constructor that also receives a bit mask of which
 * optional keys were seen. toJson writes all seven keys in a fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package com.quataro.data.remote.dto.directDebit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReceiptListRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptListRequestDTO>() {
  /**
   * The when branches in fromJson match on each name's index in this list, so reordering the names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CUENTA", "CODIGO_EMPRESA",
      "EMPRESA", "NUMERO_DOMICILIACION", "NUM_REMESA_ADEU", "NUM_ADEUDO_ADEU", "NUM_TABLE_ADEU")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "account")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "numRemAdeu")

  /**
   * Set on the first decode and reused after that; two threads racing here only repeat the lookup
   * and store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<ReceiptListRequestDTO>? = null

  /**
   * The capacity of 43 is the exact result length: 21 prefix characters, 21 for the class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReceiptListRequestDTO").append(')') }

  override fun fromJson(reader: JsonReader): ReceiptListRequestDTO {
    var account: String? = null
    var companyCode: String? = null
    var company: String? = null
    var numDirectDebit: String? = null
    var numRemAdeu: String? = null
    var numAdeAdeu: String? = null
    var numTableAdeu: String? = null
    // Starts with every bit set, and bits 4 to 6 are cleared as the three optional keys appear; a
    // bit left set makes the constructor use that parameter's default. With NUM_REMESA_ADEU and
    // NUM_TABLE_ADEU present, the mask ends as 0xFFFFFFAF.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required key fails here, while an absent key fails only
          // after endObject. If a key repeats, its last value wins.
          account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account", "CUENTA", reader)
        }
        1 -> {
          companyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyCode", "CODIGO_EMPRESA",
              reader)
        }
        2 -> {
          company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "EMPRESA", reader)
        }
        3 -> {
          numDirectDebit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numDirectDebit",
              "NUMERO_DOMICILIACION", reader)
        }
        4 -> {
          // An explicit null still clears the bit, so the constructor gets null rather than the
          // default.
          numRemAdeu = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          numAdeAdeu = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          numTableAdeu = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ReceiptListRequestDTO> = this.constructorRef ?:
        ReceiptListRequestDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required fields are checked in argument order, so when several are absent the error names
    // CUENTA first.
    return localConstructor.newInstance(
        account ?: throw Util.missingProperty("account", "CUENTA", reader),
        companyCode ?: throw Util.missingProperty("companyCode", "CODIGO_EMPRESA", reader),
        company ?: throw Util.missingProperty("company", "EMPRESA", reader),
        numDirectDebit ?: throw Util.missingProperty("numDirectDebit", "NUMERO_DOMICILIACION", reader),
        numRemAdeu,
        numAdeAdeu,
        numTableAdeu,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ReceiptListRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CUENTA")
    stringAdapter.toJson(writer, value.account)
    writer.name("CODIGO_EMPRESA")
    stringAdapter.toJson(writer, value.companyCode)
    writer.name("EMPRESA")
    stringAdapter.toJson(writer, value.company)
    writer.name("NUMERO_DOMICILIACION")
    stringAdapter.toJson(writer, value.numDirectDebit)
    writer.name("NUM_REMESA_ADEU")
    nullableStringAdapter.toJson(writer, value.numRemAdeu)
    writer.name("NUM_ADEUDO_ADEU")
    nullableStringAdapter.toJson(writer, value.numAdeAdeu)
    writer.name("NUM_TABLE_ADEU")
    nullableStringAdapter.toJson(writer, value.numTableAdeu)
    writer.endObject()
  }
}
