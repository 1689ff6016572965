/*
 * Converts LoginApp2AppRequestDTO to and from JSON using the keys ACEPTAR, APP_NAME and
 * APP_SCOPES. Reading matches each key by its index in options and hands the value to a String or
 * List<String> adapter obtained from Moshi. All three fields must be present and non-null. Writing
 * always emits the three keys in that fixed order.
 */
package com.braroto.app2app.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoginApp2AppRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LoginApp2AppRequestDTO>() {
  /**
   * The list order sets the indices that selectName returns (0 accept, 1 appName, 2 appScopes), so
   * reordering it requires changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ACEPTAR", "APP_NAME",
      "APP_SCOPES")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accept")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "appScopes")

  public override fun fromJson(reader: JsonReader): LoginApp2AppRequestDTO {
    var accept: String? = null
    var appName: String? = null
    var appScopes: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Names outside options give -1 and are skipped; if a key repeats, the last value wins.
      when (reader.selectName(this.options)) {
        // A JSON null throws JsonDataException naming both the property and the JSON key, instead
        // of storing null.
        0 -> accept = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accept",
            "ACEPTAR", reader)
        1 -> appName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName",
            "APP_NAME", reader)
        2 -> appScopes = this.listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appScopes", "APP_SCOPES", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen fails here; for example {"ACEPTAR":"a","APP_NAME":"b"} throws
    // missingProperty for appScopes.
    return LoginApp2AppRequestDTO(
        accept = accept ?: throw Util.missingProperty("accept", "ACEPTAR", reader),
        appName = appName ?: throw Util.missingProperty("appName", "APP_NAME", reader),
        appScopes = appScopes ?: throw Util.missingProperty("appScopes", "APP_SCOPES", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginApp2AppRequestDTO?) {
    // Plain adapters reject null; callers must use nullSafe() to write a nullable value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ACEPTAR")
    this.stringAdapter.toJson(writer, value.accept)
    writer.name("APP_NAME")
    this.stringAdapter.toJson(writer, value.appName)
    writer.name("APP_SCOPES")
    this.listOfStringAdapter.toJson(writer, value.appScopes)
    writer.endObject()
  }

  /**
   * 44 is only the StringBuilder's starting capacity.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LoginApp2AppRequestDTO").append(')') }
}
