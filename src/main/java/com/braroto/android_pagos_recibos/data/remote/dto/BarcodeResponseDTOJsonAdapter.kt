/*
 * Converts BarcodeResponseDTO to and from a JSON object keyed by the thirteen names in options.
 * fromJson collects each field into a local, skipping unknown names. It tracks in mask0 which
 * defaulted fields were seen, then builds the instance through the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. Required fields that are absent or null throw
 * Moshi errors naming both the property and the JSON key. toJson writes every field in the same
 * fixed key order.
 */
package com.braroto.android_pagos_recibos.data.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BarcodeResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BarcodeResponseDTO>() {
  /**
   * The position of each key in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GESTORA", "MODALIDAD",
      "EMISORA", "SUFIJO", "NIF_EMISOR", "NOMBRE_EMISORA", "REFERENCIA", "IDENTIFICACION",
      "AUTOLIQUIDACION", "JUSTIFICANTE", "IMPORTE", "DOMICILIABLE", "PAGADO")

  /**
   * Shared by every non-null String property; a null read through it makes the matching branch
   * throw unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "manager")

  /**
   * Used for the five nullable String properties, which accept JSON null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "modality")

  private val balanceDTOAdapter: JsonAdapter<BalanceDTO> = moshi.adapter(BalanceDTO::class.java,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<BarcodeResponseDTO>? = null

  public override fun fromJson(reader: JsonReader): BarcodeResponseDTO {
    // Each bit stands for a constructor parameter at the same position, and a set bit tells the
    // defaults constructor to use the declared default. Starting at -1 means all defaults apply
    // until a field is read. For example, reading only MODALIDAD among the defaulted fields clears
    // bit 1, which gives 0xfffffffd. Bits 4, 6 and 7 stay set, so nifIssuer, reference and
    // identification fall back to null.
    var mask0 = -1
    var manager: String? = null
    var modality: String? = null
    var bankIssuer: String? = null
    var suffix: String? = null
    var nifIssuer: String? = null
    var nameIssuer: String? = null
    var reference: String? = null
    var identification: String? = null
    var autoLiquidation: String? = null
    var proof: String? = null
    var amount: BalanceDTO? = null
    var addressable: String? = null
    var isPaid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          manager =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manager", "GESTORA", reader)
        }
        1 -> {
          modality = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the modality parameter, even when the JSON value is null, so an explicit
          // null is passed instead of the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bankIssuer =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankIssuer", "EMISORA", reader)
        }
        3 -> {
          suffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "SUFIJO", reader)
        }
        4 -> {
          nifIssuer = nullableStringAdapter.fromJson(reader)
          // nifIssuer is parameter 4, hence 0xffffffef.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          nameIssuer =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameIssuer", "NOMBRE_EMISORA", reader)
        }
        6 -> {
          reference = nullableStringAdapter.fromJson(reader)
          // reference is parameter 6, hence 0xffffffbf.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          identification = nullableStringAdapter.fromJson(reader)
          // identification is parameter 7, hence 0xffffff7f.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          autoLiquidation =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoLiquidation", "AUTOLIQUIDACION",
              reader)
        }
        // proof is nullable but declares no default, so it needs no mask bit; when absent it stays
        // null and is passed as null.
        9 -> proof = nullableStringAdapter.fromJson(reader)
        10 -> {
          amount = balanceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "IMPORTE", reader)
        }
        11 -> {
          addressable =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressable", "DOMICILIABLE", reader)
        }
        12 -> {
          isPaid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaid", "PAGADO", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var constructor = constructorRef
    if (constructor == null) {
      // This signature is the thirteen properties in declaration order, then the Int bitmask and
      // the marker type of Kotlin's synthetic defaults constructor.
      constructor = BarcodeResponseDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, BalanceDTO::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // Required fields that were never seen throw missingProperty here. The trailing null fills the
    // marker parameter, and parameters whose mask bit is still set receive their defaults whatever
    // is passed for them.
    return constructor!!.newInstance(
        manager ?: throw Util.missingProperty("manager", "GESTORA", reader),
        modality,
        bankIssuer ?: throw Util.missingProperty("bankIssuer", "EMISORA", reader),
        suffix ?: throw Util.missingProperty("suffix", "SUFIJO", reader),
        nifIssuer,
        nameIssuer ?: throw Util.missingProperty("nameIssuer", "NOMBRE_EMISORA", reader),
        reference,
        identification,
        autoLiquidation ?: throw Util.missingProperty("autoLiquidation", "AUTOLIQUIDACION", reader),
        proof,
        amount ?: throw Util.missingProperty("amount", "IMPORTE", reader),
        addressable ?: throw Util.missingProperty("addressable", "DOMICILIABLE", reader),
        isPaid ?: throw Util.missingProperty("isPaid", "PAGADO", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: BarcodeResponseDTO?) {
    // A null DTO is rejected; callers needing nulls must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields go through nullableStringAdapter, so whether their keys appear is
    // decided by the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("GESTORA")
    stringAdapter.toJson(writer, value.manager)
    writer.name("MODALIDAD")
    nullableStringAdapter.toJson(writer, value.modality)
    writer.name("EMISORA")
    stringAdapter.toJson(writer, value.bankIssuer)
    writer.name("SUFIJO")
    stringAdapter.toJson(writer, value.suffix)
    writer.name("NIF_EMISOR")
    nullableStringAdapter.toJson(writer, value.nifIssuer)
    writer.name("NOMBRE_EMISORA")
    stringAdapter.toJson(writer, value.nameIssuer)
    writer.name("REFERENCIA")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.name("IDENTIFICACION")
    nullableStringAdapter.toJson(writer, value.identification)
    writer.name("AUTOLIQUIDACION")
    stringAdapter.toJson(writer, value.autoLiquidation)
    writer.name("JUSTIFICANTE")
    nullableStringAdapter.toJson(writer, value.proof)
    writer.name("IMPORTE")
    balanceDTOAdapter.toJson(writer, value.amount)
    writer.name("DOMICILIABLE")
    stringAdapter.toJson(writer, value.addressable)
    writer.name("PAGADO")
    stringAdapter.toJson(writer, value.isPaid)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BarcodeResponseDTO").append(')') }
}
