/*
 * Converts ProductDTO to and from a JSON object with Moshi. fromJson gathers each known key into a
 * local and skips unknown keys. It then builds the object through Kotlin's default-argument
 * constructor, which it finds by reflection once and caches, so an absent TIPO_PRODUCTO takes the
 * default of null. A bitmask tells that constructor which optional arguments were supplied. toJson
 * writes all ten keys in a fixed order.
 */
package com.braroto.android_new_catalogos.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ArrayInDataClass")
internal class ProductDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDTO>() {
  /**
   * The order of these names fixes the selectName indices: 0 is TIPO_PRODUCTO and 9 is
   * CONTRATABLE.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TIPO_PRODUCTO", "URL_IMAGEN_SMALL",
      "URL_IMAGEN_BIG", "URL_IMAGEN", "TITULO", "TEXTO", "PRODUCTO", "NOTIF_HASH_ID", "URL_INFO",
      "CONTRATABLE")

  /**
   * Both adapters come from the same String lookup. Non-null fields enforce their rule through the
   * explicit throws in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "urlImageSmall")

  @Volatile
  private var constructorRef: Constructor<ProductDTO>? = null

  override fun fromJson(reader: JsonReader): ProductDTO {
    // With every bit set, each defaulted parameter uses its default; clearing a bit marks that
    // argument as supplied.
    var mask0 = -1
    var type: String? = null
    var urlImageSmall: String? = null
    var urlImageBig: String? = null
    var urlImageNormal: String? = null
    var title: String? = null
    var text: String? = null
    var product: String? = null
    var notifHashId: String? = null
    var urlInfo: String? = null
    var contratable: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          // Bit 0 belongs to type, the first parameter. -1 and 0xfffffffe gives -2, so an explicit
          // key, even one holding a JSON null, overrides the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null throws at once, and a repeated key overwrites the earlier value.
          urlImageSmall = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlImageSmall",
              "URL_IMAGEN_SMALL", reader)
        }
        2 -> {
          urlImageBig = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlImageBig",
              "URL_IMAGEN_BIG", reader)
        }
        3 -> {
          urlImageNormal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "urlImageNormal", "URL_IMAGEN", reader)
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "TITULO",
              reader)
        }
        5 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "TEXTO", reader)
        }
        6 -> {
          product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
              "PRODUCTO", reader)
        }
        7 -> {
          notifHashId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifHashId",
              "NOTIF_HASH_ID", reader)
        }
        8 -> {
          urlInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlInfo",
              "URL_INFO", reader)
        }
        9 -> {
          contratable = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contratable",
              "CONTRATABLE", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would land on it instead of
          // a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is ten Strings, the int mask and the marker type, which matches the synthetic
    // constructor Kotlin defines for a class with default parameter values. Any change to
    // ProductDTO's parameters must be mirrored here.
    @Suppress("DEPRECATION")
    val localConstructor = constructorRef
        ?: ProductDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
    // Absence checks run in parameter order, so the first missing key names the error. For
    // example, if only TIPO_PRODUCTO is missing, mask0 stays -1 and the constructor applies the
    // default null.
    val result = localConstructor.newInstance(
        /* type = */
        type,
        /* urlImageSmall = */
        urlImageSmall ?: throw Util.missingProperty("urlImageSmall", "URL_IMAGEN_SMALL", reader),
        /* urlImageBig = */
        urlImageBig ?: throw Util.missingProperty("urlImageBig", "URL_IMAGEN_BIG", reader),
        /* urlImageNormal = */
        urlImageNormal ?: throw Util.missingProperty("urlImageNormal", "URL_IMAGEN", reader),
        /* title = */
        title ?: throw Util.missingProperty("title", "TITULO", reader),
        /* text = */
        text ?: throw Util.missingProperty("text", "TEXTO", reader),
        /* product = */
        product ?: throw Util.missingProperty("product", "PRODUCTO", reader),
        /* notifHashId = */
        notifHashId ?: throw Util.missingProperty("notifHashId", "NOTIF_HASH_ID", reader),
        /* urlInfo = */
        urlInfo ?: throw Util.missingProperty("urlInfo", "URL_INFO", reader),
        /* contratable = */
        contratable ?: throw Util.missingProperty("contratable", "CONTRATABLE", reader),
        /* mask0 = */
        mask0,
        /* DefaultConstructorMarker = */
        null
    )
    return result
  }

  /**
   * Every key is written even when type is null. Whether that null pair appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ProductDTO?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TIPO_PRODUCTO")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("URL_IMAGEN_SMALL")
    stringAdapter.toJson(writer, value.urlImageSmall)
    writer.name("URL_IMAGEN_BIG")
    stringAdapter.toJson(writer, value.urlImageBig)
    writer.name("URL_IMAGEN")
    stringAdapter.toJson(writer, value.urlImageNormal)
    writer.name("TITULO")
    stringAdapter.toJson(writer, value.title)
    writer.name("TEXTO")
    stringAdapter.toJson(writer, value.text)
    writer.name("PRODUCTO")
    stringAdapter.toJson(writer, value.product)
    writer.name("NOTIF_HASH_ID")
    stringAdapter.toJson(writer, value.notifHashId)
    writer.name("URL_INFO")
    stringAdapter.toJson(writer, value.urlInfo)
    writer.name("CONTRATABLE")
    stringAdapter.toJson(writer, value.contratable)
    writer.endObject()
  }

  /**
   * The capacity of 32 is 21 characters of prefix, 10 for ProductDTO and 1 parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProductDTO").append(')')
    }
}
