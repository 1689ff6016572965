/*
 * Converts ProcedureRequestDTO to and from a JSON object whose five keys are all optional and
 * nullable. fromJson records in a bitmask which keys were present, then builds the object through
 * a constructor that takes that mask, so any absent key falls back to the default declared in
 * ProcedureRequestDTO. That constructor is found by reflection on the first read and cached in a
 * field.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProcedureRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProcedureRequestDTO>() {
  /**
   * Volatile so that a constructor cached by one thread is seen by the others. Two threads racing
   * here just look it up twice and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProcedureRequestDTO>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("PAGINA", "SIZE_PAGINA",
      "CONSULTAR_EXPEDIENTES", "CONSULTAR_SOLICITUDES_DOCUMENTACION", "CONSULTAR_SOLICITUDES_FIRMA")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "page")

  public override fun fromJson(reader: JsonReader): ProcedureRequestDTO {
    // Bits left set mark parameters that take their default value
    var mask0 = -1
    var page: String? = null
    var sizePage: String? = null
    var getRecords: String? = null
    var getDocuments: String? = null
    var getSignatures: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, so null is passed as a
          // given value rather than as a default.
          page = nullableStringAdapter.fromJson(reader)
          // Each key clears its own bit, from bit 0 for PAGINA through bit 4 for
          // CONSULTAR_SOLICITUDES_FIRMA. With only PAGINA and CONSULTAR_EXPEDIENTES present, the
          // mask ends as 0xfffffffa, so bits 1, 3 and 4 still request defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sizePage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          getRecords = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          getDocuments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          getSignatures = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ProcedureRequestDTO> = this.constructorRef ?:
        ProcedureRequestDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Argument order must match the looked-up signature: five strings, then the mask, then null
    // for the marker parameter.
    return localConstructor.newInstance(
        page,
        sizePage,
        getRecords,
        getDocuments,
        getSignatures,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProcedureRequestDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PAGINA")
    // Null fields go through the adapter's null handling as a JSON null, so whether such keys
    // appear in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.page)
    writer.name("SIZE_PAGINA")
    nullableStringAdapter.toJson(writer, value_.sizePage)
    writer.name("CONSULTAR_EXPEDIENTES")
    nullableStringAdapter.toJson(writer, value_.getRecords)
    writer.name("CONSULTAR_SOLICITUDES_DOCUMENTACION")
    nullableStringAdapter.toJson(writer, value_.getDocuments)
    writer.name("CONSULTAR_SOLICITUDES_FIRMA")
    nullableStringAdapter.toJson(writer, value_.getSignatures)
    writer.endObject()
  }

  /**
   * 41 is 21 for the prefix with its opening parenthesis, 19 for ProcedureRequestDTO and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProcedureRequestDTO").append(')')
    }
}
