/*
 * Converts FavoriteDTO to and from JSON. fromJson reads the known keys into locals and records in
 * a bit mask which defaulted properties were present. It then builds the object through Kotlin's
 * defaults constructor, so absent keys take the declared defaults. That constructor is found by
 * reflection on first use and cached in constructorRef. toJson writes all six keys in declaration
 * order.
 */
package com.braroto.android_gp_manager.data.model.bankobjects.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("FAVORITO_ID", "FAVORITO_NOMBRE", "FAVORITO_DESC", "FAVORITO_URL",
      "NOTIF_HASH_ID", "FAVORITO_ORDEN")

  /**
   * Both adapters come from the same String lookup and differ only in declared nullability, so
   * each non-null read below checks for null itself.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "commandName")

  /**
   * Holds the reflective constructor after its first lookup so later calls skip
   * getDeclaredConstructor; volatile makes a constructor stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<FavoriteDTO>? = null

  public override fun fromJson(reader: JsonReader): FavoriteDTO {
    var id: String? = null
    var commandName: String? = null
    var name: String? = null
    var deeplink: String? = null
    var notifyHashId: String? = null
    var order: String? = null
    reader.beginObject()
    // Each set bit tells the defaults constructor to use the declared default for that parameter,
    // and -1 starts with every bit set. Bit n belongs to the n-th parameter, so bit 0 (id, which
    // has no default) is never cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // FAVORITO_ID
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // FAVORITO_NOMBRE
          commandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commandName",
              "FAVORITO_NOMBRE", reader)
          // Clears bit 1 for commandName. For example, an object with only FAVORITO_ID and
          // FAVORITO_NOMBRE ends with mask 0xfffffffd, so name, deeplink, notifyHashId and order
          // take their defaults.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // FAVORITO_DESC
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "FAVORITO_DESC", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // FAVORITO_URL
          deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "FAVORITO_URL", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // NOTIF_HASH_ID
          notifyHashId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifyHashId", "NOTIF_HASH_ID",
              reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // FAVORITO_ORDEN
          order = nullableStringAdapter.fromJson(reader)
          // A present key clears its bit even when the value is null, so the value that was read
          // is passed instead of the default.
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The field is read once into a local so that the null check and the call use the same
    // reference.
    val localConstructor: Constructor<FavoriteDTO>? = this.constructorRef
    return if (localConstructor == null) {
      // The parameter list is the six Strings, the int mask and the DefaultConstructorMarker; the
      // trailing null passed for the marker matches that signature.
      val constructor = FavoriteDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(id, commandName, name, deeplink, notifyHashId, order, mask, null)
    } else {
      localConstructor.newInstance(id, commandName, name, deeplink, notifyHashId, order, mask, null)
    }
  }

  /**
   * Writes every property, including empty defaults; whether a null id or order is emitted depends
   * on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: FavoriteDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FAVORITO_ID")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("FAVORITO_NOMBRE")
    stringAdapter.toJson(writer, value.commandName)
    writer.name("FAVORITO_DESC")
    stringAdapter.toJson(writer, value.name)
    writer.name("FAVORITO_URL")
    stringAdapter.toJson(writer, value.deeplink)
    writer.name("NOTIF_HASH_ID")
    stringAdapter.toJson(writer, value.notifyHashId)
    writer.name("FAVORITO_ORDEN")
    nullableStringAdapter.toJson(writer, value.order)
    writer.endObject()
  }

  /**
   * Capacity 33 is the label's exact length: 21 + 11 + 1 characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FavoriteDTO").append(')')
  }
}
