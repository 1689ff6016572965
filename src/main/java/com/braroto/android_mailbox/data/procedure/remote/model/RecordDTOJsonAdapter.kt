/*
 * Converts RecordDTO to and from JSON objects with Moshi. fromJson reads keys in any order into
 * locals and rejects required strings that are null or absent. It then builds the object through
 * the Kotlin default-argument constructor, which is found once by reflection and cached. toJson
 * writes all eleven keys in a fixed order.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordDTO>() {

  /**
   * The index of each name is the number selectName returns in fromJson, so this order must match
   * the when branches; names not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NOTIF_HASH_ID",
      "IMPORTE", "IMPORTE_EXPEDIENTE", "CTIPO_EXP", "TIPO_EXP", "CESTADO_EXP", "ESTADO_EXP",
      "LITERAL_EXP", "NUC_EXP", "MONEDA", "DOCS_EXP")

  /**
   * One String adapter serves all ten required String fields for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notifyHasId")

  private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
      moshi.adapter(BalanceDTO::class.java, emptySet(), "amountRecord")

  /**
   * Filled on the first fromJson call and reused afterwards; volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<RecordDTO>? = null

  override fun fromJson(reader: JsonReader): RecordDTO {
    var notifyHasId: String? = null
    var amount: String? = null
    var amountRecord: BalanceDTO? = null
    var ctypeExp: String? = null
    var typeExp: String? = null
    var cstatusExp: String? = null
    var statusExp: String? = null
    var literalExp: String? = null
    var nucExp: String? = null
    var currency: String? = null
    var docsExp: String? = null
    // Bit i set means constructor parameter i takes its default; only amountRecord has a default,
    // so only its bit (value 4) is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice simply overwrites the earlier local, so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // notifyHasId
          notifyHasId = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails here; an absent key is only caught
          // after the object ends.
          if (notifyHasId == null) {
            throw Util.unexpectedNull("notifyHasId", "NOTIF_HASH_ID", reader)
          }
        }
        1 -> {
          // amount
          amount = stringAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "IMPORTE", reader)
          }
        }
        2 -> {
          // amountRecord
          amountRecord = nullableBalanceDTOAdapter.fromJson(reader)
          // Clearing bit 2 tells the constructor the key was present, so even an explicit null is
          // passed as given; for example -1 and 0xfffffffb gives -5, whose bit 2 is zero.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // ctypeExp
          ctypeExp = stringAdapter.fromJson(reader)
          if (ctypeExp == null) {
            throw Util.unexpectedNull("ctypeExp", "CTIPO_EXP", reader)
          }
        }
        4 -> {
          // typeExp
          typeExp = stringAdapter.fromJson(reader)
          if (typeExp == null) {
            throw Util.unexpectedNull("typeExp", "TIPO_EXP", reader)
          }
        }
        5 -> {
          // cstatusExp
          cstatusExp = stringAdapter.fromJson(reader)
          if (cstatusExp == null) {
            throw Util.unexpectedNull("cstatusExp", "CESTADO_EXP", reader)
          }
        }
        6 -> {
          // statusExp
          statusExp = stringAdapter.fromJson(reader)
          if (statusExp == null) {
            throw Util.unexpectedNull("statusExp", "ESTADO_EXP", reader)
          }
        }
        7 -> {
          // literalExp
          literalExp = stringAdapter.fromJson(reader)
          if (literalExp == null) {
            throw Util.unexpectedNull("literalExp", "LITERAL_EXP", reader)
          }
        }
        8 -> {
          // nucExp
          nucExp = stringAdapter.fromJson(reader)
          if (nucExp == null) {
            throw Util.unexpectedNull("nucExp", "NUC_EXP", reader)
          }
        }
        9 -> {
          // currency
          currency = stringAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "MONEDA", reader)
          }
        }
        10 -> {
          // docsExp
          docsExp = stringAdapter.fromJson(reader)
          if (docsExp == null) {
            throw Util.unexpectedNull("docsExp", "DOCS_EXP", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types are the eleven properties plus the Int mask and the marker, matching the
    // synthetic constructor Kotlin generates for default arguments.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RecordDTO> = this.constructorRef ?:
        RecordDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        BalanceDTO::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Any required local still null here means its key never appeared, so missingProperty is
    // thrown; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        notifyHasId ?: throw Util.missingProperty("notifyHasId", "NOTIF_HASH_ID", reader),
        amount ?: throw Util.missingProperty("amount", "IMPORTE", reader),
        amountRecord,
        ctypeExp ?: throw Util.missingProperty("ctypeExp", "CTIPO_EXP", reader),
        typeExp ?: throw Util.missingProperty("typeExp", "TIPO_EXP", reader),
        cstatusExp ?: throw Util.missingProperty("cstatusExp", "CESTADO_EXP", reader),
        statusExp ?: throw Util.missingProperty("statusExp", "ESTADO_EXP", reader),
        literalExp ?: throw Util.missingProperty("literalExp", "LITERAL_EXP", reader),
        nucExp ?: throw Util.missingProperty("nucExp", "NUC_EXP", reader),
        currency ?: throw Util.missingProperty("currency", "MONEDA", reader),
        docsExp ?: throw Util.missingProperty("docsExp", "DOCS_EXP", reader),
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: RecordDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including IMPORTE_EXPEDIENTE when amountRecord is null, which goes
    // through the nullable adapter.
    writer.beginObject()
    writer.name("NOTIF_HASH_ID")
    stringAdapter.toJson(writer, value.notifyHasId)
    writer.name("IMPORTE")
    stringAdapter.toJson(writer, value.amount)
    writer.name("IMPORTE_EXPEDIENTE")
    nullableBalanceDTOAdapter.toJson(writer, value.amountRecord)
    writer.name("CTIPO_EXP")
    stringAdapter.toJson(writer, value.ctypeExp)
    writer.name("TIPO_EXP")
    stringAdapter.toJson(writer, value.typeExp)
    writer.name("CESTADO_EXP")
    stringAdapter.toJson(writer, value.cstatusExp)
    writer.name("ESTADO_EXP")
    stringAdapter.toJson(writer, value.statusExp)
    writer.name("LITERAL_EXP")
    stringAdapter.toJson(writer, value.literalExp)
    writer.name("NUC_EXP")
    stringAdapter.toJson(writer, value.nucExp)
    writer.name("MONEDA")
    stringAdapter.toJson(writer, value.currency)
    writer.name("DOCS_EXP")
    stringAdapter.toJson(writer, value.docsExp)
    writer.endObject()
  }

  /**
   * Capacity 31 equals the output length: 21 characters for "GeneratedJsonAdapter(", 9 for
   * "RecordDTO" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RecordDTO").append(')') }
}
