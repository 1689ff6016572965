/*
 * Converts FlatRateInsuranceDTO to and from a JSON object for Moshi, mapping each JSON key to one
 * constructor parameter. fromJson reads the keys in any order and keeps each recognised value in a
 * local variable. It then builds the DTO in a single call to the class's default-argument
 * constructor, passing a bitmask that marks which optional keys were absent. toJson writes every
 * property back under the same keys, in declaration order. The three delegate adapters and the
 * cached constructor are the only state kept between calls.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.insurance

import com.braroto.android_gp_manager.data.model.bankobjects.BalanceDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FlatRateInsuranceDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlatRateInsuranceDTO>() {
  /**
   * A key's position in this list is the index selectName returns and the when branches match on.
   * Reordering the list without renumbering the branches would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TIPO_PRODUCTO", "TITULO",
      "SUBTITULO", "CODIGO_CATEGORIA_PRODUCTO", "CODIGO_SUBCATEGORIA_PRODUCTO",
      "DESCRIPCION_SUBCATEGORIA_PRODUCTO", "CODIGO_TIPOLOGIA_PRODUCTO", "NOTIF_HASH_ID", "NUC",
      "FECHA_ADHESION", "PRIMA_ANUAL", "PRIMA_MENSUAL", "ES_TOMADOR_SEGURO", "ES_ON_OFF",
      "ES_APORTACION", "ACTIVO", "FECHA_ACTIVACION", "PARTICIPA_EN_PROXIMA_CUOTA")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * This adapter serves all seven optional string properties; an explicit JSON null is stored as
   * null instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "descriptionSubcategoryProduct")

  private val nullableBalanceDTOAdapter: JsonAdapter<BalanceDTO?> =
      moshi.adapter(BalanceDTO::class.java, emptySet(), "premiumAnnually")

  /**
   * Filled on first use, so the reflective constructor lookup runs roughly once. If two threads
   * race, both look it up and the later write wins, and either result is the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FlatRateInsuranceDTO>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FlatRateInsuranceDTO").append(')')
  }

  /**
   * Expects the reader to be positioned at the start of a JSON object. A missing or null required
   * key makes it throw before any DTO is built.
   */
  override fun fromJson(reader: JsonReader): FlatRateInsuranceDTO {
    reader.beginObject()
    var type: String? = null
    var title: String? = null
    var subtitle: String? = null
    var codeCategoryProduct: String? = null
    var codeSubcategoryProduct: String? = null
    var descriptionSubcategoryProduct: String? = null
    var codeTypeProduct: String? = null
    var notifyHashId: String? = null
    var nuc: String? = null
    var dateAdhesion: String? = null
    var premiumAnnually: BalanceDTO? = null
    var monthlyPremium: BalanceDTO? = null
    var isOwner: String? = null
    var isOnOff: String? = null
    var isContribution: String? = null
    var active: String? = null
    var dateActivation: String? = null
    var participateNextPayment: String? = null
    // A set bit means the matching constructor parameter takes its default value.
    var mask0 = -1
    // A key that appears twice is simply read again, so its last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Required property: an explicit JSON null fails right away, while a key that never
        // appears is caught after the loop by missingProperty.
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "TIPO_PRODUCTO", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "TITULO", reader)
          }
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader)
          if (subtitle == null) {
            throw Util.unexpectedNull("subtitle", "SUBTITULO", reader)
          }
        }
        3 -> {
          codeCategoryProduct = stringAdapter.fromJson(reader)
          if (codeCategoryProduct == null) {
            throw Util.unexpectedNull("codeCategoryProduct", "CODIGO_CATEGORIA_PRODUCTO", reader)
          }
        }
        4 -> {
          codeSubcategoryProduct = stringAdapter.fromJson(reader)
          if (codeSubcategoryProduct == null) {
            throw Util.unexpectedNull("codeSubcategoryProduct", "CODIGO_SUBCATEGORIA_PRODUCTO", reader)
          }
        }
        5 -> {
          descriptionSubcategoryProduct = nullableStringAdapter.fromJson(reader)
          // Clears bit 5, the sixth parameter, so the read value is passed even when it is a JSON
          // null. The default is also null, so the result is the same either way.
          mask0 = mask0 and 0xffffffdfL.toInt()
        }
        6 -> {
          codeTypeProduct = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbfL.toInt()
        }
        7 -> {
          notifyHashId = stringAdapter.fromJson(reader)
          if (notifyHashId == null) {
            throw Util.unexpectedNull("notifyHashId", "NOTIF_HASH_ID", reader)
          }
        }
        8 -> {
          nuc = stringAdapter.fromJson(reader)
          if (nuc == null) {
            throw Util.unexpectedNull("nuc", "NUC", reader)
          }
        }
        9 -> {
          dateAdhesion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdffL.toInt()
        }
        10 -> {
          // The nested object goes to whatever adapter Moshi holds for BalanceDTO; bit 10 is then
          // cleared in the line after.
          premiumAnnually = nullableBalanceDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbffL.toInt()
        }
        11 -> {
          monthlyPremium = nullableBalanceDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ffL.toInt()
        }
        12 -> {
          isOwner = stringAdapter.fromJson(reader)
          if (isOwner == null) {
            throw Util.unexpectedNull("isOwner", "ES_TOMADOR_SEGURO", reader)
          }
        }
        13 -> {
          isOnOff = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfffL.toInt()
        }
        14 -> {
          isContribution = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfffL.toInt()
        }
        15 -> {
          active = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fffL.toInt()
        }
        16 -> {
          dateActivation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffffL.toInt()
        }
        17 -> {
          participateNextPayment = stringAdapter.fromJson(reader)
          if (participateNextPayment == null) {
            throw Util.unexpectedNull("participateNextPayment", "PARTICIPA_EN_PROXIMA_CUOTA", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once into a local variable so that the check and the later use see
    // the same value.
    val localConstructorRef = constructorRef
    val localConstructor: Constructor<FlatRateInsuranceDTO>
    if (localConstructorRef == null) {
      // The parameter types must match the default-argument constructor exactly: the 18 property
      // types in order, then the int mask, then the marker type. Adding a property means updating
      // this list, the mask bits, and the argument list below.
      localConstructor = FlatRateInsuranceDTO::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, BalanceDTO::class.java, BalanceDTO::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           constructorRef = it }
    } else {
      localConstructor = localConstructorRef
    }
    // Arguments follow the class's declaration order. Required values throw with both the property
    // name and the JSON key if they were never seen. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "TIPO_PRODUCTO", reader),
        title ?: throw Util.missingProperty("title", "TITULO", reader),
        subtitle ?: throw Util.missingProperty("subtitle", "SUBTITULO", reader),
        codeCategoryProduct ?: throw Util.missingProperty("codeCategoryProduct", "CODIGO_CATEGORIA_PRODUCTO",
            reader),
        codeSubcategoryProduct ?: throw Util.missingProperty("codeSubcategoryProduct",
            "CODIGO_SUBCATEGORIA_PRODUCTO", reader),
        descriptionSubcategoryProduct,
        codeTypeProduct,
        notifyHashId ?: throw Util.missingProperty("notifyHashId", "NOTIF_HASH_ID", reader),
        nuc ?: throw Util.missingProperty("nuc", "NUC", reader),
        dateAdhesion,
        premiumAnnually,
        monthlyPremium,
        isOwner ?: throw Util.missingProperty("isOwner", "ES_TOMADOR_SEGURO", reader),
        isOnOff,
        isContribution,
        active,
        dateActivation,
        participateNextPayment ?: throw Util.missingProperty("participateNextPayment",
            "PARTICIPA_EN_PROXIMA_CUOTA", reader),
        mask0,
        null
    )
  }

  /**
   * Rejects a null DTO, because this adapter always writes an object; wrapping it with nullSafe
   * handles null before this point.
   */
  override fun toJson(writer: JsonWriter, value: FlatRateInsuranceDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 18 keys are written on every call, including optional ones whose value is null; those
    // are handed to the nullable adapters unchanged.
    writer.beginObject()
    writer.name("TIPO_PRODUCTO")
    stringAdapter.toJson(writer, value.type)
    writer.name("TITULO")
    stringAdapter.toJson(writer, value.title)
    writer.name("SUBTITULO")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("CODIGO_CATEGORIA_PRODUCTO")
    stringAdapter.toJson(writer, value.codeCategoryProduct)
    writer.name("CODIGO_SUBCATEGORIA_PRODUCTO")
    stringAdapter.toJson(writer, value.codeSubcategoryProduct)
    writer.name("DESCRIPCION_SUBCATEGORIA_PRODUCTO")
    nullableStringAdapter.toJson(writer, value.descriptionSubcategoryProduct)
    writer.name("CODIGO_TIPOLOGIA_PRODUCTO")
    nullableStringAdapter.toJson(writer, value.codeTypeProduct)
    writer.name("NOTIF_HASH_ID")
    stringAdapter.toJson(writer, value.notifyHashId)
    writer.name("NUC")
    stringAdapter.toJson(writer, value.nuc)
    writer.name("FECHA_ADHESION")
    nullableStringAdapter.toJson(writer, value.dateAdhesion)
    writer.name("PRIMA_ANUAL")
    nullableBalanceDTOAdapter.toJson(writer, value.premiumAnnually)
    writer.name("PRIMA_MENSUAL")
    nullableBalanceDTOAdapter.toJson(writer, value.monthlyPremium)
    writer.name("ES_TOMADOR_SEGURO")
    stringAdapter.toJson(writer, value.isOwner)
    writer.name("ES_ON_OFF")
    nullableStringAdapter.toJson(writer, value.isOnOff)
    writer.name("ES_APORTACION")
    nullableStringAdapter.toJson(writer, value.isContribution)
    writer.name("ACTIVO")
    nullableStringAdapter.toJson(writer, value.active)
    writer.name("FECHA_ACTIVACION")
    nullableStringAdapter.toJson(writer, value.dateActivation)
    writer.name("PARTICIPA_EN_PROXIMA_CUOTA")
    stringAdapter.toJson(writer, value.participateNextPayment)
    writer.endObject()
  }
}
