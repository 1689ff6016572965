/*
 * Reads and writes ExpandedConceptTaxesDTO as JSON by matching its eight keys against one options
 * table and one shared nullable string adapter. fromJson walks the object once, storing each
 * recognised value and clearing that key's bit in an int mask. It then builds the DTO through the
 * class's default-argument constructor, which is looked up by reflection on first use and cached.
 * toJson writes the same eight keys back in the same fixed order.
 */
package com.quataro.data.remote.dto.v2

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON serializer/deserializer for [ExpandedConceptTaxesDTO].
 */
public class ExpandedConceptTaxesDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<ExpandedConceptTaxesDTO>() {
  /**
   * Each name's index in this table is the branch number in fromJson's when, so reordering these
   * strings means reordering those branches and their mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DOCUMENTO_CONTRIBUYENTE",
      "CODIGO_ENTIDAD_RECAUDADORA", "ENTIDAD_RECAUDADORA", "CODIGO_MODELO_IMPUESTO",
      "MODELO_IMPUESTO", "CODIGO_GRUPO", "GRUPO", "RESTO_CLAVE_APLICACION")

  /**
   * This single adapter is shared by all eight fields, since each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "taxPayerDocument")

  /**
   * The volatile write makes a constructor found by one thread visible to the others; two threads
   * racing here may both look it up, which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<ExpandedConceptTaxesDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ExpandedConceptTaxesDTO)"

  override fun fromJson(reader: JsonReader): ExpandedConceptTaxesDTO {
    var taxPayerDocument: String? = null
    var collectionEntityCode: String? = null
    var entityCollection: String? = null
    var taxModelCode: String? = null
    var taxModel: String? = null
    var groupCode: String? = null
    var group: String? = null
    var applicationRestKey: String? = null
    reader.beginObject()
    // Starts with all bits set, and each key read clears its own bit; for example, reading only
    // keys 0 and 2 leaves 0xFFFFFFFA, so bits 1 and 3 to 7 still ask for defaults.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          taxPayerDocument = this.nullableStringAdapter.fromJson(reader)
          // Clears bit 0; the constants in the branches below clear bits 1 through 7 in the same
          // order.
          mask = mask and 4294967294.toInt()
        }
        1 -> {
          collectionEntityCode = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4294967293.toInt()
        }
        2 -> {
          entityCollection = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4294967291.toInt()
        }
        3 -> {
          taxModelCode = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4294967287.toInt()
        }
        4 -> {
          taxModel = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4294967279.toInt()
        }
        5 -> {
          groupCode = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4294967263.toInt()
        }
        6 -> {
          group = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4294967231.toInt()
        }
        7 -> {
          applicationRestKey = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 4294967167.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      // The signature is the eight String parameters followed by the Int mask and Moshi's marker
      // type, matching Kotlin's constructor for default arguments.
      localConstructor = ExpandedConceptTaxesDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The trailing null fills the marker parameter, and every bit still set in the mask makes that
    // property take its default of null.
    return localConstructor!!.newInstance(
        taxPayerDocument,
        collectionEntityCode,
        entityCollection,
        taxModelCode,
        taxModel,
        groupCode,
        group,
        applicationRestKey,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: ExpandedConceptTaxesDTO?) {
    // A null DTO is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written on every call in options order, with each value passed to the
    // string adapter even when it is null.
    writer.beginObject()
    writer.name("DOCUMENTO_CONTRIBUYENTE")
    this.nullableStringAdapter.toJson(writer, value.taxPayerDocument)
    writer.name("CODIGO_ENTIDAD_RECAUDADORA")
    this.nullableStringAdapter.toJson(writer, value.collectionEntityCode)
    writer.name("ENTIDAD_RECAUDADORA")
    this.nullableStringAdapter.toJson(writer, value.entityCollection)
    writer.name("CODIGO_MODELO_IMPUESTO")
    this.nullableStringAdapter.toJson(writer, value.taxModelCode)
    writer.name("MODELO_IMPUESTO")
    this.nullableStringAdapter.toJson(writer, value.taxModel)
    writer.name("CODIGO_GRUPO")
    this.nullableStringAdapter.toJson(writer, value.groupCode)
    writer.name("GRUPO")
    this.nullableStringAdapter.toJson(writer, value.group)
    writer.name("RESTO_CLAVE_APLICACION")
    this.nullableStringAdapter.toJson(writer, value.applicationRestKey)
    writer.endObject()
  }
}
