/*
 * Converts DocumentationDTO to and from JSON objects keyed by the names in options. fromJson
 * matches each key to an index and fills one local per property. It then builds the object through
 * the constructor that takes a default mask, because title and subtitle have defaults. toJson
 * writes all nine keys in a fixed order. Both directions reuse the two String adapters obtained
 * from the Moshi instance at construction, and the only mutable state is the cached constructor.
 */
package com.braroto.android_mailbox.data.procedure.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentationDTO>() {

  /**
   * Each name's position here is the branch number in fromJson's when, so reordering this list
   * requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NOTIF_HASH_ID",
      "API_ID", "FECHA_INICIO", "FECHA_FIN", "TITULO", "SUBTITULO", "TIPO", "SUBTIPO", "ESTADO")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notifyHashId")

  /**
   * Used only for title and subtitle, so a JSON null for those keys is stored rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Filled on the first fromJson call and reused afterwards; concurrent first calls may each do
   * the lookup, and each stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DocumentationDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"DocumentationDTO"})"

  /**
   * A repeated key overwrites its earlier value, so the last occurrence wins. A required key
   * holding null throws at once through unexpectedNull, while a required key that never appears
   * throws only after endObject through missingProperty.
   */
  override fun fromJson(reader: JsonReader): DocumentationDTO {
    var notifyHashId: String? = null
    var apiId: String? = null
    var dateStart: String? = null
    var dateEnd: String? = null
    var title: String? = null
    var subtitle: String? = null
    var type: String? = null
    var subtype: String? = null
    var status: String? = null
    // Bits left set tell the synthetic constructor to use the parameter's default value
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> notifyHashId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notifyHashId", "NOTIF_HASH_ID", reader)
        1 -> apiId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiId",
            "API_ID", reader)
        2 -> dateStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateStart",
            "FECHA_INICIO", reader)
        3 -> dateEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateEnd",
            "FECHA_FIN", reader)
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Title is the fifth parameter, so its default bit is 4 (0x10). If TITULO is present and
          // SUBTITULO absent, mask0 ends as 0xffffffef; bit 5 stays set and subtitle takes its
          // default null. An explicit JSON null still clears the bit and passes null directly.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "TIPO", reader)
        7 -> subtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype",
            "SUBTIPO", reader)
        8 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "ESTADO", reader)
        -1 -> {
          // Keys not in options are consumed together with their whole value, so unknown fields
          // never break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the nine String parameters followed by the mask int and the marker type,
    // which is the constructor that applies the defaults selected by mask0.
    val localConstructor: Constructor<DocumentationDTO> = this.constructorRef ?:
        DocumentationDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow declaration order, so when several required keys are missing, the first one
    // in that order is the one reported; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        notifyHashId ?: throw Util.missingProperty("notifyHashId", "NOTIF_HASH_ID", reader),
        apiId ?: throw Util.missingProperty("apiId", "API_ID", reader),
        dateStart ?: throw Util.missingProperty("dateStart", "FECHA_INICIO", reader),
        dateEnd ?: throw Util.missingProperty("dateEnd", "FECHA_FIN", reader),
        title,
        subtitle,
        type ?: throw Util.missingProperty("type", "TIPO", reader),
        subtype ?: throw Util.missingProperty("subtype", "SUBTIPO", reader),
        status ?: throw Util.missingProperty("status", "ESTADO", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentationDTO?) {
    // Only a non-null DocumentationDTO can be written; a null value throws rather than producing
    // JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NOTIF_HASH_ID")
    stringAdapter.toJson(writer, value.notifyHashId)
    writer.name("API_ID")
    stringAdapter.toJson(writer, value.apiId)
    writer.name("FECHA_INICIO")
    stringAdapter.toJson(writer, value.dateStart)
    writer.name("FECHA_FIN")
    stringAdapter.toJson(writer, value.dateEnd)
    writer.name("TITULO")
    // Title and subtitle go through the nullable adapter, so a null value reaches the writer
    // instead of failing.
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("SUBTITULO")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("TIPO")
    stringAdapter.toJson(writer, value.type)
    writer.name("SUBTIPO")
    stringAdapter.toJson(writer, value.subtype)
    writer.name("ESTADO")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
