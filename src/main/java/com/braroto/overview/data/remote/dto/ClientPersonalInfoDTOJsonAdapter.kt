/*
 * Converts a client's personal-info JSON object to and from ClientPersonalInfoDTO, using
 * upper-case JSON keys that differ from the Kotlin property names. fromJson reads keys in any
 * order, ignores unknown ones, and hands nested email, phone and address objects to their own
 * adapters taken from the Moshi instance. It then builds the object through Kotlin's
 * default-argument constructor, so absent nested objects keep their declared defaults. toJson
 * writes all seven keys in one fixed order.
 */
package com.braroto.overview.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ClientPersonalInfoDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClientPersonalInfoDTO>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NOMBRE_CLIENTE",
      "PRIMER_APELLIDO", "SEGUNDO_APELLIDO", "NOMBRE", "EMAIL", "TELEFONO", "DIRECCION")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientName")

  private val nullableClientEmailDTOAdapter: JsonAdapter<ClientEmailDTO?> =
      moshi.adapter(ClientEmailDTO::class.java, emptySet(), "email")

  private val nullableClientPhoneDTOAdapter: JsonAdapter<ClientPhoneDTO?> =
      moshi.adapter(ClientPhoneDTO::class.java, emptySet(), "phone")

  private val nullableClientAddressDTOAdapter: JsonAdapter<ClientAddressDTO?> =
      moshi.adapter(ClientAddressDTO::class.java, emptySet(), "address")

  /**
   * The reflective constructor lookup is cached here after first use; two threads may both look it
   * up at once, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<ClientPersonalInfoDTO>? = null

  override fun fromJson(reader: JsonReader): ClientPersonalInfoDTO {
    var clientName: String? = null
    var firstName: String? = null
    var secondName: String? = null
    var name: String? = null
    var email: ClientEmailDTO? = null
    var phone: ClientPhoneDTO? = null
    var address: ClientAddressDTO? = null
    // Every bit starts set, and a set bit tells the default-argument constructor to use the
    // parameter's default. Only the email, phone and address bits (4, 5, 6, matching their
    // parameter positions) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          clientName = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required string fails here, while a missing key is caught
          // only after the whole object has been read.
          if (clientName == null) {
            throw Util.unexpectedNull("clientName", "NOMBRE_CLIENTE", reader)
          }
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "PRIMER_APELLIDO", reader)
          }
        }
        2 -> {
          secondName = stringAdapter.fromJson(reader)
          if (secondName == null) {
            throw Util.unexpectedNull("secondName", "SEGUNDO_APELLIDO", reader)
          }
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "NOMBRE", reader)
          }
        }
        4 -> {
          email = nullableClientEmailDTOAdapter.fromJson(reader)
          // Clearing bit 4 means an explicit "EMAIL": null is passed as null rather than replaced
          // by the default. For example, if only EMAIL appears, mask0 becomes 0xffffffef, so phone
          // and address still take their defaults.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          phone = nullableClientPhoneDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          address = nullableClientAddressDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Kotlin's default-argument constructor takes the seven values, then the int mask, then a
    // DefaultConstructorMarker, which is always passed as null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ClientPersonalInfoDTO::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            ClientEmailDTO::class.java, ClientPhoneDTO::class.java, ClientAddressDTO::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Each required string that is still null here had no key at all, so missingProperty is thrown
    // naming both the property and the JSON key.
    return localConstructor.newInstance(
        clientName ?: throw Util.missingProperty("clientName", "NOMBRE_CLIENTE", reader),
        firstName ?: throw Util.missingProperty("firstName", "PRIMER_APELLIDO", reader),
        secondName ?: throw Util.missingProperty("secondName", "SEGUNDO_APELLIDO", reader),
        name ?: throw Util.missingProperty("name", "NOMBRE", reader),
        email,
        phone,
        address,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientPersonalInfoDTO?) {
    // A null value is rejected rather than written; writing a nullable value needs the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether the nested adapters emit a null email, phone or address depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("NOMBRE_CLIENTE")
    stringAdapter.toJson(writer, value.clientName)
    writer.name("PRIMER_APELLIDO")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("SEGUNDO_APELLIDO")
    stringAdapter.toJson(writer, value.secondName)
    writer.name("NOMBRE")
    stringAdapter.toJson(writer, value.name)
    writer.name("EMAIL")
    nullableClientEmailDTOAdapter.toJson(writer, value.email)
    writer.name("TELEFONO")
    nullableClientPhoneDTOAdapter.toJson(writer, value.phone)
    writer.name("DIRECCION")
    nullableClientAddressDTOAdapter.toJson(writer, value.address)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClientPersonalInfoDTO").append(')') }
}
