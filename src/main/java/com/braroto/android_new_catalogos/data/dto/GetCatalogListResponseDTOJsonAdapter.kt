/*
 * Converts GetCatalogListResponseDTO to and from JSON with Moshi. It reads or writes one object
 * whose PRODUCTOS key holds an array. Each array element goes through the list adapter obtained
 * from the Moshi instance, so the ProductDTO rules apply to every item. Reading fails when
 * PRODUCTOS is null or absent, and it skips every other key.
 */
package com.braroto.android_new_catalogos.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetCatalogListResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GetCatalogListResponseDTO>() {
  /**
   * Index 0 of these options is the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PRODUCTOS")

  private val listOfProductDTOAdapter: JsonAdapter<List<ProductDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDTO::class.java), emptySet(),
      "products")

  override fun fromJson(reader: JsonReader): GetCatalogListResponseDTO {
    var products: List<ProductDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once, and a repeated PRODUCTOS key replaces the earlier list.
          products = listOfProductDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "PRODUCTOS", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be known once the whole object has been read, so this check runs after
    // endObject.
    return GetCatalogListResponseDTO(
        products = products ?: throw Util.missingProperty("products", "PRODUCTOS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetCatalogListResponseDTO?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PRODUCTOS")
    listOfProductDTOAdapter.toJson(writer, value.products)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact length: 21 characters of prefix, 25 of class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetCatalogListResponseDTO").append(')')
    }
}
