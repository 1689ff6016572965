/*
 * Converts ParticularProvisionInitRequestDTO to and from a JSON object with Moshi. fromJson
 * accepts keys in any order, matches each one by its index in the options list, keeps each value
 * in a local and skips unknown keys. Once the object closes, it builds the DTO through Kotlin's
 * default-argument constructor and passes a bitmask that records whether SMS was seen. The
 * sub-adapters are fetched once per adapter instance, and the reflective constructor is cached
 * after its first use. toJson writes all fifteen keys in property order.
 */
package com.braroto.provision.data.particular.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ParticularProvisionInitRequestDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<ParticularProvisionInitRequestDTO>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * 0 to 14 in fromJson; a key that is not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ALIAS", "PIN", "DEVICE_ID",
      "RND", "VERSION", "BUILD_VERSION", "TERMINAL_ID", "PLATFORM", "DEVNAME", "VENDOR",
      "VARIANTE", "SW_VERSION", "IDIOMA", "SUSPICIOUS_LIBRARIES", "SMS")

  /**
   * Shared by the thirteen required string fields. It returns null for a JSON null, and fromJson
   * turns that null into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alias")

  /**
   * SUSPICIOUS_LIBRARIES may be absent or JSON null. Both cases leave suspiciousLib null, because
   * that property has no default.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "suspiciousLib")

  /**
   * Used only for SMS, so a JSON null there stays null instead of taking the default.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "SMS")

  /**
   * Set on the first fromJson and reused after that. If two threads race, each looks the
   * constructor up and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ParticularProvisionInitRequestDTO>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ParticularProvisionInitRequestDTO").append(')')
  }

  /**
   * A required key whose value is JSON null fails at once inside the loop. A required key that
   * never appears fails only after endObject, and the first missing key in argument order is the
   * one reported.
   */
  override fun fromJson(reader: JsonReader): ParticularProvisionInitRequestDTO {
    var alias: String? = null
    var pin: String? = null
    var deviceId: String? = null
    var rnd: String? = null
    var version: String? = null
    var buildVersion: String? = null
    var terminalId: String? = null
    var platform: String? = null
    var devName: String? = null
    var vendor: String? = null
    var variant: String? = null
    var softwareVersion: String? = null
    var language: String? = null
    var suspiciousLib: List<String>? = null
    var sms: String? = null
    // Bits left set mark parameters that take their default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "ALIAS",
            reader)
        1 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PIN", "PIN",
            reader)
        2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID",
            "DEVICE_ID", reader)
        3 -> rnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rND", "RND",
            reader)
        4 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "VERSION", reader)
        5 -> buildVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildVersion",
            "BUILD_VERSION", reader)
        6 -> terminalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalID",
            "TERMINAL_ID", reader)
        7 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "PLATFORM", reader)
        8 -> devName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devName",
            "DEVNAME", reader)
        9 -> vendor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor", "VENDOR",
            reader)
        10 -> variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
            "VARIANTE", reader)
        11 -> softwareVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("softwareVersion",
            "SW_VERSION", reader)
        12 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "IDIOMA", reader)
        13 -> suspiciousLib = nullableListOfStringAdapter.fromJson(reader)
        14 -> {
          sms = nullableStringAdapter.fromJson(reader)
          // SMS was present, so clear its default bit
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Kotlin's default-argument constructor takes the fifteen properties, then an Int mask and a
    // DefaultConstructorMarker, and it is found reflectively by exactly that signature.
    val localConstructor: Constructor<ParticularProvisionInitRequestDTO> = this.constructorRef
        ?: ParticularProvisionInitRequestDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // If SMS was absent, bit 14 is still set and the constructor substitutes "SI" for the null
    // passed. If SMS was present, even as JSON null, the passed value is used. The trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
        alias ?: throw Util.missingProperty("alias", "ALIAS", reader),
        pin ?: throw Util.missingProperty("PIN", "PIN", reader),
        deviceId ?: throw Util.missingProperty("deviceID", "DEVICE_ID", reader),
        rnd ?: throw Util.missingProperty("rND", "RND", reader),
        version ?: throw Util.missingProperty("version", "VERSION", reader),
        buildVersion ?: throw Util.missingProperty("buildVersion", "BUILD_VERSION", reader),
        terminalId ?: throw Util.missingProperty("terminalID", "TERMINAL_ID", reader),
        platform ?: throw Util.missingProperty("platform", "PLATFORM", reader),
        devName ?: throw Util.missingProperty("devName", "DEVNAME", reader),
        vendor ?: throw Util.missingProperty("vendor", "VENDOR", reader),
        variant ?: throw Util.missingProperty("variant", "VARIANTE", reader),
        softwareVersion ?: throw Util.missingProperty("softwareVersion", "SW_VERSION", reader),
        language ?: throw Util.missingProperty("language", "IDIOMA", reader),
        suspiciousLib,
        sms,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ParticularProvisionInitRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ALIAS")
    stringAdapter.toJson(writer, value.alias)
    writer.name("PIN")
    stringAdapter.toJson(writer, value.PIN)
    writer.name("DEVICE_ID")
    stringAdapter.toJson(writer, value.deviceID)
    writer.name("RND")
    stringAdapter.toJson(writer, value.rND)
    writer.name("VERSION")
    stringAdapter.toJson(writer, value.version)
    writer.name("BUILD_VERSION")
    stringAdapter.toJson(writer, value.buildVersion)
    writer.name("TERMINAL_ID")
    stringAdapter.toJson(writer, value.terminalID)
    writer.name("PLATFORM")
    stringAdapter.toJson(writer, value.platform)
    writer.name("DEVNAME")
    stringAdapter.toJson(writer, value.devName)
    writer.name("VENDOR")
    stringAdapter.toJson(writer, value.vendor)
    writer.name("VARIANTE")
    stringAdapter.toJson(writer, value.variant)
    writer.name("SW_VERSION")
    stringAdapter.toJson(writer, value.softwareVersion)
    writer.name("IDIOMA")
    stringAdapter.toJson(writer, value.language)
    // This key and SMS are named even when their values are null. Whether those null pairs reach
    // the output depends on the writer's serializeNulls setting.
    writer.name("SUSPICIOUS_LIBRARIES")
    nullableListOfStringAdapter.toJson(writer, value.suspiciousLib)
    writer.name("SMS")
    nullableStringAdapter.toJson(writer, value.SMS)
    writer.endObject()
  }
}
