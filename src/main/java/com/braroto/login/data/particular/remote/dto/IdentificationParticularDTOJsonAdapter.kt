/*
 * Converts between JSON objects with upper-case Spanish keys and IdentificationParticularDTO using
 * Moshi. fromJson walks the object once and matches each key against the options table. It decodes
 * the value with one of the delegate adapters built at construction and clears that parameter's
 * bit in an int mask. It then builds the DTO through the class's Kotlin defaults constructor,
 * found once by reflection and cached, so absent keys take the class defaults. toJson writes every
 * property back under the same keys in the same order. A key's index in options, its when branch,
 * its mask bit and its constructor argument position must stay in step.
 */
package com.braroto.login.data.particular.remote.dto

import com.braroto.android_gp_manager.data.model.bankobjects.account.AccountDTO
import com.braroto.android_gp_manager.data.model.bankobjects.card.CardDTO
import com.braroto.android_gp_manager.data.model.bankobjects.favorite.FavoriteDTO
import com.braroto.android_gp_manager.data.model.bankobjects.stock.StockDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IdentificationParticularDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentificationParticularDTO>() {
  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("IdentificationParticularDTO").append(')') }

  /**
   * Key table read by selectName in fromJson. A name's position is its branch number, mask bit and
   * constructor argument index, so CLIENT_ID is 0 and bit 0, and TIMEZONE is 21 and bit 21.
   * Inserting or reordering names means renumbering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CLIENT_ID", "NOMBRE_USUARIO",
        "FAVORITOS", "CUENTAS", "TARJETAS", "PRESTAMOS", "VALORES", "PUBLICIDAD",
        "URL_CAMPANA_INTERNA", "PARAMETROS", "NOMBRE_CLIENTE", "FECHA_ULTIMO_ACCESO",
        "CAMBIO_PIN_OBLIGATORIO", "PIN_TOKEN", "TIENE_GESTOR", "READ_ONLY_MODE", "NOMBRE_PILA",
        "CODIGO_POSTAL", "DOMICILIO", "POBLACION", "PROVINCIA", "TIMEZONE")

  /**
   * Non-null String delegate shared by CLIENT_ID, NOMBRE_USUARIO, NOMBRE_CLIENTE,
   * FECHA_ULTIMO_ACCESO, PIN_TOKEN and TIENE_GESTOR; the field name passed here only labels error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(), "clientId")

  private val listOfFavoriteDTOAdapter: JsonAdapter<List<FavoriteDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteDTO::class.java), setOf(), "favorites")

  private val listOfAccountDTOAdapter: JsonAdapter<List<AccountDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountDTO::class.java), setOf(), "accountsMap")

  private val listOfCardDTOAdapter: JsonAdapter<List<CardDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardDTO::class.java), setOf(), "cardsMap")

  /**
   * Loans are kept as untyped maps: the wildcard key and value types mean each PRESTAMOS entry is
   * decoded by Moshi's generic object handling rather than a dedicated DTO.
   */
  private val listOfMapOfNullableAnyNullableAnyAdapter: JsonAdapter<List<Map<*, *>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java))), setOf(), "loansMap")

  private val listOfStockDTOAdapter: JsonAdapter<List<StockDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StockDTO::class.java), setOf(), "investmentsMap")

  private val mutableMapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), setOf(), "advertisingMap")

  /**
   * Nullable counterpart of the String delegate, used for URL_CAMPANA_INTERNA and NOMBRE_PILA
   * through TIMEZONE, where a JSON null is accepted instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "urlInternalCampaign")

  private val mapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), setOf(), "params")

  /**
   * Shared by CAMBIO_PIN_OBLIGATORIO and READ_ONLY_MODE; a JSON null for either is rejected in
   * fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(), "forcePinChange")

  /**
   * Reflected defaults constructor, filled in on the first fromJson call; volatile so a reference
   * stored by one thread is seen by others. Two threads decoding at once may both look it up,
   * which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<IdentificationParticularDTO>? = null

  /**
   * Needs the reader positioned at a JSON object, otherwise beginObject throws. Keys may arrive in
   * any order, and a repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): IdentificationParticularDTO {
    var clientId: String? = null
    var userName: String? = null
    var favorites: List<FavoriteDTO>? = null
    var accountsMap: List<AccountDTO>? = null
    var cardsMap: List<CardDTO>? = null
    var loansMap: List<Map<*, *>>? = null
    var investmentsMap: List<StockDTO>? = null
    var advertisingMap: Map<String, String>? = null
    var urlInternalCampaign: String? = null
    var params: Map<*, *>? = null
    var clientName: String? = null
    var lastAccessDate: String? = null
    // These two start as false only so a non-null placeholder exists; when their key is absent the
    // mask bit stays set and the constructor uses the class default instead.
    var forcePinChange: Boolean? = false
    var pinToken: String? = null
    var hasManager: String? = null
    var readMode: Boolean? = false
    var firstName: String? = null
    var postalCode: String? = null
    var domicile: String? = null
    var city: String? = null
    var province: String? = null
    var timezone: String? = null
    // Bit i set means constructor parameter i takes its declared default. Starting from -1, with
    // all bits set, each decoded key clears its own bit. A body holding only CLIENT_ID and
    // NOMBRE_USUARIO ends with 0xfffffffc, i.e. -4, so parameters 0 and 1 use the read values and
    // the rest use defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a non-null property fails through Util.unexpectedNull, naming both
        // property and JSON key; only a missing key falls back to the default.
        0 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "CLIENT_ID", reader)

          // Clears bit 0. Each later branch clears the bit matching its own index, e.g. 0xfffffffd
          // for index 1 and 0xffdfffff for index 21.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
              "NOMBRE_USUARIO", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          favorites = listOfFavoriteDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites",
              "FAVORITOS", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          accountsMap = listOfAccountDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountsMap",
              "CUENTAS", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardsMap = listOfCardDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardsMap",
              "TARJETAS", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          loansMap = listOfMapOfNullableAnyNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loansMap",
              "PRESTAMOS", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // VALORES is the one branch that leaves its mask bit set. Its value is instead checked
        // after the loop, and a body without it fails with Util.missingProperty.
        6 -> {
          // 6 is the position of 'VALORES' in `options`
          investmentsMap = listOfStockDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investmentsMap",
              "VALORES", reader)
        }
        7 -> {
          advertisingMap = mutableMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advertisingMap",
              "PUBLICIDAD", reader)

          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // Null is stored as is and the bit is still cleared, so an explicit JSON null replaces
          // whatever default the class declares for this property.
          urlInternalCampaign = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          params = mapOfNullableAnyNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
              "PARAMETROS", reader)

          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName",
              "NOMBRE_CLIENTE", reader)

          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          lastAccessDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastAccessDate",
              "FECHA_ULTIMO_ACCESO", reader)

          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          forcePinChange = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forcePinChange",
              "CAMBIO_PIN_OBLIGATORIO", reader)

          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          pinToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinToken",
              "PIN_TOKEN", reader)

          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          hasManager = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasManager",
              "TIENE_GESTOR", reader)

          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          readMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readMode",
              "READ_ONLY_MODE", reader)

          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // 16 is the position of 'NOMBRE_PILA' in `options`
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // 17 is the position of 'CODIGO_POSTAL' in `options`
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // 18 is the position of 'DOMICILIO' in `options`
          domicile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // 19 is the position of 'POBLACION' in `options`
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // 20 is the position of 'PROVINCIA' in `options`
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // 21 is the position of 'TIMEZONE' in `options`
          timezone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor (includes possibly-absent primitives)
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        IdentificationParticularDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
        List::class.java, Map::class.java, String::class.java, Map::class.java, String::class.java,
        String::class.java, Boolean::class.java, String::class.java, String::class.java,
        Boolean::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Looked up once by parameter types: the 22 property types, then the Int mask and the
      // DefaultConstructorMarker that Kotlin adds to a constructor with default arguments.
      this.constructorRef = it
    }
    // Arguments follow the options order; the mask comes after them and the trailing null fills
    // the marker slot. An exception thrown inside the constructor surfaces wrapped by reflection.
    return localConstructor.newInstance(
        clientId,
        userName,
        favorites,
        accountsMap,
        cardsMap,
        loansMap,
        investmentsMap ?: throw Util.missingProperty("investmentsMap", "VALORES", reader),
        advertisingMap,
        urlInternalCampaign,
        params,
        clientName,
        lastAccessDate,
        forcePinChange,
        pinToken,
        hasManager,
        readMode,
        firstName,
        postalCode,
        domicile,
        city,
        province,
        timezone,
        mask0,
        null
    )
  }

  /**
   * Writes all 22 keys in options order whatever their values; for nullable properties holding
   * null, whether the key appears depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: IdentificationParticularDTO?) {
    if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("CLIENT_ID")
    stringAdapter.toJson(writer, value_.clientId)

    writer.name("NOMBRE_USUARIO")
    stringAdapter.toJson(writer, value_.userName)

    writer.name("FAVORITOS")
    listOfFavoriteDTOAdapter.toJson(writer, value_.favorites)

    writer.name("CUENTAS")
    listOfAccountDTOAdapter.toJson(writer, value_.accountsMap)

    writer.name("TARJETAS")
    listOfCardDTOAdapter.toJson(writer, value_.cardsMap)

    writer.name("PRESTAMOS")
    listOfMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.loansMap)

    writer.name("VALORES")
    listOfStockDTOAdapter.toJson(writer, value_.investmentsMap)

    writer.name("PUBLICIDAD")
    mutableMapOfStringStringAdapter.toJson(writer, value_.advertisingMap)

    writer.name("URL_CAMPANA_INTERNA")
    nullableStringAdapter.toJson(writer, value_.urlInternalCampaign)

    writer.name("PARAMETROS")
    mapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.params)

    writer.name("NOMBRE_CLIENTE")
    stringAdapter.toJson(writer, value_.clientName)

    writer.name("FECHA_ULTIMO_ACCESO")
    stringAdapter.toJson(writer, value_.lastAccessDate)

    writer.name("CAMBIO_PIN_OBLIGATORIO")
    booleanAdapter.toJson(writer, value_.forcePinChange)

    writer.name("PIN_TOKEN")
    stringAdapter.toJson(writer, value_.pinToken)

    writer.name("TIENE_GESTOR")
    stringAdapter.toJson(writer, value_.hasManager)

    writer.name("READ_ONLY_MODE")
    booleanAdapter.toJson(writer, value_.readMode)

    writer.name("NOMBRE_PILA")
    nullableStringAdapter.toJson(writer, value_.firstName)

    writer.name("CODIGO_POSTAL")
    nullableStringAdapter.toJson(writer, value_.postalCode)

    writer.name("DOMICILIO")
    nullableStringAdapter.toJson(writer, value_.address)

    writer.name("POBLACION")
    nullableStringAdapter.toJson(writer, value_.city)

    writer.name("PROVINCIA")
    nullableStringAdapter.toJson(writer, value_.state)

    writer.name("TIMEZONE")
    nullableStringAdapter.toJson(writer, value_.timezone)

    writer.endObject()
  }
}
