/*
 * Converts PreauthorizeAccountSimulationRequestDTO to and from JSON with Moshi. fromJson reads
 * keys in any order into local variables and skips unknown ones. It then builds the object through
 * a reflective constructor that takes a bit mask saying which parameters take their defaults.
 * toJson writes the eight keys in a fixed order. Both directions share the same two string
 * adapters, and the constructor is looked up once and cached for later calls.
 */
package com.braroto.android_new_prestamos.data.dto.preuthorize

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PreauthorizeAccountSimulationRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreauthorizeAccountSimulationRequestDTO>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * when branches in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID_PRODUCTO_DE_PRESTAMO",
      "CUENTA_AMORTIZACION", "IMPORTE_CENTIMOS", "NUM_MESES", "SEGURO_DE_VIDA",
      "LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS", "CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS",
      "CUOTA_APROXIMADA_CENTIMOS")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idProduct")

  /**
   * Used only for insuranceLife; stringAdapter can also return null for a JSON null, which the
   * fromJson branches turn into an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "insuranceLife")

  @Volatile
  private var constructorRef: Constructor<PreauthorizeAccountSimulationRequestDTO>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"PreauthorizeAccountSimulationRequestDTO"})"

  public override fun fromJson(reader: JsonReader): PreauthorizeAccountSimulationRequestDTO {
    var idProduct: String? = null
    var accountAmortize: String? = null
    var amountCents: String? = null
    var numMoth: String? = null
    var insuranceLife: String? = null
    var limitMax: String? = null
    var shareMac: String? = null
    var shareAprox: String? = null
    // A set bit i means constructor parameter i takes its default; -1 sets every bit, and only bit
    // 4 (insuranceLife) is ever cleared, e.g. a present SEGURO_DE_VIDA turns -1 into -17.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here with unexpectedNull, while a key that never
        // appears is caught later by missingProperty.
        0 -> idProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idProduct",
            "ID_PRODUCTO_DE_PRESTAMO", reader)

        1 -> accountAmortize = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountAmortize", "CUENTA_AMORTIZACION", reader)

        2 -> {
          amountCents = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("amountCents", "IMPORTE_CENTIMOS", reader)
        }
        3 -> numMoth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numMoth",
            "NUM_MESES", reader)

        4 -> {
          // An explicit null is accepted and clears bit 4, so the given null is used; if the key
          // is absent the bit stays set and the property default applies.
          insuranceLife = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> limitMax = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("limitMax", "LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS", reader)

        6 -> shareMac = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shareMac", "CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS", reader)

        7 -> shareAprox = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shareAprox", "CUOTA_APROXIMADA_CENTIMOS", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types are the eight String properties, then the int mask and the marker type,
    // which is Kotlin's default-argument constructor shape; changing the properties means changing
    // this list.
    val localConstructor: Constructor<PreauthorizeAccountSimulationRequestDTO> =
            this.constructorRef ?:
        PreauthorizeAccountSimulationRequestDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required properties are checked in declaration order, so with several keys missing the error
    // names the first, e.g. idProduct before numMoth.
    return localConstructor.newInstance(
        idProduct ?: throw Util.missingProperty("idProduct", "ID_PRODUCTO_DE_PRESTAMO", reader),
        accountAmortize ?: throw Util.missingProperty( "accountAmortize",
            "CUENTA_AMORTIZACION", reader),
        amountCents ?: throw Util.missingProperty("amountCents", "IMPORTE_CENTIMOS", reader),
        numMoth ?: throw Util.missingProperty("numMoth", "NUM_MESES", reader),
        insuranceLife,
        limitMax ?: throw Util.missingProperty("limitMax",
            "LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS", reader),
        shareMac ?: throw Util.missingProperty("shareMac",
            "CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS", reader),
        shareAprox ?: throw Util.missingProperty("shareAprox", "CUOTA_APROXIMADA_CENTIMOS", reader),
        mask0,
        // Constructor marker.
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PreauthorizeAccountSimulationRequestDTO?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ID_PRODUCTO_DE_PRESTAMO")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("CUENTA_AMORTIZACION")
    stringAdapter.toJson(writer, value_.accountAmortize)
    writer.name("IMPORTE_CENTIMOS")
    stringAdapter.toJson(writer, value_.amountCents)
    writer.name("NUM_MESES")
    stringAdapter.toJson(writer, value_.numMoth)
    writer.name("SEGURO_DE_VIDA")
    // Whether a null insuranceLife is written as a JSON null or dropped along with its name
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.insuranceLife)
    writer.name("LIMITE_MAXIMO_PREAUTORIZADO_CENTIMOS")
    stringAdapter.toJson(writer, value_.limitMax)
    writer.name("CUOTA_MAXIMA_PREAUTORIZADO_CENTIMOS")
    stringAdapter.toJson(writer, value_.shareMac)
    writer.name("CUOTA_APROXIMADA_CENTIMOS")
    stringAdapter.toJson(writer, value_.shareAprox)
    writer.endObject()
  }
}
